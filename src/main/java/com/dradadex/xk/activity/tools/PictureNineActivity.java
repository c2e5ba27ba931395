package com.dradadex.xk.activity.tools;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.htrjk20261998.R;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureNineBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.callback.ActionDispatcher;
import app.callback.EventCallbackAdapter;
import app.download.AppUtils;
import app.download.FileUtils;
import toast.ToastUtils;

/** Cuts the centre square of a picture into a 3×3 grid (for a nine-picture post) and saves the tiles. */
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {
    private Bitmap square;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "九宫格切图", "将图片切成九宫格");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new EventCallbackAdapter(0, this));
        binding.button1.setOnClickListener(new PictureLauncherClickListener(launcher, 2));
        binding.button2.setOnClickListener(view -> cut());
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onImageSelected(PictureNineActivity activity, Uri uri) {
        Bitmap bitmap = ToolScreens.read(activity, uri, 2049);
        if (bitmap == null) return;
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        activity.square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        activity.binding.image.setImageBitmap(activity.square);
    }

    private void cut() {
        if (square == null) {
            ToastUtils.showWarning(context, "请先选择图片").show();
            return;
        }
        File dir = new File(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/图片/九宫格-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()));
        dir.mkdirs();
        AppUtils.showLoadingDialog(context);
        new Thread(() -> {
            ArrayList<File> files = new ArrayList<>();
            ArrayList<?> tiles = (ArrayList<?>) new ActionDispatcher(0, this).apply(square);
            try {
                for (int i = 0; i < tiles.size(); i++) {
                    onFileReady(this, savePicture(this, dir, (i + 1) + ".png", (Bitmap) tiles.get(i)), files);
                }
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    AppUtils.loadingDialog.dismiss();
                    ToastUtils.showWarning(context, "保存失败").show();
                });
            }
        }).start();
    }

    public static File savePicture(PictureNineActivity activity, File dir, String name, Bitmap tile) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            tile.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Collects the saved tiles; after the ninth they are scanned and the user is told where they are. */
    public static void onFileReady(PictureNineActivity activity, File file, ArrayList list) {
        list.add(file);
        if (list.size() < 9) return;
        String[] paths = new String[list.size()];
        for (int i = 0; i < paths.length; i++) paths[i] = ((File) list.get(i)).getPath();
        MediaScannerConnection.scanFile(activity, paths, null, null);
        activity.runOnUiThread(() -> {
            AppUtils.loadingDialog.dismiss();
            ToastUtils.showSuccess(activity, "已保存到" + file.getParent()).show();
        });
    }
}
