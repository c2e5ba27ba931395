package crossfade;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide's cross-fade factory with its duration and cross-fade switch. */
public class CrossFadeFactory extends DrawableCrossFadeFactory {
    public CrossFadeFactory(int duration, boolean crossFadeEnabled) {
        super(duration, crossFadeEnabled);
    }
}
