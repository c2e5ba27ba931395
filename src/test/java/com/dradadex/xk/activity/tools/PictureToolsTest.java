package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.app.htrjk20261998.R;
import com.jaredrummler.android.colorpicker.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import testing.Device;
import testing.Find;
import testing.Looping;
import testing.Tools;

/** The picture tools: pick a picture made here, process it, see the result and the file saved under <app>/图片/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {

    @Before
    public void device() {
        Device.withStorage();
    }

    /** A w×h PNG, its left half in one colour and its right half in another. */
    private static File picture(String name, int w, int h, int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) b.setPixel(x, y, x < w / 2 ? left : right);
        File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the picker that the last click opened with the file. */
    private static void pick(Activity screen, File file) {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Uri uri = Uri.parse("content://media/external/images/" + file.getName());
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one file saved under <storage>/<app name>/图片/ whose name starts with prefix. */
    private static File saved(String prefix) throws InterruptedException {
        File dir = new File(Environment.getExternalStorageDirectory(), "工具箱/图片");
        File[][] found = new File[1][];
        Looping.until(() -> (found[0] = dir.listFiles((d, n) -> n.startsWith(prefix))) != null && found[0].length == 1
                && ShadowMediaScannerConnection.getSavedPaths().contains(found[0][0].getPath()));
        return found[0][0];
    }

    private static Bitmap read(File f) throws IOException {
        byte[] bytes = java.nio.file.Files.readAllBytes(f.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void colourPickerShowsTheColourTouchedAndCopiesIt() throws Exception {
        PictureColorActivity screen = Tools.open("图片取色", PictureColorActivity.class);
        screen.binding.button1.performClick();
        pick(screen, picture("two", 200, 100, Color.RED, Color.BLUE));
        float[] point = {150, 50};
        Matrix m = screen.binding.image.getImageMatrix();
        m.mapPoints(point);
        long t = SystemClock.uptimeMillis();
        screen.binding.image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
        assertEquals("#0000FF", screen.binding.color.getText().toString());
        screen.binding.copy.performClick();
        assertEquals("#0000FF", ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void nineGridSavesNineTilesOfTheCentreSquare() throws Exception {
        PictureNineActivity screen = Tools.open("九宫格切图", PictureNineActivity.class);
        screen.binding.button1.performClick();
        pick(screen, picture("wide", 400, 300, Color.RED, Color.BLUE));
        screen.binding.button2.performClick();
        Looping.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存到"));
        File dir = new File(ShadowToast.getTextOfLatestToast().substring(4));
        String[] names = dir.list();
        Arrays.sort(names);
        assertEquals("[1.png, 2.png, 3.png, 4.png, 5.png, 6.png, 7.png, 8.png, 9.png]", Arrays.toString(names));
        assertEquals(Color.RED, read(new File(dir, "1.png")).getPixel(5, 5));
        assertEquals(Color.BLUE, read(new File(dir, "9.png")).getPixel(5, 5));
    }

    @Test
    public void hiddenPictureShowsTheSurfaceOnWhite() throws Exception {
        PictureHideActivity screen = Tools.open("隐藏图制作", PictureHideActivity.class);
        screen.binding.button1.performClick();
        pick(screen, picture("surface", 100, 100, Color.WHITE, Color.WHITE));
        screen.binding.button2.performClick();
        pick(screen, picture("inner", 100, 100, Color.BLACK, Color.WHITE));
        screen.binding.button3.performClick();
        Bitmap hidden = read(saved("Hide-"));
        assertEquals(100, hidden.getWidth());
        assertTrue(Color.alpha(hidden.getPixel(10, 50)) < 10);
        assertTrue(Color.alpha(hidden.getPixel(90, 50)) > 100);
    }

    @Test
    public void compressSavesAJpegAndShowsBothSizes() throws Exception {
        PictureCompressActivity screen = Tools.open("图片压缩", PictureCompressActivity.class);
        screen.binding.button1.performClick();
        pick(screen, picture("big", 300, 300, Color.RED, Color.GREEN));
        assertTrue(screen.binding.textview.getText().toString().startsWith("原图大小："));
        screen.binding.button2.performClick();
        File jpeg = saved("Compress-");
        assertTrue(jpeg.getName().endsWith(".jpg"));
        assertTrue(screen.binding.textview.getText().toString().contains("压缩后：") && screen.binding.textview.getText().toString().endsWith(jpeg.getPath()));
    }

    @Test
    public void pictureToTextDrawsDarkWithDenseCharacters() throws Exception {
        PictureTextActivity screen = Tools.open("图片文字化", PictureTextActivity.class);
        screen.binding.button1.performClick();
        pick(screen, picture("bw", 160, 80, Color.BLACK, Color.WHITE));
        String[] lines = screen.binding.textview.getText().toString().split("\n");
        assertEquals(20, lines.length);
        assertEquals("@".repeat(30), lines[5].substring(0, 30));
        assertEquals(" ".repeat(30), lines[5].substring(50, 80));
    }

    @Test
    public void greyTurnsColoursGreyAndSaves() throws Exception {
        PictureGreyActivity screen = Tools.open("图片黑白化", PictureGreyActivity.class);
        screen.binding.button1.performClick();
        pick(screen, picture("red", 50, 50, Color.RED, Color.RED));
        screen.binding.button2.performClick();
        int p = read(saved("Grey-")).getPixel(25, 25);
        assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p) && Color.red(p) > 0);
    }

    @Test
    public void blurMixesTheEdgeAndSaves() throws Exception {
        PictureBlurActivity screen = Tools.open("毛玻璃图片生成", PictureBlurActivity.class);
        screen.binding.button1.performClick();
        pick(screen, picture("edge", 200, 100, Color.BLACK, Color.WHITE));
        screen.binding.slider.setValue(10);
        screen.binding.button2.performClick();
        int p = read(saved("Blur-")).getPixel(100, 50);
        assertTrue(Color.red(p) > 20 && Color.red(p) < 235);
    }

    @Test
    public void solidColourMakesAWallpaperOfThePickedColourAndRefusesABadOne() throws Exception {
        PictureColorMakeActivity screen = Tools.open("纯色图制作", PictureColorMakeActivity.class);
        screen.binding.textInputEditText.setText("xyz");
        screen.binding.button1.performClick();
        assertEquals("颜色格式错误", String.valueOf(screen.binding.textInputLayout.getError()));
        screen.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((ColorPickerView) Find.first(picker.getWindow().getDecorView(), ColorPickerView.class)).setColor(0xFF3366CC);
        ((androidx.appcompat.app.AlertDialog) picker).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#3366CC", String.valueOf(screen.binding.textInputEditText.getText()));
        screen.binding.button2.performClick();
        Bitmap made = read(saved("Color-"));
        assertEquals(1080, made.getWidth());
        assertEquals(0xFF3366CC, made.getPixel(500, 900));
    }

    @Test
    public void theColourPickerStillPicksAfterTheScreenIsRebuilt() throws Exception {
        PictureColorMakeActivity first = Tools.open("纯色图制作", PictureColorMakeActivity.class);
        org.robolectric.android.controller.ActivityController<PictureColorMakeActivity> screen =
                org.robolectric.Robolectric.buildActivity(PictureColorMakeActivity.class, first.getIntent()).setup();
        screen.get().binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();   // a rotation
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((ColorPickerView) Find.first(picker.getWindow().getDecorView(), ColorPickerView.class)).setColor(0xFF3366CC);
        ((androidx.appcompat.app.AlertDialog) picker).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#3366CC", String.valueOf(screen.get().binding.textInputEditText.getText()));
    }

    @Test
    public void watermarkWritesTheTextInTheChosenCorner() throws Exception {
        PictureWaterActivity screen = Tools.open("图片加水印", PictureWaterActivity.class);
        screen.binding.button1.performClick();
        pick(screen, picture("plain", 400, 300, Color.BLUE, Color.BLUE));
        screen.binding.textInputEditText.setText("工具箱");
        screen.binding.toggle.check(R.id.b1);
        screen.binding.button2.performClick();
        Bitmap marked = read(saved("Water-"));
        boolean topLeft = false;
        for (int x = 0; x < 100; x++) for (int y = 0; y < 40; y++) topLeft |= marked.getPixel(x, y) != Color.BLUE;
        assertTrue(topLeft);
        for (int x = 200; x < 400; x++) for (int y = 150; y < 300; y++) assertEquals(Color.BLUE, marked.getPixel(x, y));
    }

    @Test
    public void sketchTurnsAFlatPictureWhiteAndSaves() throws Exception {
        PictureSketchActivity screen = Tools.open("图片转素描图", PictureSketchActivity.class);
        screen.binding.button1.performClick();
        pick(screen, picture("flat", 100, 100, Color.GRAY, Color.GRAY));
        screen.binding.button2.performClick();
        assertEquals(Color.WHITE, read(saved("Sketch-")).getPixel(50, 50));
    }

    @Test
    public void savingBeforePickingAPictureIsRefused() throws Exception {
        PictureNineActivity nine = Tools.open("九宫格切图", PictureNineActivity.class);
        nine.binding.button2.performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        PictureHideActivity hide = Tools.open("隐藏图制作", PictureHideActivity.class);
        hide.binding.button3.performClick();
        assertEquals("请先选择表图和里图", ShadowToast.getTextOfLatestToast());
        PictureWaterActivity water = Tools.open("图片加水印", PictureWaterActivity.class);
        water.binding.button2.performClick();
        assertEquals("请先选择图片并输入水印文字", ShadowToast.getTextOfLatestToast());
        Class<?>[] screens = {PictureCompressActivity.class, PictureGreyActivity.class, PictureBlurActivity.class, PictureSketchActivity.class};
        String[] names = {"图片压缩", "图片黑白化", "毛玻璃图片生成", "图片转素描图"};
        for (int i = 0; i < names.length; i++) {
            Activity screen = Tools.open(names[i], screens[i].asSubclass(Activity.class));
            screen.findViewById(R.id.button2).performClick();
            assertEquals(names[i], "请先选择图片", ShadowToast.getTextOfLatestToast());
        }
    }
}
