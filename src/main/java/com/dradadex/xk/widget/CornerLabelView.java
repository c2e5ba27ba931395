package com.dradadex.xk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small coloured corner tag ("上新") on an app row.
 */
public class CornerLabelView extends AppCompatTextView {
    public CornerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(String label) {
        setText(label);
    }

    public void setLabelColor(int color) {
        setBackgroundColor(color);
    }
}
