package androidx.activity;

import android.view.View;

import com.dradadex.xk.fragment.RecentlyUpdatedFolderTask;

/** Work run on the main thread, the branch picked by the kind given at construction. */
public final class ufe9du645u62dufeaf_2 implements Runnable {
    public final int غﻝزث;
    public final Object ﺹﻅﻍز;

    public ufe9du645u62dufeaf_2(int kind, Object owner) {
        this.غﻝزث = kind;
        this.ﺹﻅﻍز = owner;
    }

    @Override
    public void run() {
        // 16: the 最近更新 folder page could not be read, so its card goes away.
        ((RecentlyUpdatedFolderTask) ﺹﻅﻍز).this$0.binding.cardRecently.setVisibility(View.GONE);
    }
}
