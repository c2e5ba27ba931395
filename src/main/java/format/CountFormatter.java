package format;

import java.util.Locale;

public final class CountFormatter {

    /** A play count as text: below 10000 as is, else in 万 or 亿 with one decimal (or none when whole is set). */
    public static String formatCount(int count, boolean whole) {
        if (count < 10000) return String.valueOf(count);
        double value = count < 100000000 ? count / 10000.0 : count / 100000000.0;
        String unit = count < 100000000 ? "\u4e07" : "\u4ebf";
        return (whole ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.1f", value)) + unit;
    }
}
