package thread;

import android.view.View;

import com.dradadex.app.ShortVideoCallback;
import com.dradadex.app.ShortVideoActivity;

/**
 * UI-thread step after the head request of a parsed short-video address ({content type, size}):
 * a video address is played. Kind 3 is the only one.
 */
public class Runnable implements java.lang.Runnable {
    private final ShortVideoCallback callback;
    private final String[] head;
    private final String url;
    private final int kind;

    public Runnable(ShortVideoCallback callback, String[] head, String url, int kind) {
        this.callback = callback;
        this.head = head;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (String.valueOf(head[0]).contains("video")) {
            ShortVideoActivity activity = callback.owner.this$0;
            activity.binding.linear.setVisibility(View.VISIBLE);
            activity.binding.videoview.release();
            activity.binding.videoview.setUrl(url);
            activity.binding.videoview.start();
        }
    }
}
