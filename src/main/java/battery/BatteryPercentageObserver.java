package battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Watches the battery: currentBatteryLevel is the receiver to register for the battery broadcasts;
 * each one hands the level in percent to batteryLevelListener.
 */
public class BatteryPercentageObserver {
    public final Context context;
    public BatteryLevelListener batteryLevelListener;
    public BroadcastReceiver currentBatteryLevel = new LevelReceiver();

    public BatteryPercentageObserver(Context context) {
        this.context = context;
    }

    public abstract static class BatteryLevelListener {
        public void onBatteryLevelChanged(int level) {
        }
    }

    private class LevelReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (level >= 0 && batteryLevelListener != null) {
                batteryLevelListener.onBatteryLevelChanged(level * 100 / scale);
            }
        }
    }
}
