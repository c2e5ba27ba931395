// Stand-in for BubbleTabBar's Bubble, for this app: one selectable tab of the bar.
package io.ak1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Bubble extends TextView {

    public Bubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
