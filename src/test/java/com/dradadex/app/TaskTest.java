package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.htrjk20261998.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Main;

/** The task screen: the config's steps and link, and the answer check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // room for the steps under the task card
public class TaskTest {
    private StandIn standIn;
    private TaskActivity task;

    @Before
    public void start() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        Main.splash();
        task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    @Test
    public void theStepsAndTheTaskLinkOfTheConfigShow() {
        assertEquals("解锁全部功能", task.binding.name.getText().toString());
        assertEquals(3, task.binding.rv.getAdapter().getItemCount());
        TextView second = task.binding.rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name);
        assertEquals("第二步", second.getText().toString());
        task.binding.button.performClick();
        Intent view = shadowOf(task).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://web.example/task", String.valueOf(view.getData()));
    }

    @Test
    public void aWrongOrEmptyAnswerIsRefused() {
        task.binding.button1.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        task.binding.searchEdit.setText("1234");
        task.binding.button1.performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(task.isFinishing());
    }
}
