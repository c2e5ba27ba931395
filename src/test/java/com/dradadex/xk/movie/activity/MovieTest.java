package com.dradadex.xk.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htrjk20261998.R;
import com.dradadex.xk.activity.tools.PlayerActivity;
import com.dradadex.xk.databinding.FragmentMovieBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.Routes;
import standin.StandIn;
import testing.Looping;
import testing.Tools;

/** 影视大全: the tabs' poster grids, a poster or the search box → the sources' results → details → an episode's choices. */
@RunWith(RobolectricTestRunner.class)
public class MovieTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    /** MovieActivity as the card 影视大全 opens it, its pager filled. */
    private static MovieActivity movies() throws Exception {
        MovieActivity a = Robolectric.buildActivity(MovieActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class)).setup().get();
        Looping.until(() -> a.binding.viewPager.getAdapter() != null);
        return a;
    }

    /** The grid on the pager's page POSITION. */
    private static FragmentMovieBinding page(ViewPager2 pager, int position) throws Exception {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        Looping.until(() -> pages.findViewHolderForAdapterPosition(position) != null
                && pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.srl) != null);
        return FragmentMovieBinding.bind(pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.srl));
    }

    private static void loadMore(FragmentMovieBinding grid, int rows) throws Exception {
        grid.srl.autoLoadMore();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Looping.until(() -> grid.rv.getAdapter().getItemCount() == rows);
        grid.rv.scrollToPosition(rows - 1);
        testing.ToolPage.layout(grid.rv);   // a tall screen: every row of a short list in view
    }

    /** The search screen for NAME, typed into 影视大全's search box. */
    private static MovieSearchActivity search(String name) throws Exception {
        MovieActivity a = movies();
        a.binding.textInputEditText.setText(name);
        a.binding.fab.performClick();
        return Tools.follow(a, MovieSearchActivity.class);
    }

    /** Searches 长 and opens the first source's result ROW. */
    private MovieDetailsActivity details(int row) throws Exception {
        MovieSearchActivity s = search("长");
        FragmentMovieBinding grid = page(s.binding.viewPager, 0);
        Tools.rows(grid.rv);
        Tools.tapRow(grid.rv, row);
        return Tools.follow(s, MovieDetailsActivity.class);
    }

    /** Taps episode ROW: the 操作方式 dialog. */
    private static AlertDialog episode(MovieDetailsActivity d, int row) throws Exception {
        Tools.rows(d.binding.rv);
        Tools.tapRow(d.binding.rv, row);
        ShadowLooper.idleMainLooper();   // the show listener joins the buttons
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void tabsShowPostersAndLoadTheNextPage() throws Exception {
        MovieActivity a = movies();
        assertEquals("影视大全", a.binding.ctl.getTitle().toString());
        assertEquals(6, a.binding.tab.getTabCount());
        assertEquals("美剧", a.binding.tab.getTabAt(5).getText().toString());
        FragmentMovieBinding tv = page(a.binding.viewPager, 0);
        assertEquals(30, Tools.rows(tv.rv));
        assertTrue(Tools.texts(tv.rv).containsAll(List.of("繁花", "30集全")));
        loadMore(tv, 32);
        assertTrue(Tools.texts(tv.rv).contains("人生之路"));
        assertTrue(standIn.log.stream().anyMatch(l -> l.contains("page_start=30")));
        a.binding.tab.getTabAt(1).select();
        FragmentMovieBinding films = page(a.binding.viewPager, 1);
        assertEquals(3, Tools.rows(films.rv));
        assertTrue(Tools.texts(films.rv).containsAll(List.of("流浪地球2", "8.3分")));
    }

    @Test
    public void aPosterSearchesItsTitle() throws Exception {
        MovieActivity a = movies();
        FragmentMovieBinding tv = page(a.binding.viewPager, 0);
        Tools.rows(tv.rv);
        Tools.tapRow(tv.rv, 1);
        assertEquals("漫长的季节", Tools.follow(a, MovieSearchActivity.class).binding.searchEdit.getText().toString());
    }

    @Test
    public void theSearchBoxNeedsText() throws Exception {
        MovieActivity a = movies();
        a.binding.fab.performClick();
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void eachSourceShowsItsResultsPageByPage() throws Exception {
        MovieSearchActivity s = search("长");
        assertEquals(13, s.binding.flRv.getAdapter().getItemCount());
        FragmentMovieBinding ff = page(s.binding.viewPager, 0);
        assertEquals(3, Tools.rows(ff.rv));
        loadMore(ff, 5);
        assertTrue(Tools.texts(ff.rv).contains("长安三万里"));
        assertTrue(standIn.log.contains("GET https://cj.ffzyapi.com/api.php/provide/vod/?ac=detail&wd=%E9%95%BF&pg=2"));
        Tools.tapRow(s.binding.flRv, 1);
        assertEquals(1, s.binding.viewPager.getCurrentItem());
        FragmentMovieBinding tk = page(s.binding.viewPager, 1);
        assertEquals(1, Tools.rows(tk.rv));
        assertTrue(Tools.texts(tk.rv).containsAll(List.of("漫长的季节", "已完结")));
    }

    @Test
    public void aSearchNoSourceAnswersLeavesTheGridsEmpty() throws Exception {
        MovieSearchActivity s = search("长");
        Tools.rows(page(s.binding.viewPager, 0).rv);
        s.binding.searchEdit.setText("");
        shadowOf(s).clickMenuItem(0);
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        s.binding.searchEdit.setText("不存在的片");
        shadowOf(s).clickMenuItem(0);
        FragmentMovieBinding ff = page(s.binding.viewPager, 0);
        Looping.until(() -> ff.rv.getAdapter() != null);
        assertEquals(0, ff.rv.getAdapter().getItemCount());
        assertTrue(standIn.log.stream().anyMatch(l -> l.startsWith("GET https://m3u8.tiankongapi.com/") && l.contains("pg=1")
                && l.contains("wd=%E4%B8%8D%E5%AD%98")));
    }

    @Test
    public void aResultShowsItsDetailsAndAnEpisodePlaysOutsideOrInTheApp() throws Exception {
        MovieDetailsActivity d = details(1);
        assertEquals("长安十二时辰", d.binding.name.getText().toString());
        assertEquals("上元节前十二个时辰，张小敬奉命追查长安城中的阴谋。", d.binding.content.getText().toString().trim());
        assertEquals("48集全", d.binding.remarks.getText().toString());
        assertEquals("2019", d.binding.pubdate.getText().toString());
        assertEquals(List.of("第1集", "第2集"), Tools.texts(d.binding.rv));
        AlertDialog dialog = episode(d, 1);
        assertEquals("https://files.example/vod/103-2.m3u8", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // 外部播放: another app, the dialog stays
        Intent outside = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " video/* https://files.example/vod/103-2.m3u8",
                outside.getAction() + " " + outside.getType() + " " + outside.getData());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent play = shadowOf(d).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://files.example/vod/103-2.m3u8", play.getStringExtra("url"));
        assertEquals("第2集", play.getStringExtra("title"));
        assertFalse(play.getBooleanExtra("islive", true));
    }

    @Test
    public void copyLinkPutsTheEpisodeOnTheClipboard() throws Exception {
        MovieDetailsActivity d = details(0);
        AlertDialog dialog = episode(d, 0);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ClipboardManager cm = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://files.example/vod/102-1.m3u8", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
