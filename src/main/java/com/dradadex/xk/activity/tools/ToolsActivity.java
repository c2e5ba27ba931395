/*
 * Builds a tools screen of seven collapsible cards, each holding a chip group filled from one of
 * the static title arrays. initActivity styles the system bars, adds the chips, restores each
 * card's shown or hidden state from the "sp" preferences under keys "1" to "7", and then attaches
 * the listeners. The public static methods let listener classes outside the activity reach its
 * private handlers. Chip clicks pass the chip text to ToolLauncher. The card toggles call
 * showhide, which flips the card, animates its arrow and saves the new state under the same key
 * that visibilty reads.
 */
package com.dradadex.xk.activity.tools;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.application.Application;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityToolsBinding;

import app.dialog.ToolLauncher;

import listener.ChipClickListener;

/**
 * Each string in title1 to title7 becomes one chip's text, and that same text is what launchTool
 * receives on click, so renaming an entry changes the name the chip launches by.
 */
public class ToolsActivity extends BaseActivity<ActivityToolsBinding> {
    //卡片1标题属性
    public static String[] title1 = {"刻度尺", "指南针", "分贝仪", "水平仪", "历史上的今天", "每日早报", "Google翻译", "LED滚动字幕", "IPTV电视直播", "时间屏幕", "壁纸大全", "头像大全", "视频壁纸大全", "热搜榜单", "影视搜索"};
    //卡片2标题属性
    public static String[] title2 = {"电量伪装", "高级重启", "隐藏状态栏/导航栏", "DPI修改", "系统界面调节", "桌面视频壁纸", "屏幕坏点检测", "查看设备信息", "系统字体大小调节"};
    //卡片3标题属性
    public static String[] title3 = {"图片取色", "九宫格切图", "隐藏图制作", "图片转链接", "图片压缩", "图片文字化", "图片转素描图", "图片黑白化", "毛玻璃图片生成", "纯色图制作", "图片加水印"};
    //卡片4标题属性
    public static String[] title4 = {"QQ业务查询", "图标库搜索", "壁纸搜索", "音乐搜索器", "小霸王游戏", "字典查询", "拼音缩写查询", "垃圾分类查询"};
    //卡片5标题属性
    public static String[] title5 = {"提取手机壁纸", "视频提取音频", "快手去水印", "短视频去水印", "抖音图集提取", "快手图集提取"};
    //卡片6标题属性
    public static String[] title6 = {"网页获源", "RC4加解密", "Base64加解密", "摩斯电码", "舔狗日记", "随机笑话", "特殊文本生成", "随机一文"};
    //卡片7标题属性
    public static String[] title7 = {"QQ临时会话", "QQ单项好友管理", "金属探测器", "电子琴", "日期计算器"};

    //供监听器类调用的入口
    public static void onSecondaryClick(ToolsActivity activity, View view) {
        // Each static entry only forwards to an instance method; the entry names do not tell which
        // card is toggled (this one toggles card five), so check the target before rewiring.
        activity.toggleFiveCard(view);
    }

    public static void onSecondaryActionClick(ToolsActivity activity, View view) {
        activity.toggleSevenCard(view);
    }

    public static void onToolsMoreClick(ToolsActivity activity, View view) {
        activity.toggleSixCard(view);
    }

    public static void dispatchChipClicked(ToolsActivity activity, Chip chip, View view) {
        activity.onChipClicked(chip, view);
    }

    public static void onToolsClick(ToolsActivity activity, View view) {
        activity.toggleFourCard(view);
    }

    public static boolean onMenuItemClick(ToolsActivity activity, MenuItem item) {
        return activity.onMenuItemSelected(item);
    }

    public static void onToolsItemClick(ToolsActivity activity, View view) {
        activity.toggleOneCard(view);
    }

    public static void onActionClick(ToolsActivity activity, View view) {
        activity.toggleTwoCard(view);
    }

    public static void dispatchToggleThreeCard(ToolsActivity activity, View view) {
        activity.onViewClick(view);
    }

    public static void onPrimaryClick(ToolsActivity activity, View view) {
        activity.onBackClicked(view);
    }

    /**
     * 给Chip赋值,并设置事务监听
     */
    private void initChipGroup(ChipGroup chipGroup, String[] strings) {
        // An empty array adds no chips and leaves the group empty.
        for (String string : strings) {
            // Inflating with attachToRoot false returns the chip itself, so its text and listener
            // are set before addView places it in the group.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_chip, chipGroup, false);
            chip.setText(string);
            chip.setOnClickListener(new ChipClickListener(7,this,chip));
            chipGroup.addView(chip);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(R.color.md_theme_background);
        // The test compares the whole uiMode value with 33, so any other value selects dark
        // status-bar text and dark navigation icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // init applies the settings chained above, so it has to run after them.
        immersionBar.init();
        //设置标题
        binding.ctl.setTitle("全部工具");
        binding.ctl.setSubtitle("汇聚超多实用工具");
        binding.toolbar.setNavigationOnClickListener(new ToolsClickListener(this, 0));
        //创建存储可见值
        Application.visibilityPreferences = context.getSharedPreferences("visibilty", Context.MODE_PRIVATE);
        //赋值,添加chip
        initChipGroup(binding.oneGroup, title1);
        initChipGroup(binding.twoGroup, title2);
        initChipGroup(binding.threeGroup, title3);
        initChipGroup(binding.fourGroup, title4);
        initChipGroup(binding.fiveGroup, title5);
        initChipGroup(binding.sixGroup, title6);
        initChipGroup(binding.sevenGroup, title7);
        //将卡片可见值读出并赋值
        visibilty(binding.oneCard, binding.oneGo, "1");
        visibilty(binding.twoCard, binding.twoGo, "2");
        visibilty(binding.threeCard, binding.threeGo, "3");
        visibilty(binding.fourCard, binding.fourGo, "4");
        visibilty(binding.fiveCard, binding.fiveGo, "5");
        visibilty(binding.sixCard, binding.sixGo, "6");
        visibilty(binding.sevenCard, binding.sevenGo, "7");
        //点击事件
        binding.one.setOnClickListener(new ToolsClickListener2(this, 0));
        binding.two.setOnClickListener(new ToolsActivityClickListener(this, 0));
        binding.three.setOnClickListener(new ClickDispatcher(4, this));
        binding.four.setOnClickListener(new ClickDispatchListener(5, this));
        binding.five.setOnClickListener(new ToolsClickListener(this, 1));
        binding.six.setOnClickListener(new ToolsClickListener2(this, 1));
        binding.seven.setOnClickListener(new ToolsActivityClickListener(this, 1));
        //设置菜单项点击事件
        binding.toolbar.setOnMenuItemClickListener(new androidx.activity.result.ScreenCallbackDispatcher(16, this));

    }

    private boolean onMenuItemSelected(MenuItem item) {
        // The match is on the visible title text; a renamed menu item would stop opening the
        // search screen.
        if (((String) item.getTitle()).equals("搜索工具")) { //点击事件
            startActivity(new Intent(context, SearchToolActivity.class)); //调转activity
            // The method returns false whether or not the title matched.
            return false;
        }
        return false;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onChipClicked(Chip v, View d) {
        // The chip's displayed text is the only thing passed to identify the tool.
        ToolLauncher.launchTool(context, String.valueOf(v.getText()));
    }

    private void toggleOneCard(View v) {
        showhide(binding.oneCard, binding.oneGo, "1");
    }

    private void toggleTwoCard(View v) {
        showhide(binding.twoCard, binding.twoGo, "2");
    }

    public void onViewClick(View v) {
        showhide(binding.threeCard, binding.threeGo, "3");
    }

    private void toggleFourCard(View v) {
        showhide(binding.fourCard, binding.fourGo, "4");
    }

    private void toggleFiveCard(View v) {
        showhide(binding.fiveCard, binding.fiveGo, "5");
    }

    private void toggleSixCard(View v) {
        showhide(binding.sixCard, binding.sixGo, "6");
    }

    private void toggleSevenCard(View v) {
        showhide(binding.sevenCard, binding.sevenGo, "7");
    }

    /**
     * 控制卡片的显示与隐藏
     */
    private void showhide(View view, View view2, String pos) {
        if (view.getVisibility() == View.VISIBLE) {
            // Starting the transition before the visibility change lets ChangeBounds animate the
            // cards below sliding into the freed space.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new ChangeBounds());
            // The arrow turns from 90 to 0 over 400 ms, matching the collapsed state that
            // visibilty sets instantly on the next start.
            ObjectAnimator.ofFloat(view2, "rotation", 90, 0).setDuration(400).start();
            view.setVisibility(View.GONE);
            // Example: hiding card three stores "3"=false, so the next initActivity restores card
            // three as GONE with its arrow at 0.
            getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putBoolean(pos, false).apply();
        } else {
            TransitionManager.beginDelayedTransition(binding.getRoot(), new ChangeBounds());
            ObjectAnimator.ofFloat(view2, "rotation", 0, 90).setDuration(400).start();
            view.setVisibility(View.VISIBLE);
            getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putBoolean(pos, true).apply();
        }
    }

    /**
     * 设置卡片初始可见值
     */
    private void visibilty(View view, View view2, String pos) {
        // A missing key counts as shown, so a newly added card starts expanded until it is first
        // toggled.
        if (getSharedPreferences("sp", Context.MODE_PRIVATE).getBoolean(pos, true)) {
            view.setVisibility(View.VISIBLE);
            // A duration of 0 sets the arrow angle at once, with no visible rotation on screen
            // entry.
            ObjectAnimator.ofFloat(view2, "rotation", 0, 90).setDuration(0).start();
            // Writing the value back stores the default explicitly when the key was missing.
            getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putBoolean(pos, true).apply();
        } else {
            view.setVisibility(View.GONE);
            ObjectAnimator.ofFloat(view2, "rotation", 90, 0).setDuration(0).start();
            getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putBoolean(pos, false).apply();
        }
    }
}
