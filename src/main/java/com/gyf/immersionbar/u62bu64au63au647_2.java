package com.gyf.immersionbar;

import android.view.View;

import androidx.fragment.app.Fragment;

/** ImmersionBar's statics under the names that their callers use. */
public final class u62bu64au63au647_2 {
    private u62bu64au63au647_2() {
    }

    /** Pads the fragment's title bar below the status bar. */
    public static void ﻍبﺯﺫ(Fragment fragment, View titleBar) {
        ImmersionBar.setTitleBar(fragment, titleBar);
    }
}
