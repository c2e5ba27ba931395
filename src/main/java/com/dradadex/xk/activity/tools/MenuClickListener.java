/*
 * Routes a view click to one of nine static handlers selected by index, handing each the stored
 * target object and the clicked view. The pairing of index and target type is fixed in the switch,
 * so whoever builds the listener must supply a target of the class that index expects.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import com.dradadex.xk.adapter.BannerAdapter;
import com.dradadex.xk.fragment.AppListFragment;
import com.dradadex.xk.fragment.FiveFragment;
import com.dradadex.xk.fragment.OneFragment;
import com.dradadex.xk.fragment.TwoFragment;
import com.dradadex.xk.movie.activity.MovieActivity;
import com.dradadex.xk.widget.ColorPickerDialog;

/** 按 index 把点击事件分发给对应页面的处理方法 */
public final class MenuClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;

    public MenuClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: VideoDetailsActivity.onBackClick((VideoDetailsActivity) target, v); break;
            case 1: WebCodeActivity.onNavigateClick((WebCodeActivity) target, v); break;
            case 2: BannerAdapter.onBannerClick((com.dradadex.xk.adapter.BannerClickOwner) target, v); break;
            case 3: AppListFragment.onSelectRouteClicked((AppListFragment) target, v); break;
            case 4: FiveFragment.openDownActivity((FiveFragment) target, v); break;
            case 5: OneFragment.openSearch((OneFragment) target, v); break;
            case 6: TwoFragment.openDownloads((TwoFragment) target, v); break;
            case 7: MovieActivity.forwardBackClick((MovieActivity) target, v); break;
            // Every index outside 0 to 7, including negative ones, falls through to the colour
            // picker handler, so an unexpected index shows up here as a ClassCastException.
            default: ColorPickerDialog.onConfirmClick((ColorPickerDialog) target, v); break;
        }
    }
}
