// Stand-in for the PickerView API (org.jaaksi.pickerview), written for this project: makes the
// dialog every picker is shown in (BasePicker.sDefaultDialogCreator).
package org.jaaksi.pickerview.dialog;

import android.content.Context;

public interface IGlobalDialogCreator {

    IPickerDialog create(Context context);
}
