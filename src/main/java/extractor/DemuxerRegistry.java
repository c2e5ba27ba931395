package extractor;

import java.lang.reflect.Constructor;

/** The demuxers tried by default. */
public final class DemuxerRegistry {
    /** File types in the order their demuxers are tried. */
    public static final int[] type = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 14};

    /** Loads a demuxer from a module that may be absent. */
    public static final class Loader {

        /** Gives the demuxer's constructor; throws when its class is not there. */
        public interface ConstructorSupplier {
            Constructor<? extends Demuxer> getMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
