package permissions;

import android.app.Activity;
import android.content.Intent;

/** Starts a settings intent from the activity that asked for the permission. */
public final class BundleFactory {

    public static void measuredLiveOffsetOverride(ActivityStarter starter, Intent intent) {
        starter.activity.startActivity(intent);
    }

    public static final class ActivityStarter {
        public final Activity activity;

        public ActivityStarter(Activity activity) {
            this.activity = activity;
        }
    }
}
