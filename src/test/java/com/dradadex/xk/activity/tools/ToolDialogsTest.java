package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.download.FileUtils;
import testing.Device;
import testing.DeviceShell;
import testing.Looping;
import testing.ToolPage;

/** The tools that answer in a dialog or hand over to another app: device info, the root tools, QQ, system UI, wallpaper extraction. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceShell.class, instrumentedPackages = "app.download")
public class ToolDialogsTest {

    @Before
    public void device() {
        Device.withStorage();
    }

    @After
    public void shell() {
        DeviceShell.reset();
    }

    private static AlertDialog dialogOf(String tool) {
        ToolPage.tap(tool);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return String.valueOf(((TextView) dialog.findViewById(id)).getText());
    }

    private static void type(AlertDialog dialog, String text) {
        ((TextInputEditText) dialog.findViewById(R.id.textInputEditText)).setText(text);
    }

    private static String error(AlertDialog dialog) {
        return String.valueOf(((TextInputLayout) dialog.findViewById(R.id.textInputLayout)).getError());
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deviceInfoShowsTheBuildInACopyDialog() {
        AlertDialog info = dialogOf("查看设备信息");
        assertEquals("设备信息", text(info, androidx.appcompat.R.id.alertTitle));
        assertTrue(text(info, android.R.id.message).contains("硬件制造商： " + Build.MANUFACTURER));
        assertTrue(text(info, android.R.id.message).contains("版本： " + Build.MODEL));
    }

    @Test
    public void withoutRootTheRootToolsShowTheNoRootDialog() {
        List<String> tools = Arrays.asList("电量伪装", "高级重启", "隐藏状态栏/导航栏", "DPI修改", "DPI修改");
        for (int i = 0; i < tools.size(); i++) {
            AlertDialog dialog = dialogOf(tools.get(i));
            if (i == 0) {
                type(dialog, "50");
            }
            press(dialog, i == 4 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE);
            Dialog shown = ShadowDialog.getLatestDialog();
            assertEquals(tools.get(i), "无Root权限", text(shown, R.id.title));
            shown.findViewById(R.id.button2).performClick();
            assertFalse(shown.isShowing());
        }
        assertEquals(0, DeviceShell.commands.size());
    }

    @Test
    public void withRootTheRootToolsRunTheChosenCommands() {
        DeviceShell.rooted = true;
        press(dialogOf("电量伪装"), DialogInterface.BUTTON_NEGATIVE);
        AlertDialog battery = dialogOf("电量伪装");
        type(battery, "35");
        press(battery, DialogInterface.BUTTON_POSITIVE);
        AlertDialog reboot = dialogOf("高级重启");
        reboot.getListView().setItemChecked(4, true);
        press(reboot, DialogInterface.BUTTON_POSITIVE);
        AlertDialog bars = dialogOf("隐藏状态栏/导航栏");
        bars.getListView().setItemChecked(2, true);
        press(bars, DialogInterface.BUTTON_POSITIVE);
        press(dialogOf("DPI修改"), DialogInterface.BUTTON_POSITIVE);
        press(dialogOf("DPI修改"), DialogInterface.BUTTON_NEUTRAL);
        AlertDialog custom = (AlertDialog) ShadowDialog.getLatestDialog();
        type(custom, "380");
        press(custom, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("dumpsys battery reset", "dumpsys battery set level 35", "reboot recovery",
                "settings put global policy_control immersive.full=*", "wm density 440", "wm density 380"), DeviceShell.commands);
    }

    @Test
    public void batteryAndCustomDpiRefuseAnEmptyOrZeroValue() {
        AlertDialog battery = dialogOf("电量伪装");
        press(battery, DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入电量值", error(battery));
        type(battery, "0");
        press(battery, DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入＞0的数值", error(battery));
        type(battery, "99999999999");   // past int: refused the same way
        press(battery, DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入＞0的数值", error(battery));
        assertTrue(battery.isShowing());
        press(dialogOf("DPI修改"), DialogInterface.BUTTON_NEUTRAL);
        AlertDialog custom = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("自定义DPI", text(custom, androidx.appcompat.R.id.alertTitle));
        press(custom, DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入DPI值", error(custom));
        assertTrue(custom.isShowing());
    }

    @Test
    public void qqTemporaryChatWantsANumberThenOpensQq() {
        ToolsActivity page = ToolPage.tap("QQ临时会话");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chat = (AlertDialog) ShadowDialog.getLatestDialog();
        press(chat, DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入QQ帐号", error(chat));
        assertTrue(chat.isShowing());
        type(chat, "10001");
        press(chat, DialogInterface.BUTTON_POSITIVE);
        Intent qq = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001&version=1", String.valueOf(qq.getData()));
        assertFalse(chat.isShowing());
    }

    @Test
    public void withoutQqTheQqToolsOpenNothing() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        ToolPage.tap("QQ单项好友管理");
        ToolPage.tap("QQ临时会话");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chat = (AlertDialog) ShadowDialog.getLatestDialog();
        type(chat, "10001");
        press(chat, DialogInterface.BUTTON_POSITIVE);
        assertFalse(chat.isShowing());
    }

    @Test
    public void qqOneWayFriendsAndSystemUiHandOverToTheirApps() {
        Intent qq = shadowOf(ToolPage.tap("QQ单项好友管理")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertTrue(String.valueOf(qq.getData()).startsWith("mqqapi://forward/url?url_prefix="));
        Intent demo = shadowOf(ToolPage.tap("系统界面调节")).getNextStartedActivity();
        assertEquals("com.android.systemui.DemoMode", demo.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, demo.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void theHomeWallpaperIsSavedAsAPicture() throws Exception {
        ToolsActivity page = ToolPage.open();
        WallpaperManager.getInstance(page).setBitmap(Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888));
        AlertDialog choice = dialogOf("提取手机壁纸");
        assertEquals("提取壁纸", text(choice, androidx.appcompat.R.id.alertTitle));
        press(choice, DialogInterface.BUTTON_POSITIVE);
        Looping.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("已保存到："));
        File folder = new File(FileUtils.getExternalStoragePath(), page.getString(R.string.app_name) + "/图片");
        assertEquals(1, folder.list().length);
    }
}
