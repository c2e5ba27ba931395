package listener;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.dradadex.xk.activity.tools.ToolsActivity;

/** A tap on a tool chip: kind 7 hands the chip to ToolsActivity, which launches the tool it names. */
public final class ChipClickListener implements View.OnClickListener {
    public final int kind;
    public final ToolsActivity activity;
    public final Chip chip;

    public ChipClickListener(int kind, ToolsActivity activity, Chip chip) {
        this.kind = kind;
        this.activity = activity;
        this.chip = chip;
    }

    @Override
    public void onClick(View v) {
        ToolsActivity.dispatchChipClicked(activity, chip, v);
    }
}
