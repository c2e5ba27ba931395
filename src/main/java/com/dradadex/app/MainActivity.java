/*
 * Sets up the app's main screen: a five-page ViewPager2 that only the bottom navigation bar can
 * switch, styled system bars, storage folders when all-files access is granted, and up to two
 * bottom sheets driven by the shared StartActivity.config map. A notice sheet appears when the
 * notice title value is not empty. An update sheet appears when the configured current version
 * differs from the installed versionName. Both sheets reuse the DialogInformBinding layout, expand
 * fully once shown, and open configured links as ACTION_VIEW intents from up to three buttons. The
 * back key steps back through web history on page 2; otherwise two presses within two seconds
 * close the task's activities.
 */
package com.dradadex.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityMainBinding;
import com.dradadex.xk.databinding.DialogInformBinding;
import com.dradadex.xk.fragment.FiveFragment;
import com.dradadex.xk.fragment.FourFragment;
import com.dradadex.xk.fragment.HomeToolsFragment;
import com.dradadex.xk.fragment.OneFragment;
import com.dradadex.xk.fragment.ThreeFragment;
import com.dradadex.xk.fragment.TwoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.download.AppUtils;
import app.download.FileUtils;
import imagetransform.CropTransformation;
import imagetransform.ScaleStrategy;
import permission.PermissionChecker;

/**
 * Activity whose view binding is ActivityMainBinding; BaseActivity supplies the binding and
 * context fields used throughout.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding>{

    /**
     * Pages in adapter order. The navigation listener and the back handler both index into this
     * list, so index 2 must stay the ThreeFragment that onBackPressed casts.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 puts
     * the first press always outside the 2000 ms window.
     */
    private long firstTime = 0;

    /**
     * Runs the whole setup in order: system bars, navigation styling, pager, navigation listener,
     * storage folders, then the notice and update sheets. When both sheets apply, the update sheet
     * is shown second and so sits above the notice.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {

        // The settings are only collected on the builder; init() below applies them all at once,
        // so any new bar setting must come before that call.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarColor(R.color.blue);
        immersionBar.navigationBarColor(R.color.color_background);
        immersionBar.statusBarDarkFont(false);
        // 33 = night mode on with a normal UI type
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        // Gives the bottom navigation bar its shaped background through the shared helper.
        AppUtils.setShapedBackground(context, binding.navigation, 16777215, 16, 24, 24);

        OneFragment oneFragment = new OneFragment();
        TwoFragment twoFragment = new TwoFragment();
        ThreeFragment threeFragment = new ThreeFragment();
        FourFragment fourFragment = new FourFragment();
        FiveFragment fiveFragment = new FiveFragment();
        HomeToolsFragment homeToolsFragment = new HomeToolsFragment();

        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        fragments.add(fourFragment);
        fragments.add(fiveFragment);

        ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(this, fragments);
        // ViewPager2 keeps this many pages on each side of the current one, so a limit equal to
        // the list size keeps every created page alive while switching tabs.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(viewPagerAdapter);
        // Swiping is turned off, so the navigation listener below is the only way to change pages.
        binding.viewpager.setUserInputEnabled(false);

        binding.navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Menu ids map to pages out of menu order: home 0, tools 1, find 2, about 3, game
                // 4. An unknown id changes no page but still returns true, which marks the item as
                // selected.
                if (item.getItemId() == R.id.home) {
                    binding.viewpager.setCurrentItem(0);
                }
                if (item.getItemId() == R.id.tools) {
                    binding.viewpager.setCurrentItem(1);
                }
                if (item.getItemId() == R.id.game) {
                    binding.viewpager.setCurrentItem(4);
                }
                if (item.getItemId() == R.id.find) {
                    binding.viewpager.setCurrentItem(2);
                }
                if (item.getItemId() == R.id.about) {
                    binding.viewpager.setCurrentItem(3);
                }

                return true;
            }
        });

        // Without all-files access only the permission dialog is shown, and the folders are not
        // created in this run. With it, four subfolders (软件, 图片, 音乐, 视频) are created under a
        // folder named after the app on external storage.
        if (!PermissionChecker.hasPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            AppUtils.showPermissionDialog(context);
        } else {
            FileUtils.createDirs(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/软件/");
            FileUtils.createDirs(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/图片/");
            FileUtils.createDirs(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/音乐/");
            FileUtils.createDirs(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/视频/");
        }

        // String.valueOf turns a missing key into the text "null", which is not empty. So the
        // notice sheet shows unless the title value exists and is an empty string.
        if (!TextUtils.isEmpty(String.valueOf(StartActivity.config.get("公告标题")))) {
            DialogInformBinding dialogInformBinding = DialogInformBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
            bottomSheetDialog.setContentView(dialogInformBinding.getRoot());
            // The sheet container exists only once the dialog is shown, so expanding it and adding
            // the drag-line callback happen in the show listener.
            bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    onNoticeSheetShow(MainActivity.this, bottomSheetDialog, dialogInformBinding, dialog);
                }
            });
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            AppUtils.setCardCorners(context, dialogInformBinding.getRoot(), 24, 24, 0, 0);
            android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "公告标题", dialogInformBinding.title);
            android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "公告内容", dialogInformBinding.subTitle);
            // Button labels come from config. The checks below hide a button only for an empty
            // string, because a missing key is shown as "null".
            dialogInformBinding.button1.setText(String.valueOf(StartActivity.config.get("公告按钮一")));
            dialogInformBinding.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });
            dialogInformBinding.button2.setText(String.valueOf(StartActivity.config.get("公告按钮二")));
            dialogInformBinding.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });
            dialogInformBinding.button3.setText(String.valueOf(StartActivity.config.get("公告按钮三")));
            dialogInformBinding.button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });
            if (TextUtils.isEmpty(String.valueOf(StartActivity.config.get("公告按钮一")))) {
                dialogInformBinding.button1.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(StartActivity.config.get("公告按钮二")))) {
                dialogInformBinding.button2.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(StartActivity.config.get("公告按钮三")))) {
                dialogInformBinding.button3.setVisibility(View.GONE);
            }
            // A view keeps one click listener, so these replace the dismiss-only listeners set
            // above. A tap opens that button's configured link and closes the sheet only if the
            // launch throws.
            dialogInformBinding.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNoticeButton1Click(MainActivity.this, bottomSheetDialog, view);
                }
            });
            dialogInformBinding.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNoticeButton2Click(bottomSheetDialog, view);
                }
            });
            dialogInformBinding.button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNoticeButton3Click(bottomSheetDialog, view);
                }
            });
            // Loads the notice image from the configured address at IMMEDIATE priority.
            // Integer.MIN_VALUE for both sizes is Glide's original-size value, so no target size
            // is requested before the crop transformation.
            android.support.v4.media.ViewHelpers.crossFade(300, true, Glide.with(context).load(String.valueOf(StartActivity.config.get("公告图片"))).downsample(ScaleStrategy.CROP).transform(new CropTransformation()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(dialogInformBinding.image);
        }

        // Any mismatch counts as an update. This includes a missing version key, compared as
        // "null", and a null installed versionName, which equals() reports as unequal.
        if (!String.valueOf(StartActivity.config.get("当前版本")).equals(getVersionName(context))) {
            DialogInformBinding dialogInformBinding = DialogInformBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
            bottomSheetDialog.setContentView(dialogInformBinding.getRoot());
            // When force update is set to on, the sheet is not cancelable, so back presses and
            // taps outside it leave it open.
            bottomSheetDialog.setCancelable(!androidx.activity.result.UiHelpers.valueEquals(StartActivity.config, "强制更新", "开启"));
            bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    onUpdateSheetShow(MainActivity.this, bottomSheetDialog, dialogInformBinding, dialog);
                }
            });
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            AppUtils.setCardCorners(context, dialogInformBinding.getRoot(), 24, 24, 0, 0);
            // The update sheet has no image, so its image card is hidden instead of loaded.
            dialogInformBinding.imageCard.setVisibility(View.GONE);
            android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "更新标题", dialogInformBinding.title);
            android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "更新内容", dialogInformBinding.subTitle);
            dialogInformBinding.button1.setText(String.valueOf(StartActivity.config.get("更新按钮一")));
            dialogInformBinding.button2.setText(String.valueOf(StartActivity.config.get("更新按钮二")));
            dialogInformBinding.button3.setText(String.valueOf(StartActivity.config.get("更新按钮三")));
            if (TextUtils.isEmpty(String.valueOf(StartActivity.config.get("更新按钮一")))) {
                dialogInformBinding.button1.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(StartActivity.config.get("更新按钮二")))) {
                dialogInformBinding.button2.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(StartActivity.config.get("更新按钮三")))) {
                dialogInformBinding.button3.setVisibility(View.GONE);
            }
            // These are the only listeners set on the update buttons. Under force update, even a
            // failed launch leaves the sheet open.
            dialogInformBinding.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUpdateButton1Click(bottomSheetDialog, view);
                }
            });
            dialogInformBinding.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUpdateButton2Click(bottomSheetDialog, view);
                }
            });
            dialogInformBinding.button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUpdateButton3Click(MainActivity.this, bottomSheetDialog, view);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns the installed versionName. When the package lookup fails, the exception is only
     * printed and null is returned.
     */
    private String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null ? packageInfo.versionName : null;
    }

    /**
     * Expands the sheet fully as soon as it shows and ties the drag line's width to the sheet's
     * slide position. requireNonNull fails at once if the Material sheet container is not found.
     */
    public static void onNoticeSheetShow(MainActivity activity, BottomSheetDialog bottomSheetDialog, DialogInformBinding dialogInformBinding, DialogInterface dialog) {
        FrameLayout frameLayout = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        Objects.requireNonNull(frameLayout);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The cast needs the line's parent to be a ConstraintLayout; any other parent
                // throws ClassCastException on the first slide.
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogInformBinding.line.getLayoutParams();
                // Width is 40 × (offset + 1) dp. Fully expanded (offset 1) gives 80 dp, collapsed
                // (0) gives 40 dp, and halfway to hidden (-0.5) gives 20 dp.
                layoutParams.width = AppUtils.dpToPx(activity.context, 40 * (slideOffset + 1));
                dialogInformBinding.line.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Same expansion and drag-line behaviour as onNoticeSheetShow, applied to the update sheet's
     * binding.
     */
    public static void onUpdateSheetShow(MainActivity activity, BottomSheetDialog bottomSheetDialog, DialogInformBinding dialogInformBinding, DialogInterface dialog) {
        FrameLayout frameLayout = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        Objects.requireNonNull(frameLayout);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogInformBinding.line.getLayoutParams();
                layoutParams.width = AppUtils.dpToPx(activity.context, 40 * (slideOffset + 1));
                dialogInformBinding.line.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Opens the notice button one link as an ACTION_VIEW intent, reading the value from config at
     * tap time, so a missing key parses as "null". If no activity can handle the URI,
     * startActivity throws, the error is printed and the sheet closes. After a successful launch
     * the sheet stays open. The method is static, so it starts the activity through the given
     * MainActivity.
     */
    public static void onNoticeButton1Click(MainActivity activity, BottomSheetDialog bottomSheetDialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(String.valueOf(StartActivity.config.get("公告按钮一跳转"))));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Same flow as onNoticeButton1Click for button two's link, started from this activity.
     */
    private void onNoticeButton2Click(BottomSheetDialog bottomSheetDialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(String.valueOf(StartActivity.config.get("公告按钮二跳转"))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Same flow as onNoticeButton1Click for button three's link, started from this activity.
     */
    private void onNoticeButton3Click(BottomSheetDialog bottomSheetDialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(String.valueOf(StartActivity.config.get("公告按钮三跳转"))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Opens update button three's link. A failed launch closes the sheet only when force update is
     * not set to on, so a forced sheet cannot be closed by a link that fails. After a successful
     * launch the sheet stays open.
     */
    public static void onUpdateButton3Click(MainActivity activity, BottomSheetDialog bottomSheetDialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(String.valueOf(StartActivity.config.get("更新按钮三跳转"))));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!androidx.activity.result.UiHelpers.valueEquals(StartActivity.config, "强制更新", "开启")) {
                bottomSheetDialog.dismiss();
            }
        }
    }

    /**
     * Same as onUpdateButton3Click for button two's link, started from this activity.
     */
    private void onUpdateButton2Click(BottomSheetDialog bottomSheetDialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(String.valueOf(StartActivity.config.get("更新按钮二跳转"))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!androidx.activity.result.UiHelpers.valueEquals(StartActivity.config, "强制更新", "开启")) {
                bottomSheetDialog.dismiss();
            }
        }
    }

    /**
     * Same as onUpdateButton3Click for button one's link, started from this activity.
     */
    private void onUpdateButton1Click(BottomSheetDialog bottomSheetDialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(String.valueOf(StartActivity.config.get("更新按钮一跳转"))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!androidx.activity.result.UiHelpers.valueEquals(StartActivity.config, "强制更新", "开启")) {
                bottomSheetDialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only the third page, the ThreeFragment, gets web back navigation. Other pages go
        // straight to the two-press exit check.
        if (fragments.get(2) != null) {
            if (binding.viewpager.getCurrentItem() == 2) {
                // On page 2 the web content, when there is one, goes one page back first.
                // The exit check runs only when it has no page to go back to.
                if (((ThreeFragment) fragments.get(2)).mAgentWeb != null && ((ThreeFragment) fragments.get(2)).mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    ((ThreeFragment) fragments.get(2)).mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    // Two-press exit works like this. A toast shows at time t. A press at t+1500
                    // then calls finishAffinity, while a press at t+2500 shows the toast again and
                    // restarts the window. finishAffinity closes this activity and those below it
                    // in the task that share its affinity.
                    long secondTime = System.currentTimeMillis();
                    if (secondTime - firstTime > 2000) {
                        Toast.makeText(context, "再按一次返回键退出应用", Toast.LENGTH_SHORT).show();
                        firstTime = secondTime;
                    } else {
                        finishAffinity();
                    }
                }
            } else {
                // Same two-press check for every page other than page 2.
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(context, "再按一次返回键退出应用", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                } else {
                    finishAffinity();
                }
            }
        } else {
            // Same two-press check, applied when the list holds no third page.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(context, "再按一次返回键退出应用", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
            } else {
                finishAffinity();
            }
        }
    }

    /**
     * Closes the given sheet. The two helpers below do the same.
     */
    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissDialogPress(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissDialogTap(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Static entry that opens notice button two's link through the activity's private handler,
     * which closes the sheet if the launch fails.
     */
    public static void onNavSheetClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        activity.onNoticeButton2Click(dialog, view);
    }

    /**
     * Static entry for notice button three's link, with the same failure handling.
     */
    public static void onDetailSheetClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        activity.onNoticeButton3Click(dialog, view);
    }
}
