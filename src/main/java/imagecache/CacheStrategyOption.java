package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategies (ALL, NONE ...). */
public abstract class CacheStrategyOption extends DiskCacheStrategy {
}
