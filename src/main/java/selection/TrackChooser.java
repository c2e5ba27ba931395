package selection;

import media.BundleCreator;

/** Chooses the tracks a player plays. */
public final class TrackChooser {

    /** A choice of tracks in one group: the group's index, the track type and the track indices. */
    public static final class Choice implements BundleCreator {
        public final int groupIndex;
        public final int type;
        public final int[] tracks;

        public Choice(int groupIndex, int type, int[] tracks) {
            this.groupIndex = groupIndex;
            this.type = type;
            this.tracks = tracks;
        }
    }
}
