package com.dradadex.xk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ruler drawn at true size along the left edge: unit type 1 marks centimetres in millimetres,
 * any other type marks inches in sixteenths.
 */
public class RulerView extends View {
    private int unitType;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean metric = unitType == 1;
        int steps = metric ? 10 : 16;
        float unit = TypedValue.applyDimension(metric ? TypedValue.COMPLEX_UNIT_MM : TypedValue.COMPLEX_UNIT_IN,
                1, getResources().getDisplayMetrics()) * (metric ? 10 : 1);
        float step = unit / steps;
        float tick = unit / 4;
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = i * step;
            float len = i % steps == 0 ? tick : i % (steps / 2) == 0 ? tick * 0.7f : tick * 0.4f;
            canvas.drawLine(0, y, len, y, paint);
            if (i % steps == 0) {
                canvas.drawText(String.valueOf(i / steps), tick * 1.2f, y + paint.getTextSize() / 3, paint);
            }
        }
    }
}
