// Stand-in for BannerViewPager, for this app: a ViewPager2 in a FrameLayout paging through the adapter's items.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BannerViewPager extends FrameLayout implements DefaultLifecycleObserver, Runnable {
    private static final long INTERVAL = 3000;
    private final ViewPager2 pager;
    private BaseBannerAdapter adapter;
    private boolean playing;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager setAdapter(BaseBannerAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Pages move on only while this lifecycle is resumed. */
    public BannerViewPager setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    /** Shows the items as pages, from the first. */
    public void create(List data) {
        adapter.data.clear();
        adapter.data.addAll(data);
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /** Replaces the shown items (run posted on the view). */
    public static void replaceData(BannerViewPager view, List<?> data) {
        view.create(data);
    }

    /** Moves to the next page (after the last: the first) and comes again after INTERVAL. */
    @Override
    public void run() {
        int n = adapter == null ? 0 : adapter.getItemCount();
        if (n > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % n);
        postDelayed(this, INTERVAL);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (!playing) postDelayed(this, INTERVAL);
        playing = true;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        removeCallbacks(this);
        playing = false;
    }
}
