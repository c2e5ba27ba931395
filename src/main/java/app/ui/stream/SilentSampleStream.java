package app.ui.stream;

import app.callback.FormatHolder;
import decoder.InputBuffer;

/** A sample stream that always reports the end of the stream. */
public final class SilentSampleStream implements SampleReader {
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void checkError() {
    }

    /**
     * Every read marks the buffer as end of stream (flags 4), and isReady is always true, so
     * callers never wait.
     */
    @Override
    public int readSample(FormatHolder holder, InputBuffer buffer, int readFlags) {
        buffer.flags = 4;
        return -4;
    }

    @Override
    public int skip(long positionUs) {
        return 0;
    }
}
