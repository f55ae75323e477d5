// Stand-in for the PickerView API (org.jaaksi.pickerview), written for this project: the dialog
// that shows a picker (the app's PickerDialog implements it).
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

public interface IPickerDialog {

    void onCreate(BasePicker picker);

    void showDialog();
}
