package streams;

import extractor.Demuxer;

/** The demuxer for a plain stream. */
public final class StreamDemuxer implements Demuxer {
}
