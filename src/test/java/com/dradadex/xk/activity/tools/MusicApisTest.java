package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradadex.app.MusicKgActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import standin.Routes;
import standin.StandIn;
import testing.Cards;
import testing.Looping;
import testing.Main;
import testing.Tools;

/** The QQ, NetEase and KuGou music cards: a search lists the songs, a tap plays the chosen song's URL. */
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

    /** Searches KEYWORD, taps the first song; what the list showed, and the player's source. */
    private static String searchAndPlay(Activity screen, TextInputLayout box, RecyclerView rv, TextView playing, String keyword) throws Exception {
        Tools.query(box, keyword);
        Looping.until(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        String shown = String.join("|", Tools.texts(rv));
        Tools.tapRow(rv, 0);
        Looping.until(() -> playing.getText().length() > 0);
        MediaPlayer player = ReflectionHelpers.getField(screen, "player");
        return shown + " > " + playing.getText() + " > " + shadowOf(player).getDataSource();
    }

    @Test
    public void qqMusicSearchesAndPlays() throws Exception {
        MusicQqActivity qq = Cards.open("QQ音乐播放器", MusicQqActivity.class);
        String seen = searchAndPlay(qq, qq.binding.textInputLayout, qq.binding.rv, qq.binding.name, "林小雨");
        assertEquals("1|晴天小调|林小雨|2|小城故事|林小雨 > 晴天小调 - 林小雨 > " + DataSource.toDataSource("https://files.example/music/qingtian.mp3"), seen);
    }

    @Test
    public void neteaseMusicSearchesAndPlays() throws Exception {
        MusicNeteaseActivity netease = Cards.open("网易云音乐播放器", MusicNeteaseActivity.class);
        String seen = searchAndPlay(netease, netease.binding.textInputLayout, netease.binding.rv, netease.binding.name, "星");
        assertEquals("1|夜空中的星|星光乐队 > 夜空中的星 - 星光乐队 > " + DataSource.toDataSource("https://files.example/music/yekong.mp3"), seen);
    }

    @Test
    public void kugouMusicSearchesAndPlays() throws Exception {
        MusicKgActivity kg = Cards.open("酷狗音乐播放器", MusicKgActivity.class);
        String seen = searchAndPlay(kg, kg.binding.textInputLayout, kg.binding.rv, kg.binding.name, "陈一凡");
        assertEquals("1|稻香田野|陈一凡|2|海边的歌|陈一凡 > 稻香田野 - 陈一凡 > " + DataSource.toDataSource("https://files.example/music/kw1004.mp3"), seen);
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
