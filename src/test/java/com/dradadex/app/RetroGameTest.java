package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradadex.xk.activity.tools.GameSearchActivity;
import com.dradadex.xk.fragment.GameFragment;
import com.dradadex.xk.fragment.SniffWebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import standin.Routes;
import standin.StandIn;
import testing.Cards;
import testing.Looping;
import testing.Main;
import testing.Tools;
import testing.Views;

/** 怀旧游戏 (GameActivity, nothing in the app starts it): the tabs' game grids, the menu's search, and the sniffer host SearchActivity. */
@RunWith(RobolectricTestRunner.class)
public class RetroGameTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    /** The grid of the tab whose address ends with QUERY (null until the pager has made it). */
    private static RecyclerView grid(GameActivity games, String query) {
        for (androidx.fragment.app.Fragment f : games.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameFragment && f.getArguments().getString("url").endsWith(query)) return ((GameFragment) f).binding.rv;
        }
        return null;
    }

    @Test
    public void eachTabListsTheGamesOfItsTagAndTheMenuOpensTheSearch() throws Exception {
        GameActivity games = Cards.open("小霸王游戏", GameActivity.class);
        assertEquals("FC游戏", games.binding.tab.getTabAt(1).getText().toString());
        String[] tabs = {"tag=9&e=", "tag=0&e=0", "tag=&e=2", "tag=&e=5", "tag=&e=7", "tag=&e=3"};
        Looping.until(() -> java.util.Arrays.stream(tabs).allMatch(t -> grid(games, t) != null && grid(games, t).getAdapter() != null
                && grid(games, t).getAdapter().getItemCount() > 0));
        RecyclerView arcade = grid(games, "tag=9&e=");
        assertEquals(30, arcade.getAdapter().getItemCount());
        RecyclerView.Adapter<?> first = arcade.getAdapter();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) arcade.getParent()).autoRefresh();
        Looping.until(() -> arcade.getAdapter() != first);   // the second page=0 answer is in
        assertEquals(30, arcade.getAdapter().getItemCount());   // replaced, not appended again (60)
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) arcade.getParent()).autoLoadMore();
        Looping.until(() -> arcade.getAdapter().getItemCount() == 35);
        assertTrue(standIn.log.contains("GET https://www.yikm.net/nes?page=30&tag=9&e="));
        assertEquals("超级马里奥", ((TextView) Views.row(grid(games, "tag=0&e=0"), 0).findViewById(com.app.htrjk20261998.R.id.txt1)).getText().toString());
        assertTrue(standIn.log.contains("GET https://www.yikm.net/nes?page=0&tag=0&e=0"));
        shadowOf(games).clickMenuItem(0);
        assertEquals(GameSearchActivity.class.getName(), shadowOf(games).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSearchWithNoResultListsNothing() throws Exception {
        GameSearchActivity search = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        Tools.query(search.binding.textInputLayout, "不存在的游戏");
        Looping.until(() -> search.binding.rv.getAdapter() != null);
        assertEquals(0, search.binding.rv.getAdapter().getItemCount());
        Tools.query(search.binding.textInputLayout, "马里奥");
        Looping.until(() -> search.binding.rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theSnifferListsEachPictureThePageLoads() throws Exception {
        SearchActivity sniffer = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("url", "https://web.example/page")).setup().get();
        SniffWebFragment web = Main.find(sniffer, SniffWebFragment.class);
        ShadowWebView page = shadowOf(web.mAgentWeb.getWebCreator().getWebView());
        assertEquals("https://web.example/page", page.getLastLoadedUrl());
        page.getWebViewClient().onLoadResource(web.mAgentWeb.getWebCreator().getWebView(), "https://img.example/cat.png");
        page.getWebViewClient().onLoadResource(web.mAgentWeb.getWebCreator().getWebView(), "https://web.example/style.css");
        Looping.until(() -> "图片+1".equals(String.valueOf(sniffer.getBinding().tabs.getTabAt(1).getText())));
        assertEquals(1, sniffer.sniffImageFragment.binding.rv.getAdapter().getItemCount());
        assertEquals("视频(0)", sniffer.getBinding().tabs.getTabAt(2).getText().toString());
    }
}
