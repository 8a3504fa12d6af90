/*
 * Text span that draws its characters over a rounded, colored rectangle with its own text color.
 * It reserves extra padding and margin around the text when the line is laid out.
 */
package com.evvivo.wcbjdcoupon.widget.countdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;
    private float cornerRadius;
    private float padding;
    private float textSize;
    private float magin;

    public RadiusBackgroundSpan(Context context,
                                int color, int textColor, int cornerRadius,
                                int padding, int magin, int textSize) {
        super();
        this.backgroundColor = color;
        this.textColor = textColor;
        this.padding = padding;
        this.textSize = textSize;
        this.cornerRadius = cornerRadius;
        this.magin = magin;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        // Width is text width plus padding and margin on both sides. For example, text 30 px,
        // padding 4 and margin 2 gives 42.
        return (int) (paint.measureText(text, start, end) + 2 * padding + 2 * magin);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        // The rectangle spans the full line height from top to bottom and starts after the left
        // margin; the text width is truncated to an int.
        RectF rectF = new RectF(x + magin, top, x + ((int) paint.measureText(text, start, end) + 2 * padding) + magin, bottom);
        // The shared paint's color is saved and restored, so text drawn after this span keeps its
        // own color.
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding + magin, y, paint);
        paint.setColor(color);
    }
}
