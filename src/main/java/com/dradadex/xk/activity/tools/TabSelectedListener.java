/*
 * When a tab is selected, asks the video details activity to refresh its list for the stored key,
 * the tab's text and the tab's position.
 */
package com.dradadex.xk.activity.tools;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final VideoDetailsTask owner;
    public final String tabKey;

    public TabSelectedListener(VideoDetailsTask owner, String tabKey) {
        this.owner = owner;
        this.tabKey = tabKey;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        VideoDetailsActivity videoDetailsActivity = owner.this$0;
        // String.valueOf turns a missing tab text into the string "null".
        VideoDetailsActivity.refreshListmap(videoDetailsActivity, tabKey, String.valueOf(tab.getText()), tab.getPosition());
    }

    /**
     * Unselect and reselect do nothing, so tapping the current tab again does not refresh.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}
}
