package com.dradadex.xk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htrjk20261998.R;
import com.google.android.material.slider.Slider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.Routes;
import standin.StandIn;
import testing.Looping;
import testing.Tools;

/**
 * The Kuwo and NetEase search fragments (MusicOneFragment, MusicTwoFragment). No screen of the app adds them
 * yet, so they are shown in a plain screen, given the keyword as a host's search box would.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicSearchFragmentsTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = Routes.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    private static void show(Fragment page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void kuwoSearchPlaysTheSongInTheSheetWithItsSlider() throws Exception {
        MusicOneFragment kuwo = new MusicOneFragment("晴天");
        show(kuwo);
        RecyclerView rv = kuwo.binding.rv;
        Looping.until(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        assertEquals("晴天小调|林小雨", String.join("|", Tools.texts(rv)));
        Tools.tapRow(rv, 0);
        Looping.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.seekbar) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("晴天小调", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertEquals(DataSource.toDataSource("https://files.example/music/kw1001.mp3"), shadowOf(kuwo.mediaPlayer).getDataSource());
        Slider slider = sheet.findViewById(R.id.seekbar);
        Looping.until(() -> slider.getValueTo() == 180000f);
        assertTrue(standIn.log.stream().anyMatch(r -> r.contains("antiserver.kuwo.cn/anti.s?response=url&rid=MUSIC_1001")));
    }

    @Test
    public void neteaseSearchPlaysTheTappedSong() throws Exception {
        MusicTwoFragment netease = new MusicTwoFragment("星");
        show(netease);
        RecyclerView rv = netease.binding.rv;
        Looping.until(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        assertEquals("夜空中的星|[星光乐队]", String.join("|", Tools.texts(rv)));
        Tools.tapRow(rv, 0);
        assertEquals(DataSource.toDataSource("https://files.example/music/kw1002.mp3"), shadowOf(netease.mediaPlayer).getDataSource());
    }

    @Test
    public void aSearchWithNoResultShowsNoRows() throws Exception {
        MusicOneFragment kuwo = new MusicOneFragment("没有这首歌");
        show(kuwo);
        Looping.until(() -> standIn.log.stream().anyMatch(r -> r.contains("search.kuwo.cn")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(kuwo.binding.rv.getAdapter() == null || kuwo.binding.rv.getAdapter().getItemCount() == 0);
    }
}
