// Stand-in for BannerViewPager's ScaleInTransformer, for this app: pages beside the current one shrink to minScale.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {
    private final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        float scale = 1 - Math.min(1, Math.abs(position)) * (1 - minScale);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
