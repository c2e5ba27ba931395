package parser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the video's address in what a short-video page reports: the first address that holds a mark. */
public class UrlParser {
    private static final Pattern ADDRESS = Pattern.compile("https?://[^\\s\"'<>]+");
    private final String[] marks;

    /** Receives the address of the video found on the page. */
    public interface Callback {
        void onParsed(String url);
    }

    public UrlParser(String... marks) {
        this.marks = marks;
    }

    /** True when the page holds an address with one of this parser's marks; it is handed to callback. */
    public boolean match(String page, Object callback) {
        if (page == null) return false;
        Matcher address = ADDRESS.matcher(page);
        while (address.find()) {
            for (String mark : marks) {
                if (address.group().contains(mark)) {
                    if (callback instanceof Callback c) c.onParsed(address.group());
                    return true;
                }
            }
        }
        return false;
    }
}
