// Stand-in for BubbleTabBar, for this app: a row of Bubbles that remembers the one last clicked.
package io.ak1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleTabBar extends LinearLayout {
    /** The bubble clicked last (the app's click handler keeps it). */
    public Bubble lastClicked;

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
