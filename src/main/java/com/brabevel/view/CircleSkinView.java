/*
 * Draws a filled circle centred in the view, its diameter the shorter side; setSkinColor changes
 * the paint and redraws.
 */
package com.brabevel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle in the colour of a recite skin.
 */
public class CircleSkinView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleSkinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSkinColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 40 by 30 view the circle sits at (20, 15) with radius 15.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
