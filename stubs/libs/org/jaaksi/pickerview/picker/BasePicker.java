// Stand-in for the PickerView API (org.jaaksi.pickerview), written for this project: only the
// global defaults for pickers that BaseApp.initDefaultPicker sets.
package org.jaaksi.pickerview.picker;

import android.graphics.Rect;

import org.jaaksi.pickerview.dialog.IGlobalDialogCreator;

public abstract class BasePicker {

    public static Rect sDefaultPaddingRect;
    public static int sDefaultPickerBackgroundColor = 0xffffffff;
    public static boolean sDefaultCanceledOnTouchOutside = true;
    public static IGlobalDialogCreator sDefaultDialogCreator;
}
