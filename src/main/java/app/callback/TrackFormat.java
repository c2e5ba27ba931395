package app.callback;

/** A track's format; width and height are -1 when unknown. */
public class TrackFormat {
    public int width = -1;
    public int height = -1;

    /** width × height, or -1 when either is unknown. */
    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
