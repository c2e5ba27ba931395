package ufeabufecdu630u635;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

/** Glide's DrawableTransitionOptions under the name that its callers use. */
public final class ufeb5ufeb1ufeedu639 {
    private ufeb5ufeb1ufeedu639() {
    }

    public static DrawableTransitionOptions ﺯﺵتﻝ(TransitionFactory<Drawable> factory) {
        return DrawableTransitionOptions.with(factory);
    }
}
