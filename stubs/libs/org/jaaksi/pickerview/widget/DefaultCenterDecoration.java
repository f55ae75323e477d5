// Stand-in for the PickerView API (org.jaaksi.pickerview), written for this project: only the
// global defaults for the lines around the centre row that BaseApp.initDefaultPicker sets.
package org.jaaksi.pickerview.widget;

import android.graphics.Rect;

public class DefaultCenterDecoration {

    public static float sDefaultLineWidth = 1f;
    public static int sDefaultLineColor = 0xffcccccc;
    public static Rect sDefaultMarginRect;
}
