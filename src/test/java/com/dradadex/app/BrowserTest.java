package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Main;

/** The in-app browser: the page of its extras, the download dialog, and the menu panel. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private static final String PAGE = "https://web.example/about";
    private StandIn standIn;
    private BrowserActivity browser;
    private WebView web;

    @Before
    public void start() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        Main.splash();
        new File(Environment.getExternalStorageDirectory(), "工具箱/软件").mkdirs();   // MainActivity makes the folders at start
        Intent intent = new Intent().putExtra("标题", "关于我们").putExtra("网址", PAGE);
        browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        web = browser.mAgentWeb.getWebCreator().getWebView();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    /** Opens the menu panel and taps row POSITION. */
    private void menu(int position) {
        browser.binding.iconCard.performClick();
        assertEquals(View.VISIBLE, browser.binding.switchLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        browser.binding.switchRv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void thePageOfItsExtrasShows() {
        assertEquals("关于我们", browser.binding.title.getText().toString());
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aDownloadOfThePageGoesToAriaThenTheDownloads() throws Exception {
        shadowOf(web).getDownloadListener().onDownloadStart("https://web.example/files/manual.apk", "", "", "application/vnd.android.package-archive", 28);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载方式", DetailsTest.title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        String path = Environment.getExternalStorageDirectory() + "/" + browser.getString(R.string.app_name) + "/软件/manual.apk";
        assertEquals(path, DetailsTest.ariaTask(standIn, browser, "https://web.example/files/manual.apk").getFilePath());
        shadowOf(web).getDownloadListener().onDownloadStart("https://web.example/files/50%25off.apk", "", "", "application/vnd.android.package-archive", 28);
        shadowOf(Looper.getMainLooper()).idle();   // a name with a bare % after decoding
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuReloadsCopiesAndOpensThePageOutside() {
        menu(0);
        assertEquals(1, shadowOf(web).getReloadInvocations());
        menu(1);
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PAGE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        menu(2);
        Intent view = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(PAGE, String.valueOf(view.getData()));
    }
}
