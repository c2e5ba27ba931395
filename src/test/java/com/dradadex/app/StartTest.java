package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import json.JsonMapper;
import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;

/** The start: config from the line, the splash, the hand-over to MainActivity, and the error paths. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandIn standIn;

    @Before
    public void device() {
        Device.withStorage();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    private static HashMap<String, Object> config() throws Exception {
        return new JsonMapper().fromJson(Files.readString(Routes.data("config.json")), new MapToken7().getType());
    }

    private static Intent next(StartActivity splash, long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        Looping.until(() -> next[0] != null || (next[0] = shadowOf(splash).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    @Test
    public void splashShowsTheConfigThenOpensMainWhenTheCountdownEnds() throws Exception {
        standIn = Routes.start();
        StartActivity splash = Main.splash();
        assertEquals(config().get("启动页标题"), splash.binding.name.getText().toString());
        assertEquals(config().get("启动页副标题"), splash.binding.content.getText().toString());
        Looping.until(() -> splash.binding.skip.getText().toString().startsWith("跳过"), 3000);
        assertEquals(MainActivity.class.getName(), next(splash, 6000).getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashStopsItsCountdown() throws Exception {
        standIn = Routes.start();
        org.robolectric.android.controller.ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        Looping.until(() -> splash.get().binding.name.getText().length() > 0);
        String skip = splash.get().binding.skip.getText().toString();
        splash.pause().stop().destroy();   // no tick counts down, so none reaches 0 and opens main
        assertFalse(Looping.waitFor(() -> !skip.equals(splash.get().binding.skip.getText().toString()), 3000));
    }

    @Test
    public void skipOpensMainAtOnce() throws Exception {
        standIn = Routes.start();
        StartActivity splash = Main.splash();
        splash.binding.skip.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLineThatDoesNotAnswerOffersTheChooserThenTheBackupNotice() throws Exception {
        standIn = Routes.start();
        standIn.close();
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        Looping.until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("选择通道", DetailsTest.title(chooser));
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Looping.until(() -> ShadowDialog.getLatestDialog() != chooser);
        assertEquals("公告提示", DetailsTest.title(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void anUnreadableConfigIsTriedOnceMoreThenTheAppCloses() throws Exception {
        standIn = new StandIn(0, Paths.get("target/standin"), Routes.HOSTS)
                .route("line-a.example", "/", r -> StandIn.Response.text("<html>maintenance</html>"))
                .route("line-b.example", "/", r -> StandIn.Response.text("<html>maintenance</html>")).install();
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        Looping.until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("选择通道", DetailsTest.title(chooser));
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Looping.until(splash::isFinishing);
        assertEquals(2, standIn.log.size());
    }

    private MainActivity startMain() throws Exception {
        standIn = Routes.start();
        return Main.start();
    }

    @Test
    public void backOnceWarnsAndTwiceExits() throws Exception {
        MainActivity main = startMain();
        main.onBackPressed();
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainShowsTheNoticeSheetWhoseButtonOpensItsLink() throws Exception {
        MainActivity main = startMain();
        Looping.until(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView title = sheet.findViewById(com.app.htrjk20261998.R.id.title);
        assertEquals(config().get("公告标题"), title.getText().toString());
        TextView button = sheet.findViewById(com.app.htrjk20261998.R.id.button1);
        assertEquals(config().get("公告按钮一"), button.getText().toString());
        button.performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(config().get("公告按钮一跳转"), String.valueOf(view.getData()));
        assertTrue(sheet.isShowing());
    }
}
