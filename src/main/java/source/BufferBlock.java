package source;

/** A block of memory: data from offset on. */
public class BufferBlock {
    public final byte[] data;
    public final int offset;

    public BufferBlock(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
