package mediacodec;

import java.util.regex.Pattern;

/** Ranks decoders for a format. */
public final class CodecSelector {
    /** The number in a codec profile string such as "L120" or "8". */
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    /** Scores one decoder; a higher score is preferred. */
    public interface Scorer {
        int evaluate(Object item);
    }
}
