package app.filter;

import nodes.Element;

/** Decides whether an element under root matches. */
public interface NodeFilter {
    boolean accept(Element root, Element element);
}
