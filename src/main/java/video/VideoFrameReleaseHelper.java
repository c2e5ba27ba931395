package video;

import android.view.Display;

/** The display's vsync timing that video frames are released against. */
public final class VideoFrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public interface DisplayHelper {
        /** Told when the default display, and with it the refresh rate, changes. */
        interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
