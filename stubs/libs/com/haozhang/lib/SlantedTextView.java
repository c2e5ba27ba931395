// Stand-in for SlantedTextView, for this app: a label drawn on a slanted band across the view's top right corner.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SlantedTextView extends View {
    private final Paint band = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        band.setColor(Color.TRANSPARENT);
        label.setColor(Color.WHITE);
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public SlantedTextView setText(String text) {
        this.text = text;
        invalidate();
        return this;
    }

    public SlantedTextView setTextColor(int color) {
        label.setColor(color);
        invalidate();
        return this;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        band.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), s = Math.min(w, getHeight()), b = s / 2;
        // band between the lines (w-s, 0)-(w, s) and (w-s+b, 0)-(w, s-b)
        Path p = new Path();
        p.moveTo(w - s, 0);
        p.lineTo(w - s + b, 0);
        p.lineTo(w, s - b);
        p.lineTo(w, s);
        p.close();
        canvas.drawPath(p, band);
        float cx = w - s / 2 + b / 4, cy = s / 2 - b / 4;
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(text, cx, cy - (label.ascent() + label.descent()) / 2, label);
        canvas.restore();
    }
}
