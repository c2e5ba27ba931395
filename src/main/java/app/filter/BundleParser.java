package app.filter;

import nodes.Element;

/** Collects the elements a MatchingCollector accepts. */
public interface BundleParser {
    void add(Element element);
}
