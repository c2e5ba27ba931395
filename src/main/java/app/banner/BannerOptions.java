/*
 * Holds mutable banner settings as public fields with defaults, read and written directly by other
 * code, plus a nested Margins type with four fixed insets. PageTransformHelper reads overlapSize
 * from it when building its overlap transformer.
 */
package app.banner;

import app.indicator.IndicatorParams;

import kotlinx.coroutines.flow.VideoUrlFilter;

public final class BannerOptions {

    public static final class Margins {
        public final int left, right, top, bottom;

        /**
         * Arguments come in left, top, right, bottom order, which differs from the order the
         * fields are declared in.
         */
        public Margins(int left, int top, int right, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }
    }

    public int interval;

    public boolean loop;

    public boolean autoPlay;

    public int pageMargin;

    public float[] cornerRadii;

    public int position;

    public Margins margins;

    public int selectedIndex = -1;

    public int indicatorStyle;

    public boolean showIndicator = false;

    public int scrollMode = 0;

    public float minScale = 0.85f;

    public int indicatorGap = 0;

    public int overlapSize = 0;

    public boolean enableTransform = true;

    public boolean clipChildren = true;

    public final IndicatorParams indicatorParams = new IndicatorParams();

    /**
     * Each instance computes this once, at construction, from VideoUrlFilter.dpToPx(20.0F).
     */
    public int indicatorMargin = VideoUrlFilter.dpToPx(20.0F);

    public int downX = -1000;
    public int downY = -1000;
}
