package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.app.htrjk20261998.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;
import java.util.List;

import testing.Find;
import testing.Looping;
import testing.Tools;

/** The tools that need only the device: Base64, special text, dates, clock, compass, decibels, piano. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    @Test
    public void base64EncodesAndDecodesAndRefusesBadCode() throws Exception {
        Base64Activity screen = Tools.open("Base64加解密", Base64Activity.class);
        screen.binding.textInputEditText.setText("工具箱");
        screen.binding.button1.performClick();
        assertEquals("5bel5YW3566x", screen.binding.textview.getText().toString());
        screen.binding.textInputEditText.setText("5bel5YW3566x");
        screen.binding.button2.performClick();
        assertEquals("工具箱", screen.binding.textview.getText().toString());
        screen.binding.textInputEditText.setText("5");
        screen.binding.button2.performClick();
        assertEquals("解密失败", screen.binding.textview.getText().toString());
    }

    @Test
    public void specialTextStrikesThroughOrReverses() throws Exception {
        SpecialActivity screen = Tools.open("特殊文本生成", SpecialActivity.class);
        screen.binding.textInputEditText.setText("工具");
        screen.binding.button.performClick();
        assertEquals("工\u0336具\u0336", screen.binding.textview.getText().toString());
        screen.binding.toggle.check(R.id.b3);
        screen.binding.button.performClick();
        assertEquals("具工", screen.binding.textview.getText().toString());
    }

    private static void pickDate(TextView button, int year, int month, int day) {
        button.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void dateCalculatorCountsTheDaysBetweenTwoPickedDates() throws Exception {
        DateCalculatorActivity screen = Tools.open("日期计算器", DateCalculatorActivity.class);
        pickDate(screen.binding.button1, 2024, 0, 1);
        pickDate(screen.binding.button2, 2024, 2, 1);
        assertEquals("开始日期：2024-01-01", screen.binding.button1.getText().toString());
        assertEquals("相差 60 天", screen.binding.textview.getText().toString());
        pickDate(screen.binding.button1, 2024, 11, 31);
        assertEquals("相差 305 天", screen.binding.textview.getText().toString());
    }

    @Test
    public void clockShowsTheTimeAndATapLeaves() throws Exception {
        ClockActivity screen = Tools.open("时间屏幕", ClockActivity.class);
        assertTrue(screen.binding.time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertTrue(screen.binding.date.getText().toString().matches("\\d{4}年\\d\\d月\\d\\d日 .+"));
        screen.binding.getRoot().performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void compassShowsTheHeadingFromTheSensors() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor field = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(gravity);
        shadowOf(sensors).addSensor(field);
        CompassActivity screen = Tools.open("指南针", CompassActivity.class);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(new float[] {0, 0, 9.8f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(field).setValues(new float[] {-22, 0, -40}).build());
        assertEquals("东 90°", screen.binding.text.getText().toString());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(field).setValues(new float[] {0, 22, -40}).build());
        assertEquals("北 0°", screen.binding.text.getText().toString());
    }

    @Test
    public void decibelMeterAsksForTheMicrophoneThenShowsTheLevel() throws Exception {
        DecibelActivity refused = Tools.open("分贝仪", DecibelActivity.class);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(List.of("麦克风权限", "分贝仪需要麦克风权限来测量环境声音", "取消", "授权"), Tools.texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.button1).performClick();
        assertTrue(refused.isFinishing());

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean blocking) {
                Arrays.fill(audioData, offset, offset + size, (short) 1000);
                return size;
            }
        });
        DecibelActivity screen = Tools.open("分贝仪", DecibelActivity.class);
        Looping.until(() -> screen.binding.db.getText().toString().equals("60 dB"));
        assertEquals(60, screen.binding.progressBar.getProgress());
    }

    @Test
    public void pianoShowsOneOctaveOfKeys() throws Exception {
        PianoActivity screen = Tools.open("电子琴", PianoActivity.class);
        assertEquals(List.of("Do", "Re", "Mi", "Fa", "Sol", "La", "Si", "Do"), Tools.texts(screen.binding.keys));
    }
}
