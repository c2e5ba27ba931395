package com.dradadex.xk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.htrjk20261998.R;
import com.dradadex.app.BrowserActivity;
import com.dradadex.app.DownActivity;
import com.dradadex.app.GameDetailsActivity;
import com.dradadex.app.MainActivity;
import com.dradadex.app.SearchAppActivity;
import com.dradadex.app.StartActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;
import testing.Views;

/** The games tab (FiveFragment, one GameListFragment per category of the game API). */
@RunWith(RobolectricTestRunner.class)
public class GamesTabTest {
    private StandIn standIn;
    private MainActivity main;
    private FiveFragment games;

    @Before
    public void open() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        main = Main.start();
        games = Main.tab(main, R.id.game, FiveFragment.class);
        Looping.until(() -> games.binding.flRv.getAdapter() != null);
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    /** The list of category i once its first page is shown. */
    private GameListFragment list(int i) throws InterruptedException {
        GameListFragment[] found = new GameListFragment[1];
        Looping.until(() -> {
            for (Fragment f : games.getChildFragmentManager().getFragments()) {
                if (f instanceof GameListFragment && ((GameListFragment) f).tabIndex == i && ((GameListFragment) f).adapter.getItemCount() > 0) {
                    found[0] = (GameListFragment) f;
                }
            }
            return found[0] != null && found[0].binding.srl.getState() == RefreshState.None;
        });
        return found[0];
    }

    @Test
    public void categoriesWithTheirBadgesAndTheFirstPageWithItsAdAndNewMarks() throws Exception {
        assertEquals(StartActivity.config.get("界面五标题"), games.binding.title.getText().toString());
        assertEquals("休闲益智|+1|动作冒险|+1|棋牌桌游|", Views.texts(games.binding.flRv));
        String rows = Views.texts(list(0).binding.rv);
        assertTrue(rows, rows.startsWith("加入玩家交流群|") && rows.contains("|置顶|") && rows.contains("消消乐乐园|") && rows.indexOf("新版本") > rows.indexOf("查看")
                && rows.indexOf("新版本") < rows.indexOf("数独大师") && rows.indexOf("新版本") == rows.lastIndexOf("新版本") && rows.contains("成语接龙"));
        assertTrue(standIn.log.contains("GET https://game-a.example/api/software/by-category/1?page=1&limit=20"));
        Views.row(games.binding.flRv, 2).performClick();
        assertTrue(Views.texts(list(2).binding.rv).contains("中国象棋"));
    }

    @Test
    public void aGameOpensItsDetailsAndAnAdItsLink() throws Exception {
        GameListFragment list = list(0);
        Views.row(list.binding.rv, 1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("消消乐乐园", details.getStringExtra("title"));
        assertTrue(details.getStringExtra("download_links_json").contains("https://files.example/xiaoxiao.apk"));
        Views.row(list.binding.rv, 0).performClick();
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("https://web.example/group", ad.getStringExtra("网址"));
    }

    @Test
    public void aGameInARowViewThatShowedTheAdLosesTheAdsButton() throws Exception {
        GameListFragment list = list(0);
        com.dradadex.xk.base.BaseAdapter.Holder reused = list.adapter.createViewHolder(list.binding.rv, 0);
        list.adapter.bindViewHolder(reused, 0);   // the ad: 查看 in red
        list.adapter.bindViewHolder(reused, 1);   // a game in the same row view
        com.google.android.material.button.MaterialButton button = reused.itemView.findViewById(R.id.materialbutton1);
        assertEquals("", button.getText().toString());
        assertEquals(main.getColor(R.color.color_primary), button.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void aLaterPageWithoutDataEndsLoadMoreAndKeepsTheShownList() throws Exception {
        GameListFragment list = list(0);
        String rows = Views.texts(list.binding.rv);
        new GameListPageTask(list, 2).onResult(200, "{\"code\":200}");
        assertEquals(View.VISIBLE, list.binding.rv.getVisibility());
        assertEquals(rows, Views.texts(list.binding.rv));
        assertEquals(1, list.pg);
    }

    @Test
    public void aRouteThatDoesNotAnswerShowsTheChooserWhoseOtherLineLoadsAndRefreshes() throws Exception {
        GameListFragment list = list(0);
        standIn.close();
        list.binding.fab.performClick();
        Looping.until(() -> list.binding.layout.getVisibility() == View.VISIBLE && list.binding.srl.getState() == RefreshState.None);
        list.binding.sx.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        standIn = Routes.start();
        shadowOf(chooser.getListView()).performItemClick(1);
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn lineB = standIn;
        Looping.until(() -> lineB.log.contains("GET https://game-b.example/api/software/by-category/1?page=1&limit=20")
                && list.binding.srl.getState() == RefreshState.None);
        assertEquals(View.VISIBLE, list.binding.rv.getVisibility());
        assertTrue(Views.texts(list.binding.rv).contains("消消乐乐园"));
    }

    @Test
    public void theSearchCardOpensGameSearchWithTheCategoriesAndTheOtherTheDownloads() {
        games.binding.searchCard.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchAppActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("game", search.getStringExtra("searchType"));
        assertTrue(search.getStringExtra("categories").contains("棋牌桌游"));
        games.binding.iconCard.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
