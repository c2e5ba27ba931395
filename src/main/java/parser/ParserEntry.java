package parser;

/** A parser for the links that contain keyword (null: any link). */
public class ParserEntry {
    public final String keyword;
    public final UrlParser parser;

    public ParserEntry(String keyword, UrlParser parser) {
        this.keyword = keyword;
        this.parser = parser;
    }
}
