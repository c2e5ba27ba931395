package imagetransform;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Glide's downsampling used with a centre crop. */
public final class ImageScale {
    public static final DownsampleStrategy STRATEGY = DownsampleStrategy.CENTER_OUTSIDE;
}
