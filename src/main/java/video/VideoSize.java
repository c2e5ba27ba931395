package video;

/** A video's size in pixels. */
public class VideoSize {
    public int width;
    public int height;
}
