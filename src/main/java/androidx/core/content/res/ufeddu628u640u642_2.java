package androidx.core.content.res;

import android.widget.Toast;

import com.dradadex.xk.activity.tools.HiddenPictureThread;
import com.dradadex.xk.databinding.FragmentTwoBinding;
import com.dradadex.xk.fragment.TwoFragment;

import app.download.AppUtils;
import app.download.FileUtils;

/** Work run on the main thread, the branch picked by the kind given at construction. */
public final class ufeddu628u640u642_2 implements Runnable {
    public final int غﻝزث;
    public final Object ﺹﻅﻍز;
    public final Object ﻝبـق;

    public ufeddu628u640u642_2(int kind, Object owner, Object extra) {
        this.غﻝزث = kind;
        this.ﺹﻅﻍز = owner;
        this.ﻝبـق = extra;
    }

    @Override
    public void run() {
        if (غﻝزث == 9) {
            TwoFragment.runSetupViewPager((TwoFragment) ﺹﻅﻍز, (FragmentTwoBinding) ﻝبـق);
        } else {
            // 7: the hidden picture is saved and scanned; tell where it went.
            Toast.makeText(((HiddenPictureThread) ﺹﻅﻍز).this$0, "已保存到："
                    + AppUtils.substringBetween((String) ﻝبـق, FileUtils.getExternalStoragePath(), ""), Toast.LENGTH_SHORT).show();
        }
    }
}
