/*
 * Routes a dialog dismissal by selector. A selector of 0 hands it to
 * MusicNeteaseActivity.onNeteaseDismiss. Any other value treats the target as a
 * MusicTwoSongCallback, resets its fragment's timer and removes the pending progress runnable so
 * updates stop.
 */
package com.dradadex.xk.activity.tools;

import com.dradadex.xk.fragment.MusicTwoFragment;
import com.dradadex.xk.fragment.MusicTwoSongCallback;

public final class DismissListener implements android.content.DialogInterface.OnDismissListener {
    // Chooses which target type handles the dismissal.
    public final int selector;
    public final Object target;

    public DismissListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        switch (selector) {
            case 0:
                MusicNeteaseActivity.onNeteaseDismiss((MusicNeteaseActivity) target, dialog);
                break;
            default: {
                var callback = ((MusicTwoSongCallback) target).outer;
                MusicTwoFragment.getTimer(callback.this$0).reset();
                MusicTwoFragment fragment = callback.this$0;
                // Handler.removeCallbacks matches by instance, so this relies on
                // getProgressRunnable returning the same runnable that was posted.
                MusicTwoFragment.getHandler(fragment).removeCallbacks(MusicTwoFragment.getProgressRunnable(fragment));
            }
        }
    }
}
