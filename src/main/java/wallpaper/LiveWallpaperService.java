package wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import java.io.File;

import app.download.FileUtils;

/**
 * Live wallpaper playing <storage>/file.mp4 in a loop. Sound is on while <storage>/unmute exists,
 * and follows the "com.example.livewallpaper" broadcast's "music" extra while running.
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private MediaPlayer player;
        private final BroadcastReceiver receiver = new SoundReceiver();

        class SoundReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                setSound(intent.getBooleanExtra("music", false));
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Not exported: the broadcast comes from the app's own VideoWallpaperActivity.
            ContextCompat.registerReceiver(LiveWallpaperService.this, receiver, new IntentFilter("com.example.livewallpaper"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            try {
                player = new MediaPlayer();
                player.setSurface(holder.getSurface());
                player.setDataSource(FileUtils.getExternalStoragePath() + "/file.mp4");
                player.setLooping(true);
                setSound(new File(FileUtils.getExternalStoragePath() + "/unmute").exists());
                player.prepare();
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
                // An unprepared player cannot be started when the wallpaper shows again.
                player.release();
                player = null;
            }
        }

        private void setSound(boolean on) {
            if (player != null) player.setVolume(on ? 1f : 0f, on ? 1f : 0f);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player == null) return;
            if (visible) {
                player.start();
            } else if (player.isPlaying()) {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (player != null) {
                player.release();
                player = null;
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            unregisterReceiver(receiver);
        }
    }
}
