package tasks;

import com.dradadex.xk.databinding.FragmentTwoBinding;
import com.dradadex.xk.fragment.TwoFragment;

/** Loads TwoFragment's app tabs off the main thread (kind 8). */
public final class LoadTabsTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public LoadTabsTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        TwoFragment.runLoadAppTabs((TwoFragment) target, (FragmentTwoBinding) extra);
    }
}
