package com.google.android.exoplayer2.source.rtsp;

import java.util.List;

/** ExoPlayer's RTSP client, whose module is not on the class path: only its message listener. */
public final class ufeb5ufeb1ufeedu639 {
    private ufeb5ufeb1ufeedu639() {
    }

    /** Handles each RTSP message received (its lines) on the client's thread. */
    public abstract static class ufeafufeb5u62aufedd {
        public abstract void handleRtspMessage(List<?> message);

        public static void ﻝبـق(ufeafufeb5u62aufedd listener, List<?> message) {
            listener.handleRtspMessage(message);
        }
    }
}
