package com.dradadex.xk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htrjk20261998.R;
import com.dradadex.app.AppDetailsActivity;
import com.dradadex.app.BrowserActivity;
import com.dradadex.app.MainActivity;
import com.dradadex.app.SearchAppActivity;
import com.dradadex.app.StartActivity;
import com.dradadex.app.VideoParseActivity;
import com.dradadex.xk.activity.tools.BrowserHideActivity;
import com.dradadex.xk.activity.tools.ToolsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.HashMap;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;
import testing.Views;

/** The home tab (OneFragment with its tool cards): texts, share, search, banner, links, 最近更新, tools. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private StandIn standIn;
    private MainActivity main;
    private OneFragment home;

    @Before
    public void open() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        main = Main.start();
        home = Main.tab(main, R.id.home, OneFragment.class);
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void headerShowsTheConfigTextsAndTheScrollingNotice() {
        assertEquals(StartActivity.config.get("界面一标题"), home.binding.title.getText().toString());
        assertEquals(StartActivity.config.get("界面一副标题"), home.binding.subtitle.getText().toString());
        assertEquals(StartActivity.config.get("首页文字"), home.binding.text.getText().toString());
        assertEquals(StartActivity.config.get("首页滚动公告"), ReflectionHelpers.getField(home.binding.gdtz, "content"));
    }

    @Test
    public void shareSendsTheShareTextAndSearchOpensTheSearchScreen() {
        home.binding.iconCard.performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(StartActivity.config.get("分享内容"), send.getStringExtra(Intent.EXTRA_TEXT));
        home.binding.searchCard.performClick();
        assertEquals(SearchAppActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aBannerPageOpensItsLinkInTheBrowser() {
        ViewGroup banner = home.binding.banner;
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 480);
        RecyclerView pages = (RecyclerView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        View shown = pages.getChildAt(0);
        HashMap<String, Object> item = StartActivity.banner.get(pages.getChildAdapterPosition(shown));
        shown.performClick();
        Intent opened = next();
        if ("内置".equals(item.get("打开方式"))) {
            assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(item.get("链接"), opened.getStringExtra("网址"));
        } else {
            assertEquals(item.get("链接"), String.valueOf(opened.getData()));
        }
    }

    @Test
    public void aHomeLinkOpensInTheBrowserWhenBuiltInElseInTheSystem() {
        assertTrue(Views.texts(home.binding.rv).contains("使用教程|第一次用？看这里|"));
        Views.row(home.binding.rv, 0).performClick();
        Intent browser = next();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("使用教程", browser.getStringExtra("标题"));
        assertEquals("https://web.example/help", browser.getStringExtra("网址"));
        Views.row(home.binding.rv, 2).performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://web.example/translate", String.valueOf(view.getData()));
    }

    @Test
    public void recentlyUpdatedListsTheFolderFilesOfMinutesAndHoursAndOpensTheirDetails() throws Exception {
        Looping.until(() -> home.binding.rvRecentlyUpdatedList.getAdapter() != null);
        String shown = Views.texts(home.binding.rvRecentlyUpdatedList);
        assertTrue(shown, shown.contains("扫码助手") && shown.contains("手电筒") && !shown.contains("计算器Pro"));
        Views.row(home.binding.rvRecentlyUpdatedList, 1).performClick();
        Intent details = next();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("手电筒", details.getStringExtra("title"));
        assertEquals("https://pan.example.com/i7a02", details.getStringExtra("url"));
    }

    @Test
    public void theToolCardsOpenTheToolsPageAndTheTools() {
        HomeToolsFragment cards = (HomeToolsFragment) home.getChildFragmentManager().findFragmentById(R.id.homeTools);
        cards.binding.tools.performClick();
        assertEquals(ToolsActivity.class.getName(), next().getComponent().getClassName());
        cards.binding.zyj.performClick();
        Intent resources = next();
        assertEquals(BrowserHideActivity.class.getName(), resources.getComponent().getClassName());
        assertEquals("http://api.example/zyj/sc.php", resources.getStringExtra("网址"));
        ToolFragment tools = (ToolFragment) home.getChildFragmentManager().findFragmentById(R.id.toolList);
        View parse = Views.row(tools.binding.rv, 7);
        assertTrue(Views.texts(parse).contains("影视解析"));
        parse.performClick();
        assertEquals(VideoParseActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theHoroscopeCardShowsTheSignsFortuneAndAPickedSignReplacesIt() throws Exception {
        HomeToolsFragment cards = (HomeToolsFragment) home.getChildFragmentManager().findFragmentById(R.id.homeTools);
        Looping.until(() -> cards.binding.horoscopeTitle.length() > 0);
        assertEquals("摩羯座今日运势", cards.binding.horoscopeTitle.getText().toString());
        assertEquals("12.22-1.19", cards.binding.horoscopeText.getText().toString());
        assertTrue(cards.binding.horoscopeContent.getText().toString().startsWith("摩羯座" + LocalDate.now().getMonthValue() + "月"));
        cards.binding.horoscope.performClick();
        Looping.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        RecyclerView signs = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Looping.until(() -> signs.getChildCount() > 0);
        assertEquals(12, signs.getAdapter().getItemCount());
        View aries = Views.row(signs, 0);
        assertEquals("白羊座|", Views.texts(aries));
        aries.findViewById(R.id.cardview).performClick();
        Looping.until(() -> "白羊座今日运势".equals(cards.binding.horoscopeTitle.getText().toString()));
        assertEquals("https://m.xzw.com/fortune/aries/", main.getSharedPreferences("sp", 0).getString("horoscope", null));
    }
}
