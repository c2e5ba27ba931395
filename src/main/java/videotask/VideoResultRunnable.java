package videotask;

import android.view.View;

import com.dradadex.app.ShortVideoActivity;
import com.dradadex.app.ShortVideoResultCallback;

/**
 * UI-thread step after the head request of a parsed short-video address ({content type, size}):
 * a video address is played. Kind 2 is the only one.
 */
public class VideoResultRunnable implements Runnable {
    private final ShortVideoResultCallback callback;
    private final String[] head;
    private final String url;
    private final int kind;

    public VideoResultRunnable(ShortVideoResultCallback callback, String[] head, String url, int kind) {
        this.callback = callback;
        this.head = head;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (String.valueOf(head[0]).contains("video")) {
            ShortVideoActivity activity = callback.activityRef.outer;
            activity.binding.linear.setVisibility(View.VISIBLE);
            activity.binding.videoview.release();
            activity.binding.videoview.setUrl(url);
            activity.binding.videoview.start();
        }
    }
}
