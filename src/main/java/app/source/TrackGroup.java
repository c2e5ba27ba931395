package app.source;

import app.callback.TrackFormat;

/** Tracks that carry the same content in different formats. */
public class TrackGroup {
    public final int length;
    public final TrackFormat[] formats;

    public TrackGroup(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
