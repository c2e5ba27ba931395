package com.dradadex.xk.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dradadex.app.DialogShowListener2;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityDecibelBinding;
import com.dradadex.xk.databinding.DialogPermissionBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;

/** Measures the loudness around the phone from the microphone and shows it in decibels. */
public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {
    private ActivityResultLauncher<String> permission;
    private DialogPermissionBinding permissionBinding;
    private volatile boolean running;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "分贝仪", "测量环境噪音分贝");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        permission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted ->
                handleResult(this, new ArrayList<>(Collections.singletonList(Manifest.permission.RECORD_AUDIO)), granted));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            start();
        } else {
            permissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(this));
            AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(permissionBinding.getRoot()).setCancelable(false).create();
            dialog.setOnShowListener(new DialogShowListener2(this, dialog, 1));
            dialog.show();
        }
    }

    /** Fills the permission dialog: 取消 leaves the screen, 授权 asks for the microphone. */
    public static void onDialogShow(DecibelActivity activity, AlertDialog dialog, DialogInterface dialogInterface) {
        DialogPermissionBinding b = activity.permissionBinding;
        b.lottie.setAnimation("file.json");
        b.title.setText("麦克风权限");
        b.subTitle.setText("分贝仪需要麦克风权限来测量环境声音");
        b.button1.setText("取消");
        b.button2.setText("授权");
        b.button1.setOnClickListener(view -> {
            dialog.dismiss();
            activity.finish();
        });
        b.button2.setOnClickListener(view -> {
            dialog.dismiss();
            activity.permission.launch(Manifest.permission.RECORD_AUDIO);
        });
    }

    public static void handleResult(DecibelActivity activity, ArrayList permissions, boolean granted) {
        if (granted) {
            activity.start();
        } else {
            activity.binding.db.setText("未授予麦克风权限");
        }
    }

    @SuppressLint("MissingPermission")
    private void start() {
        running = true;
        new Thread(() -> {
            int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 4096));
            short[] buffer = new short[Math.max(size, 4096) / 2];
            try {
                record.startRecording();
                while (running) {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read <= 0) continue;
                    double sum = 0;
                    for (int i = 0; i < read; i++) sum += (double) buffer[i] * buffer[i];
                    int db = (int) Math.max(0, 20 * Math.log10(Math.sqrt(sum / read)));
                    runOnUiThread(() -> {
                        binding.db.setText(db + " dB");
                        binding.progressBar.setProgress(db);
                    });
                    Thread.sleep(200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                record.release();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        running = false;
        super.onDestroy();
    }
}
