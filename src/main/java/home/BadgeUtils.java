package home;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/** The red count badge beside a home section title. */
public final class BadgeUtils {

    /** Shows count ("99+" above 99); a count of 0 or less hides the badge. */
    public static void setBadgeCount(TextView badge, int count) {
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
