/*
 * Checks the total that the freight statistics screen shows for the driver's finished waybills,
 * under keyword search, reset and a date range. Before each test, a copy of finished waybill
 * YD0004 is added with its own codes, consignee, fee of 1000.50 and creation time. Each expected
 * total is therefore either the full sum or the copy's share. pickDate finds the date dialog's
 * wheels by walking its view tree, sets them, and confirms.
 */
package com.lanvalor.ntocc.account;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.FreightActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The freight statistics of the driver's finished waybills (the waybills area's yundan list). */
public class FreightTest extends AppTest {

    @Before
    public void secondFinishedWaybill() {
        // deepCopy keeps the edits below off YD0004 itself, which still counts toward the total.
        JsonObject w = backend.find("waybills", "code", "YD0004").deepCopy();
        w.addProperty("code", "YD9001");
        w.addProperty("orderCode", "TO20249001");
        w.addProperty("consigneeName", "天津港务集团");
        w.addProperty("deliveryFeePractical", "1000.50");
        w.addProperty("gmtCreated", "2024-06-03 08:00:00");
        backend.list("waybills").add(w);
        signIn("13800000001");
    }

    private static String total(FreightActivity a) {
        return ((TextView) a.findViewById(R.id.free_price)).getText().toString();
    }

    /**
     * Depth-first, with each parent added before its children, so `into` ends up holding the whole
     * tree.
     */
    private static void views(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** Picks the day on the date picker that the tapped bound opened, and confirms it. */
    private static void pickDate(FreightActivity a, int bound, int year, int month, int day) {
        click(a, bound);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        views(picker.getWindow().getDecorView(), all);
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are taken as year, month and day in the order the tree walk meets them. With
        // fewer than three, get throws.
        for (View v : all) if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // Clicks each view whose text is the confirm label. Idling the looper then runs the reload
        // this posts.
        for (View v : all) if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void b14_totalOfFinishedWaybillsWithSearchAndReset() {
        FreightActivity a = launch(FreightActivity.class);
        // 4576.50 includes the copy's 1000.50, so the other finished waybills make up 3576.00.
        waitFor(() -> "合计：4576.50".equals(total(a)));
        type(a, R.id.search_count, "天津港务");
        click(a, R.id.icon_search);
        // The keyword matches only the copy's consignee, so only its 1000.50 remains.
        waitFor(() -> "合计：1000.50".equals(total(a)));
        // btn_next clears the search, and the total returns to the full 4576.50.
        click(a, R.id.btn_next);
        waitFor(() -> "合计：4576.50".equals(total(a)));
    }

    @Test
    public void b14_dateRangeLimitsTheTotal() {
        FreightActivity a = launch(FreightActivity.class);
        waitFor(() -> "合计：4576.50".equals(total(a)));
        // The start bound excludes every finished waybill except the copy, leaving 1000.50. The
        // chosen day also shows in the start-time text.
        pickDate(a, R.id.lay_start_time, 2024, 6, 1);
        waitFor(() -> "合计：1000.50".equals(total(a)));
        assertEquals("2024-06-01", ((TextView) a.findViewById(R.id.txt_start_time)).getText().toString());
        pickDate(a, R.id.lay_end_time, 2024, 6, 2);
        // The end day falls before the copy's creation day, so no waybill is left. The empty sum
        // shows as "0" with no decimals.
        waitFor(() -> "合计：0".equals(total(a)));
    }
}
