package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dradadex.app.DialogActionClickListener;
import com.dradadex.xk.databinding.DialogEditBinding;

/**
 * Wires the buttons of an input dialog once it shows, so a bad value keeps it open. Kind 0 is the
 * battery level (伪装 sets it, 恢复 resets it); any other kind is the DPI value (取消 closes).
 */
public final class BatteryShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Context context;
    public final AlertDialog dialog;
    public final DialogEditBinding binding;

    public BatteryShowListener(int kind, Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new InputDialogClickListener(kind, context, dialog, binding));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(kind == 0
                ? new DialogActionClickListener(4, dialog, context) : new CancelClickListener(dialog, 0));
    }
}
