/*
 * Routes a view click to one static handler chosen by an integer index, so one listener class
 * serves many screens. The constructor stores the index and a target object. onClick switches on
 * the index, casts the target to the type that branch expects, and passes it, usually with the
 * clicked view, to that type's handler. The caller must pair index and target correctly: a target
 * of the wrong type fails with ClassCastException only when the click arrives.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import com.dradadex.xk.fragment.FiveFragment;
import com.dradadex.xk.fragment.GameListFragment;
import com.dradadex.xk.fragment.HomeToolsFragment;
import com.dradadex.xk.fragment.TwoFragment;
import com.dradadex.xk.movie.activity.MovieActivity;
import com.dradadex.xk.movie.activity.MovieSearchActivity;
import com.dradadex.xk.music.activity.MusicActivity;

// Shared click listener; caseIndex selects the screen handler that receives the click.
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 18 pick explicit branches and any other value falls to the
     * default.
     */
    public final int caseIndex;
    /**
     * Untyped so that one field can hold an activity, a fragment or a task, and each branch casts
     * it.
     */
    public final Object target;

    public ActivityClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> {
                // Here target is MusicQqSongTask, not the activity; the activity is reached
                // through this$0.
                MusicQqActivity musicQqActivity = ((MusicQqSongTask) target).this$0;
                // Passes the activity's current item back to playItem; this branch ignores the
                // clicked view.
                MusicQqActivity.playItem(musicQqActivity, MusicQqActivity.getCurrentItem(musicQqActivity));
            }
            case 1 -> PictureColorActivity.onActionClick((PictureColorActivity) target, view);
            case 2 -> PictureCompressActivity.onActionClick((PictureCompressActivity) target, view);
            case 3 -> PictureTextActivity.onActionClick((PictureTextActivity) target, view);
            case 4 -> PictureUrlActivity.onConvertClicked((PictureUrlActivity) target, view);
            case 5 -> RandomArticleActivity.onActionClick((RandomArticleActivity) target, view);
            case 6 -> RubbishActivity.onBackClick((RubbishActivity) target, view);
            case 7 -> ShortVideoWebActivity.goBack((ShortVideoWebActivity) target, view);
            case 8 -> SpecialActivity.onActionClick((SpecialActivity) target, view);
            case 9 -> VideoSearchActivity.onBackClick((VideoSearchActivity) target, view);
            case 10 -> VideoWallpaperPlayerActivity.onActionClick((VideoWallpaperPlayerActivity) target, view);
            case 11 -> WallpaperOneActivity.onActionClick((WallpaperOneActivity) target, view);
            case 12 -> WebCodeActivity.onEndIconClick((WebCodeActivity) target, view);
            // Indexes 13 to 16 send the click to fragment handlers rather than activities.
            case 13 -> FiveFragment.openSearch((FiveFragment) target, view);
            case 14 -> GameListFragment.onActionClick((GameListFragment) target, view);
            case 15 -> HomeToolsFragment.openAvatar((HomeToolsFragment) target, view);
            case 16 -> TwoFragment.openSearch((TwoFragment) target, view);
            case 17 -> MovieActivity.forwardSearchClick((MovieActivity) target, view);
            case 18 -> MovieSearchActivity.onActionClick((MovieSearchActivity) target, view);
            // Any unmatched index, negatives and values above 18 included, lands here and needs a
            // MusicActivity target.
            default -> MusicActivity.onActionClick((MusicActivity) target, view);
        }
    }
}
