package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htrjk20261998.R;
import com.dradadex.app.MusicKgActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import standin.Routes;
import standin.StandIn;
import testing.Cards;
import testing.Looping;
import testing.Main;
import testing.Tools;

/** The QQ, NetEase and KuGou music cards: a search lists the songs, a tap plays the chosen song's URL in the play sheet. */
@RunWith(RobolectricTestRunner.class)
public class MusicApisTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = Routes.start();
        Main.splash();   // the config's music APIs
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    /** Searches KEYWORD, taps the second song; what the list showed, and the player's source. */
    private static String searchAndPlay(Activity screen, TextInputLayout box, RecyclerView rv, TextView playing, String keyword) throws Exception {
        Tools.query(box, keyword);
        Looping.until(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        String shown = String.join("|", Tools.texts(rv));
        Tools.tapRow(rv, 1);
        Looping.until(() -> playing.getText().length() > 0);
        MediaPlayer player = ReflectionHelpers.getField(screen, "player");
        return shown + " > " + playing.getText() + " > " + shadowOf(player).getDataSource();
    }

    @Test
    public void qqMusicSearchesAndPlays() throws Exception {
        MusicQqActivity qq = Cards.open("QQ音乐播放器", MusicQqActivity.class);
        String seen = searchAndPlay(qq, qq.binding.textInputLayout, qq.binding.rv, qq.binding.name, "林小雨");
        assertEquals("1|晴天小调|林小雨|2|小城故事|林小雨 > 小城故事 - 林小雨 > " + DataSource.toDataSource("https://files.example/music/xiaocheng.mp3"), seen);
    }

    @Test
    public void afterASearchWithNoAnswerTheShownRowsStillPlayTheirOwnSongs() throws Exception {
        MusicQqActivity qq = Cards.open("QQ音乐播放器", MusicQqActivity.class);
        Tools.query(qq.binding.textInputLayout, "林小雨");
        Tools.rows(qq.binding.rv);
        standIn.close();
        Tools.query(qq.binding.textInputLayout, "星");   // no answer: the rows of 林小雨 stay
        Looping.until(() -> !app.download.AppUtils.loadingDialog.isShowing());
        standIn = Routes.start();
        Tools.tapRow(qq.binding.rv, 1);
        Looping.until(() -> qq.binding.name.getText().length() > 0);
        assertEquals("小城故事 - 林小雨", qq.binding.name.getText().toString());
    }

    @Test
    public void neteaseMusicSearchesAndPlays() throws Exception {
        MusicNeteaseActivity netease = Cards.open("网易云音乐播放器", MusicNeteaseActivity.class);
        String seen = searchAndPlay(netease, netease.binding.textInputLayout, netease.binding.rv, netease.binding.name, "林小雨");
        assertEquals("1|晴天小调|林小雨|2|小城故事|林小雨 > 小城故事 - 林小雨 > " + DataSource.toDataSource("https://files.example/music/xiaocheng.mp3"), seen);
        assertTrue(standIn.log.stream().anyMatch(r -> r.contains("https://api.example/music/netease?key=standin-key&gm=")));
    }

    @Test
    public void neteasesSongSheetCopiesTheSongsLink() throws Exception {
        MusicNeteaseActivity netease = Cards.open("网易云音乐播放器", MusicNeteaseActivity.class);
        Tools.query(netease.binding.textInputLayout, "星");
        Tools.rows(netease.binding.rv);
        netease.binding.rv.getChildAt(0).findViewById(R.id.more).performClick();
        Looping.until(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog d && d.isShowing() && d.findViewById(R.id.seekbar) == null);
        ListView actions = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.design_bottom_sheet)).getChildAt(0);
        actions.performItemClick(null, 2, 2);
        ClipboardManager clipboard = (ClipboardManager) netease.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://files.example/music/yekong.mp3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Plays the second song for KEYWORD: its sheet shows TITLE and SINGER, labels m:ss, follows and seeks the song, and closes at its end. */
    private static void playSheet(Activity screen, TextInputLayout box, RecyclerView rv, String keyword, String title, String singer) throws Exception {
        Tools.query(box, keyword);
        Tools.rows(rv);
        Tools.tapRow(rv, 1);
        Looping.until(() -> Tools.sheet(title) != null);
        Dialog sheet = Tools.sheet(title);
        assertEquals(singer, ((TextView) sheet.findViewById(R.id.subTitle)).getText().toString());
        Slider slider = sheet.findViewById(R.id.seekbar);
        assertEquals("1:23", ((LabelFormatter) ReflectionHelpers.getField(slider, "formatter")).getFormattedValue(83000f));
        MediaPlayer player = ReflectionHelpers.getField(screen, "player");
        Looping.until(() -> player.isPlaying() && slider.getValue() > 0);
        assertEquals(180000f, slider.getValueTo(), 0f);
        long t = SystemClock.uptimeMillis();
        float x = slider.getWidth() * 0.75f, y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(slider.getValue() > 100000);
        Looping.until(() -> Math.abs(player.getCurrentPosition() - slider.getValue()) < 1000);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void playingASongOpensItsSheetOnEachScreen() throws Exception {
        MusicKgActivity kg = Cards.open("酷狗音乐播放器", MusicKgActivity.class);
        playSheet(kg, kg.binding.textInputLayout, kg.binding.rv, "陈一凡", "海边的歌", "陈一凡");
        MusicQqActivity qq = Cards.open("QQ音乐播放器", MusicQqActivity.class);
        playSheet(qq, qq.binding.textInputLayout, qq.binding.rv, "林小雨", "小城故事", "林小雨");
        MusicNeteaseActivity netease = Cards.open("网易云音乐播放器", MusicNeteaseActivity.class);
        playSheet(netease, netease.binding.textInputLayout, netease.binding.rv, "林小雨", "小城故事", "林小雨");
    }

    @Test
    public void kugouMusicSearchesAndPlays() throws Exception {
        MusicKgActivity kg = Cards.open("酷狗音乐播放器", MusicKgActivity.class);
        String seen = searchAndPlay(kg, kg.binding.textInputLayout, kg.binding.rv, kg.binding.name, "陈一凡");
        assertEquals("1|稻香田野|陈一凡|2|海边的歌|陈一凡 > 海边的歌 - 陈一凡 > " + DataSource.toDataSource("https://files.example/music/kw1005.mp3"), seen);
    }

    @Test
    public void aSearchWithNoResultListsNothing() throws Exception {
        MusicQqActivity qq = Cards.open("QQ音乐播放器", MusicQqActivity.class);
        Tools.query(qq.binding.textInputLayout, "没有这首歌");
        Looping.until(() -> standIn.log.stream().anyMatch(r -> r.contains("/music/qq")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(qq.binding.rv.getAdapter() == null || qq.binding.rv.getAdapter().getItemCount() == 0);
    }
}
