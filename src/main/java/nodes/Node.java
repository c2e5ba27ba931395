package nodes;

/** A node of a parsed HTML page (jsoup's node, handed on). */
public class Node {
    public final org.jsoup.nodes.Node node;

    public Node(org.jsoup.nodes.Node node) {
        this.node = node;
    }

    /** The node under its own type: an Element for elements. */
    public static Node of(org.jsoup.nodes.Node node) {
        return node instanceof org.jsoup.nodes.Element ? new BundleCreator((org.jsoup.nodes.Element) node) : new Node(node);
    }
}
