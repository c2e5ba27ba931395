package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.List;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.download.AppUtils;
import standin.Routes;
import standin.StandIn;
import testing.Looping;
import testing.Tools;

/** The tools that show their feed on opening: hot search, the daily news, IPTV, a random article, the text dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ToolFeedsTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    private static List<String> data(String kind, String first) {
        return Tools.data(kind).stream().filter(r -> first == null || r[0].equals(first)).map(r -> r[first == null ? 0 : 1]).collect(Collectors.toList());
    }

    @Test
    public void hotSearchShowsTheFeedOfEachTabAndOpensAnEntry() throws Exception {
        HotSearchActivity hot = Tools.open("热搜榜单", HotSearchActivity.class);
        assertEquals(data("hot", "微博").size(), Tools.rows(hot.binding.rv));
        assertEquals(data("hot", "微博"), Tools.texts(hot.binding.rv).stream().filter(data("hot", "微博")::contains).toList());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);   // the refresh header settles before the next tap
        hot.binding.tabs.getTabAt(1).select();
        Looping.until(() -> Tools.texts(hot.binding.rv).containsAll(data("hot", "知乎")));
        assertTrue(standIn.log.get(1).contains("ptag=%E7%9F%A5%E4%B9%8E"));
        Tools.tapRow(hot.binding.rv, 0);
        Intent view = shadowOf(hot).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith(data("hot", "知乎").get(0)));
        hot.binding.tabs.getTabAt(0).select();
        for (int i = 0; i < 500 && !hot.binding.srl.isRefreshing(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);   // 微博 is asked for, its answer not yet run
        }
        hot.binding.tabs.getTabAt(1).select();   // while 微博 still loads: 知乎 is asked for and shown
        Looping.until(() -> standIn.log.size() == 4);
        Looping.until(() -> Tools.texts(hot.binding.rv).containsAll(data("hot", "知乎"))
                && Collections.disjoint(Tools.texts(hot.binding.rv), data("hot", "微博")));
    }

    @Test
    public void newsShowsTodaysBriefing() throws Exception {
        NewsActivity news = Tools.open("每日早报", NewsActivity.class);
        Looping.until(() -> news.binding.date.length() > 0);
        assertEquals(LocalDate.now().toString(), news.binding.date.getText().toString());
        assertEquals(String.join("\n\n", data("news", null)), news.binding.news.getText().toString().trim());
        assertTrue(data("weiyu", null).contains(news.binding.weiyu.getText().toString()));
        assertFalse(AppUtils.loadingDialog.isShowing());
    }

    @Test
    public void iptvListsTheChannelsFiltersThemAndPlaysOne() throws Exception {
        IptvActivity iptv = Tools.open("IPTV电视直播", IptvActivity.class);
        assertEquals(data("tv", null).size(), Tools.rows(iptv.binding.rv));
        iptv.binding.textInputEditText.setText("cctv");
        assertEquals(3, iptv.binding.rv.getAdapter().getItemCount());
        Looping.until(() -> Tools.texts(iptv.binding.rv).contains("CCTV-13 新闻"));
        Tools.tapRow(iptv.binding.rv, 2);
        Intent play = shadowOf(iptv).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("CCTV-13 新闻", play.getStringExtra("title"));
        assertEquals("https://live.example/cctv13.m3u8", play.getStringExtra("url"));
        assertTrue(play.getBooleanExtra("islive", false));
    }

    @Test
    public void randomArticleShowsTitleAuthorAndTextAndRefreshes() throws Exception {
        RandomArticleActivity article = Tools.open("随机一文", RandomArticleActivity.class);
        Looping.until(() -> article.binding.text.length() > 0);
        String[] shown = Tools.data("article").stream().filter(a -> a[0].contentEquals(article.binding.ctl.getTitle())).findFirst().get();
        assertEquals("作者：" + shown[1], article.binding.ctl.getSubtitle().toString());
        assertEquals(shown[2].replace("/", "\n\n"), article.binding.text.getText().toString().trim());
        article.binding.toolbar.getMenu().performIdentifierAction(com.app.htrjk20261998.R.id.refresh, 0);
        Looping.until(() -> standIn.log.size() == 2);
    }

    @Test
    public void plainTextToolsShowTheirAnswerInTheCopyDialog() throws Exception {
        for (String[] tool : new String[][] {{"舔狗日记", "tiangou"}, {"随机笑话", "joke"}}) {
            Activity from = Tools.from();
            app.dialog.ToolLauncher.launchTool(from, tool[0]);
            Dialog loading = ShadowDialog.getLatestDialog();
            Looping.until(() -> ShadowDialog.getLatestDialog() != loading);
            assertFalse(loading.isShowing());
            Dialog copy = ShadowDialog.getLatestDialog();
            assertEquals(tool[0], ((TextView) copy.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertTrue(data(tool[1], null).contains(((TextView) copy.findViewById(android.R.id.message)).getText().toString()));
        }
    }

    @Test
    public void aHostThatDoesNotAnswerClosesTheLoadingDialogAndShowsNothing() throws Exception {
        standIn.close();
        NewsActivity news = Tools.open("每日早报", NewsActivity.class);
        Looping.until(() -> !AppUtils.loadingDialog.isShowing());
        assertEquals("", news.binding.news.getText().toString());
    }
}
