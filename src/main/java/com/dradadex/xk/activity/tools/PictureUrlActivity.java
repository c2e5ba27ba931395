/*
 * Lets the user pick an image, shows its file path, uploads that file as a multipart POST to a
 * fixed URL, and displays the returned text, which can then be copied to the clipboard. The picker
 * result goes through onPictureSelected, which fills the path field that the convert button reads.
 * The upload starts only when that field is non-empty. A loading dialog held on AppUtils is shown
 * before the request and dismissed in both the result and the error callback. The static helpers
 * re-enter the same paths: a convert-button click, back navigation, or an image-only picker
 * launch.
 */
package com.dradadex.xk.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.UiHelpers;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureUrlBinding;

import app.download.AppUtils;
import app.download.FileUtils;
import app.download.HeaderTask;
import http.HttpPostRequest;
import toast.ToastUtils;

import java.io.File;
import android.net.Uri;

public class PictureUrlActivity extends BaseActivity<ActivityPictureUrlBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation bar icons unless the configuration reports night mode
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(android.R.color.transparent)
                .navigationBarColor(R.color.md_theme_background)
                .statusBarDarkFont(getResources().getConfiguration().uiMode!=33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode!=33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("图片转链接");
        binding.ctl.setSubtitle("将图片转换成一条链接");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Registration happens here, during initialization, before the activity is started;
        // GetContent delivers the chosen Uri, or null if the user backs out.
        ActivityResultLauncher<String> launcher = registerForActivityResult(
                new ActivityResultContracts.GetContent(),uri-> onPictureSelected(this, uri));

        binding.button1.setOnClickListener(v->{
            launcher.launch("image/*");
        });

        binding.button2.setOnClickListener(v->{
            // Only onPictureSelected fills the path field, so an empty field means no image has
            // been chosen yet.
            if (TextUtils.isEmpty(binding.path.getText())) {
                ToastUtils.warning(this,"请选择图片").show();
            }else {
                AppUtils.showLoadingDialog(this);
                HttpPostRequest request = new HttpPostRequest();
                request.url = "http://pic.sogou.com/pic/upload_pic.jsp";
                String path = String.valueOf(binding.path.getText());
                String fileName = new File(path).getName();
                File file = new File(path);
                // The file goes out as one part labeled with its bare file name, so a path such as
                // /sdcard/DCIM/b.jpg is sent as b.jpg.
                request.parts.add(new HttpPostRequest.FilePart(fileName, file));
                request.send().execute(new HeaderTask(1) {
                    @Override
                    public final void onResult(int Code, Object response) {
                        // The raw response text is shown unchanged in the result view.
                        String result = (String) response;
                        AppUtils.loadingDialog.dismiss();
                        // Animates the layout change as the result text replaces the previous
                        // contents.
                        TransitionManager.beginDelayedTransition(binding.getRoot(),
                                new AutoTransition());
                        binding.textview.setText(result);
                    }
                    @Override
                    public final void onError(Exception e) {
                        String errorText = e.toString();
                        // The error's toString text goes into a copy dialog so the user can copy
                        // it, and the loading dialog is then closed as on success.
                        AppUtils.showCopyDialog(PictureUrlActivity.this, "", errorText);
                        AppUtils.loadingDialog.dismiss();
                    }
                });
            }
        });

        binding.copy.setOnClickListener(v->{
            // Copies whatever the result view currently shows, even if no upload has finished yet.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("clipboard", String.valueOf(binding.textview.getText()));
            clipboard.setPrimaryClip(clip);
            ToastUtils.success(this,"复制成功").show();
        });
    }

    public static void onPictureSelected(PictureUrlActivity activity, Uri uri) {
        // A null Uri means the picker was cancelled, which leaves the previous selection and path
        // unchanged.
        if (uri!=null) {
            UiHelpers.animateChanges(activity.binding.getRoot());
            activity.binding.card.setVisibility(View.VISIBLE);
            // The Uri is turned into a file-system path because the upload reads the image through
            // java.io.File.
            activity.binding.path.setText(FileUtils.getFilePath(activity.context,uri));
        }
    }

    public static void onConvertClicked(PictureUrlActivity activity, View view) {
        // Runs button2's listener, including its empty-path check and warning toast.
        activity.binding.button2.performClick();
    }

    public static void onBackClicked(PictureUrlActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void openImagePicker(ActivityResultLauncher<String> launcher, View view) {
        // Limits the picker to image MIME types, as button1 does.
        launcher.launch("image/*");
    }
}
