package nodes;

/** An element of a parsed HTML page. */
public class Element extends Node {
    public final org.jsoup.nodes.Element element;

    public Element(org.jsoup.nodes.Element element) {
        super(element);
        this.element = element;
    }
}
