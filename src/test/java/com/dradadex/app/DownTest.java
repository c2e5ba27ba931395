package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;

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

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;

/**
 * The download manager over Aria's task store. Aria fetches the stand-in's files, but ends each task as
 * failed (state 0, "开始"): the stand-in answers no byte ranges and Aria's single-thread finish then drops
 * the file. The rows are the tasks the store holds.
 */
@RunWith(RobolectricTestRunner.class)
public class DownTest {
    private StandIn standIn;
    private final File dir = new File(Environment.getExternalStorageDirectory(), "工具箱/软件");

    @Before
    public void start() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        Main.splash();
        Context app = RuntimeEnvironment.getApplication();
        Aria.download(app).removeAllTask(false);   // Aria's store outlives a test
        Looping.until(() -> Aria.download(app).getTotalTaskList() == null || Aria.download(app).getTotalTaskList().isEmpty());
        dir.mkdirs();
        for (String name : new String[]{"sudoku", "yongzhe"}) {
            String url = "https://files.example/" + name + ".apk?" + System.nanoTime();   // a new task each test
            Aria.download(app).load(url).ignoreCheckPermissions().setFilePath(dir + "/" + name + ".apk").create();
            DetailsTest.ariaTask(standIn, app, url);
        }
        Looping.waitFor(() -> false, 1500);   // Aria ends the tasks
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
    public void startOnAStoppedTaskFetchesItAgain() throws Exception {
        DownActivity down = open();
        // Aria ends its first try on its own thread; the row reads 开始 once the task has stopped.
        Looping.until(() -> "开始".equals(((TextView) row(down, 1).findViewById(R.id.button)).getText().toString()), 15000);
        TextView button = row(down, 1).findViewById(R.id.button);
        int before = standIn.log.size();
        button.performClick();
        Looping.until(() -> standIn.log.subList(before, standIn.log.size()).stream().anyMatch(r -> r.startsWith("GET https://files.example/sudoku.apk")), 10000);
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
