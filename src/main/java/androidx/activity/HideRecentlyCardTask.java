package androidx.activity;

import android.view.View;

import com.dradadex.xk.fragment.RecentlyUpdatedFolderTask;

/** Work run on the main thread, the branch picked by the kind given at construction. */
public final class HideRecentlyCardTask implements Runnable {
    public final int kind;
    public final Object owner;

    public HideRecentlyCardTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // 16: the 最近更新 folder page could not be read, so its card goes away.
        ((RecentlyUpdatedFolderTask) owner).this$0.binding.cardRecently.setVisibility(View.GONE);
    }
}
