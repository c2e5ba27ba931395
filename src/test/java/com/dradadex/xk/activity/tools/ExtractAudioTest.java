package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;

import testing.Device;
import testing.Find;
import testing.Looping;
import testing.Tools;

/** 视频提取音频: pick a video, copy its sound track into <app>/音频/, or say why not. */
@RunWith(RobolectricTestRunner.class)
public class ExtractAudioTest {

    @Before
    public void device() {
        Device.withStorage();
    }

    /** Picks a video through the screen's picker; the stand-in extractor gives it the tracks of the format, if any. */
    private static ExtractAudioActivity withVideo(MediaFormat track) throws Exception {
        ExtractAudioActivity screen = Tools.open("视频提取音频", ExtractAudioActivity.class);
        screen.binding.button1.performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("video/*", request.getType());
        Uri uri = Uri.parse("content://media/external/video/clip" + (track == null ? "0" : "1") + ".mp4");
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[64]));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
        String path = screen.binding.path.getText().toString();
        assertTrue(new File(path).isFile());
        if (track != null) ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), track, new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
        return screen;
    }

    @Test
    public void theSoundTrackIsSavedAsM4a() throws Exception {
        ExtractAudioActivity screen = withVideo(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2));
        screen.binding.button2.performClick();
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "工具箱/音频");
        Looping.until(() -> dir.list() != null && dir.list().length == 1
                && ShadowMediaScannerConnection.getSavedPaths().contains(dir.listFiles()[0].getPath()));
        File audio = dir.listFiles()[0];
        assertTrue(audio.getName(), audio.getName().matches("Audio-\\d{4}(-\\d\\d){5}-\\d{3}\\.m4a") && audio.length() > 0);
    }

    @Test
    public void aVideoWithoutSoundOrNoVideoIsRefused() throws Exception {
        ExtractAudioActivity none = Tools.open("视频提取音频", ExtractAudioActivity.class);
        none.binding.button2.performClick();
        assertEquals("请先选择视频", ShadowToast.getTextOfLatestToast());
        ExtractAudioActivity screen = withVideo(null);
        screen.binding.button2.performClick();
        Looping.until(() -> "提取失败，视频中没有音轨".equals(ShadowToast.getTextOfLatestToast()));
    }
}
