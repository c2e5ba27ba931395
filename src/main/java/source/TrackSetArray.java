package source;

import media.BundleCreator;

/** The track groups of a media item. */
public final class TrackSetArray implements BundleCreator {
    public static final TrackSetArray EMPTY = new TrackSetArray();
    public final TrackSet[] groups;

    public TrackSetArray(TrackSet... groups) {
        this.groups = groups;
    }
}
