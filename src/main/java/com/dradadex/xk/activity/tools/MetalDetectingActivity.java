/*
 * Reads the magnetometer while the activity is in the foreground and shows the three axis readings
 * and their rounded magnitude in μT. onResume registers the activity on the default magnetic-field
 * sensor and onPause unregisters it, so sensorManager is always set by onResume before onPause
 * uses it. Each reading's magnitude is compared with a limit of 80: below it the progress bar
 * shows the share of the limit; at or above it the label and bar turn green and the device
 * vibrates.
 */
package com.dradadex.xk.activity.tools;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityMetalDetectingBinding;

import java.math.BigDecimal;

public class MetalDetectingActivity extends BaseActivity<ActivityMetalDetectingBinding> implements SensorEventListener {

	/**
	 * Reset to 80 on every sensor event, so it holds no other value while readings arrive.
	 */
	private double alarmLim;
	private SensorManager sensorManager;

	@Override
	public void initActivity(Bundle savedInstanceState) {
		//设置沉浸式状态栏
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(((ActivityMetalDetectingBinding) binding).toolbar);
		immersionBar.statusBarColor(android.R.color.transparent);
		immersionBar.navigationBarColor(R.color.md_theme_background);
		// The dark status bar font and dark navigation icons are used whenever uiMode is anything
		// other than exactly 0x21.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
		immersionBar.init();

		setSupportActionBar(((ActivityMetalDetectingBinding) binding).toolbar);//初始化Toolbar
		((ActivityMetalDetectingBinding) binding).ctl.setTitle("金属探测器"); //设置CollapsingToolbarLayout大标题
		((ActivityMetalDetectingBinding) binding).ctl.setSubtitle("探测物体是否为金属物品"); //设置CollapsingToolbarLayout小标题
		((ActivityMetalDetectingBinding) binding).toolbar.setNavigationOnClickListener(view -> onBackPressed()); //设置返回键
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int i) {

	}

	@Override
	public void onPause() {
		// Unregistering here stops readings, and so vibration, while the activity is not visible;
		// onResume registers again.
		sensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onSensorChanged(SensorEvent sensorEvent) {
		if (sensorEvent.sensor.getType() != Sensor.TYPE_MAGNETIC_FIELD) {
			return;
		}
		float f = sensorEvent.values[0];
		float f2 = sensorEvent.values[1];
		float f3 = sensorEvent.values[2];
		// Magnitude of the field vector, e.g. axes 30, 40, 0 give sqrt(900 + 1600 + 0) = 50.
		Double qdd = Math.sqrt(f2 * f2 + f * f + f3 * f3);

		BigDecimal bi1 = new BigDecimal(qdd);
		// Scale 2 with rounding mode 4 (half-up) keeps two decimals, so 45.678 becomes 45.68; this
		// rounded value drives both the label and the limit check.
		double qd = bi1.setScale(2, 4).doubleValue();
		((ActivityMetalDetectingBinding) binding).xz.setText(f + " " + "μT");
		((ActivityMetalDetectingBinding) binding).yz.setText(f2 + " " + "μT");
		((ActivityMetalDetectingBinding) binding).zz.setText(f3 + " " + "μT");
		((ActivityMetalDetectingBinding) binding).qd.setText(qd + " " + "μT");

		alarmLim = 80.0d;
		if (qd < alarmLim) {
			((ActivityMetalDetectingBinding) binding).metalDetect.setTextColor(ContextCompat.getColor(context, R.color.md_theme_onBackground));
			((ActivityMetalDetectingBinding) binding).metalDetect.setText("未探测到金属");
			// Percent of the limit, truncated by the int cast: 40 μT gives 50, 79.99 gives 99.
			int progress = (int) ((qd / alarmLim) * 100.0d);
			((ActivityMetalDetectingBinding) binding).totalMetalProgress.setReachBarColor(ContextCompat.getColor(context, R.color.md_theme_primary));
			((ActivityMetalDetectingBinding) binding).totalMetalProgress.setProgress(progress);
		} else {
			((ActivityMetalDetectingBinding) binding).metalDetect.setTextColor(Color.parseColor("#4CAF50"));
			((ActivityMetalDetectingBinding) binding).metalDetect.setText("探测到金属");
			((ActivityMetalDetectingBinding) binding).totalMetalProgress.setReachBarColor(Color.parseColor("#4CAF50"));
			((ActivityMetalDetectingBinding) binding).totalMetalProgress.setProgress(100);
			// Vibrates for 100 ms on every event at or above the limit, so it repeats for as long
			// as the field stays high.
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(100);
		}
	}
}
