package com.dradadex.xk.activity.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.htrjk20261998.R;
import com.dradadex.xk.databinding.DialogMusicPlayBinding;
import com.dradadex.xk.widget.SubtitleCollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.download.AppUtils;
import toast.ToastUtils;

/** What the tool screens share: the bar set-up, the clipboard, reading and saving pictures, the player's time label and play sheet. */
public final class ToolScreens {
    private ToolScreens() {
    }

    static void bar(AppCompatActivity activity, Toolbar toolbar, SubtitleCollapsingToolbarLayout ctl, String title, String subtitle) {
        boolean day = activity.getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL);
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.titleBar(toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(R.color.md_theme_background);
        immersionBar.statusBarDarkFont(day);
        immersionBar.navigationBarDarkIcon(day);
        immersionBar.init();
        activity.setSupportActionBar(toolbar);
        ctl.setTitle(title);
        ctl.setSubtitle(subtitle);
    }

    static void copy(Context context, CharSequence text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", text));
        ToastUtils.showSuccess(context, "复制成功").show();
    }

    /** The picked picture, scaled down so its longer side is at most max pixels; null if unreadable. */
    static Bitmap read(Context context, Uri uri, int max) {
        if (uri == null) return null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) return null;
            float scale = Math.min(1f, (float) max / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            return scale < 1f ? Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true) : bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Saves as PNG under <storage>/<app name>/图片/ and returns the path, or null. */
    static String save(Context context, Bitmap bitmap, String prefix) {
        return AppUtils.saveBitmap(bitmap, "/" + context.getString(R.string.app_name) + "/图片/", prefix + "-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
    }

    /** A slider position in milliseconds as m:ss. */
    public static String sliderLabel(float value) {
        int seconds = (int) value / 1000;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }

    /**
     * Shows the play sheet of the QQ, NetEase and KuGou screens in place of SHOWN (the one before,
     * or null): the song's title and singer, a slider over the song labelled by LABEL whose drag
     * seeks PLAYER, and a button that plays or pauses through the screen's PLAY card. DISMISSED
     * hears when it closes.
     */
    public static BottomSheetDialog playSheet(Activity activity, BottomSheetDialog shown, MediaPlayer player, Object title, Object singer,
                                              LabelFormatter label, View play, DialogInterface.OnDismissListener dismissed) {
        if (shown != null) shown.dismiss();
        DialogMusicPlayBinding sheet = DialogMusicPlayBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetEdit);
        dialog.setContentView(sheet.getRoot());
        sheet.title.setText(String.valueOf(title));
        sheet.subTitle.setText(String.valueOf(singer));
        sheet.seekbar.setLabelFormatter(label);
        sheet.seekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                player.seekTo((int) slider.getValue());
            }
        });
        sheet.button1.setText("暂停");
        sheet.button1.setOnClickListener(v -> {
            play.performClick();
            sheet.button1.setText(player.isPlaying() ? "暂停" : "播放");
        });
        dialog.setOnDismissListener(dismissed);
        dialog.show();
        return dialog;
    }

    /** Moves the play sheet's slider to where the playing PLAYER is. */
    public static void follow(BottomSheetDialog dialog, MediaPlayer player) {
        Slider slider = dialog == null ? null : dialog.findViewById(R.id.seekbar);
        if (slider == null) return;
        float duration = Math.max(player.getDuration(), 1);
        if (slider.getValueTo() != duration) slider.setValueTo(duration);
        slider.setValue(Math.min(Math.max(player.getCurrentPosition(), 0), duration));
    }
}
