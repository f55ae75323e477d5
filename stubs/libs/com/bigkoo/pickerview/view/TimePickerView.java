// Stand-in for the Android-PickerView API (com.bigkoo.pickerview), written for this project:
// year, month, day, hour, minute and second wheels (the builder's setType says which are shown;
// hidden ones keep the set date's value). returnData hands the chosen Date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Builds six NumberPickers with fixed ranges, with years from 1900 to 2100. Changing the year or
 * month resets the day wheel's maximum, and NumberPicker then lowers a larger day, so 31 January
 * moved to February 2023 becomes 28.
 */
public class TimePickerView extends BasePickerView {

    private final NumberPicker[] wheels6 = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = addWheel();
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            wheels6[i] = wheel;
        }
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        wheels6[0].setOnValueChangedListener(fixDays);
        wheels6[1].setOnValueChangedListener(fixDays);
        setDate(Calendar.getInstance());
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels6[0].getValue(), wheels6[1].getValue() - 1, 1);
        wheels6[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setDate(Calendar date) {
        wheels6[0].setValue(date.get(Calendar.YEAR));
        wheels6[1].setValue(date.get(Calendar.MONTH) + 1);
        updateDays();
        wheels6[2].setValue(date.get(Calendar.DAY_OF_MONTH));
        wheels6[3].setValue(date.get(Calendar.HOUR_OF_DAY));
        wheels6[4].setValue(date.get(Calendar.MINUTE));
        wheels6[5].setValue(date.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(wheels6[0].getValue(), wheels6[1].getValue() - 1, wheels6[2].getValue(),
                    wheels6[3].getValue(), wheels6[4].getValue(), wheels6[5].getValue());
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
        }
    }
}
