/*
 * Dialog button listener that forwards the dialog and the clicked button index to the favorites
 * screen's dismiss handler.
 */
package com.dradadex.app;

import android.content.DialogInterface;

public final class FavoritesDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        FavoritesActivity.invokeDismissDialog(dialogInterface, which);
    }
}
