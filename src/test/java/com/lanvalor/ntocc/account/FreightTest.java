package com.lanvalor.ntocc.account;

import android.widget.TextView;

import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.FreightActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job B14: the freight statistics of the driver's finished waybills (the waybills area's yundan list). */
public class FreightTest extends AppTest {

    @Before
    public void secondFinishedWaybill() {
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

    @Test
    public void b14_totalOfFinishedWaybills() {
        FreightActivity a = launch(FreightActivity.class);
        waitFor(() -> "合计：4576.50".equals(total(a)));
    }

    @Test
    public void b14_searchNarrowsTheTotalAndResetRestoresIt() {
        FreightActivity a = launch(FreightActivity.class);
        waitFor(() -> "合计：4576.50".equals(total(a)));
        type(a, R.id.search_count, "天津港务");
        click(a, R.id.icon_search);
        waitFor(() -> "合计：1000.50".equals(total(a)));
        click(a, R.id.btn_next);
        waitFor(() -> "合计：4576.50".equals(total(a)));
    }
}
