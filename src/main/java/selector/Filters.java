package selector;

import app.filter.NodeFilter;
import nodes.Element;

public final class Filters {

    /** Accepts the elements with the given (normalised) tag name. */
    public static final class Query implements NodeFilter {
        public final String tagName;

        public Query(String tagName) {
            this.tagName = tagName;
        }

        @Override
        public boolean accept(Element root, Element element) {
            return element.element.normalName().equals(tagName);
        }
    }
}
