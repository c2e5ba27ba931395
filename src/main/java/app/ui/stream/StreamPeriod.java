package app.ui.stream;

import java.util.Collections;
import java.util.Map;

/** A period of a progressive stream that also carries stream metadata (ICY). */
public class StreamPeriod {
    /** The request headers that ask the server for stream metadata. */
    public static final Map<String, String> METADATA_HEADERS = Collections.singletonMap("Icy-MetaData", "1");

    public long largestQueuedTimestampUs;

    public long getLargestTimestampUs(boolean includeDisabled) {
        return largestQueuedTimestampUs;
    }

    /** Loads the stream and writes its metadata as samples into metadataOutput. */
    public static class MetadataLoader implements ChunkedDataSource.Config {
        public final StreamPeriod this$0;
        public final long startTimeUs;
        public final SampleBuffer metadataOutput = new SampleBuffer();
        public boolean metadataSeen;

        public MetadataLoader(StreamPeriod period, long startTimeUs) {
            this.this$0 = period;
            this.startTimeUs = startTimeUs;
        }
    }
}
