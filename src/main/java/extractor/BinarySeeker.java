package extractor;

/** A seek by binary search in a stream. */
public final class BinarySeeker {

    /** Turns a seek time in microseconds into the position searched for. */
    public interface TimestampConverter {
        long clampSeekTime(long timeUs);
    }
}
