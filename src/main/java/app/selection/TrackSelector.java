package app.selection;

import app.collect.ImmutableList;
import app.collect.Ordering;
import app.source.TrackGroup;

/** Picks the video tracks that fit the viewport. */
public final class TrackSelector {
    public static final Ordering<Integer> INTEGER_ORDERING = Integer::compare;

    /** The viewport the selection fits tracks to. */
    public static class Parameters {
        public int viewportWidth = Integer.MAX_VALUE;
        public int viewportHeight = Integer.MAX_VALUE;
        public boolean viewportOrientationMayChange = true;
    }

    /** A track as a selection candidate. */
    public interface TrackInfo {
        interface Factory {
            ImmutableList create(int rendererIndex, TrackGroup group, int[] support);
        }
    }

    /** A video track with its support and whether it fits the viewport. */
    public static final class VideoTrackInfo implements TrackInfo {
        public final int rendererIndex;
        public final TrackGroup group;
        public final int trackIndex;
        public final Parameters parameters;
        public final int support;
        public final int mixedSupport;
        public final boolean withinViewport;

        public VideoTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, Parameters parameters, int support, int mixedSupport, boolean withinViewport) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
            this.mixedSupport = mixedSupport;
            this.withinViewport = withinViewport;
        }
    }
}
