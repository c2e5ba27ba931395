/*
 * Maps a tool's display name to an action through the single static method launchTool. Most names
 * start an activity via LaunchHelpers.startScreen. Others open a Material alert dialog whose
 * buttons go to listener classes given the context and an integer mode, show Build data or fetched
 * text in a copy dialog, or fire a view intent. Each dialog is created, filled, given any show
 * listener and shown. Only then is it resized to nine tenths of the screen width and styled
 * through ViewHelpers.styleDialogWindow. The two HTTP tools share AppUtils.loadingDialog, which
 * both of their callbacks dismiss.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.app.AtlasActivity;
import com.dradadex.app.ShortVideoActivity;
import com.dradadex.app.MultiDialogClickListener;
import com.dradadex.app.DialogShowListener;
import com.dradadex.app.PermissionDialogClickListener;
import com.dradadex.app.ActionDialogClickListener;
import com.dradadex.app.DpiCustomListener;
import com.dradadex.xk.activity.tools.AbbreviationActivity;
import com.dradadex.xk.activity.tools.AvatarActivity;
import com.dradadex.xk.activity.tools.Base64Activity;
import com.dradadex.xk.activity.tools.ClockActivity;
import com.dradadex.xk.activity.tools.CompassActivity;
import com.dradadex.xk.activity.tools.DateCalculatorActivity;
import com.dradadex.xk.activity.tools.DecibelActivity;
import com.dradadex.xk.activity.tools.DictionaryActivity;
import com.dradadex.xk.activity.tools.ExtractAudioActivity;
import com.dradadex.xk.activity.tools.FontSizeActivity;
import com.dradadex.xk.activity.tools.GameSearchActivity;
import com.dradadex.xk.activity.tools.HistoryActivity;
import com.dradadex.xk.activity.tools.HotSearchActivity;
import com.dradadex.xk.activity.tools.IconSearchActivity;
import com.dradadex.xk.activity.tools.IptvActivity;
import com.dradadex.xk.activity.tools.LedActivity;
import com.dradadex.xk.activity.tools.LevelActivity;
import com.dradadex.xk.activity.tools.MetalDetectingActivity;
import com.dradadex.xk.activity.tools.MorseActivity;
import com.dradadex.xk.activity.tools.NewsActivity;
import com.dradadex.xk.activity.tools.PianoActivity;
import com.dradadex.xk.activity.tools.PictureBlurActivity;
import com.dradadex.xk.activity.tools.PictureColorActivity;
import com.dradadex.xk.activity.tools.PictureColorMakeActivity;
import com.dradadex.xk.activity.tools.PictureCompressActivity;
import com.dradadex.xk.activity.tools.PictureGreyActivity;
import com.dradadex.xk.activity.tools.PictureHideActivity;
import com.dradadex.xk.activity.tools.PictureNineActivity;
import com.dradadex.xk.activity.tools.PictureSketchActivity;
import com.dradadex.xk.activity.tools.PictureTextActivity;
import com.dradadex.xk.activity.tools.PictureUrlActivity;
import com.dradadex.xk.activity.tools.PictureWaterActivity;
import com.dradadex.xk.activity.tools.QqPrivilegeActivity;
import com.dradadex.xk.activity.tools.RandomArticleActivity;
import com.dradadex.xk.activity.tools.Rc4Activity;
import com.dradadex.xk.activity.tools.RubbishActivity;
import com.dradadex.xk.activity.tools.RulerActivity;
import com.dradadex.xk.activity.tools.ScreenActivity;
import com.dradadex.xk.activity.tools.ShortVideoWebActivity;
import com.dradadex.xk.activity.tools.SimulateLiuHaiPingActivity;
import com.dradadex.xk.activity.tools.SpecialActivity;
import com.dradadex.xk.activity.tools.TranslationActivity;
import com.dradadex.xk.activity.tools.VideoSearchActivity;
import com.dradadex.xk.activity.tools.VideoWallpaperActivity;
import com.dradadex.xk.activity.tools.VideoWallpaperOneActivity;
import com.dradadex.xk.activity.tools.WallpaperOneActivity;
import com.dradadex.xk.activity.tools.WallpaperSearchActivity;
import com.dradadex.xk.activity.tools.WebCodeActivity;
import com.dradadex.xk.databinding.DialogEditBinding;
import com.dradadex.xk.music.activity.MusicActivity;

import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;

/**
 * 按工具名称打开对应的工具页面或对话框。
 * 每个 if 相互独立，不做结构合并。
 */
public final class ToolLauncher {

    /**
     * tool_name must not be null, since equals is called on it. Matching is exact and
     * case-sensitive, and a name that matches no branch does nothing. Every if is tested on each
     * call, but all compared names differ, so at most one branch runs. For example, "指南针" starts
     * only CompassActivity and every later comparison fails.
     */
    public static void launchTool(final Context context, String tool_name) {
        // Plain entries pass only the context and the target activity class to
        // LaunchHelpers.startScreen, so the tool name itself is not handed on to the screen.
        if (tool_name.equals("模拟刘海屏")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, SimulateLiuHaiPingActivity.class);
        }
        if (tool_name.equals("历史上的今天")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, HistoryActivity.class);
        }
        if (tool_name.equals("影视搜索")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, VideoSearchActivity.class);
        }
        if (tool_name.equals("热搜榜单")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, HotSearchActivity.class);
        }
        if (tool_name.equals("LED滚动字幕")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, LedActivity.class);
        }
        if (tool_name.equals("每日早报")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, NewsActivity.class);
        }
        if (tool_name.equals("水平仪")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, LevelActivity.class);
        }
        if (tool_name.equals("指南针")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, CompassActivity.class);
        }
        if (tool_name.equals("刻度尺")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, RulerActivity.class);
        }
        if (tool_name.equals("分贝仪")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, DecibelActivity.class);
        }
        if (tool_name.equals("IPTV电视直播")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, IptvActivity.class);
        }
        if (tool_name.equals("Google翻译")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, TranslationActivity.class);
        }
        if (tool_name.equals("时间屏幕")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, ClockActivity.class);
        }
        if (tool_name.equals("系统界面调节")) {
            // The explicit component names the DemoMode class in the system UI package, with the
            // VIEW action. FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
            // Any exception, such as ActivityNotFoundException when the device has no such
            // component, is only printed, so the user sees nothing.
            try {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName("com.android.systemui", "com.android.systemui.DemoMode");
                intent.setComponent(cn);
                intent.setAction("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tool_name.equals("桌面视频壁纸")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, VideoWallpaperActivity.class);
        }
        if (tool_name.equals("屏幕坏点检测")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, ScreenActivity.class);
        }
        if (tool_name.equals("查看设备信息")) {
            // Builds one text block of Build properties, each a label and value set apart from the
            // next by a blank line, and hands it to AppUtils.showCopyDialog.
            StringBuilder sb = new StringBuilder();
            sb.append("主板： " + Build.BOARD)
                    .append("\n\n系统启动程序版本号： " + Build.BOOTLOADER)
                    .append("\n\n系统定制商： " + Build.BRAND)
                    .append("\n\n");
            // An ABI section is emitted only when its array is non-empty. Entries are joined with
            // " , " and the last gets no separator, so ["armeabi-v7a", "armeabi"] yields "cpu指令集:
            // [ 32位 ] [ armeabi-v7a , armeabi ]" followed by a blank line.
            if (Build.SUPPORTED_32_BIT_ABIS.length != 0) {
                sb.append("cpu指令集: [ 32位 ] [ ");
                for (int i = 0; i < Build.SUPPORTED_32_BIT_ABIS.length; i++) {
                    if (i == (Build.SUPPORTED_32_BIT_ABIS.length - 1)) {
                        sb.append(Build.SUPPORTED_32_BIT_ABIS[i]);
                    } else {
                        sb.append(Build.SUPPORTED_32_BIT_ABIS[i] + " , ");
                    }
                }
                sb.append(" ]\n\n");
            }
            // The 64-bit list uses the same joining: a single entry ["arm64-v8a"] gives "[ 64位 ] [
            // arm64-v8a ]", and an empty array leaves the section out entirely.
            if (Build.SUPPORTED_64_BIT_ABIS.length != 0) {
                sb.append("cpu指令集: [ 64位 ] [ ");
                for (int i = 0; i < Build.SUPPORTED_64_BIT_ABIS.length; i++) {
                    if (i == (Build.SUPPORTED_64_BIT_ABIS.length - 1)) {
                        sb.append(Build.SUPPORTED_64_BIT_ABIS[i]);
                    } else {
                        sb.append(Build.SUPPORTED_64_BIT_ABIS[i] + " , ");
                    }
                }
                sb.append(" ]\n\n");
            }
            // String concatenation turns a null value, such as a missing radio firmware version
            // from Build.getRadioVersion, into the text null instead of failing. Build.TIME is
            // appended as a raw millisecond count, not as a formatted date.
            sb.append("设置参数： " + Build.DEVICE)
                    .append("\n\n显示屏参数： " + Build.DISPLAY)
                    .append("\n\n无线电固件版本： " + Build.getRadioVersion())
                    .append("\n\n硬件识别码： " + Build.FINGERPRINT)
                    .append("\n\n硬件名称： " + Build.HARDWARE)
                    .append("\n\nHOST: " + Build.HOST)
                    .append("\n\n修订版本列表： " + Build.ID)
                    .append("\n\n硬件制造商： " + Build.MANUFACTURER)
                    .append("\n\n版本： " + Build.MODEL)
                    .append("\n\n硬件序列号：" + Build.SERIAL)
                    .append("\n\n手机制造商：" + Build.PRODUCT)
                    .append("\n\n描述Build的标签：" + Build.TAGS)
                    .append("\n\nTIME: " + Build.TIME)
                    .append("\n\nbuilder类型：" + Build.TYPE)
                    .append("\n\nUSER: " + Build.USER);
            // showCopyDialog receives the context, a title and the full text; the same helper
            // presents the HTTP results further down.
            AppUtils.showCopyDialog(context, "设备信息", sb.toString());
        }
        if (tool_name.equals("系统字体大小调节")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, FontSizeActivity.class);
        }

        // ================================电量修改================================
        if (tool_name.equals("电量伪装")) {
            // The binding is inflated without a parent and becomes the dialog's custom view. Both
            // buttons get null listeners, so a click only dismisses the dialog unless the show
            // listener installed below attaches its own handling. That listener receives mode 0,
            // the context, this dialog and this binding.
            final DialogEditBinding editBinding = DialogEditBinding.inflate(
                    LayoutInflater.from(context));
            AlertDialog building = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("伪装", null)
                    .setNegativeButton("恢复", null)
                    .create();
            building.setTitle("电量伪装");
            // The message asks for a value above zero, but this method itself never reads or
            // checks the entered number.
            building.setMessage("请输入＞0的电量值，以免造成自动关机");
            building.setView(editBinding.getRoot());
            // 设置 hint
            editBinding.textInputLayout.setHint("请输入电量值");
            // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits and the
            // field takes no sign or decimal point.
            editBinding.textInputEditText.setInputType(2);
            // 文字变化监听器（输入时关闭错误状态）
            editBinding.textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // 不需要处理
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Disabling the error on each change hides any error previously set on the
                    // layout as soon as the user edits. The anonymous watcher behaves like
                    // ErrorClearWatcher built with this binding.
                    editBinding.textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 不需要处理
                }
            });
            // The show listener is attached before show() so that it runs for this showing.
            building.setOnShowListener(new BatteryShowListener(0, context, building, editBinding));
            building.show();
            // Window attributes are read only after show(). The width is nine tenths of the screen
            // width, with the integer division done first. A 1080 px screen gives 1080 / 10 * 9 =
            // 972, and 1085 px also gives 972 because the remainder 5 is dropped before
            // multiplying.
            WindowManager.LayoutParams params = building.getWindow().getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels / 10 * 9;
            params.width = width;

            // The modified params and the MyDialogScale style go to ViewHelpers.styleDialogWindow
            // along with the dialog; the same call ends every dialog branch below.
            android.support.v4.media.ViewHelpers.styleDialogWindow(building, params, R.style.MyDialogScale);
        }
        if (tool_name.equals("高级重启")) {
            // Seven reboot options, with the initial checked index 1 preselecting the second one,
            // 快速重启. The list has no choice listener of its own. The positive button goes to
            // ListDialogClickListener with mode 0, and the negative button only dismisses.
            final CharSequence[] items = {"设备重启", "快速重启", "重启用户界面", "设备关机", "重启至REC模式", "重启至FAST模式", "重启至安全模式"};
            AlertDialog dialog_list = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("确定", new ListDialogClickListener(context, 0))
                    .setNegativeButton("取消", null)
                    .setSingleChoiceItems(items, 1, null)
                    .create();
            dialog_list.setTitle("高级重启");
            dialog_list.show();
            WindowManager.LayoutParams params = dialog_list.getWindow().getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels / 10 * 9;
            params.width = width;

            android.support.v4.media.ViewHelpers.styleDialogWindow(dialog_list, params, R.style.MyDialogScale);
        }
        if (tool_name.equals("隐藏状态栏/导航栏")) {
            // Four options with index 0, 隐藏状态栏, preselected; confirmation is handled by
            // MultiDialogClickListener with mode 2.
            final CharSequence[] items = {"隐藏状态栏", "隐藏导航栏", "全部隐藏", "全部恢复"};
            AlertDialog dialog_list = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("确定", new MultiDialogClickListener(2, context))
                    .setNegativeButton("取消", null)
                    .setSingleChoiceItems(items, 0, null)
                    .create();
            dialog_list.setTitle("状态栏导航栏");
            dialog_list.show();
            WindowManager.LayoutParams params = dialog_list.getWindow().getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels / 10 * 9;
            params.width = width;

            android.support.v4.media.ViewHelpers.styleDialogWindow(dialog_list, params, R.style.MyDialogScale);
        }
        // dpi单选类型列表
        if (tool_name.equals("DPI修改")) {
            // Six preset DPI values, with index 3 ("440") preselected. The binding inflated here
            // is never set as this dialog's view; it is handed only to DpiCustomListener for the
            // neutral button. The modify and restore buttons go to PermissionDialogClickListener
            // mode 3 and ActionDialogClickListener mode 2.
            final CharSequence[] items = {"320", "360", "400", "440", "480", "520"};
            final DialogEditBinding editBinding = DialogEditBinding.inflate(
                    LayoutInflater.from(context));
            AlertDialog dpi_dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("修改", new PermissionDialogClickListener(3, context))
                    .setNegativeButton("恢复", new ActionDialogClickListener(2, context))
                    .setNeutralButton("自定义", new DpiCustomListener(context, editBinding, 2))
                    .setSingleChoiceItems(items, 3, null)
                    .create();
            dpi_dialog.setTitle("DPI修改");
            dpi_dialog.show();
            WindowManager.LayoutParams params = dpi_dialog.getWindow().getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels / 10 * 9;
            params.width = width;

            android.support.v4.media.ViewHelpers.styleDialogWindow(dpi_dialog, params, R.style.MyDialogScale);
        }
        // The wallpaper, avatar, image and lookup tools that follow are plain launches like the
        // first ones.
        if (tool_name.equals("壁纸大全")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, WallpaperOneActivity.class);
        }
        if (tool_name.equals("视频壁纸大全")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, VideoWallpaperOneActivity.class);
        }
        if (tool_name.equals("头像大全")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, AvatarActivity.class);
        }
        if (tool_name.equals("图片取色")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureColorActivity.class);
        }
        if (tool_name.equals("九宫格切图")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureNineActivity.class);
        }
        if (tool_name.equals("隐藏图制作")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureHideActivity.class);
        }
        if (tool_name.equals("图片转链接")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureUrlActivity.class);
        }
        if (tool_name.equals("图片压缩")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureCompressActivity.class);
        }
        if (tool_name.equals("图片文字化")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureTextActivity.class);
        }
        if (tool_name.equals("图片黑白化")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureGreyActivity.class);
        }
        if (tool_name.equals("毛玻璃图片生成")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureBlurActivity.class);
        }
        if (tool_name.equals("纯色图制作")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureColorMakeActivity.class);
        }
        if (tool_name.equals("图片加水印")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureWaterActivity.class);
        }
        if (tool_name.equals("图标库搜索")){
            android.support.v4.media.LaunchHelpers.startScreen(context, IconSearchActivity.class);
        }
        if (tool_name.equals("垃圾分类查询")){
            android.support.v4.media.LaunchHelpers.startScreen(context, RubbishActivity.class);
        }
        if (tool_name.equals("图片转素描图")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PictureSketchActivity.class);
        }
        if (tool_name.equals("壁纸搜索")){
            android.support.v4.media.LaunchHelpers.startScreen(context, WallpaperSearchActivity.class);
        }
        if (tool_name.equals("拼音缩写查询")){
            android.support.v4.media.LaunchHelpers.startScreen(context, AbbreviationActivity.class);
        }
        if (tool_name.equals("字典查询")){
            android.support.v4.media.LaunchHelpers.startScreen(context, DictionaryActivity.class);
        }
        if (tool_name.equals("音乐搜索器")){
            android.support.v4.media.LaunchHelpers.startScreen(context, MusicActivity.class);
        }
        if (tool_name.equals("小霸王游戏")){
            android.support.v4.media.LaunchHelpers.startScreen(context, GameSearchActivity.class);
        }
        if (tool_name.equals("QQ业务查询")){
            android.support.v4.media.LaunchHelpers.startScreen(context, QqPrivilegeActivity.class);
        }
        if (tool_name.equals("视频提取音频")){
            android.support.v4.media.LaunchHelpers.startScreen(context, ExtractAudioActivity.class);
        }
        // Both atlas names call startScreen with the same arguments, so this method opens
        // AtlasActivity identically for either entry.
        if (tool_name.equals("抖音图集提取")){
            android.support.v4.media.LaunchHelpers.startScreen(context, AtlasActivity.class);
        }
        if (tool_name.equals("快手图集提取")){
            android.support.v4.media.LaunchHelpers.startScreen(context, AtlasActivity.class);
        }
        // 带单选按钮的多项提取列表
        if (tool_name.equals("提取手机壁纸")){
            // Two extraction options with index 0 preselected; the ListDialogClickListener class
            // used by the reboot dialog handles confirmation, here with mode 1.
            final CharSequence[] items = {"提取桌面壁纸", "提取锁屏壁纸"};
            AlertDialog dialog_two = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("确定", new ListDialogClickListener(context, 1))
                    .setNegativeButton("取消", null)
                    .setSingleChoiceItems(items, 0, null)
                    .create();
            dialog_two.setTitle("提取壁纸");
            dialog_two.show();
            WindowManager.LayoutParams params = dialog_two.getWindow().getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels / 10 * 9;
            params.width = width;

            android.support.v4.media.ViewHelpers.styleDialogWindow(dialog_two, params, R.style.MyDialogScale);
        }
        if (tool_name.equals("快手去水印")){
            android.support.v4.media.LaunchHelpers.startScreen(context, ShortVideoWebActivity.class);
        }
        if (tool_name.equals("短视频去水印")){
            android.support.v4.media.LaunchHelpers.startScreen(context, ShortVideoActivity.class);
        }
        if (tool_name.equals("RC4加解密")){
            android.support.v4.media.LaunchHelpers.startScreen(context, Rc4Activity.class);
        }
        if (tool_name.equals("摩斯电码")){
            android.support.v4.media.LaunchHelpers.startScreen(context, MorseActivity.class);
        }
        if (tool_name.equals("Base64加解密")){
            android.support.v4.media.LaunchHelpers.startScreen(context, Base64Activity.class);
        }
        if (tool_name.equals("网页获源")) {
            android.support.v4.media.LaunchHelpers.startScreen(context, WebCodeActivity.class);
        }
        if (tool_name.equals("特殊文本生成")){
            android.support.v4.media.LaunchHelpers.startScreen(context, SpecialActivity.class);
        }
        if (tool_name.equals("随机一文")){
            android.support.v4.media.LaunchHelpers.startScreen(context, RandomArticleActivity.class);
        }
        if (tool_name.equals("舔狗日记")){
            // The request is made only when AppUtils.isVpnActive returns false; otherwise the
            // branch ends without any message to the user.
            if(!AppUtils.isVpnActive()) {
                // ScreenHelpers.loadingRequest supplies the HttpRequest, and its url field is set
                // directly. Both callbacks dismiss the shared AppUtils.loadingDialog before
                // showing anything, so whichever of onResult or onError runs closes it.
                HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
                request.url = "https://cloud.qqshabi.cn/api/tiangou/api.php";
                // The header carries the device's default WebView user agent string from
                // WebSettings.getDefaultUserAgent.
                request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                request.send().enqueue(new HeaderTask(1) {
                    @Override
                    public void onResult(int statusCode, Object body) {
                        // The body is cast to String, so a body of another type raises
                        // ClassCastException here. statusCode is not consulted: whatever body
                        // arrives is shown as-is in the copy dialog.
                        String text = (String) body;
                        AppUtils.loadingDialog.dismiss();
                        AppUtils.showCopyDialog(context, "舔狗日记", text);
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure the user is told by a short toast.
                        AppUtils.loadingDialog.dismiss();
                        Toast.makeText(context, "获取失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        if (tool_name.equals("随机笑话")){
            // Same guarded flow as the previous branch, with a different endpoint and dialog
            // title; an active VPN again skips it silently.
            if(!AppUtils.isVpnActive()) {
                HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
                request.url = "https://api.vvhan.com/api/text/joke";
                request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                request.send().enqueue(new HeaderTask(1) {
                    @Override
                    public void onResult(int statusCode, Object body) {
                        // As above, the body is cast to String and shown whatever the statusCode.
                        String text = (String) body;
                        AppUtils.loadingDialog.dismiss();
                        AppUtils.showCopyDialog(context, "随机笑话", text);
                    }

                    // Failure handling matches the other network branch: the loading dialog closes
                    // and a short toast asks the user to check the network.
                    @Override
                    public void onError(Exception e) {
                        AppUtils.loadingDialog.dismiss();
                        Toast.makeText(context, "获取失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        if (tool_name.equals("QQ临时会话")){
            // Built like the battery dialog: a numeric field, an error-clearing watcher, null
            // button listeners, and a show listener. Here the show listener is DialogShowListener
            // with mode 1, receiving this dialog, the binding and the context.
            final DialogEditBinding editBinding = DialogEditBinding.inflate(
                    LayoutInflater.from(context));
            AlertDialog tempdialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .create();
            tempdialog.setTitle("QQ临时会话");
            tempdialog.setMessage("此功能仅适用于已开启临时会话权限的QQ");
            tempdialog.setView(editBinding.getRoot());
            // 设置 hint
            editBinding.textInputLayout.setHint("请输入QQ帐号");
            // Numeric input type 2 restricts the field to digits.
            editBinding.textInputEditText.setInputType(2);
            // 文字变化监听器（输入时关闭错误状态）
            editBinding.textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    editBinding.textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
            tempdialog.setOnShowListener(new DialogShowListener(tempdialog, editBinding, context, 1));
            // The dialog is shown only after its listener is set; width and style are then applied
            // as in the other dialogs.
            tempdialog.show();
            WindowManager.LayoutParams params = tempdialog.getWindow().getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels / 10 * 9;
            params.width = width;

            android.support.v4.media.ViewHelpers.styleDialogWindow(tempdialog, params, R.style.MyDialogScale);
        }
        if (tool_name.equals("QQ单项好友管理")){
            // The URI uses a custom app scheme and is parsed as-is, with its query parameter
            // passed through unchanged.
            String qq_single_manager = "mqqapi://forward/url?url_prefix=aHR0cHM6Ly90aS5xcS5jb20vZnJpZW5kcy91bmlkaXJlY3Rpb24/X3d2PTImX3d3dj0xMjgmdHVpbj0=";
            // Unlike the system UI block, this start has no FLAG_ACTIVITY_NEW_TASK, so the context
            // must be an Activity; if no installed app handles this scheme, nothing is opened.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qq_single_manager));
            try {
                // Only ActivityNotFoundException is caught; any other exception from startActivity
                // propagates to the caller.
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // The last three entries are plain launches, after which the method returns with no
        // result.
        if (tool_name.equals("金属探测器")){
            android.support.v4.media.LaunchHelpers.startScreen(context, MetalDetectingActivity.class);
        }
        if (tool_name.equals("电子琴")){
            android.support.v4.media.LaunchHelpers.startScreen(context, PianoActivity.class);
        }
        if (tool_name.equals("日期计算器")){
            android.support.v4.media.LaunchHelpers.startScreen(context, DateCalculatorActivity.class);
        }
    }
}
