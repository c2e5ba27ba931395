package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;

import com.app.htrjk20261998.R;

import com.google.android.material.card.MaterialCardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.download.FileUtils;
import app.dialog.ToolLauncher;
import floatwindow.FloatWindows;
import testing.Device;
import testing.ToolPage;
import testing.Tools;
import wallpaper.LiveWallpaperService;

/** The tools that need only the device: ruler, level, metal detector, Morse, RC4, LED caption, font size, dead pixels, notch, video wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class DeviceToolsTest {

    @Before
    public void device() {
        Device.withStorage();
    }

    private static <T extends Activity> T open(String name, Class<T> screen) {
        return Robolectric.buildActivity(screen, ToolPage.start(name, screen)).setup().get();
    }

    private static ShadowCanvas drawn(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    /** Opens a sensor tool on a device that has the given sensors; the sensor manager it listens to. */
    private static SensorManager sensors(ActivityController<?> screen, int... types) {
        SensorManager manager = (SensorManager) screen.get().getSystemService(Context.SENSOR_SERVICE);
        for (int type : types) {
            shadowOf(manager).addSensor(ShadowSensor.newInstance(type));
        }
        screen.pause().resume();
        return manager;
    }

    private static void feed(SensorManager manager, int type, float... values) {
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(type)).setValues(values).build());
    }

    @Test
    public void theRulerMarksCentimetres() {
        RulerActivity ruler = open("刻度尺", RulerActivity.class);
        ToolPage.layout(ruler.binding.rulerView);
        ShadowCanvas canvas = drawn(ruler.binding.rulerView);
        assertEquals("1", canvas.getDrawnTextEvent(1).text);
        float cm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10, ruler.getResources().getDisplayMetrics());
        assertEquals(cm, canvas.getDrawnTextEvent(1).y - canvas.getDrawnTextEvent(0).y, 0.01);
    }

    @Test
    public void theLevelShowsTheTiltOfTheReadings() {
        ActivityController<LevelActivity> screen = Robolectric.buildActivity(LevelActivity.class,
                ToolPage.start("水平仪", LevelActivity.class)).setup();
        SensorManager manager = sensors(screen, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        feed(manager, Sensor.TYPE_MAGNETIC_FIELD, 0f, 20f, -40f);
        feed(manager, Sensor.TYPE_ACCELEROMETER, 4.979f, 0f, 8.453f);
        assertEquals("30°", screen.get().binding.tvvHorz.getText().toString());
        assertEquals("0°", screen.get().binding.tvvVertical.getText().toString());
    }

    @Test
    public void theMetalDetectorShowsTheFieldAndBuzzesFromEightyMicrotesla() {
        ActivityController<MetalDetectingActivity> screen = Robolectric.buildActivity(MetalDetectingActivity.class,
                ToolPage.start("金属探测器", MetalDetectingActivity.class)).setup();
        SensorManager manager = sensors(screen, Sensor.TYPE_MAGNETIC_FIELD);
        MetalDetectingActivity metal = screen.get();
        feed(manager, Sensor.TYPE_MAGNETIC_FIELD, 30f, 40f, 0f);
        assertEquals("50.0 μT", metal.binding.qd.getText().toString());
        assertEquals("未探测到金属", metal.binding.metalDetect.getText().toString());
        assertEquals(62, metal.binding.totalMetalProgress.getProgress());
        feed(manager, Sensor.TYPE_MAGNETIC_FIELD, 60f, 80f, 0f);
        assertEquals("探测到金属", metal.binding.metalDetect.getText().toString());
        assertEquals(100, metal.binding.totalMetalProgress.getProgress());
        assertEquals(100, shadowOf((Vibrator) metal.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void morseEncodesDecodesBackAndCopies() {
        MorseActivity morse = open("摩斯电码", MorseActivity.class);
        morse.binding.button2.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        morse.binding.textInputEditText.setText("SOS help");
        morse.binding.button2.performClick();
        assertEquals("... --- ... / .... . .-.. .--.", morse.binding.textview.getText().toString());
        morse.binding.textInputEditText.setText(morse.binding.textview.getText());
        morse.binding.button1.performClick();
        assertEquals("SOS HELP", morse.binding.textview.getText().toString());
        morse.binding.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) morse.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SOS HELP", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        morse.binding.textInputEditText.setText("..--..--..--");
        morse.binding.button1.performClick();
        assertEquals("解密失败", morse.binding.textview.getText().toString());
    }

    @Test
    public void rc4GivesTheKnownCipherAndDecryptsItBack() {
        Rc4Activity rc4 = open("RC4加解密", Rc4Activity.class);
        rc4.binding.textInputEditText.setText("Plaintext");
        rc4.binding.button2.performClick();
        assertEquals("请输入密钥", ShadowToast.getTextOfLatestToast());
        rc4.binding.textInputEditText2.setText("Key");
        rc4.binding.button2.performClick();
        assertEquals("bbf316e8d940af0ad3", rc4.binding.textview.getText().toString());
        rc4.binding.textInputEditText.setText(rc4.binding.textview.getText());
        rc4.binding.button1.performClick();
        assertEquals("Plaintext", rc4.binding.textview.getText().toString());
        rc4.binding.textInputEditText.setText("zz");
        rc4.binding.button1.performClick();
        assertEquals("解密失败", rc4.binding.textview.getText().toString());
    }

    @Test
    public void theLedCaptionShowsTheTextScrollingFullScreen() {
        LedActivity led = open("LED滚动字幕", LedActivity.class);
        led.binding.button.performClick();
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        led.binding.textInputEditText.setText("欢迎光临");
        led.binding.button.performClick();
        LedShowActivity full = Tools.follow(led, LedShowActivity.class);
        ToolPage.layout(full.binding.mv);
        ShadowCanvas first = drawn(full.binding.mv);
        ShadowCanvas later = drawn(full.binding.mv);
        assertEquals("欢迎光临", first.getDrawnTextEvent(0).text);
        assertTrue(later.getDrawnTextEvent(0).x < first.getDrawnTextEvent(0).x);
    }

    @Test
    public void theFontSizeIsWrittenOnlyOnceAllowed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        FontSizeActivity font = open("系统字体大小调节", FontSizeActivity.class);
        assertEquals(View.VISIBLE, font.binding.qxCard.getVisibility());
        font.binding.toggle.check(R.id.b5);
        font.binding.button2.performClick();
        assertEquals("请授予相关权限后才能够使用", ShadowToast.getTextOfLatestToast());
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        font.binding.button2.performClick();
        assertEquals(1.30f, Settings.System.getFloat(font.getContentResolver(), Settings.System.FONT_SCALE), 0.001);
        font.binding.button1.performClick();
        assertEquals(1.0f, Settings.System.getFloat(font.getContentResolver(), Settings.System.FONT_SCALE), 0.001);
    }

    @Test
    public void theDeadPixelTestGoesGreenBlueWhiteThenCloses() {
        ScreenActivity screen = open("屏幕坏点检测", ScreenActivity.class);
        int[] colours = {0xFF00FF01, 0xFF0000FE, 0xFFFFFFFF};
        for (int colour : colours) {
            screen.binding.linear1.performClick();
            assertEquals(colour, ((ColorDrawable) screen.binding.linear1.getBackground()).getColor());
        }
        screen.binding.linear1.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void theNotchFloatsOverTheScreenAndTakesTheChosenSize() {
        ToolsActivity page = ToolPage.open();
        ToolLauncher.launchTool(page, "模拟刘海屏");
        SimulateLiuHaiPingActivity notch = Tools.follow(page, SimulateLiuHaiPingActivity.class);
        ShadowSettings.setCanDrawOverlays(true);
        notch.getBinding().button2.performClick();
        View shown = FloatWindows.getFloatView();
        assertNotNull(shown);
        notch.getBinding().seekbar1.setProgress(120);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, notch.getResources().getDisplayMetrics());
        assertEquals((int) px, shown.findViewById(R.id.cardview).getLayoutParams().width, 1);
        // A 36 dp high notch is a pill: an 18 dp (54 px at xxhdpi) radius.
        notch.getBinding().seekbar2.setProgress(36);
        MaterialCardView card = shown.findViewById(R.id.cardview);
        assertEquals(108, card.getLayoutParams().height);
        assertEquals(54f, card.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(new RectF()), 0.5f);
    }

    @Test
    public void theVideoWallpaperWantsAVideoThenOpensTheLiveWallpaperChooser() throws Exception {
        VideoWallpaperActivity wall = open("桌面视频壁纸", VideoWallpaperActivity.class);
        wall.binding.button2.performClick();
        assertEquals("请先选择视频", ShadowToast.getTextOfLatestToast());
        File video = new File(wall.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        wall.binding.button1.performClick();
        Intent pick = shadowOf(wall).getNextStartedActivityForResult().intent;
        shadowOf(wall).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        wall.binding.button1.performClick();   // backing out of a second pick keeps the first video
        shadowOf(wall).receiveResult(shadowOf(wall).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        wall.binding.button2.performClick();
        Intent chooser = shadowOf(wall).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(wall, LiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(3, new File(FileUtils.getExternalStoragePath(), "file.mp4").length());
    }
}
