package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;

/** The details screens: a game fetched by id, its lines and the download dialog, share, and a file page without lines. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        Device.withStorage();
        Device.withAllFilesAccess();
        standIn = Routes.start();
        Main.splash();
    }

    @After
    public void stop() throws Exception {
        // Aria's downloads end before the stand-in closes: one cut off there is retried into the next test class.
        Context app = RuntimeEnvironment.getApplication();
        Looping.until(() -> Aria.download(app).getTotalTaskList() == null
                || Aria.download(app).getTotalTaskList().stream().allMatch(AbsEntity::isComplete), 20000);
        standIn.close();
    }

    static GameDetailsActivity game(String id) throws InterruptedException {
        Intent intent = new Intent().putExtra("gameId", id);
        GameDetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        Looping.until(() -> details.binding.name.getText().length() > 0);
        return details;
    }

    static String title(Dialog dialog) {
        return String.valueOf(((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
    }

    /** 下载 → 选择下载线路 (line LINE) → 确定: the download dialog. */
    static Dialog downloadDialog(GameDetailsActivity details, int line) {
        details.binding.download.performClick();
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("选择下载线路", title(lines));
        lines.getListView().performItemClick(null, line, line);
        lines.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请选择下载方式", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        return dialog;
    }

    private static String apps(String file) {
        return Environment.getExternalStorageDirectory() + "/" + RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/软件/" + file;
    }

    /** Aria's task for URL, once its engine has fetched the file from the stand-in. */
    static DownloadEntity ariaTask(StandIn standIn, Context context, String url) throws InterruptedException {
        Looping.until(() -> standIn.log.contains("GET " + url), 20000);
        for (AbsEntity task : Aria.download(context).getTotalTaskList()) {
            if (task.getKey().equals(url)) return (DownloadEntity) task;
        }
        throw new AssertionError("no Aria task for " + url);
    }

    @Test
    public void aGameFromTheServerShowsItsDetails() throws Exception {
        GameDetailsActivity details = game("101");
        assertEquals("消消乐乐园", details.binding.name.getText().toString());
        assertEquals("86.5 MB", details.binding.content.getText().toString());
        assertEquals("三消闯关，轻松休闲。", details.binding.info.getText().toString());
        assertEquals("下载(86.5 MB)", details.binding.download.getText().toString());
        assertTrue(standIn.log.contains("GET https://game-a.example/api/software/101"));
    }

    @Test
    public void localDownloadHandsTheChosenLineAndASoftwarePathToAriaThenOpensTheDownloads() throws Exception {
        GameDetailsActivity details = game("101");
        TextView local = downloadDialog(details, 1).findViewById(R.id.button2);
        assertEquals("内置下载", local.getText().toString());
        local.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(apps("消消乐乐园.apk"), ariaTask(standIn, details, "https://files.example/xiaoxiao-b.apk").getFilePath());
    }

    @Test
    public void browserDownloadOpensTheLineOutside() throws Exception {
        GameDetailsActivity details = game("101");
        downloadDialog(details, 0).findViewById(R.id.button3).performClick();
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://files.example/xiaoxiao.apk", String.valueOf(view.getData()));
    }

    @Test
    public void copyLinkPutsTheLineOnTheClipboard() throws Exception {
        GameDetailsActivity details = game("101");
        downloadDialog(details, 1).findViewById(R.id.button1).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://files.example/xiaoxiao-b.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheConfiguredText() throws Exception {
        GameDetailsActivity details = game("102");
        details.binding.shareCard.performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(String.valueOf(StartActivity.config.get("分享内容")), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFileWithoutLinesLoadsItsPageWhoseDownloadOffersTheDialog() throws Exception {
        Intent intent = new Intent().putExtra("title", "扫码助手").putExtra("size", "3.2 M").putExtra("time", "3 分钟前")
                .putExtra("url", "https://pan.example.com/i7a01");
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
        details.binding.download.performClick();
        assertEquals("https://pan.example.com/i7a01", shadowOf(details.binding.webview).getLastLoadedUrl());
        shadowOf(details.binding.webview).getDownloadListener()
                .onDownloadStart("https://files.example/scan.apk", "", "", "application/vnd.android.package-archive", 28);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载方式", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(apps("扫码助手.apk"), ariaTask(standIn, details, "https://files.example/scan.apk").getFilePath());
    }

    @Test
    public void withoutLinesOrPageTheUserIsTold() throws Exception {
        GameDetailsActivity details = Robolectric.buildActivity(GameDetailsActivity.class, new Intent().putExtra("title", "无")).setup().get();
        details.binding.download.performClick();
        assertEquals("暂无下载地址", ShadowToast.getTextOfLatestToast());
    }
}
