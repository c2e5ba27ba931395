package schedule;

import media.BundleCreator;

/** Where the ad groups of a media item fall and where playback resumes. */
public final class Schedule implements BundleCreator {
    public static final Schedule NONE = new Schedule(new Group[0], 0, -9223372036854775807L, 0);
    public final Group[] groups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public Schedule(Group[] groups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.groups = groups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    /** The ads played at one time: time at key "0", count at key "1" (-1 when unknown). */
    public static final class Group implements BundleCreator {
        public static final BundleCreator.Creator CREATOR = b -> new Group(b.getLong(Integer.toString(0, 36)), b.getInt(Integer.toString(1, 36), -1));
        public final long timeUs;
        public final int count;

        public Group(long timeUs, int count) {
            this.timeUs = timeUs;
            this.count = count;
        }
    }
}
