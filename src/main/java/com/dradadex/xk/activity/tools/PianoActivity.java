package com.dradadex.xk.activity.tools;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPianoBinding;
import com.google.android.material.button.MaterialButton;

/** A one-octave keyboard (C4 to C5); each key plays its tone as a short synthesised note. */
public class PianoActivity extends BaseActivity<ActivityPianoBinding> {
    private static final String[] NAMES = {"Do", "Re", "Mi", "Fa", "Sol", "La", "Si", "Do"};
    private static final double[] FREQUENCIES = {261.63, 293.66, 329.63, 349.23, 392.00, 440.00, 493.88, 523.25};
    private static final int RATE = 22050;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "电子琴", "点击琴键演奏");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        for (int i = 0; i < NAMES.length; i++) {
            MaterialButton key = new MaterialButton(this);
            key.setText(NAMES[i]);
            key.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            double frequency = FREQUENCIES[i];
            key.setOnClickListener(view -> play(frequency));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(2, 0, 2, 0);
            binding.keys.addView(key, lp);
        }
    }

    private static void play(double frequency) {
        new Thread(() -> {
            short[] samples = new short[RATE / 2];
            for (int i = 0; i < samples.length; i++) {
                double fade = 1.0 - (double) i / samples.length;
                samples[i] = (short) (Math.sin(2 * Math.PI * frequency * i / RATE) * fade * Short.MAX_VALUE * 0.6);
            }
            AudioTrack track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                    .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(RATE).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                    .setTransferMode(AudioTrack.MODE_STATIC).setBufferSizeInBytes(samples.length * 2).build();
            track.write(samples, 0, samples.length);
            track.play();
            try {
                Thread.sleep(600);
            } catch (InterruptedException ignored) {
            }
            track.release();
        }).start();
    }
}
