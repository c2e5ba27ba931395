package ufeb5u643u640ufec5;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategies under the names that their callers use. */
public final class ufe9du645u62dufeaf_2 {
    public static final DiskCacheStrategy ﻝبـق = DiskCacheStrategy.ALL;

    private ufe9du645u62dufeaf_2() {
    }
}
