package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityClockBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A full-screen clock that shows the time and date and keeps the screen on. */
public class ClockActivity extends BaseActivity<ActivityClockBinding> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.getRoot().setOnClickListener(view -> finish());
        tick();
    }

    private void tick() {
        Date now = new Date();
        binding.time.setText(new SimpleDateFormat("HH:mm:ss").format(now));
        binding.date.setText(new SimpleDateFormat("yyyy年MM月dd日 EEEE").format(now));
        handler.postDelayed(tick, 1000 - System.currentTimeMillis() % 1000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
