package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;

/**
 * The download manager over Aria's task store: the rows are the tasks the store holds, fetched from the
 * stand-in (which answers byte ranges, as Aria's resumable download needs).
 */
@RunWith(RobolectricTestRunner.class)
public class DownTest {
    private StandIn standIn;
    private final File dir = new File(Environment.getExternalStorageDirectory(), "工具箱/软件");

    @Before
    public void start() throws Exception {
        Device.withStorage();
        Device.withAllFilesAccess();
        Context app = RuntimeEnvironment.getApplication();
        standIn = Routes.start();
        Main.splash();
        List<AbsEntity> left = Aria.download(app).getTotalTaskList();
        if (left != null && !left.isEmpty()) {   // Aria's store outlives a test; a removal on an empty store could run late and take the new tasks
            Aria.download(app).removeAllTask(false);
            Looping.until(() -> Aria.download(app).getTotalTaskList() == null || Aria.download(app).getTotalTaskList().isEmpty());
        }
        dir.mkdirs();
        for (String name : new String[]{"sudoku", "yongzhe"}) {
            String url = "https://files.example/" + name + ".apk?" + System.nanoTime();   // a new task each test
            Aria.download(app).load(url).ignoreCheckPermissions().setFilePath(dir + "/" + name + ".apk").create();
            DetailsTest.ariaTask(standIn, app, url);
        }
        Looping.waitFor(() -> false, 1500);   // Aria ends the tasks (and ignores a second removeAll within 500 ms)
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    private DownActivity open() {
        DownActivity down = Robolectric.buildActivity(DownActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return down;
    }

    private static View row(DownActivity down, int position) {
        return down.binding.rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(DownActivity down, int position) {
        return ((TextView) row(down, position).findViewById(R.id.name)).getText().toString();
    }

    private static TextView button(DownActivity down, int position) {
        return row(down, position).findViewById(R.id.button);
    }

    /** Opens the panel and taps row POSITION (0 清空任务列表, 1 清除所有文件). */
    private static void panel(DownActivity down, int position) {
        down.binding.iconCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        down.binding.switchRv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theTasksShowNewestFirstUnderTheMarquee() {
        DownActivity down = open();
        assertEquals(StartActivity.config.get("下载管理滚动公告"), ReflectionHelpers.getField(down.binding.gdtz, "content"));
        assertEquals(2, down.binding.rv.getAdapter().getItemCount());
        assertEquals("yongzhe.apk", name(down, 0));
        assertEquals("sudoku.apk", name(down, 1));
    }

    @Test
    public void aDownloadFromADetailsScreenEndsAs查看WhichOpensTheFileThroughTheFileProvider() throws Exception {
        GameDetailsActivity details = DetailsTest.game("101");
        DetailsTest.downloadDialog(details, 1).findViewById(R.id.button2).performClick();   // 内置下载
        DetailsTest.ariaTask(standIn, details, "https://files.example/xiaoxiao-b.apk");
        DownActivity down = Robolectric.buildActivity(DownActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("消消乐乐园.apk", name(down, 0));
        Looping.until(() -> "查看".equals(button(down, 0).getText().toString()), 10000);
        button(down, 0).performClick();
        Intent view = shadowOf(down).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.app.htrjk20261998.fileprovider", view.getData().getAuthority());
        assertEquals("/external/工具箱/软件/消消乐乐园.apk", view.getData().getPath());
        assertEquals("application/vnd.android.package-archive", view.getType());
    }

    @Test
    public void pauseOnARunningTaskShows恢复AndResumeFinishesIt() throws Exception {
        String url = "https://files.example/slow/big.apk?" + System.nanoTime();   // 64 KB on a slow line
        Aria.download(RuntimeEnvironment.getApplication()).load(url).ignoreCheckPermissions().setFilePath(dir + "/big.apk").create();
        DetailsTest.ariaTask(standIn, RuntimeEnvironment.getApplication(), url);
        DownActivity down = open();
        Looping.until(() -> "暂停".equals(button(down, 0).getText().toString()), 10000);
        button(down, 0).performClick();
        Looping.until(() -> "恢复".equals(button(down, 0).getText().toString()));
        button(down, 0).performClick();
        Looping.until(() -> "查看".equals(button(down, 0).getText().toString()), 15000);
        assertEquals(65520, new File(dir, "big.apk").length());
    }

    @Test
    public void aLongPressDeletesTheTaskAndItsFile() throws Exception {
        File file = new File(dir, "yongzhe.apk");
        Files.writeString(file.toPath(), "apk");
        DownActivity down = open();
        row(down, 0).findViewById(R.id.cardview).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该任务吗？", String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText()));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, down.binding.rv.getAdapter().getItemCount());
        assertEquals("sudoku.apk", name(down, 0));
        Looping.until(() -> !file.exists());
        Looping.until(() -> Aria.download(down).getTotalTaskList().size() == 1);
    }

    @Test
    public void clearingTheListEmptiesTheStore() throws Exception {
        DownActivity down = open();
        panel(down, 0);
        assertEquals(0, down.binding.rv.getAdapter().getItemCount());
        Looping.until(() -> Aria.download(down).getTotalTaskList() == null || Aria.download(down).getTotalTaskList().isEmpty());
    }

    @Test
    public void clearingAllFilesDeletesThem() throws Exception {
        File file = new File(dir, "sudoku.apk");
        Files.writeString(file.toPath(), "apk");
        DownActivity down = open();
        panel(down, 1);
        assertEquals(0, down.binding.rv.getAdapter().getItemCount());
        Looping.until(() -> !file.exists());
        assertFalse(file.exists());
    }
}
