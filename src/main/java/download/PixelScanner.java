package download;

public final class PixelScanner {

    /** Told of each pixel of an image: its position and its alpha, red, green and blue. */
    public interface PixelCallback {
        void onPixel(int x, int y, int a, int r, int g, int b);
    }
}
