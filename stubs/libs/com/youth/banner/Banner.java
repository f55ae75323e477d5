// Stand-in for the Banner API (com.youth.banner), written for this project: only the view type
// that HomeFragment_ViewBinding looks up; the app calls nothing on it, so it is a plain FrameLayout.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
