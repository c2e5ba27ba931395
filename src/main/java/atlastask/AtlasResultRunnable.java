package atlastask;

import com.dradadex.app.AtlasActivity;
import com.dradadex.app.AtlasResultCallback2;

import java.util.HashMap;

/**
 * UI-thread step after the head request of an address found in an image-set reply ({content type,
 * size}): a picture is added to the list. Kind 1 is the only one.
 */
public class AtlasResultRunnable implements Runnable {
    private final AtlasResultCallback2 callback;
    private final String url;
    private final String[] head;
    private final int kind;

    public AtlasResultRunnable(AtlasResultCallback2 callback, String url, String[] head, int kind) {
        this.callback = callback;
        this.url = url;
        this.head = head;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (String.valueOf(head[0]).contains("image")) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("url", url);
            AtlasActivity.getShortVideoAdapter(callback.atlasActivity.outer).addData(item);
        }
    }
}
