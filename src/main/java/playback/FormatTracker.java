package playback;

import app.callback.StreamFormat;
import decoder.DecoderState;

/** Keeps the current format of a stream and its decoder's state. */
public class FormatTracker {
    public StreamFormat format;
    public DecoderState decoderState;

    public void reset() {
        format = null;
        decoderState = null;
    }

    public void onFormatChanged(StreamFormat format, DecoderState decoderState) {
        this.format = format;
        this.decoderState = decoderState;
    }

    /** A format change to hand to the tracker. */
    public static final class Update {
        public final FormatTracker tracker;

        public Update(FormatTracker tracker) {
            this.tracker = tracker;
        }
    }
}
