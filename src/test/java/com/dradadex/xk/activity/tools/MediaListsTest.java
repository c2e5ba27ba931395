package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.dradadex.app.DownActivity;
import com.dradadex.xk.fragment.AvatarFragament;
import com.dradadex.xk.fragment.VideoListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;
import testing.Views;

/**
 * The lists nothing in the app starts (VideoActivity, LiveListActivity), the avatars (头像大全) whose tap saves the
 * picture, and the resource page of the 资源站 card (BrowserHideActivity) whose download links go to the downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaListsTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    @Test
    public void videoCategoriesBecomeTabsWhoseVideosPlayInThePlayer() throws Exception {
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class, new Intent()
                .putExtra("name", "影视").putExtra("url", "https://vod.example/xml?ac=videolist&t=")).setup().get();
        Looping.until(() -> videos.binding.tabs.getTabCount() == 2);
        assertEquals("动漫", videos.binding.tabs.getTabAt(1).getText().toString());
        Looping.until(() -> Main.find(videos, VideoListFragment.class) != null && Main.find(videos, VideoListFragment.class).binding.rv.getAdapter() != null);
        RecyclerView rv = Main.find(videos, VideoListFragment.class).binding.rv;
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(standIn.log.contains("GET https://vod.example/xml?ac=videolist&t=1&pg=1"));
        Views.row(rv, 1).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("深海", play.getStringExtra("title"));
        assertEquals("https://live.example/vod/deepsea.m3u8", play.getStringExtra("url"));
    }

    @Test
    public void moreVideosAreAddedPageByPageAndAnEmptyPageAddsNone() throws Exception {
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class, new Intent()
                .putExtra("url", "https://vod.example/xml?ac=videolist&t=")).setup().get();
        Looping.until(() -> Main.find(videos, VideoListFragment.class) != null && Main.find(videos, VideoListFragment.class).binding.rv.getAdapter() != null);
        VideoListFragment list = Main.find(videos, VideoListFragment.class);
        list.binding.srl.autoLoadMore();
        Looping.until(() -> list.binding.rv.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // the loading footer closes
        list.binding.srl.autoLoadMore();
        Looping.until(() -> standIn.log.contains("GET https://vod.example/xml?ac=videolist&t=1&pg=3"));
        Looping.waitFor(() -> false, 500);
        assertEquals(4, list.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void aLiveRoomOpensTheLivePlayer() throws Exception {
        LiveListActivity rooms = Robolectric.buildActivity(LiveListActivity.class, new Intent()
                .putExtra("name", "直播").putExtra("url", "https://vod.example/live.json")).setup().get();
        Looping.until(() -> rooms.binding.rv.getAdapter() != null);
        assertEquals(2, rooms.binding.rv.getAdapter().getItemCount());
        Views.row(rooms.binding.rv, 1).performClick();
        Intent play = shadowOf(rooms).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://live.example/music.m3u8", play.getStringExtra("url"));
        assertTrue(play.getBooleanExtra("islive", false));
    }

    @Test
    public void theResourcePageLoadsAndALinkGoesToTheDownloads() throws Exception {
        BrowserHideActivity page = Robolectric.buildActivity(BrowserHideActivity.class,
                new Intent().putExtra("网址", "http://api.example/zyj/sc.php")).setup().get();
        assertEquals("http://api.example/zyj/sc.php", shadowOf(page.binding.webView).getLastLoadedUrl());
        shadowOf(page.binding.webView).getDownloadListener().onDownloadStart("https://files.example/a.apk", "UA", "", "application/vnd.android.package-archive", 2048);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
