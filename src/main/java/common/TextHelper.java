package common;

import app.download.AppUtils;

public final class TextHelper {

    /** The text between start and end (AppUtils.substringBetween). */
    public static String substringBetween(String s, String start, String end) {
        return AppUtils.substringBetween(s, start, end);
    }
}
