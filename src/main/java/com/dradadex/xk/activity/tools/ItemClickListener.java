/*
 * Forwards an adapter item click, with all its arguments, to a static handler picked by caseIndex:
 * 0 goes to MusicNeteaseActivity and any other value to TranslationActivity.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;
import android.widget.AdapterView;

import com.dradadex.xk.base.BaseActivity;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int caseIndex;
    /**
     * Typed as BaseActivity; each branch casts it, so it must be the subclass that the index
     * selects.
     */
    public final BaseActivity activity;

    public ItemClickListener(BaseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (caseIndex) {
            case 0 -> MusicNeteaseActivity.onListItemClick((MusicNeteaseActivity) activity, parent, view, position, id);
            default -> TranslationActivity.onListItemClick((TranslationActivity) activity, parent, view, position, id);
        }
    }
}
