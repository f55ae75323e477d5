/*
 * An EditText with an eye icon at its right end that switches the text between hidden and visible.
 * isOpen holds the current state. A touch-up inside the right drawable's area flips that state,
 * swaps the icon, changes the input type and puts the cursor back at the end of the text.
 */
package com.lanvalor.ntocc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanvalor.ntocc.R;

public class NewPasswdEditText extends AppCompatEditText {
    private Drawable mDrawableRight;
    /**
     * false means the text is hidden, and a closed-eye icon is shown.
     */
    private boolean isOpen = false;

    public NewPasswdEditText(Context context) {
        this(context, null);
    }

    public NewPasswdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NewPasswdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right compound drawable. If the XML already sets one, it is kept until
        // the first toggle replaces it with an eye icon.
        mDrawableRight = getCompoundDrawables()[2];
        if (mDrawableRight == null) {
            setmDrawableRight(isOpen);

        }

    }

    public void setmDrawableRight(boolean openEye) {
        int iconId;
        if (!openEye) {
            iconId = R.mipmap.icon_close_eye;
        } else {
            iconId = R.mipmap.icon_open_eye;
        }
        // 0x15 is API level 21, where the getDrawable overload that takes a Theme exists; older
        // levels use the one-argument form.
        if (Build.VERSION.SDK_INT >= 0x15) {
            mDrawableRight = getResources().getDrawable(iconId, null);
        } else {
            mDrawableRight = getResources().getDrawable(iconId);
        }
        // setCompoundDrawables draws only within the drawable's bounds, so without this call the
        // icon would have zero size.
        mDrawableRight.setBounds(0, 0, mDrawableRight.getIntrinsicWidth(), mDrawableRight.getIntrinsicHeight());
        Drawable[] tmp = getCompoundDrawables();
        // The left, top and bottom drawables are carried over, so only the right one changes.
        setCompoundDrawables(tmp[0], tmp[1], mDrawableRight, tmp[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawableRight = getCompoundDrawables()[2];
            // The hit zone is the strip between the text area and the right padding; for example,
            // with a width of 600, total right padding of 80 and right padding of 20, x must lie
            // between 520 and 580.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && (event.getX() < (getWidth() - getPaddingRight()));
            if (drawableRight != null && touchable) {
                isOpen = !isOpen;
                this.setmDrawableRight(isOpen);
                if (isOpen) {
                    // The visible variation is set together with TYPE_CLASS_TEXT.
                    this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // The cursor is put back at the end of the text after the input type changes.
                this.setSelection(this.getText().length());
            }
        }
        // The touch is always passed on, so normal focus and cursor handling still runs, even
        // after a toggle.
        return super.onTouchEvent(event);
    }


}
