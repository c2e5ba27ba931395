package nodes;

import selector.ElementList;

/** An element of a parsed HTML page with the lookups the screens use. */
public class BundleCreator extends Element {

    public BundleCreator(org.jsoup.nodes.Element element) {
        super(element);
    }

    public String attr(String key) {
        return element.attr(key);
    }

    /** The element's text, whitespace normalised. */
    public String getText() {
        return element.text();
    }

    public String html() {
        return element.html();
    }

    /** The first element matching the CSS query, or null. */
    public BundleCreator ArtUrlElement(String cssQuery) {
        org.jsoup.nodes.Element found = element.selectFirst(cssQuery);
        return found == null ? null : new BundleCreator(found);
    }

    /** The elements whose class attribute is exactly the given class list, e.g. "stui-vodlist clearfix". */
    public ElementList select(String classNames) {
        return ElementList.of(element.getElementsByAttributeValue("class", classNames));
    }

    /** The elements with the given tag name. */
    public ElementList selectAll(String tagName) {
        return ElementList.of(element.getElementsByTag(tagName));
    }
}
