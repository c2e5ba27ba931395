package media;

/** What a player plays, window by window. */
public class PlaybackTimeline {

    /** One window: its item, its times and the periods it spans. Times ending in Us are in µs. */
    public static final class Span implements BundleCreator {
        public static final Object SINGLE_UID = new Object();
        public Object uid;
        public SessionDescriptor item;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean seekable;
        public boolean dynamic;
        public boolean placeholder;
        public SessionDescriptor.LiveConfig live;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;

        /** The Bundle key of field number i: i in base 36. */
        public static String fieldKey(int i) {
            return Integer.toString(i, 36);
        }

        public Span set(Object uid, SessionDescriptor item, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean seekable, boolean dynamic, SessionDescriptor.LiveConfig live, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.item = item;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.seekable = seekable;
            this.dynamic = dynamic;
            this.live = live;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.placeholder = false;
            return this;
        }
    }
}
