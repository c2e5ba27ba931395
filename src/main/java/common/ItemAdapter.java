package common;

import com.dradadex.app.LanzouFolderActivity;

/** The list adapter of a Lanzou folder screen. */
public class ItemAdapter {
    public final LanzouFolderActivity this$0;

    public ItemAdapter(LanzouFolderActivity activity) {
        this.this$0 = activity;
    }
}
