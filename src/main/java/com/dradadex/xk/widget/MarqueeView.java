package com.dradadex.xk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** An LED caption: one line of text scrolling from right to left, speed in dp per frame. */
public class MarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private int speed;
    private float offset;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextSpeed(int speed) {
        this.speed = speed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = paint.measureText(content);
        if (offset < -width) {
            offset = getWidth();
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(content, offset, (getHeight() - fm.ascent - fm.descent) / 2, paint);
        if (speed > 0) {
            offset -= speed * getResources().getDisplayMetrics().density / 4;
            postInvalidateOnAnimation();
        }
    }
}
