package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;
import testing.Tools;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** The config-driven picture, video and lookup tools, opened as their cards and launcher names open them. */
@RunWith(RobolectricTestRunner.class)
public class MediaToolsTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        config();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    /** The splash fills StartActivity.config and its lists from the stand-in, as at the app's start. */
    static void config() throws InterruptedException {
        StartActivity splash = Main.splash();
        splash.binding.skip.performClick();
        shadowOf(splash).getNextStartedActivity();   // MainActivity, left behind
    }

    /** The screen CLS as a ToolFragment card opens it (a plain Intent). */
    static <T extends Activity> T card(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    static void copy(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("clipboard", text));
    }

    static String played(BaseVideoView<?> player) {
        return ReflectionHelpers.getField(player, "mUrl");
    }

    /** Picks row ROW of the single-choice dialog shown last and confirms it. */
    static void choose(int row) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().setItemChecked(row, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean asked(String prefix) {
        return standIn.log.stream().anyMatch(l -> l.startsWith(prefix));
    }

    long count(String prefix) {
        return standIn.log.stream().filter(l -> l.startsWith(prefix)).count();
    }

    @Test
    public void buyerShowShowsAPictureReloadsAndSavesItToThePicturesFolder() throws Exception {
        BuyerWeifareActivity show = card(BuyerWeifareActivity.class);
        Looping.until(() -> show.binding.img.getDrawable() instanceof BitmapDrawable);
        assertTrue(asked("GET https://api.example/buyer-show?line=1"));
        show.binding.button1.performClick();
        Looping.until(() -> count("GET https://api.example/buyer-show?line=1") == 2);
        show.binding.button2.performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), "工具箱/图片");
        Looping.until(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Image-\\d{4}(-\\d\\d){5}-\\d{3}\\.png"));
        assertEquals(Set.of(saved[0].getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());   // then the gallery sees it
    }

    @Test
    public void buyerShowSwitchesToTheOtherInterface() throws Exception {
        BuyerWeifareActivity show = card(BuyerWeifareActivity.class);
        Looping.until(() -> asked("GET https://api.example/buyer-show?line=1"));
        shadowOf(show).clickMenuItem(0);
        choose(1);
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        Looping.until(() -> asked("GET https://api.example/buyer-show?line=2"));
    }

    @Test
    public void qqBindingShowsTheLookupOfTheNumberAndCopiesIt() throws Exception {
        QqBindingActivity qq = card(QqBindingActivity.class);
        qq.binding.textInputEditText1.setText("10001");
        qq.binding.fab.performClick();
        Looping.until(() -> qq.binding.textview.getText().length() > 0);
        assertEquals("手机号：138****0001\n归属地：广东 深圳 移动\n英雄联盟：艾欧尼亚 小鱼儿\n微博：weibo.com/u/10001",
                qq.binding.textview.getText().toString());
        assertTrue(asked("GET https://data.lookup.example/api/query?value=10001"));
        qq.binding.copy.performClick();
        ClipboardManager clip = (ClipboardManager) qq.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(qq.binding.textview.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void qqBindingWithoutANumberAsksForOne() throws Exception {
        QqBindingActivity qq = card(QqBindingActivity.class);
        qq.binding.fab.performClick();
        assertEquals("请输入QQ号", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.log.stream().noneMatch(l -> l.contains("value=")));
    }

    @Test
    public void randomVideoPlaysTheAnsweredVideoGetsTheNextAndDownloadsIt() throws Exception {
        RandomBeautiesActivity random = card(RandomBeautiesActivity.class);
        Looping.until(() -> played(random.binding.videoview) != null);
        assertTrue(played(random.binding.videoview).matches("https://files\\.example/video/\\w+\\.mp4"));
        random.binding.button1.performClick();
        Looping.until(() -> count("GET https://api.example/random-video?line=1") == 2);
        String url = played(random.binding.videoview);
        random.binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog how = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("如果本地无法下载，请使用浏览器外部下载", ((TextView) how.findViewById(android.R.id.message)).getText().toString());
        how.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(random).getNextStartedActivity().getComponent().getClassName());
        shadowOf(random).clickMenuItem(0);
        choose(1);
        Looping.until(() -> asked("GET https://api.example/random-video?line=2"));
    }

    @Test
    public void randomVideoWithNoAnswerHasNoLinkToOpen() throws Exception {
        standIn.close();
        RandomBeautiesActivity random = card(RandomBeautiesActivity.class);
        Looping.until(() -> !app.download.AppUtils.loadingDialog.isShowing());
        random.binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("暂无视频链接", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(random).getNextStartedActivity());
    }

    @Test
    public void atlasListsThePicturesOfTheCopiedLink() throws Exception {
        copy("https://v.douyin.example/abc");
        AtlasActivity atlas = Tools.open("抖音图集提取", AtlasActivity.class);
        Looping.until(() -> atlas.binding.rv.getAdapter().getItemCount() == 3);
        assertTrue(asked("GET https://api.example/atlas?url=https%3A%2F%2Fv.douyin.example%2Fabc"));
        atlas.binding.rv.measure(0, 0);
        atlas.binding.rv.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            shown.add(((TextView) atlas.binding.rv.getChildAt(i).findViewById(com.app.htrjk20261998.R.id.name)).getText().toString().trim());
        }
        Collections.sort(shown);
        assertEquals(List.of("bag", "dress", "shoes"), shown.stream().map(u -> u.replaceAll("https://img\\.example/atlas/\\w+-(\\w+)\\.png", "$1")).toList());
    }
}
