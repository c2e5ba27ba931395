package ufeb5ufeadu638u62f;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide's DrawableCrossFadeFactory under the name that its callers use. */
public class ufeddu628u640u642_2 extends DrawableCrossFadeFactory {
    public ufeddu628u640u642_2(int duration, boolean crossFade) {
        super(duration, crossFade);
    }
}
