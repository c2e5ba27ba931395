// Stand-in for DiscreteSeekBar's Marker, for this app: the bubble above the thumb, showing a value.
package org.adw.library.widgets.discreteseekbar.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class Marker extends TextView {

    /** value: the text shown; thumbSize: least width and height; separation: gap below the text. */
    public Marker(Context context, AttributeSet attrs, String value, int thumbSize, int separation) {
        super(context, attrs);
        setText(value);
        setGravity(Gravity.CENTER);
        setMinWidth(thumbSize);
        setMinHeight(thumbSize);
        setPadding(0, 0, 0, separation);
    }
}
