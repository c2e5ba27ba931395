/*
 * Runs setup when a dialog appears, with three untyped slots whose meaning depends on the index.
 * Case 0 and the default forward to activity handlers, while case 1 wires the edit dialog's
 * buttons itself.
 */
package com.dradadex.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.xk.databinding.DialogEditBinding;
import com.dradadex.xk.databinding.DialogInformBinding;
import com.dradadex.xk.movie.activity.MovieDetailsActivity;

import java.util.HashMap;

import app.dialog.CancelClickListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * The three slots hold different types per index, so the constructor caller must order them as
     * the matching branch casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public DialogShowListener(Object first, Object second, Object third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = index;
        Object o = third;
        Object o1 = second;
        Object o2 = first;
        switch (i) {
        case 0:
            {
                // Slots here are activity, sheet and inform binding, in that order.
                MainActivity.onUpdateSheetShow((MainActivity) o2, (BottomSheetDialog) o1, (DialogInformBinding) o, dialogInterface);
                return;
            }
        case 1:
            {
                // For the edit dialog the slots are the dialog, its edit binding and a context.
                final AlertDialog dialog = (AlertDialog) o2;
                final DialogEditBinding editBinding = (DialogEditBinding) o1;
                final Context context = (Context) o;
                // AlertDialog buttons can only be fetched once the dialog is shown, which is why
                // this wiring happens in onShow. Here -1 is the positive button and -2 the
                // negative.
                final View button1 = dialog.getButton(-1);
                final View button2 = dialog.getButton(-2);
                // Replacing the positive button's click listener bypasses AlertDialog's automatic
                // dismiss-on-click, so the dialog stays open unless the new listener closes it.
                button1.setOnClickListener(new ActionClickListener(editBinding, dialog, context, 1));
                button2.setOnClickListener(new CancelClickListener(dialog, 0));
                return;
            }
        default:
            {
                // The third slot is cast unchecked to a string-keyed map; a map with other key
                // types would only fail later on use.
                MovieDetailsActivity.forwardChoiceDialogShow((MovieDetailsActivity) o2, (AlertDialog) o1, (HashMap<String, Object>) o, dialogInterface);
                return;
            }
        }
    }
}
