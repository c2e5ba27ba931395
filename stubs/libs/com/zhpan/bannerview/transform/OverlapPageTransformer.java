// Stand-in for BannerViewPager's OverlapPageTransformer, for this app: side pages shrink, turn, fade, slide under.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class OverlapPageTransformer implements ViewPager2.PageTransformer {
    private final int overlap;
    private final float minScale, rotation, alpha, gap;

    /** overlap: px a side page slides under the current one; rotation in degrees for a side page. */
    public OverlapPageTransformer(int overlap, float minScale, float rotation, float alpha, float gap) {
        this.overlap = overlap;
        this.minScale = minScale;
        this.rotation = rotation;
        this.alpha = alpha;
        this.gap = gap;
    }

    @Override
    public void transformPage(View page, float position) {
        float d = Math.min(1, Math.abs(position));
        float scale = 1 - d * (1 - minScale);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setRotationY(rotation * -Math.signum(position) * d);
        page.setAlpha(1 - d * (1 - alpha));
        page.setTranslationX(-position * (overlap - gap));
        page.setTranslationZ(-d);
    }
}
