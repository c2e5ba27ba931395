package selector;

import java.util.ArrayList;

import app.filter.BundleParser;
import nodes.BundleCreator;
import nodes.Element;

/** A list of page elements. */
public class ElementList extends ArrayList<BundleCreator> implements BundleParser {

    public static ElementList of(Iterable<org.jsoup.nodes.Element> elements) {
        ElementList list = new ElementList();
        for (org.jsoup.nodes.Element e : elements) list.add(new BundleCreator(e));
        return list;
    }

    @Override
    public void add(Element element) {
        add(element instanceof BundleCreator ? (BundleCreator) element : new BundleCreator(element.element));
    }
}
