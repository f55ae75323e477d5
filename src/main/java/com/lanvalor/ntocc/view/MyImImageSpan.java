/*
 * An ImageSpan that centres its drawable vertically against the surrounding text. getSize sets the
 * line metrics around the drawable's height and returns its width. draw translates the canvas so
 * the drawable sits midway between the line's top and bottom.
 */
package com.lanvalor.ntocc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImImageSpan extends ImageSpan {
    public MyImImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHalfHeight = (rect.bottom - rect.top) / 2;
            int fontQuarter = fontHeight / 4;
            // For example, a 40 px drawable with font top -30 and bottom 10 gives a half-height of
            // 20 and a quarter of 10, so ascent is -30 and descent is 10.
            fm.top = fm.ascent = -(drHalfHeight + fontQuarter);
            fm.descent = fm.bottom = drHalfHeight - fontQuarter;
        }
        // The span's width is the drawable's right bound, which equals its width when its bounds
        // start at 0.
        return rect.right;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        // For example, with top 0, bottom 50 and a drawable bottom of 40, tranY is 5, which leaves
        // 5 px above and below.
        int tranY = (bottom - top - d.getBounds().bottom) / 2 + top;
        canvas.translate(x, tranY);
        d.draw(canvas);
        canvas.restore();
    }
}
