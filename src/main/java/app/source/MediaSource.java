package app.source;

/** A source of media. */
public interface MediaSource {

    /** Names a period of a source's timeline. */
    final class PeriodId {
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
