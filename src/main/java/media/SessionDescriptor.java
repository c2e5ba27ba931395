package media;

import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.RatingBundleCreatorDispatcher;
import androidx.constraintlayout.core.state.SessionBundleCreatorDispatcher;

/** A media item a session plays. */
public class SessionDescriptor implements BundleCreator {
    public static final SessionBundleCreatorDispatcher CREATOR = new SessionBundleCreatorDispatcher(2);
    public final String mediaId;
    public final ClipRange clipping;
    public final Uri uri;
    public final LiveConfig live;
    public final SessionMetadata metadata;
    public final RequestInfo request;

    public SessionDescriptor(String mediaId, ClipRange clipping, Uri uri, LiveConfig live, SessionMetadata metadata, RequestInfo request) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.uri = uri;
        this.live = live;
        this.metadata = metadata;
        this.request = request;
    }

    /** Live playback targets in ms and speeds; -9223372036854775807L or -Float.MAX_VALUE when unset. */
    public static final class LiveConfig implements BundleCreator {
        public static final LiveConfig DEFAULT = new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -Float.MAX_VALUE, -Float.MAX_VALUE);
        public static final BundleCreator.Creator CREATOR = b -> new LiveConfig(b.getLong(Integer.toString(0, 36), DEFAULT.targetOffsetMs),
                b.getLong(Integer.toString(1, 36), DEFAULT.minOffsetMs), b.getLong(Integer.toString(2, 36), DEFAULT.maxOffsetMs),
                b.getFloat(Integer.toString(3, 36), DEFAULT.minPlaybackSpeed), b.getFloat(Integer.toString(4, 36), DEFAULT.maxPlaybackSpeed));
        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        public LiveConfig(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }
    }

    /** The part of the item to play, in ms; the end is Long.MIN_VALUE for the end of the source. */
    public static class ClipConfig implements BundleCreator {
        public static final BundleCreator.Creator CREATOR = b -> new ClipRange(b.getLong(Integer.toString(0, 36), 0), b.getLong(Integer.toString(1, 36), Long.MIN_VALUE));
        public final long startPositionMs;
        public final long endPositionMs;

        public ClipConfig(long startPositionMs, long endPositionMs) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
        }
    }

    /** A clip as an item holds it; UNSET plays the whole item. */
    public static final class ClipRange extends ClipConfig {
        public static final ClipRange UNSET = new ClipRange(0, Long.MIN_VALUE);

        public ClipRange(long startPositionMs, long endPositionMs) {
            super(startPositionMs, endPositionMs);
        }
    }

    /** What the item was asked for with: a link, a search text and extras. */
    public static final class RequestInfo implements BundleCreator {
        public static final RequestInfo EMPTY = new RequestInfo(new Builder());
        public static final RatingBundleCreatorDispatcher CREATOR = new RatingBundleCreatorDispatcher(3);
        public final Uri uri;
        public final String text;
        public final Bundle extras;

        public RequestInfo(Builder builder) {
            this.uri = builder.uri;
            this.text = builder.text;
            this.extras = builder.extras;
        }

        public static final class Builder {
            public Uri uri;
            public String text;
            public Bundle extras;
        }
    }
}
