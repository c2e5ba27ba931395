package app.ui.stream;

import app.callback.FormatHolder;
import decoder.InputBuffer;

/** A stream of media samples a renderer reads. */
public interface SampleReader {
    boolean isReady();

    void checkError();

    /** Reads a sample or a format into holder/buffer; returns what was read (-4 a buffer). */
    int readSample(FormatHolder holder, InputBuffer buffer, int readFlags);

    int skip(long positionUs);
}
