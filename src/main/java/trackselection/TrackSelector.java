package trackselection;

import collections.FrozenCollection;
import collections.ValueOrdering;
import source.TrackGroup;

/** Picks the audio or text tracks that match a language. */
public final class TrackSelector {
    public static final ValueOrdering<Integer> VALUE_ORDERING = Integer::compare;

    /** What the selection prefers. */
    public static class Parameters {
    }

    /** A track as a selection candidate. */
    public interface TrackInfo {
        interface Factory {
            FrozenCollection buildItems(int rendererIndex, TrackGroup group, int[] support);
        }
    }

    /** A track with its support level and the language asked for. */
    public static final class TrackCandidate implements TrackInfo {
        public final int rendererIndex;
        public final TrackGroup group;
        public final int trackIndex;
        public final Parameters parameters;
        public final int support;
        public final String language;

        public TrackCandidate(int rendererIndex, TrackGroup group, int trackIndex, Parameters parameters, int support, String language) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
            this.language = language;
        }
    }
}
