package com.dradadex.app;

import android.content.DialogInterface;

import com.dradadex.xk.fragment.GameListFragment;

/**
 * Dispatches a dialog button or list click to one of five static handlers, picked by the mode
 * given at construction. Each handler receives the target cast to its screen type, the dialog and
 * the clicked index. Modes 0 to 3 are explicit, and any other value goes to the game list
 * fragment.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Must be an instance of the class that the mode's handler expects, or the cast in onClick
     * throws.
     */
    public final Object target;

    public ConfirmDialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                FirstActivity.onExitConfirmed((FirstActivity) target, dialogInterface, i);
                return;
            case 1:
                GameDetailsActivity.setDownloadLinkIndex((GameDetailsActivity) target, dialogInterface, i);
                return;
            case 2:
                RandomBeautiesActivity.onDialogChoice((RandomBeautiesActivity) target, dialogInterface, i);
                return;
            case 3:
                VideoParseBrowserActivity.onApiSelected((VideoParseBrowserActivity) target, dialogInterface, i);
                return;
            default:
                GameListFragment.onGameChosen((GameListFragment) target, dialogInterface, i);
                return;
        }
    }
}
