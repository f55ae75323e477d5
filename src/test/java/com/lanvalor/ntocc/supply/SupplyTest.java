/*
 * Holds helpers shared by the supply tests. Host stands in for the app's main screen by adding
 * HuoYuanFragment alone, and page() reaches into that fragment's child fragments for one page's
 * view. The picker helpers work on the latest dialog Robolectric has recorded. openPicker taps
 * until a dialog with NumberPicker wheels shows, pick turns the wheels in order and taps the
 * confirm text, and find walks a view tree collecting views of a type and, when text is given,
 * with that exact text.
 */
package com.lanvalor.ntocc.supply;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.fragment.HuoYuanFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the supply tests: the host of the supply tab, and the pickers. */
public abstract class SupplyTest extends AppTest {

    /** Hosts HuoYuanFragment, as MainActivity's tab 1 does. */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow attaches the fragment before onCreate returns, not on a later pass of the
            // main loop, so page() can be used straight after setup.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, HuoYuanFragment.newInstance()).commitNow();
        }

        /** The view of HuoYuanFragment's page of that class. */
        public View page(Class<? extends Fragment> cls) {
            // Takes the first top-level fragment, HuoYuanFragment as the only one added, and
            // returns the view of its first child page of the given class. Returns null when no
            // child matches, or the child's view when it has not been created yet.
            for (Fragment f : getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (cls.isInstance(f)) return f.getView();
            }
            return null;
        }
    }

    /** Turns the open picker's wheels to these labels, as a user does, and taps the text ok. */
    protected static void pick(String ok, String... labels) {
        // labels[i] goes to the i-th wheel in tree order, so the labels must follow the wheels'
        // order. indexOf gives -1 for a label the wheel doesn't show.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        find(root, NumberPicker.class, null, wheels);
        for (int i = 0; i < labels.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(labels[i]));
            // NumberPicker.setValue doesn't call the change listener, so it is called by hand with
            // the old and new values. This lets a dependent wheel, such as the city wheel after
            // the province, refill before the next label is looked up.
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
            }
        }
        tap(ShadowDialog.getLatestDialog(), ok);
    }

    /** Taps the view until its area picker shows (the screens read the area tree on a thread first). */
    protected void openPicker(View view) {
        // Each poll taps the view again, until pickerOpen sees the wheels.
        waitFor(() -> {
            tap(view);
            return pickerOpen();
        });
    }

    /**
     * True only when the latest dialog is still showing and holds at least one NumberPicker, so an
     * earlier, closed dialog doesn't count.
     */
    private static boolean pickerOpen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            find(dialog.getWindow().getDecorView(), NumberPicker.class, null, wheels);
        }
        return !wheels.isEmpty();
    }

    protected static void tap(Dialog dialog, String text) {
        List<TextView> views = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), TextView.class, text, views);
        // Clicks the first TextView whose text equals text exactly; when none matches, get(0)
        // throws IndexOutOfBoundsException.
        views.get(0).performClick();
    }

    private static <T extends View> void find(View view, Class<T> type, String text, List<T> into) {
        // The TextView cast runs only when text is non-null, so a text match also needs the type
        // to be a TextView or a subclass.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            into.add(type.cast(view));
        }
        // A NumberPicker's own children, such as its input field, are neither collected nor
        // searched.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, text, into);
            }
        }
    }
}
