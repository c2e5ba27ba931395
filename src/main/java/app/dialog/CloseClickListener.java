/*
 * Click listener that dismisses its AlertDialog; action values 0 to 3 and any other value through
 * default all end in the same dismiss call.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CloseClickListener implements View.OnClickListener {

    public final int action;
    public final AlertDialog dialog;

    /**
     * dialog must be non-null, since onClick calls dismiss on it without a check.
     */
    public CloseClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
