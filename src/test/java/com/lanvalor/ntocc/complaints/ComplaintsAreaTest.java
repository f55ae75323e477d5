/*
 * Helpers shared by the complaint tests: seeding a DRV001 waybill, building launch intents with
 * string extras, and reading laid-out list rows and their texts. They also set and confirm the
 * wheels of a picker dialog and read the newest record of a backend list.
 */
package com.lanvalor.ntocc.complaints;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.lanvalor.ntocc.AppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the complaints area's tests. */
public abstract class ComplaintsAreaTest extends AppTest {

    /** A waybill of DRV001 in the waybills area's state, unless that state already holds it. */
    protected void waybill(String code, String status) {
        // An existing waybill with this code is left untouched, so calling this twice never resets
        // its status or flags.
        if (backend.find("waybills", "code", code) != null) return;
        JsonObject w = new JsonObject();
        w.addProperty("code", code);
        w.addProperty("orderCode", "TO" + code);
        w.addProperty("status", status);
        w.addProperty("driverCode", "DRV001");
        w.addProperty("isDriverComment", "0");
        w.addProperty("shipperName", "山西煤业有限公司");
        backend.list("waybills").add(w);
    }

    /**
     * The extras are key, value pairs. An odd count throws on the last key.
     */
    protected static Intent start(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    protected static List<View> rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // measure(0, 0) is UNSPECIFIED in both directions. The 1080 by 20000 layout makes every
        // row that fits in that height a child.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // an LRecyclerView's adapter position 0 is its (empty) refresh header
            if (!(list instanceof LRecyclerView) || list.getChildAdapterPosition(list.getChildAt(i)) > 0) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Chooses the given entries of the picker dialog on screen and confirms it. */
    protected static void pick(int... values) {
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> all = new ArrayList<>();
        all.add(content);
        View ok = null;
        int wheel = 0;
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof NumberPicker && wheel < values.length) ((NumberPicker) v).setValue(values[wheel++]);
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) ok = v;
            if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) all.add(((ViewGroup) v).getChildAt(c));
            }
        }
        ok.performClick();
    }

    protected JsonObject last(String key) {
        // The newest record is the last element. An empty list throws.
        return backend.list(key).get(backend.list(key).size() - 1).getAsJsonObject();
    }

}
