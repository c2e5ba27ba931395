package app.callback;

/** Holds the format read ahead of a sample. */
public class FormatHolder {
    public TrackFormat format;
}
