package app.ui.stream;

import java.util.ArrayList;

/** Samples written into a ChunkQueue, with the time, flags and size of each. */
public class SampleBuffer {
    public final ChunkQueue dataQueue = new ChunkQueue(65536);
    public final ArrayList<long[]> samples = new ArrayList<>();

    /** Records a sample of size bytes that ends offset bytes before the written end. */
    public void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData) {
        samples.add(new long[]{timeUs, flags, dataQueue.totalBytesWritten - size - offset, size});
    }
}
