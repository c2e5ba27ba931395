// Stand-in for LrcView, for this app: parses LRC text ([mm:ss.xx]line) and shows the line for a given time.
package me.wcy.lrcview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends TextView {
    private static final Pattern TAG = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)\\]");
    /** time in ms -> line (and translation) */
    private final TreeMap<Long, String> lines = new TreeMap<>();

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Loads the lyric and its translation (either may be null) and shows the first line. */
    public static void loadLrc(LrcView view, String mainLrc, String secondLrc) {
        view.lines.clear();
        parse(mainLrc, view.lines, null);
        parse(secondLrc, null, view.lines);
        view.updateTime(0);
    }

    private static void parse(String lrc, TreeMap<Long, String> into, TreeMap<Long, String> translate) {
        if (lrc == null) return;
        for (String line : lrc.split("\\r?\\n")) {
            Matcher m = TAG.matcher(line);
            List<Long> times = new ArrayList<>();
            int end = 0;
            while (m.find() && m.start() == end) {
                times.add(Long.parseLong(m.group(1)) * 60000 + Math.round(Double.parseDouble(m.group(2)) * 1000));
                end = m.end();
            }
            String text = line.substring(end).trim();
            for (Long t : times) {
                if (into != null) into.put(t, text);
                else if (translate.containsKey(t) && !text.isEmpty()) translate.put(t, translate.get(t) + "\n" + text);
            }
        }
    }

    /** Shows the line sung at this time (ms): the last one starting at or before it. */
    public void updateTime(long time) {
        Long t = lines.floorKey(time);
        setText(t != null ? lines.get(t) : lines.isEmpty() ? "" : lines.firstEntry().getValue());
    }
}
