/*
 * Implements the picker library's dialog hook without showing anything: onCreate keeps the given
 * picker in a field, and showDialog does nothing.
 */
package com.lanvalor.ntocc.utils;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.picker.BasePicker;

/**
 * BaseApp.initDefaultPicker 设的全局选择器弹窗：选择器建好时把自己交给它（onCreate），要显示时调 showDialog。
 * 本项目没有建任何 jaaksi 选择器，所以它只记下所属的选择器。
 */
public class PickerDialog implements IPickerDialog {
    private BasePicker picker;

    @Override
    public void onCreate(BasePicker picker) {
        this.picker = picker;
    }

    @Override
    public void showDialog() {
    }
}
