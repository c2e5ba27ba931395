package com.dradadex.xk.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.dradadex.app.BrowserActivity;
import com.dradadex.app.DownActivity;
import com.dradadex.app.FavoritesActivity;
import com.dradadex.app.StartActivity;
import com.dradadex.app.TaskActivity;
import com.dradadex.xk.adapter.IconsAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentFourBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The "me" tab. Its rows are the config's 界面四选项 entries (标题, 图片, 链接, 打开方式), at most ten;
 * the first row opens the download manager, the others open their link. The app icon opens the
 * choice of launcher icon among the app's launcher entries.
 */
public class FourFragment extends BaseFragment<FragmentFourBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentFourBinding binding, FragmentActivity activity) {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, binding.appBarLayout);
        binding.title.setText(R.string.app_name);
        binding.subtitle.setText(String.valueOf(StartActivity.config.get("当前版本")));
        View[] rows = {binding.option1, binding.option2, binding.option3, binding.option4, binding.option5,
                binding.option6, binding.option7, binding.option8, binding.option9, binding.option10};
        TextView[] titles = {binding.title1, binding.title2, binding.title3, binding.title4, binding.title5,
                binding.title6, binding.title7, binding.title8, binding.title9, binding.title10};
        ImageView[] images = {binding.image1, binding.image2, binding.image3, binding.image4, binding.image5,
                binding.image6, binding.image7, binding.image8, binding.image9, binding.image10};
        for (int i = 0; i < rows.length; i++) {
            if (i >= StartActivity.fourItem.size()) {
                rows[i].setVisibility(View.GONE);
                continue;
            }
            HashMap<String, Object> item = StartActivity.fourItem.get(i);
            titles[i].setText(String.valueOf(item.get("标题")));
            Glide.with(this).load(String.valueOf(item.get("图片"))).into(images[i]);
        }
        binding.option1.setOnClickListener(new FourFragmentClickListenerA(this, 0));
        binding.option2.setOnClickListener(new FourFragmentClickListenerA(this, 1));
        binding.option3.setOnClickListener(new FourFragmentClickListenerB(this, 0));
        binding.option4.setOnClickListener(new FourFragmentClickListenerB(this, 1));
        binding.option5.setOnClickListener(new FourFragmentClickListenerC(this, 0));
        binding.option6.setOnClickListener(new FourFragmentClickListenerC(this, 1));
        binding.option7.setOnClickListener(new FourFragmentClickListenerD(this, 0));
        binding.option8.setOnClickListener(new FourFragmentClickListenerD(this, 1));
        binding.option9.setOnClickListener(new FourFragmentClickListenerE(this, 0));
        binding.option10.setOnClickListener(new FourFragmentClickListenerE(this, 1));
        binding.iconCard.setOnClickListener(v -> showIconChoice());
    }

    @Override
    public void lazyLoad() {
    }

    public static void openDownloads(FourFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.context, DownActivity.class));
    }

    public static void onSecondOptionClick(FourFragment fragment, View view) {
        fragment.openOption(1);
    }

    public static void onThirdOptionClick(FourFragment fragment, View view) {
        fragment.openOption(2);
    }

    public static void onFourthOptionClick(FourFragment fragment, View view) {
        fragment.openOption(3);
    }

    public static void onFifthOptionClick(FourFragment fragment, View view) {
        fragment.openOption(4);
    }

    public static void onSixthOptionClick(FourFragment fragment, View view) {
        fragment.openOption(5);
    }

    public static void onSeventhOptionClick(FourFragment fragment, View view) {
        fragment.openOption(6);
    }

    public static void onEighthOptionClick(FourFragment fragment, View view) {
        fragment.openOption(7);
    }

    public static void onNinthOptionClick(FourFragment fragment, View view) {
        fragment.openOption(8);
    }

    public static void onTenthOptionClick(FourFragment fragment, View view) {
        fragment.openOption(9);
    }

    /**
     * Opens the link of 界面四选项[index]: in the app's browser when 打开方式 is 内置, else by the system.
     * A row titled 我的收藏 or with the config's 任务标题 opens the favourites or the task screen.
     */
    private void openOption(int index) {
        HashMap<String, Object> item = StartActivity.fourItem.get(index);
        Object title = item.get("标题");
        if ("我的收藏".equals(title) || String.valueOf(StartActivity.config.get("任务标题")).equals(title)) {
            startActivity(new Intent(context, "我的收藏".equals(title) ? FavoritesActivity.class : TaskActivity.class));
            return;
        }
        if (androidx.activity.result.UiHelpers.valueEquals(item, "打开方式", "内置")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", String.valueOf(item.get("标题")));
            intent.putExtra("网址", String.valueOf(item.get("链接")));
            startActivity(intent);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(item.get("链接")))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The app's launcher entries (the start screen and its aliases), enabled or not. */
    private List<ResolveInfo> launcherEntries() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DISABLED_COMPONENTS);
    }

    private void showIconChoice() {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> entries = launcherEntries();
        ArrayList<HashMap<String, Object>> icons = new ArrayList<>();
        int current = -1;
        for (int i = 0; i < entries.size(); i++) {
            ResolveInfo info = entries.get(i);
            HashMap<String, Object> icon = new HashMap<>();
            icon.put("name", String.valueOf(info.loadLabel(pm)));
            icon.put("icon", info.getIconResource());
            icons.add(icon);
            ComponentName name = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            if (current < 0 && pm.getComponentEnabledSetting(name) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                current = i;
            }
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle("更换图标").setView(list).create();
        IconsAdapter adapter = new IconsAdapter(icons, current);
        adapter.setOnItemClickListener(new IconChoiceHandler(current, this, dialog));
        list.setAdapter(adapter);
        dialog.show();
    }

    /** Makes the picked launcher entry the only enabled one; number is the entry in use before. */
    public static void applyIconChoice(FourFragment fragment, AlertDialog dialog, int number, View view, HashMap<String, Object> item, int position) {
        dialog.dismiss();
        if (position == number) {
            return;
        }
        PackageManager pm = fragment.context.getPackageManager();
        List<ResolveInfo> entries = fragment.launcherEntries();
        for (int i = 0; i < entries.size(); i++) {
            ComponentName name = new ComponentName(entries.get(i).activityInfo.packageName, entries.get(i).activityInfo.name);
            pm.setComponentEnabledSetting(name, i == position ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
