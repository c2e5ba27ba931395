package app.filter;

import nodes.Element;
import nodes.Node;

/** Adds every visited element that the filter accepts, relative to the owner element, to the matches. */
public final class MatchingCollector implements ExtractorHolder {

    public final Element owner;
    public final BundleParser matches;
    public final NodeFilter filter;

    public MatchingCollector(Element owner, BundleParser matches, NodeFilter filter) {
        this.owner = owner;
        this.matches = matches;
        this.filter = filter;
    }

    @Override
    public void onAttach(Node node, int depth) {
        // Only elements reach the filter; every other node kind is ignored.
        if (node instanceof Element) {
            Element element = (Element) node;
            if (filter.accept(owner, element)) {
                matches.add(element);
            }
        }
    }

    @Override
    public void onDetach(Node node, int depth) {}
}
