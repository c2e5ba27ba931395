package metadata;

/** Metadata read from a playing track. */
public class TrackMetadata {
}
