package parser;

/** The video address VideoParser found. */
public class ParseResult extends sniffer.VideoInfo {
    public ParseResult(String url) {
        super(url);
    }
}
