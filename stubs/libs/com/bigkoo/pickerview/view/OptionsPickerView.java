// Stand-in for the Android-PickerView API (com.bigkoo.pickerview), written for this project:
// one, two or three linked option wheels; returnData hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Three NumberPicker wheels stand in for the library's wheels. linkWheels refills wheels 2 and 3
 * from the lists at wheel 1's index, then wheel 2's, and turning a wheel resets the wheels below
 * it to 0. For example, picking index 2 on wheel 1 shows options2.get(2) from its first item.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                wheel2.setValue(0);
                wheel3.setValue(0);
                linkWheels();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                wheel3.setValue(0);
                linkWheels();
            }
        });
        setPicker(null, null, null);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fill(wheel1, labels(options1));
        linkWheels();
    }

    private void linkWheels() {
        int i1 = wheel1.getValue();
        List<T> second = options2 != null && i1 < options2.size() ? options2.get(i1) : null;
        fill(wheel2, labels(second));
        int i2 = wheel2.getValue();
        List<T> third = null;
        if (options3 != null && i1 < options3.size() && options3.get(i1) != null && i2 < options3.get(i1).size()) {
            third = options3.get(i1).get(i2);
        }
        fill(wheel3, labels(third));
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
    }

    /** Like the library's wheels, reads the lists that it was given each time it shows. */
    @Override
    public void show() {
        fill(wheel1, labels(options1));
        linkWheels();
        super.show();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(),
                    wheel3.getValue(), clickView);
        }
    }
}
