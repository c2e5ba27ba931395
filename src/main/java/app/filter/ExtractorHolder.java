package app.filter;

import nodes.Node;

/** A jsoup tree visitor seeing the page's nodes as nodes.Node: onAttach on entering, onDetach on leaving. */
public interface ExtractorHolder extends org.jsoup.select.NodeVisitor {
    void onAttach(Node node, int depth);

    void onDetach(Node node, int depth);

    @Override
    default void head(org.jsoup.nodes.Node node, int depth) {
        onAttach(Node.of(node), depth);
    }

    @Override
    default void tail(org.jsoup.nodes.Node node, int depth) {
        onDetach(Node.of(node), depth);
    }
}
