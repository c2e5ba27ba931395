package containers;

import extractor.Demuxer;

/** The demuxer for a container file. */
public final class ContainerDemuxer implements Demuxer {
}
