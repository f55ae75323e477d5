/*
 * A single-line TextView that scrolls overlong text without end. The constructor sets marquee
 * ellipsizing with a repeat limit of -1, which means forever. isFocused always returns true, so
 * TextView runs the marquee even without real focus.
 */
package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 跑马灯文字：总是当作有焦点，文字过长时一直滚动。
 */
public class FocuedTextView extends AppCompatTextView {

    public FocuedTextView(Context context) {
        this(context, null);
    }

    public FocuedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
