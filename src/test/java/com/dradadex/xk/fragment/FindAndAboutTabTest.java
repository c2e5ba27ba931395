package com.dradadex.xk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.htrjk20261998.R;
import com.dradadex.app.BrowserActivity;
import com.dradadex.app.DownActivity;
import com.dradadex.app.MainActivity;
import com.dradadex.app.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;
import testing.Views;

/** The find tab (ThreeFragment, one RecyclerFragment per 网站分类 entry) and the about tab (FourFragment). */
@RunWith(RobolectricTestRunner.class)
public class FindAndAboutTabTest {
    private StandIn standIn;
    private MainActivity main;

    @Before
    public void open() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        main = Main.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void oneTabPerSiteCategoryWhoseLinksOpenAsTheirOpeningModeSays() throws Exception {
        ThreeFragment find = Main.tab(main, R.id.find, ThreeFragment.class);
        Looping.until(() -> find.binding.tabs.getTabCount() == 2);
        assertEquals("学习资料", find.binding.tabs.getTabAt(1).getText().toString());
        RecyclerFragment[] sites = new RecyclerFragment[1];
        Looping.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {   // the pages belong to the activity
                if (f instanceof RecyclerFragment && f.isResumed()) sites[0] = (RecyclerFragment) f;
            }
            return sites[0] != null && sites[0].binding.rv.getAdapter() != null;
        });
        assertEquals("在线翻译|天气预报|快递查询|", Views.texts(sites[0].binding.rv));
        Views.row(sites[0].binding.rv, 0).performClick();
        Intent browser = next();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://web.example/translate", browser.getStringExtra("网址"));
        Views.row(sites[0].binding.rv, 2).performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://web.example/express", String.valueOf(view.getData()));
    }

    @Test
    public void findSharesTheShareTextAndBackOnItAsksOnceMoreBeforeLeaving() throws Exception {
        ThreeFragment find = Main.tab(main, R.id.find, ThreeFragment.class);
        find.binding.iconCard.performClick();
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(StartActivity.config.get("分享内容"), send.getStringExtra(Intent.EXTRA_TEXT));
        main.onBackPressed();
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backOnTheFindTabGoesOnePageBackInItsWebContent() throws Exception {
        ThreeFragment find = Main.tab(main, R.id.find, ThreeFragment.class);
        find.mAgentWeb = com.just.agentweb.AgentWeb.with(main).setAgentWebParent(new android.widget.FrameLayout(main), new android.widget.FrameLayout.LayoutParams(-1, -1))
                .createAgentWeb().ready().go("https://web.example/translate");
        android.webkit.WebView web = find.mAgentWeb.getWebView();
        shadowOf(web).pushEntryToHistory("https://web.example/translate");
        shadowOf(web).pushEntryToHistory("https://web.example/weather");
        shadowOf(web).pushEntryToHistory("https://web.example/express");
        main.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals("https://web.example/weather", web.getUrl());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aboutShowsTheConfigOptionsWhichOpenTheDownloadsAndTheirLinks() throws Exception {
        FourFragment about = Main.tab(main, R.id.about, FourFragment.class);
        assertEquals("下载管理", about.binding.title1.getText().toString());
        assertEquals("关于我们", about.binding.title3.getText().toString());
        assertEquals(View.GONE, about.binding.option6.getVisibility());
        about.binding.option1.performClick();
        assertEquals(DownActivity.class.getName(), next().getComponent().getClassName());
        about.binding.option2.performClick();
        Intent browser = next();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("意见反馈", browser.getStringExtra("标题"));
        assertEquals("https://web.example/feedback", browser.getStringExtra("网址"));
    }

    @Test
    public void theAppIconOffersTheLauncherIcons() throws Exception {
        FourFragment about = Main.tab(main, R.id.about, FourFragment.class);
        about.binding.iconCard.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("更换图标", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(dialog.isShowing());
    }
}
