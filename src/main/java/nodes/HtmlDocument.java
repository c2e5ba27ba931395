package nodes;

/** A parsed HTML page. */
public class HtmlDocument extends BundleCreator {

    public HtmlDocument(org.jsoup.nodes.Document document) {
        super(document);
    }
}
