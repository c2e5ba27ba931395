package com.dradadex.xk.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradadex.xk.music.fragment.MusicTwoFragment;
import com.dradadex.xk.music.fragment.PlayListAllFragment;

import android.app.Dialog;
import android.widget.TextView;

import com.dradadex.xk.music.fragment.MusicListFragment;
import com.dradadex.xk.music.fragment.PlayListFragment;
import com.dradadex.xk.music.service.MusicService;
import com.google.android.material.slider.Slider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.Routes;
import standin.StandIn;
import testing.Cards;
import testing.Looping;
import testing.Main;
import testing.MediaSessions;
import testing.Tools;

/** 酷我音乐播放器 (card) / 音乐搜索器 (launcher): playlists, charts, search, the song rows. */
@RunWith(RobolectricTestRunner.class)
public class KuwoMusicTest {
    private StandIn standIn;
    private MusicActivity music;
    private MusicService service;

    @Before
    public void open() throws Exception {
        standIn = Routes.start();
        service = MediaSessions.serve(MusicService.class);
        music = Cards.open("酷我音乐播放器", MusicActivity.class);
        MediaSessions.follow(music);
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    /** Taps tab I and returns its page once it has been resumed (its first load starts then). */
    private <F extends Fragment> F page(int i, Class<F> cls) throws InterruptedException {
        music.binding.tab.getTabAt(i).select();
        Looping.until(() -> Main.find(music, cls) != null && Main.find(music, cls).isResumed());
        return Main.find(music, cls);
    }

    private static String shown(RecyclerView rv) {
        return String.join("|", Tools.texts(rv));
    }

    private RecyclerView songs() throws InterruptedException {
        RecyclerView rv = Main.find(music, MusicListFragment.class).binding.rv;
        Tools.rows(rv);   // waits for the answer
        return rv;
    }

    private boolean asked(String text) {
        return standIn.log.stream().anyMatch(r -> java.net.URLDecoder.decode(r, java.nio.charset.StandardCharsets.UTF_8).contains(text));
    }

    @Test
    public void theHomeShowsTheChartsAndPlaylistsAndAChartOrPlaylistOpensItsSongs() throws Exception {
        RecyclerView rv = page(1, MusicTwoFragment.class).binding.rv;
        Looping.until(() -> shown(rv).contains("飙升榜"));
        assertTrue(shown(rv), shown(rv).contains("午后轻音乐|12.3万|夜晚的星光|9.8万"));
        RecyclerView charts = (RecyclerView) rv.getChildAt(0).findViewById(com.app.htrjk20261998.R.id.rv);
        Tools.tapRow(charts, 0);
        assertEquals(0, music.binding.viewPager.getCurrentItem());
        assertEquals("1|夜空中的星|星光乐队|2|晴天小调|林小雨|3|海边的歌|陈一凡", shown(songs()));
        music.binding.tab.getTabAt(1).select();
        Tools.tapRow(rv, 1);
        RecyclerView list = songs();
        Looping.until(() -> shown(list).startsWith("晴天小调|林小雨|小城故事|林小雨|海边的歌"));
    }

    @Test
    public void allPlaylistsListsTheTagsAndATagsPlaylistsPageByPage() throws Exception {
        PlayListAllFragment all = page(2, PlayListAllFragment.class);
        Looping.until(() -> all.binding.flRv.getChildCount() == 3);
        assertEquals("轻音乐|钢琴|华语", shown(all.binding.flRv));
        Tools.tapRow(all.binding.flRv, 2);
        Looping.until(() -> all.binding.viewPager.getCurrentItem() == 2 && find13(all) != null && find13(all).binding.rv.getAdapter() != null);
        PlayListFragment chinese = find13(all);
        assertEquals(30, chinese.binding.rv.getAdapter().getItemCount());
        chinese.binding.srl.autoLoadMore();
        Looping.until(() -> chinese.binding.rv.getAdapter().getItemCount() == 35);
        assertTrue(asked("pn=2&rn=30&id=13"));
    }

    private static PlayListFragment find13(PlayListAllFragment all) {
        for (Fragment f : all.requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayListFragment p && "13".equals(p.getArguments().getString("id")) && p.isResumed()) return p;
        }
        return null;
    }

    @Test
    public void aSongSearchFromTheLauncherLoadsMoreAndAnEmptyOneShowsNoRows() throws Exception {
        music = Tools.open("音乐搜索器", MusicActivity.class);
        Tools.query(music.binding.searchLayout, "练习曲");
        RecyclerView rv = songs();
        assertEquals(30, rv.getAdapter().getItemCount());
        assertTrue(shown(rv).startsWith("练习曲1|钢琴社|练习曲2"));
        Main.find(music, MusicListFragment.class).binding.srl.autoLoadMore();
        Looping.until(() -> rv.getAdapter().getItemCount() == 40);
        Tools.query(music.binding.searchLayout, "没有这首歌");
        Looping.until(() -> rv.getAdapter().getItemCount() == 0);
        assertTrue(asked("all=没有这首歌"));
    }

    @Test
    public void moreOnASongShowsItsLyric() throws Exception {
        Tools.query(music.binding.searchLayout, "晴天");
        RecyclerView rv = songs();
        rv.getChildAt(0).findViewById(com.app.htrjk20261998.R.id.more).performClick();
        Looping.until(() -> asked("musicId=1001") && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).length() > 0);
        Dialog lyric = ShadowDialog.getLatestDialog();
        assertEquals("晴天的风吹过小城\n我在窗前等你", ((TextView) lyric.findViewById(android.R.id.message)).getText().toString().trim());
    }

    private static final String SONG = "https://files.example/music/kw%s.mp3";

    /** Taps song row I and returns the player sheet once it shows the song TITLE. */
    private Dialog play(RecyclerView rv, int i, String title) throws InterruptedException {
        Tools.tapRow(rv, i);
        Looping.until(() -> Tools.sheet(title) != null);
        return Tools.sheet(title);
    }

    @Test
    public void aSearchedSongAndAPlaylistsSongPlayInThePlayerSheet() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(String.format(SONG, 1001)), new ShadowMediaPlayer.MediaInfo(180000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(String.format(SONG, 1003)), new ShadowMediaPlayer.MediaInfo(200000, 0));
        Tools.query(music.binding.searchLayout, "晴天");
        TextView button = play(songs(), 0, "晴天小调").findViewById(com.app.htrjk20261998.R.id.button1);
        Looping.until(() -> service.player.isPlaying());
        assertTrue(asked("antiserver.kuwo.cn/anti.s?response=url&rid=MUSIC_1001&"));
        assertEquals(DataSource.toDataSource(String.format(SONG, 1001)), shadowOf(service.player).getDataSource());
        assertEquals("暂停", button.getText().toString());
        Slider slider = Tools.sheet("晴天小调").findViewById(com.app.htrjk20261998.R.id.seekbar);
        assertEquals(180000f, slider.getValueTo(), 0f);
        button.performClick();
        Looping.until(() -> "播放".equals(button.getText().toString()));
        assertFalse(service.player.isPlaying());

        RecyclerView home = page(1, MusicTwoFragment.class).binding.rv;
        Looping.until(() -> shown(home).contains("夜晚的星光"));
        Tools.tapRow(home, 1);
        RecyclerView list = songs();
        Looping.until(() -> shown(list).startsWith("晴天小调|林小雨|小城故事"));
        play(list, 1, "小城故事");
        Looping.until(() -> service.player.isPlaying());
        assertEquals(DataSource.toDataSource(String.format(SONG, 1003)), shadowOf(service.player).getDataSource());
    }

    @Test
    public void aChartsSongPlaysWithTheChartAsItsQueue() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(String.format(SONG, 1001)), new ShadowMediaPlayer.MediaInfo(180000, 0));
        RecyclerView home = page(1, MusicTwoFragment.class).binding.rv;
        Looping.until(() -> shown(home).contains("飙升榜"));
        Tools.tapRow((RecyclerView) home.getChildAt(0).findViewById(com.app.htrjk20261998.R.id.rv), 0);
        play(songs(), 1, "晴天小调");
        Looping.until(() -> service.player.isPlaying());
        assertEquals(DataSource.toDataSource(String.format(SONG, 1001)), shadowOf(service.player).getDataSource());
        assertEquals("[夜空中的星, 晴天小调, 海边的歌]", MusicActivity.playList.stream().map(song -> song.get("name")).toList().toString());
    }

    @Test
    public void aSongWhoseStreamHostDoesNotAnswerDoesNotPlay() throws Exception {
        Tools.query(music.binding.searchLayout, "晴天");
        RecyclerView rv = songs();
        standIn.close();
        TextView button = play(rv, 0, "晴天小调").findViewById(com.app.htrjk20261998.R.id.button1);
        Looping.until(() -> "播放失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(service.player.isPlaying());
        assertEquals("播放", button.getText().toString());
    }
}
