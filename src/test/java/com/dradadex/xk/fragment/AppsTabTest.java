package com.dradadex.xk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.htrjk20261998.R;
import com.dradadex.app.AppDetailsActivity;
import com.dradadex.app.BrowserActivity;
import com.dradadex.app.DownActivity;
import com.dradadex.app.LanzouFolderActivity;
import com.dradadex.app.MainActivity;
import com.dradadex.app.SearchAppActivity;
import com.dradadex.xk.application.Application;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;
import testing.Views;

/** The apps tab (TwoFragment, one AppListFragment per 软件分类 entry) and the folder screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppsTabTest {
    private StandIn standIn;
    private MainActivity main;
    private TwoFragment apps;

    @Before
    public void open() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        main = Main.start();
        apps = Main.tab(main, R.id.tools, TwoFragment.class);
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    /** The list of tab i once its first page is shown. */
    private AppListFragment list(int i) throws InterruptedException {
        AppListFragment[] found = new AppListFragment[1];
        Looping.until(() -> {
            for (Fragment f : apps.getChildFragmentManager().getFragments()) {
                if (f instanceof AppListFragment && ((AppListFragment) f).position == i && ((AppListFragment) f).appListAdapter != null) {
                    found[0] = (AppListFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void oneTabPerCategoryWithItsBadgeOfRecentFilesAndItsRows() throws Exception {
        assertEquals(3, apps.binding.tabs.getTabCount());
        assertEquals("实用工具", apps.binding.tabs.getTabAt(0).getText().toString());
        assertEquals("系统优化", apps.binding.tabs.getTabAt(2).getText().toString());
        AppListFragment tools = list(0);
        list(1);
        Looping.until(() -> apps.binding.tabs.getTabAt(1).getBadge() != null);
        assertEquals(2, apps.binding.tabs.getTabAt(0).getBadge().getNumber());
        assertEquals(1, apps.binding.tabs.getTabAt(1).getBadge().getNumber());
        String rows = Views.texts(tools.binding.rv);
        assertTrue(rows, rows.indexOf("工具箱使用教程") < rows.indexOf("文字识别") && rows.indexOf("文字识别") < rows.indexOf("扫码助手"));
        assertTrue(rows, rows.contains("计算器Pro") && !rows.contains("尺子测量"));
    }

    @Test
    public void loadMoreAddsTheNextPageAndTheFabRefreshes() throws Exception {
        AppListFragment tools = list(0);
        Looping.until(() -> tools.binding.srl.getState() == RefreshState.None);
        tools.binding.srl.autoLoadMore();
        Looping.until(() -> tools.appListAdapter.getItemCount() == 6);
        assertTrue(Views.texts(tools.binding.rv).contains("尺子测量"));
        int posts = standIn.log.size();
        Looping.until(() -> tools.binding.srl.getState() == RefreshState.None);
        tools.binding.fab.performClick();
        Looping.until(() -> tools.appListAdapter.getItemCount() == 5 && standIn.log.size() >= posts + 2);
    }

    @Test
    public void aPinnedRowOpensItsLinkAFolderTheFolderScreenAndAFileItsDetails() throws Exception {
        AppListFragment tools = list(0);
        Views.row(tools.binding.rv, 0).performClick();
        Intent browser = next();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://web.example/help", browser.getStringExtra("网址"));
        Views.row(tools.binding.rv, 1).performClick();
        Intent folder = next();
        assertEquals(LanzouFolderActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("https://pan.example.com/tools-ocr", folder.getStringExtra("url"));
        Views.row(tools.binding.rv, 3).performClick();
        Intent details = next();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("手电筒", details.getStringExtra("title"));
        assertEquals("https://pan.example.com/i7a02", details.getStringExtra("url"));
    }

    @Test
    public void aRouteThatDoesNotAnswerShowsTheChooserWhoseOtherLineLoads() throws Exception {
        AppListFragment tools = list(0);
        standIn.close();
        Looping.until(() -> tools.binding.srl.getState() == RefreshState.None);
        tools.binding.fab.performClick();
        Looping.until(() -> tools.binding.layout.getVisibility() == View.VISIBLE && tools.binding.srl.getState() == RefreshState.None);
        tools.binding.sx.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("选择通道", ((TextView) chooser.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        standIn = Routes.start();
        shadowOf(chooser.getListView()).performItemClick(1);
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Looping.until(() -> Views.texts(tools.binding.rv).contains("指南针"));
        assertEquals(View.GONE, tools.binding.layout.getVisibility());
    }

    @Test
    public void theLayoutToggleSwitchesTheListsAndIsKept() throws Exception {
        AppListFragment tools = list(0);
        assertTrue(tools.binding.rv.getLayoutManager() instanceof StaggeredGridLayoutManager);
        apps.binding.layoutType.performClick();
        assertTrue(tools.binding.rv.getLayoutManager() instanceof LinearLayoutManager);
        assertTrue(Application.preferences.getBoolean("isLinear", false));
        apps.binding.layoutType.performClick();
        assertTrue(tools.binding.rv.getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertTrue(!Application.preferences.getBoolean("isLinear", true));
    }

    @Test
    public void theDownloadsAndSearchCardsOpenTheirScreens() {
        apps.binding.iconCard.performClick();
        assertEquals(DownActivity.class.getName(), next().getComponent().getClassName());
        apps.binding.searchCard.performClick();
        assertEquals(SearchAppActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theFolderScreenListsSubfoldersAndFilesLoadsMoreAndCopiesItsDescription() throws Exception {
        Intent intent = new Intent(main, LanzouFolderActivity.class).putExtra("url", "https://pan.example.com/tools");
        LanzouFolderActivity folder = Robolectric.buildActivity(LanzouFolderActivity.class, intent).setup().get();
        Looping.until(() -> folder.binding.rv.getAdapter() != null && folder.binding.rv.getAdapter().getItemCount() == 4);
        String rows = Views.texts(folder.binding.rv);
        assertTrue(rows, rows.contains("文字识别") && rows.contains("计算器Pro") && !rows.contains("尺子测量"));
        Looping.until(() -> folder.binding.srl.getState() == RefreshState.None);
        folder.binding.srl.autoLoadMore();
        Looping.until(() -> folder.binding.rv.getAdapter().getItemCount() == 5);
        assertTrue(Views.texts(folder.binding.rv).contains("尺子测量"));
        assertEquals("手机上常用的小工具，每周更新。", folder.binding.content.getText().toString());
        folder.binding.contentCard.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.button2).performClick();
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("手机上常用的小工具，每周更新。", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
