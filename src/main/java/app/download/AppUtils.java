/*
 * Static helpers shared by the download screens: formatting sizes and durations, pulling text out
 * of strings and the clipboard, resolving share links, and building Material dialogs, backgrounds
 * and corner shapes. The dialog builders show a dialog, then size its window from the screen width
 * and apply the MyDialogScale animation, with button clicks handed to separate listener objects.
 * showLoadingDialog keeps its dialog in the shared static loadingDialog so other code can dismiss
 * it later. resolveUrl blocks on the network, while fetchLyric only enqueues a request whose
 * result goes to LyricCallback.
 */
package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import app.dialog.CloseClickListener;
import http.HttpRequest;
import app.listener.DialogChoiceClickListener;

import com.app.htrjk20261998.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.MaterialContainerTransform;
import com.dradadex.app.ContextDialogClickListener;
import com.dradadex.app.DialogActionClickListener;
import com.dradadex.app.DialogSecondaryClickListener;
import com.dradadex.app.DialogShowDispatcher;
import com.dradadex.xk.databinding.DialogDownBinding;
import com.dradadex.xk.databinding.DialogPermissionBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class AppUtils {
    /**
     * Holds only the most recent dialog from showLoadingDialog; each call replaces it without
     * dismissing the previous one, so dismissing through this field reaches just the latest.
     */
    public static AlertDialog loadingDialog;


    /**
     * Picks the largest unit the size reaches, in powers of 1024, and keeps two decimals: 1536
     * gives 1.50KB, 512 gives 512.00B and 3221225472 gives 3.00GB. Zero is handled first because
     * the #.00 pattern would render it as .00.
     */
    public static String formatFileSize(long fileS) {
        if (fileS == 0) return "0B";
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSize;
        if (fileS < 1024) {
            fileSize = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSize = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSize = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSize = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSize;
    }

    /**
     * Returns the text after the first strStart up to the next strEnd after it, e.g. ("a[b]c",
     * "[", "]") gives b. A missing start gives an empty string, an empty strEnd gives everything
     * after the start, and a missing end makes indexOf return -1, so substring throws and the
     * catch returns an empty string.
     */
    public static String substringBetween(String str, String strStart, String strEnd) {
        int strStartIndex = str.indexOf(strStart);
        if (strStartIndex < 0) return "";
        String str2 = str.substring(strStartIndex + strStart.length());
        if (strEnd.equals("")) return str2;
        try {
            int strEndIndex = str2.indexOf(strEnd);
            str2 = str2.substring(0, strEndIndex);
        } catch (Exception e) {
            e.printStackTrace();
            str2 = "";
        }
        return str2;
    }


    /**
     * Shows the storage-permission prompt with a Lottie animation, fixed title, explanation and
     * two button labels. The window is sized after show(), at 8/10 of the screen width with
     * integer division first, so 1080px gives 864px. The first button is wired to
     * CloseClickListener; the second hands context and dialog to ContextDialogClickListener.
     */
    public static void showPermissionDialog(Context context) {
        DialogPermissionBinding bi = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(bi.getRoot()).create();
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);

        bi.lottie.setAnimation("file.json");
        bi.title.setText("\u50a8\u5b58\u6743\u9650");
        bi.subTitle.setText("\u8f6f\u4ef6\u9700\u8981\u7533\u8bf7 \"\u624b\u673a\u50a8\u5b58\" \u6743\u9650\u540e\uff0c\u624d\u80fd\u591f\u6b63\u5e38\u4f7f\u7528\uff0c\u6b64\u6743\u9650\u7528\u4e8e\u4fdd\u5b58\u6587\u4ef6\u4e0e\u6587\u4ef6\u64cd\u4f5c\u7b49");
        bi.button1.setText("\u53d6\u6d88");
        bi.button2.setText("\u6388\u6743");
        bi.button1.setOnClickListener(new CloseClickListener(dialog, 4));
        bi.button2.setOnClickListener(new ContextDialogClickListener(6, context, dialog));

    }

    /**
     * Enqueues an asynchronous request for song info and lyrics, with musicId appended to the
     * query as given; LyricCallback handles the response with the same context and layout, so this
     * returns before anything has loaded.
     */
    public static void fetchLyric(Context context, String musicId, CoordinatorLayout coordinatorLayout) {
        HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
        request.url = "http://m.kuwo.cn/newh5/singles/songinfoandlrc" + "?musicId=" + musicId;
        request.build().enqueue(new LyricCallback(context, coordinatorLayout));
    }


    /**
     * Returns the text of the first item of the primary clip, or an empty string when there is no
     * clipboard service, no clip or no items. An item without text yields the string "null"
     * through String.valueOf.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return "";
        if (!cm.hasPrimaryClip()) return "";
        if (cm.getPrimaryClip().getItemCount() <= 0) return "";
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    public static void showLoadingDialog(Context context) {
        // Hiding the keyboard needs an Activity with a focused view; any other context throws
        // here, and the catch lets the dialog still be shown.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.loadingDialog = new MaterialAlertDialogBuilder(context).create();
        View view = View.inflate(context, R.layout.dialog_loading, null);
        AppUtils.loadingDialog.setView(view);
        AppUtils.loadingDialog.show();
        // A transparent window background leaves only the inflated layout visible over the 0.6
        // dim.
        AppUtils.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        WindowManager.LayoutParams lp = AppUtils.loadingDialog.getWindow().getAttributes();
        // Both sides use the screen width, giving a square of 3/5 of it: 1080px gives 648 by 648.
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        lp.height = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        lp.dimAmount = 0.6f;
        AppUtils.loadingDialog.getWindow().setAttributes(lp);
        AppUtils.loadingDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }


    // An active tun0 or ppp0 interface indicates a VPN connection
    public static boolean isVpnActive() {
        // Only interfaces reported up are recorded; a failure while listing them leaves the list
        // empty or partial, so the check then returns false unless a matching name was already
        // added.
        List<String> interfaceNames = new ArrayList<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.isUp()) interfaceNames.add(networkInterface.getName());
            }
        } catch (Exception ignored) {
        }
        return interfaceNames.contains("tun0") || interfaceNames.contains("ppp0");
    }

    /** Whether network screens must stay idle: true while a VPN is active (isVpnActive). */
    public static boolean isBlocked() {
        return isVpnActive();
    }

    /**
     * The link inside pasted share text, e.g. "看看【x】 https://v.douyin.com/abc/ 复制" gives
     * "https://v.douyin.com/abc/"; text without a link is returned trimmed.
     */
    public static String normalize(String text) {
        // Only the first link counts, and it ends at the first space or other character outside
        // this class, so any trailing share text is dropped.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://[\\w\\-.~:/?#@!$&'()*+,;=%]+").matcher(text);
        return m.find() ? m.group() : text.trim();
    }

    /**
     * Where a (short) link ends up after its redirects; blocks, so call it off the main thread.
     * The link itself is returned when it cannot be followed.
     */
    public static String resolveUrl(String url) {
        // response.request() is the request that produced the final response, so after redirects
        // are followed its URL is the last one in the chain; try-with-resources closes the
        // response without reading the body.
        try (okhttp3.Response response = http.HttpCall.CLIENT.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return response.request().url().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    /**
     * Gives the view a white, shadowed MaterialShapeDrawable whose top-left corner is rounded by
     * top dp and top-right by bottom dp, while both bottom corners stay square. All sizes pass
     * through dpToPx, so top 16 at density 2.75 becomes a 44px radius.
     */
    public static void setShapedBackground(Context context, ViewGroup v, int shadowColor, int elevationdp, int top, int bottom) {
        final MaterialShapeDrawable norBgDrawable = new MaterialShapeDrawable();
        norBgDrawable.setElevation(dpToPx(context, elevationdp));
        norBgDrawable.setShadowColor(shadowColor);
        // -1 is 0xFFFFFFFF, opaque white.
        norBgDrawable.setFillColor(ColorStateList.valueOf(-1));
        norBgDrawable.setShadowCompatRotation(0);
        norBgDrawable.setShadowCompatibilityMode(0);
        norBgDrawable.initializeElevationOverlay(context);
        ShapeAppearanceModel shapeAppearanceModel = norBgDrawable.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.setTopLeftCorner(new RoundedCornerTreatment());
        float dp = dpToPx(context, top);
        builder.setTopLeftCornerSize(dp);

        builder.setTopRightCorner(new RoundedCornerTreatment());
        float dp1 = dpToPx(context, bottom);
        builder.setTopRightCornerSize(dp1);

        builder.setBottomLeftCorner(new RoundedCornerTreatment());
        // Bottom corners get size zero, which keeps them square despite the rounded treatment.
        float dp2 = dpToPx(context, 0);
        builder.setBottomLeftCornerSize(dp2);

        builder.setBottomRightCorner(new RoundedCornerTreatment());
        float dp3 = dpToPx(context, 0);
        builder.setBottomRightCornerSize(dp3);


        norBgDrawable.setShapeAppearanceModel(builder.build());
        ViewCompat.setBackground(v, norBgDrawable);

    }


    /**
     * Shows a dialog titled title with text as its message. Both buttons are created with null
     * listeners, and the dialog, context and text are passed to DialogShowDispatcher, which runs
     * once the dialog is shown.
     */
    public static void showCopyDialog(Context context, String title, String text) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(("\u590d\u5236"), null)
                .setNegativeButton(("\u53d6\u6d88"), null)
                .create();
        dialog.setTitle(title);
        dialog.setMessage(text);
        dialog.setOnShowListener(new DialogShowDispatcher(dialog, context, text, 3));
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 9/10 of the screen, set after show() like the other dialogs: 1080px gives
        // 972px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * Shows the download-method chooser with fixed titles and subtitles for five rows and three
     * action buttons. Each button is hidden with GONE when its flag in options is false, so it
     * takes no space; every button passes listener and the dialog to its own click class, which
     * decides the DownloadChoiceListener method it calls.
     */
    public static void showDownloadDialog(Context context, DownloadOptions options, DownloadChoiceListener listener) {
        DialogDownBinding bi = DialogDownBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new MaterialAlertDialogBuilder(context).setView(bi.getRoot()).create();
        dialog.show();

        bi.title1.setText("\u672c\u5730\u4e0b\u8f7d");
        bi.subtitle1.setText("\u4f7f\u7528APP\u5185\u7f6e\u5f15\u64ce\u9ad8\u901f\u4e0b\u8f7d");
        bi.title2.setText("\u6d4f\u89c8\u5668\u4e0b\u8f7d");
        bi.subtitle2.setText("\u8df3\u8f6c\u5916\u90e8\u6d4f\u89c8\u5668\u8fdb\u884c\u4e0b\u8f7d");
        bi.title3.setText("\u590d\u5236\u94fe\u63a5");
        bi.subtitle3.setText("\u590d\u5236\u4e0b\u8f7d\u5730\u5740\u5230\u526a\u8d34\u677f");
        bi.title4.setText("\u65e0\u6cd5\u4e0b\u8f7d");
        bi.subtitle4.setText("\u63a8\u8350\u7528Via\u6d4f\u89c8\u5668\u6216X\u6d4f\u89c8\u5668");
        bi.title5.setText("\u624b\u673a\u5982\u679c\u4e0d\u8ba9\u5b89\u88c5");
        bi.subtitle5.setText("\u590d\u5236\u4e0b\u8f7d\u5730\u5740\u5230\u526a\u8d34\u677f");
        bi.button1.setText("\u590d\u5236\u94fe\u63a5");
        bi.button2.setText("\u5185\u7f6e\u4e0b\u8f7d");
        bi.button3.setText("\u6d4f\u89c8\u5668\u4e0b\u8f7d");

        if (!options.copyLinkEnabled) bi.button1.setVisibility(View.GONE);
        if (!options.innerDownloadEnabled) bi.button2.setVisibility(View.GONE);
        if (!options.browserDownloadEnabled) bi.button3.setVisibility(View.GONE);

        bi.button1.setOnClickListener(new DialogChoiceClickListener(9, listener, dialog));
        bi.button2.setOnClickListener(new DialogActionClickListener(6, listener, dialog));
        bi.button3.setOnClickListener(new DialogSecondaryClickListener(5, listener, dialog));
        bi.title.setText("\u8bf7\u9009\u62e9\u4e0b\u8f7d\u65b9\u5f0f");
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * Diagonal gradient from top-left to bottom-right; from and to go through Color.parseColor,
     * which throws IllegalArgumentException on a string it cannot parse.
     */
    public static void setGradientBackground(ViewGroup v, String from, String to) {
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{Color.parseColor(from), Color.parseColor(to)});
        v.setBackground(gradientDrawable);
    }

    /**
     * Returns a frame from the video at videoPath, or null when the source cannot be opened or no
     * frame is returned; the retriever is released in every case and errors from release are only
     * logged.
     */
    public static Bitmap extractVideoFrame(String videoPath) {
        Bitmap m = null;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(videoPath, new HashMap<String, String>());
            m = r.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                r.release();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
        }
        return m;
    }


    /**
     * Formats milliseconds as mm:ss, rounding the leftover seconds: 125600 gives 02:06. Rounding
     * can reach 60, which is carried into the minutes, so 119600 gives 02:00 rather than 01:60.
     * Minutes are not capped, so an hour and a half gives 90:00.
     */
    public static String formatDuration(long duration) {
        long time = duration;
        long m = time / 60000;
        float r = (float) (time % 60000);
        long s = Math.round(r / 1000);
        if (s >= 60) { m += 1; s -= 60; }
        String mm = m < 10 ? "0" + m : m + "";
        String ss = s < 10 ? mm + ":0" + s : mm + ":" + s;
        return ss;

    }

    /**
     * Replaces all four corners of the card with rounded corners sized in dp, keeping the other
     * properties of its current shape model.
     */
    public static void setCardCorners(Context context, MaterialCardView cardView, int topL, int topR, int bottomL, int bottomR) {
        ShapeAppearanceModel shapeAppearanceModel = cardView.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.setTopLeftCorner(new RoundedCornerTreatment());
        float dp = dpToPx(context, topL);
        builder.setTopLeftCornerSize(dp);

        builder.setTopRightCorner(new RoundedCornerTreatment());
        float dp1 = dpToPx(context, topR);
        builder.setTopRightCornerSize(dp1);

        builder.setBottomLeftCorner(new RoundedCornerTreatment());
        float dp2 = dpToPx(context, bottomL);
        builder.setBottomLeftCornerSize(dp2);

        builder.setBottomRightCorner(new RoundedCornerTreatment());
        float dp3 = dpToPx(context, bottomR);
        builder.setBottomRightCornerSize(dp3);


        cardView.setShapeAppearanceModel(builder.build());
    }

    /**
     * Writes the bitmap as a PNG named name under the external storage root plus path, creating
     * the directory first if needed, and returns the file's absolute path. path is concatenated
     * directly, so it needs its own leading separator. A null bitmap or any write error returns
     * null; an existing file of that name is overwritten.
     */
    public static String saveBitmap(Bitmap bitmap, String path, String name) {
        if (bitmap == null) return null;
        String dir = FileUtils.getExternalStoragePath() + path;
        if (!new File(dir).exists())
            FileUtils.createDirs(FileUtils.getExternalStoragePath() + path);
        String savePath = FileUtils.getExternalStoragePath() + path;
        File filePic;
        File fileDir = new File(savePath);
        filePic = new File(fileDir, (name));
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePic);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return filePic.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Animates start morphing into end inside coordinatorLayout over 400 ms with a transparent
     * scrim.
     */
    public static void transitionViews(
            CoordinatorLayout coordinatorLayout,
            View start,
            View end
    ) {
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.setFadeMode(2);
        transform.setScrimColor(Color.TRANSPARENT);
        transform.setDuration(400);
        transform.setStartView(start);
        transform.setEndView(end);
        transform.addTarget(end);

        // beginDelayedTransition must come before the visibility changes: it captures the current
        // state, and the changes made next become the end state it animates to.
        TransitionManager.beginDelayedTransition(coordinatorLayout, transform);
        start.setVisibility(View.INVISIBLE);
        end.setVisibility(View.VISIBLE);
    }

    /**
     * Converts dp to pixels with the screen density and truncates, so 1.5dp at density 2.75 gives
     * 4 rather than 4.125.
     */
    public static int dpToPx(final Context context,
                             final float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Flags that showDownloadDialog reads to hide its copy, in-app and browser buttons.
     */
    public static final class DownloadOptions {
        public boolean innerDownloadEnabled = true;
        public boolean browserDownloadEnabled = true;
        public boolean copyLinkEnabled = true;

        /**
         * Only the in-app download choice is set by the caller; browser download and copy link are
         * always true after construction.
         */
        public DownloadOptions(boolean innerDownload) {
            innerDownloadEnabled = innerDownload;
            browserDownloadEnabled = true;
            copyLinkEnabled = true;
        }
    }

    /**
     * Callbacks for the three download choices, passed unchanged to the click listeners on the
     * download dialog's buttons.
     */
    public interface DownloadChoiceListener {
        void onBrowserDownload();

        void onInnerDownload();

        void onCopyLink();
    }

}
