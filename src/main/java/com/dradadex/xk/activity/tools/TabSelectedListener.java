package com.dradadex.xk.activity.tools;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener that reloads the details list for one tabKey.
 */
public final class TabSelectedListener implements TabLayout.ufeb5ufeb1ufeedu639 {
    public final VideoDetailsActivity$2 owner;
    public final String tabKey;

    public TabSelectedListener(VideoDetailsActivity$2 owner, String tabKey) {
        this.owner = owner;
        this.tabKey = tabKey;
    }

    @Override
    public final void بﺙذن(TabLayout.ufeddu62cufeedu642_2 tab) {
        VideoDetailsActivity videoDetailsActivity = owner.this$0;
        // The tab's first field is passed as a string through String.valueOf.
        VideoDetailsActivity.refreshListmap(videoDetailsActivity, tabKey, String.valueOf(tab.ﺯﺵتﻝ), tab.ﺵﺱﻭع);
    }

    /**
     * The other two tab callbacks do nothing.
     */
    @Override
    public final void ﺯﺵتﻝ() {}

    @Override
    public final void ﻝبـق() {}
}
