package text;

import app.download.AppUtils;

public final class Substrings {

    /** The text between start and end (AppUtils.substringBetween). */
    public static String between(String s, String start, String end) {
        return AppUtils.substringBetween(s, start, end);
    }
}
