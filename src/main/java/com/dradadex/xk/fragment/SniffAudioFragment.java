/*
 * Lists audio links supplied from outside through `addImages` and `removeDataAll`, and plays a
 * tapped one in a bottom-sheet dialog. A single `MediaPlayer` is shared by every dialog: each tap
 * resets it and prepares the link asynchronously. Once prepared, playback starts, the slider takes
 * the track length, and a handler task moves the slider once a second unless the user is dragging.
 * Any way of closing the dialog resets the player and stops the task, and `onDestroyView` releases
 * the player.
 */
package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.app.htrjk20261998.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.dradadex.xk.adapter.AudioSniffAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.DialogMusicPlayBinding;
import com.dradadex.xk.databinding.FragmentSniffImageBinding;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffAudioFragment extends BaseFragment<FragmentSniffImageBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private AudioSniffAdapter audioSniffAdapter;
    private MediaPlayer mediaPlayer;
    /**
     * Set false while the user drags the slider, so the timed updates don't pull the thumb away
     * from the finger.
     */
    private boolean updateProgress = true;
    /**
     * Bound to the looper of the thread that constructs the fragment, and the progress runnable
     * runs there.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private Slider seekBar;
    /**
     * Reposts itself every 1000 ms until `removeCallbacks`. The slider value is the playback
     * position in milliseconds.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();
                // 在这里处理拖动条进度更新
                if (updateProgress) {
                    seekBar.setValue((int) currentPosition);
                }
            }
            // 以一定间隔再次执行该任务
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity context) {
        SlideInUpAnimator slideInUpAnimator = new SlideInUpAnimator();
        slideInUpAnimator.setAddDuration(400);
        binding.rv.setItemAnimator(slideInUpAnimator);
        // A cache this large keeps nearly every item view alive instead of recycling it.
        binding.rv.setItemViewCacheSize(9999);

        mediaPlayer = new MediaPlayer();

        audioSniffAdapter = new AudioSniffAdapter(listmap);
        audioSniffAdapter.setOnItemClickListener(((view, map, position) -> {
            showPlayer(view, map, position);
        }));
        binding.rv.setAdapter(audioSniffAdapter);
    }

    @Override
    public void lazyLoad() {

    }

    // Entry points used by the listener and holder classes.
    public static void onItemClicked(SniffAudioFragment fragment, View view, HashMap<String, Object> map, int position) {
        fragment.showPlayer(view, map, position);
    }

    public static void onPlayDialogShow(SniffAudioFragment fragment, BottomSheetDialog sheet, DialogMusicPlayBinding binding, DialogInterface dialog) {
        fragment.configureBottomSheet(sheet, binding, dialog);
    }

    public static String formatLabel(SniffAudioFragment fragment, float value) {
        return fragment.formatLabelText(value);
    }

    private void showPlayer(View view, HashMap<String, Object> objectHashMap, int position) {
        try {
            DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
            bottomSheetDialog.setContentView(binding.getRoot());
            bottomSheetDialog.setOnShowListener(dialog -> configureBottomSheet(bottomSheetDialog, binding, dialog));
            // Whether the dialog closes by button, by track completion or by the user, it ends up
            // in `resetPlayer`.
            bottomSheetDialog.setOnDismissListener(this::resetPlayer);

            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);

            Helpers.AppUtils.setCardCorners(context, binding.getRoot(), 24, 24, 0, 0);

            binding.title.setText("正在播放");
            binding.subTitle.setText(String.valueOf(objectHashMap.get("链接")));
            // Each new dialog replaces this field. The runnable and `startPlayback` always act on
            // the slider of the most recent dialog.
            seekBar = binding.seekbar;
            try {
                // `reset()` returns the player to idle, which `setDataSource` requires when a
                // previous track was loaded.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(objectHashMap.get("链接")));
                mediaPlayer.prepareAsync(); // 准备播放
                mediaPlayer.setOnPreparedListener(mp -> startPlayback(this, mp));
                mediaPlayer.setOnCompletionListener(mp -> dismissOnComplete(bottomSheetDialog, mp));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "无法播放该链接", Toast.LENGTH_SHORT).show();
                bottomSheetDialog.dismiss();
            }
            binding.button1.setOnClickListener(v -> dismissDialog(bottomSheetDialog, v));
        } catch (AppErrors.SetupException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void dismissOnComplete(BottomSheetDialog bottomSheetDialog, MediaPlayer mp) {
        bottomSheetDialog.dismiss();
    }

    public static void dismissDialog(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }

    public static void startPlayback(SniffAudioFragment fragment, MediaPlayer mediaPlayer) {
        fragment.startPlayback(mediaPlayer);
    }

    private void startPlayback(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // Sets the slider range to 0 through the duration in milliseconds, matching the positions
        // the runnable writes.
        seekBar.setValueTo(mediaPlayer.getDuration());
        seekBar.setValue(0);
        seekBar.setLabelFormatter(value -> formatLabelText(value));
        seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                // 当用户开始触摸拖动条时禁用进度更新
                updateProgress = false;
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // 当用户停止拖动拖动条时跳转到对应位置
                int progress = (int) ((Slider) slider).getValue();
                mediaPlayer.seekTo(progress);
                // 启用进度更新
                updateProgress = true;
            }
        });
        // 启动定时任务
        handler.post(runnable);
    }

    /**
     * Formatting in UTC avoids a time-zone offset, so 75000 ms gives "01:15". The minutes field
     * wraps at 60, so 3,700,000 ms gives "01:40".
     */
    private String formatTime(int timeMs) {
        // 将时间从毫秒格式化为分钟和秒格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(timeMs);
        return dateFormat.format(date);
    }

    /**
     * Opens the sheet fully expanded. While it slides, the handle line's width is 40 × (offset +
     * 1) dp: 40 dp at offset 0, 80 dp at offset 1, and 0 when fully hidden at offset −1.
     */
    private void configureBottomSheet(BottomSheetDialog bottomSheetDialog, DialogMusicPlayBinding binding, DialogInterface dialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
                layoutParams.width = Helpers.AppUtils.dpToPx(context, 40 * (slideOffset + 1));
                binding.line.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Stops playback by returning the player to idle, and removes any pending progress update so
     * the slider stops moving.
     */
    private void resetPlayer(DialogInterface dialog) {
        mediaPlayer.reset();
        handler.removeCallbacks(runnable);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> items) {
        audioSniffAdapter.addData(items);
    }

    public void removeDataAll() {
        audioSniffAdapter.removeDataAll();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(runnable);
        mediaPlayer.release();
        super.onDestroyView();
    }

    private String formatLabelText(float value) {
        return formatTime((int) value);
    }


}
