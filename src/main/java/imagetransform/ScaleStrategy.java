package imagetransform;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Glide's downsampling used with a centre crop. */
public final class ScaleStrategy {
    public static final DownsampleStrategy CROP = DownsampleStrategy.CENTER_OUTSIDE;
}
