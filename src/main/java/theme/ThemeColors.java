package theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

/** A theme attribute's colour, or the colour resource when the theme lacks the attribute. */
public class ThemeColors {

    public static int getColor(Context context, int attr, int defaultColorRes) {
        return MaterialColors.getColor(context, attr, ContextCompat.getColor(context, defaultColorRes));
    }

    public static int resolveColor(Context context, int attr, int defaultColorRes) {
        return getColor(context, attr, defaultColorRes);
    }

    public static int getStateColor(Context context, int attr, int defaultColorRes) {
        return getColor(context, attr, defaultColorRes);
    }
}
