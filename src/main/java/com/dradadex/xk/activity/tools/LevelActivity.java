/*
 * Implements a spirit level. Accelerometer and magnetometer readings are combined into an
 * orientation, whose roll and pitch move the bubble in `LevelView` and fill two degree labels.
 * Listeners are registered in `onResume` and removed in `onPause` and `onStop`, so readings arrive
 * only while the screen is in front. `onResume` relies on `sensorManager` having been set by
 * `initActivity`.
 */
package com.dradadex.xk.activity.tools;

import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityLevelBinding;
import com.dradadex.xk.widget.LevelView;

public class LevelActivity extends BaseActivity<ActivityLevelBinding> implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor acc_sensor;
    private Sensor mag_sensor;
    /**
     * These hold the latest reading of each sensor. Each stays a zero vector until the first event
     * of its type arrives.
     */
    private float[] accValues = new float[3];
    private float[] magValues = new float[3];
    /**
     * These are output buffers: a 3×3 rotation matrix, and the azimuth, pitch and roll in radians.
     */
    private float[] rotationMatrix = new float[9];
    private float[] values = new float[3];
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(android.R.color.transparent).navigationBarColor(R.color.md_theme_background).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33).init();
        this.setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("水平仪");
        binding.ctl.setSubtitle("帮助测量物体水平度");
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        this.sensorManager = (SensorManager)this.getSystemService(SENSOR_SERVICE);
    }
    /**
     * Turns angles in radians into a bubble position. With a `limitRadius` of 200, the scale is
     * 200 / (π/2) ≈ 127.3 px per radian, so a 0.3 rad tilt puts the bubble about 38 px from the
     * centre.
     */
    private void onAngleChanged(float hAngle, float vAngle, float oAngle) {
        LevelView levelView = binding.levelView;
        double horizontal = hAngle;
        double vertical = vAngle;
        levelView.verticalAngle = vertical;
        levelView.horizontalAngle = horizontal;
        float limitRadius = levelView.limitRadius;
        // The bubble's centre may move at most this far, which keeps the whole bubble inside the
        // limit circle.
        float maxDistance = limitRadius - levelView.bubbleRadius;
        // a tilt of 90 degrees moves the bubble by the full limit radius
        double scale = limitRadius / Math.toRadians(90.0);
        PointF center = levelView.centerPoint;
        double bubbleX = center.x + horizontal * scale;
        double bubbleY = center.y + scale * vertical;
        levelView.bubblePoint = new PointF((float) bubbleX, (float) bubbleY);
        levelView.isOutOfLimit(levelView.bubblePoint, maxDistance);
        if (levelView.isOutOfLimit(levelView.bubblePoint, maxDistance)) {
            // pull the bubble back onto the edge of the limit circle
            PointF bubble = levelView.bubblePoint;
            double distance = maxDistance;
            // Finds the direction from the centre to the overshooting bubble and brings it into
            // [0, 2π). The bubble is then set `maxDistance` along that direction, so with centre
            // (0,0), bubble (300,0) and a `maxDistance` of 150 it lands at (150,0).
            double angle = Math.atan2(bubble.y - center.y, bubble.x - center.x);
            if (angle < 0.0) {
                angle += 2 * Math.PI;
            }
            // Changes `bubblePoint` in place. The Y coordinate comes from `LaunchHelpers.pointY`
            // using the same angle, distance and centre Y.
            bubble.set((float) (center.x + Math.cos(angle) * distance),
                    (float) android.support.v4.media.LaunchHelpers.pointY(angle, distance, center.y));
        }
        levelView.invalidate();
        // The `(int)` cast truncates toward zero, so 12.9° shows as 12° and −12.9° as −12°.
        binding.tvvHorz.setText(String.valueOf((int) Math.toDegrees(horizontal)) + "°");
        binding.tvvVertical.setText(String.valueOf((int) Math.toDegrees(vertical)) + "°");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onPause() {
        this.sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.acc_sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.mag_sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        this.sensorManager.registerListener(this, this.acc_sensor, SensorManager.SENSOR_DELAY_NORMAL);
        this.sensorManager.registerListener(this, this.mag_sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values are copied so that a later event cannot change the stored reading.
                this.accValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                this.magValues = event.values.clone();
                break;
        }
        // Every event from either sensor recomputes the orientation from the latest pair of
        // readings.
        SensorManager.getRotationMatrix(this.rotationMatrix, null, this.accValues, this.magValues);
        SensorManager.getOrientation(this.rotationMatrix, this.values);
        // The roll is negated and used as the horizontal angle, and the pitch is used as the
        // vertical angle.
        this.onAngleChanged(-this.values[2], this.values[1], this.values[0]);
    }

    @Override
    public void onStop() {
        // Unregisters here as well as in `onPause`, so no listener stays attached once the screen
        // stops.
        this.sensorManager.unregisterListener(this);
        super.onStop();
    }
    private void goBack(View view) {
        onBackPressed();
    }

}
