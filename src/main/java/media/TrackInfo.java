package media;

import source.TrackSet;

/** The tracks of a media item. */
public final class TrackInfo {

    /** One track group with each track's support and whether it is selected. */
    public static final class Group implements BundleCreator {
        public final TrackSet group;
        public final boolean adaptiveSupported;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        public Group(TrackSet group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.group = group;
            this.adaptiveSupported = adaptiveSupported;
            this.trackSupport = trackSupport;
            this.trackSelected = trackSelected;
        }
    }
}
