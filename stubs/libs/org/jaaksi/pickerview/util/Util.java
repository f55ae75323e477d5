// Stand-in for the PickerView API (org.jaaksi.pickerview), written for this project.
package org.jaaksi.pickerview.util;

import android.content.Context;

public class Util {

    /** dp to pixels for the context's screen density, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
