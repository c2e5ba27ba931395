package androidx.core.content.res;

import android.widget.Toast;

import com.dradadex.xk.activity.tools.HiddenPictureThread;
import com.dradadex.xk.databinding.FragmentTwoBinding;
import com.dradadex.xk.fragment.TwoFragment;

import app.download.AppUtils;
import app.download.FileUtils;

/** Work run on the main thread, the branch picked by the kind given at construction. */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public MainThreadTask(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (kind == 9) {
            TwoFragment.runSetupViewPager((TwoFragment) owner, (FragmentTwoBinding) extra);
        } else {
            // 7: the hidden picture is saved and scanned; tell where it went.
            Toast.makeText(((HiddenPictureThread) owner).this$0, "已保存到："
                    + AppUtils.substringBetween((String) extra, FileUtils.getExternalStoragePath(), ""), Toast.LENGTH_SHORT).show();
        }
    }
}
