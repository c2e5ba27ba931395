/*
 * Keeps a CompositePageTransformer in which, of the transformers added by this class, only the one
 * from the latest applyTransformer call remains, and owns the BannerOptions whose overlapSize
 * feeds the overlap variant.
 */
package app.banner;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.OverlapPageTransformer;
import com.zhpan.bannerview.transform.ScaleInTransformer;

public final class PageTransformHelper {

    public final CompositePageTransformer compositeTransformer;

    public BannerOptions options = new BannerOptions();

    public final OptionsHolder holder;

    public MarginPageTransformer marginTransformer;

    public ViewPager2.PageTransformer currentTransformer;

    public PageTransformHelper() {
        // holder wraps the same BannerOptions instance as options; if options is reassigned later,
        // holder still refers to the first one.
        holder = new OptionsHolder(options);
        compositeTransformer = new CompositePageTransformer();
    }

    public final void applyTransformer(float minScale, boolean overlap) {
        // Removing the previous transformer first keeps repeated calls from stacking scale or
        // overlap transformers in the composite.
        if (currentTransformer != null) {
            compositeTransformer.removeTransformer(currentTransformer);
        }
        // overlapSize is read at call time, so a change to options only takes effect on the next
        // applyTransformer call.
        currentTransformer = overlap
                ? new OverlapPageTransformer(options.overlapSize, minScale, 0.0F, 1.0F, 0.0F)
                : new ScaleInTransformer(minScale);
        compositeTransformer.addTransformer(currentTransformer);
    }

    public BannerOptions getOptions() {
        if (options == null) {
            options = new BannerOptions();
        }
        return options;
    }
}
