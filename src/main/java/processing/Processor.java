package processing;

/** Works on the frames of a stream. */
public interface Processor {

    /** Makes a new processor. */
    interface Factory {
        Processor createInstance();
    }
}
