// Stand-in for the Android-PickerView API (com.bigkoo.pickerview), written for this project:
// the Dialog that holds a picker. Its content is a vertical LinearLayout (getDialogContainerLayout):
// either the builder's custom layout (setLayoutRes, handed to the CustomListener, whose own
// views then call returnData/dismiss) or a bar with cancel, title and confirm; below it the
// wheels, plain NumberPickers. The picker always shows as a Dialog, isDialog or not.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheels;
    protected View clickView;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            contentContainer.addView(topBar(options));
        }
        wheels = new LinearLayout(options.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentContainer);
        dialog.setCanceledOnTouchOutside(true);
    }

    private View topBar(PickerOptions options) {
        LinearLayout bar = new LinearLayout(options.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barText(options, "取消");
        TextView title = barText(options, options.textTitle);
        TextView submit = barText(options, "确定");
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        return bar;
    }

    private static TextView barText(PickerOptions options, String text) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setPadding(30, 20, 30, 20);
        return view;
    }

    /** Hands the selection to the builder's listener. */
    public abstract void returnData();

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(mPickerOptions.textSizeContent * mPickerOptions.context.getResources().getDisplayMetrics().scaledDensity);
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows labels on a wheel, keeping its value when still in range. */
    protected static void fill(NumberPicker wheel, String[] labels) {
        int keep = wheel.getValue();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        wheel.setDisplayedValues(labels.length > 0 ? labels : new String[]{""});
        wheel.setValue(keep < labels.length ? keep : 0);
        wheel.setWrapSelectorWheel(false);
    }

    protected static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = label(items.get(i));
        }
        return out;
    }

    /** An item's text: its getPickerViewText() when it has one, else toString(). */
    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return item.toString();
        }
    }

    public void show() {
        dialog.show();
    }

    /** Shows the picker; v is handed back to the listener as the view that opened it. */
    public void show(View v) {
        clickView = v;
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
