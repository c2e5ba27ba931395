package parser;

/** Tells whether an address loaded by a short-video page is the video itself. */
public class UrlParser {
    private final String[] marks;

    public UrlParser(String... marks) {
        this.marks = marks;
    }

    /** True when the address holds one of this parser's marks. */
    public boolean match(String url, Object extra) {
        if (url == null) return false;
        for (String mark : marks) {
            if (url.contains(mark)) return true;
        }
        return false;
    }
}
