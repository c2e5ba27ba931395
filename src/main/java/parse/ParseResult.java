package parse;

/** A video address found by a sniffer (the same as sniffer.UrlEntry). */
public class ParseResult extends sniffer.UrlEntry {
    public ParseResult(String url) {
        super(url);
    }
}
