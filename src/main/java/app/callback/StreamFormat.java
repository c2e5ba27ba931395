package app.callback;

/** The format of a media stream. */
public class StreamFormat extends TrackFormat {
}
