package com.google.android.exoplayer2.source.rtsp;

import java.util.List;

/** ExoPlayer's RTSP client, whose module is not on the class path: only its message listener. */
public final class RtspClient {
    private RtspClient() {
    }

    /** Handles each RTSP message received (its lines) on the client's thread. */
    public abstract static class MessageListener {
        public abstract void handleRtspMessage(List<?> message);

        public static void handle(MessageListener listener, List<?> message) {
            listener.handleRtspMessage(message);
        }
    }
}
