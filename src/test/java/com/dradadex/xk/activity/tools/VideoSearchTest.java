package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.download.AppUtils;
import standin.Routes;
import standin.StandIn;
import testing.Looping;
import testing.Tools;

/** 影视搜索: the search, a title's episodes by line, an episode handed to the player; a search with no result. */
@RunWith(RobolectricTestRunner.class)
public class VideoSearchTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    @Test
    public void searchOpensATitleWhoseEpisodeGoesToThePlayer() throws Exception {
        VideoSearchActivity search = Tools.open("影视搜索", VideoSearchActivity.class);
        Tools.query(search.binding.textInputLayout, "山");
        assertEquals(2, Tools.rows(search.binding.rv));
        assertTrue(Tools.texts(search.binding.rv).containsAll(List.of("山河故人", "HD国语", "山海情", "全23集")));
        Tools.tapRow(search.binding.rv, 1);
        VideoDetailsActivity details = Tools.follow(search, VideoDetailsActivity.class);
        assertEquals("山海情", details.binding.ctl.getTitle().toString());
        assertEquals(3, Tools.rows(details.binding.rv));
        assertEquals(2, details.binding.tabs.getTabCount());
        assertEquals("线路2", details.binding.tabs.getTabAt(1).getText().toString());
        assertEquals(List.of("第1集", "第2集", "第3集"), Tools.texts(details.binding.rv));
        Tools.tapRow(details.binding.rv, 1);
        Looping.until(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://live.example/vod/102-1-2.m3u8", play.getStringExtra("url"));
        assertEquals("山海情-第2集", play.getStringExtra("title"));
        assertFalse(play.getBooleanExtra("islive", true));
        assertTrue(standIn.log.contains("GET https://www.ikunyy.com/vodplay/102-1-2.html"));
    }

    @Test
    public void aSearchWithNoResultShowsAnEmptyList() throws Exception {
        VideoSearchActivity search = Tools.open("影视搜索", VideoSearchActivity.class);
        Tools.query(search.binding.textInputLayout, "不存在的片");
        Looping.until(() -> search.binding.rv.getAdapter() != null);
        assertEquals(0, search.binding.rv.getAdapter().getItemCount());
        assertFalse(AppUtils.loadingDialog.isShowing());
    }
}
