package com.dradadex.xk.fragment;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import com.app.htrjk20261998.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dradadex.xk.databinding.DialogMusicPlayBinding;
import java.io.IOException;
import java.util.HashMap;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to the play-url request of a song: opens the player sheet and plays it.
 */
public final class MusicOnePlayUrlTask extends HeaderTask {
    public final MusicOneFragment this$0;
    public final HashMap<String, Object> val$hashMap;

    MusicOnePlayUrlTask(MusicOneFragment this$0, HashMap<String, Object> hashMap) {
        super(1);
        this.this$0 = this$0;
        val$hashMap = hashMap;
    }

    @Override
    public void onResult(int code, Object o) {
        String result = (String) o;
        // The loading dialog is dismissed on both success and error.
        AppUtils.loadingDialog.dismiss();
        if (this$0.mediaPlayer == null) return;   // the list's view is gone: nothing to play into
        try {
            HashMap<String, Object> hashMap0 = new Gson().fromJson(result, new PlayUrlTypeToken().type);
            DialogMusicPlayBinding viewBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(this$0.context));
            BottomSheetDialog dialog = new BottomSheetDialog(this$0.context, R.style.BottomSheetEdit);
            dialog.setContentView(viewBinding.getRoot());
            dialog.setOnShowListener(dialogInterface -> {
                View bottomSheet = (View) viewBinding.getRoot().getParent();
                // BottomSheetBehavior is attached to the content's parent container.
                // Expanding it on show opens the full player instead of a peek height.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            });
            dialog.setOnDismissListener(dialogInterface -> {
                // Dismissing by button, swipe or track completion resets the shared player
                // and stops the progress loop.
                if (this$0.mediaPlayer != null) this$0.mediaPlayer.reset();
                this$0.handler.removeCallbacks(this$0.runnable);
            });
            dialog.show();
            dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);//修改底部弹出和关闭动画
            //添加透明圆角
            AppUtils.setCardCorners(this$0.context, viewBinding.getRoot(), 24, 24, 0, 0);
            viewBinding.title.setText(String.valueOf(val$hashMap.get("SONGNAME")));
            viewBinding.subTitle.setText(String.valueOf(val$hashMap.get("ARTIST")));

            this$0.seekBar = viewBinding.seekbar;
            try {
                // setDataSource is only allowed in the Idle state, which reset() restores
                // even if a previous track is still loaded.
                this$0.mediaPlayer.reset();
                this$0.mediaPlayer.setDataSource(String.valueOf(hashMap0.get("url")));
                this$0.mediaPlayer.prepareAsync();
                this$0.mediaPlayer.setOnPreparedListener(mp -> {
                    this$0.seekBar.setValueTo(mp.getDuration());
                    mp.start();
                    this$0.seekBar.addOnChangeListener(new Slider.OnChangeListener() {
                        @Override
                        public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                            // Only user drags seek. Programmatic setValue calls from the
                            // progress loop arrive with fromUser false, so they do not
                            // seek back into the player.
                            if (fromUser) {
                                this$0.mediaPlayer.seekTo((int) value);
                            }
                        }
                    });
                    this$0.seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                        @Override
                        public void onStartTrackingTouch(@NonNull Slider slider) {
                            this$0.trackingProgress = false;
                        }

                        @Override
                        public void onStopTrackingTouch(@NonNull Slider slider) {
                            this$0.trackingProgress = true;
                        }
                    });
                    // The progress loop starts only after playback has begun. Later
                    // repeats go through the handler, which the dismiss listener clears.
                    this$0.seekBar.post(this$0.runnable);
                });
                this$0.mediaPlayer.setOnCompletionListener(mp -> dialog.dismiss());

            } catch (IOException e) {
                e.printStackTrace();
            }

            viewBinding.button1.setOnClickListener(view -> dialog.dismiss());
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
