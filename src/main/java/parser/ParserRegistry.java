package parser;

/** The short-video parsers by link keyword; the last one takes any link. */
public final class ParserRegistry {
    public static final ParserEntry[] ENTRIES = {
            new ParserEntry("kuaishou", new UrlParser(".mp4")),
            new ParserEntry("douyin", new UrlParser("aweme/v1/play", ".mp4")),
            new ParserEntry("xhslink", new UrlParser(".mp4")),
            new ParserEntry(null, new UrlParser(".mp4", ".m3u8")),
    };
}
