package com.dradadex.xk.activity.tools;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityDateCalculatorBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** Counts the days between two dates that the user picks. */
public class DateCalculatorActivity extends BaseActivity<ActivityDateCalculatorBinding> {
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "日期计算器", "计算两个日期之间相差的天数");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(14, this));
        binding.button1.setOnClickListener(view -> pick(start));
        binding.button2.setOnClickListener(view -> pick(end));
        show();
    }

    public static void onViewClick(DateCalculatorActivity activity, View view) {
        activity.onBackPressed();
    }

    private void pick(Calendar date) {
        new DatePickerDialog(this, (picker, year, month, day) -> {
            date.set(year, month, day);
            show();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void show() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        binding.button1.setText("开始日期：" + format.format(start.getTime()));
        binding.button2.setText("结束日期：" + format.format(end.getTime()));
        long days = TimeUnit.MILLISECONDS.toDays(day(end) - day(start));
        binding.textview.setText("相差 " + Math.abs(days) + " 天");
    }

    /** Midnight UTC of the calendar's date, so time of day and DST do not change the count. */
    private static long day(Calendar c) {
        Calendar utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }
}
