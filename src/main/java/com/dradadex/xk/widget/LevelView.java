package com.dradadex.xk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bubble level: a limit circle with a centre cross and a bubble whose position the activity
 * sets from the tilt angles (in radians).
 */
public class LevelView extends View {
    public double verticalAngle;
    public double horizontalAngle;
    public float limitRadius;
    public float bubbleRadius;
    public PointF centerPoint = new PointF();
    public PointF bubblePoint;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        limitRadius = Math.min(w, h) / 2f * 0.9f;
        bubbleRadius = limitRadius / 6f;
        centerPoint.set(w / 2f, h / 2f);
        if (bubblePoint == null) {
            bubblePoint = new PointF(centerPoint.x, centerPoint.y);
        }
    }

    /** True when the point lies farther than limit from the centre. */
    public boolean isOutOfLimit(PointF point, float limit) {
        return Math.hypot(point.x - centerPoint.x, point.y - centerPoint.y) > limit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(centerPoint.x, centerPoint.y, limitRadius, paint);
        canvas.drawCircle(centerPoint.x, centerPoint.y, bubbleRadius, paint);
        canvas.drawLine(centerPoint.x - limitRadius, centerPoint.y, centerPoint.x + limitRadius, centerPoint.y, paint);
        canvas.drawLine(centerPoint.x, centerPoint.y - limitRadius, centerPoint.x, centerPoint.y + limitRadius, paint);
        if (bubblePoint != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Math.abs(horizontalAngle) < 0.02 && Math.abs(verticalAngle) < 0.02 ? 0xFF4CAF50 : 0xFF2196F3);
            canvas.drawCircle(bubblePoint.x, bubblePoint.y, bubbleRadius, paint);
        }
    }
}
