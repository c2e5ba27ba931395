package decoder;

/** A buffer a sample is read into; flags 4 marks the end of the stream. */
public class InputBuffer {
    public int flags;
}
