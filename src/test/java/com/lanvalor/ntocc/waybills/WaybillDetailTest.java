/*
 * Checks the waybill detail screen against the seeded backend. Each test signs in, launches the
 * detail with only a "code" extra, and waits for fields that are filled once the waybill has
 * loaded. The first test then taps the photo, trajectory and extra-fee entries. Each tap only
 * yields an intent through nextStarted, so the test launches the target activity itself from that
 * intent.
 */
package com.lanvalor.ntocc.waybills;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.WaybillTrajectoryActivity;
import com.lanvalor.ntocc.activity.order.WayPhotoActivity;
import com.lanvalor.ntocc.activity.user.OtherActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A waybill's detail, as a row of WaybillActivity or push 1006 opens it (extra code). */
public class WaybillDetailTest extends AppTest {

    @Test
    public void showsTheDetailWithItsPhotosTraceAndExtraFees() {
        signIn("13800000001");
        YunDanActivity detail = launch(YunDanActivity.class, new Intent().putExtra("code", "YD0003"));
        // The status text is polled rather than read at once because the detail is filled after
        // launch; once it reads "待结算", the other fields asserted below are expected to be set too.
        waitFor(() -> "待结算".contentEquals(((TextView) detail.findViewById(R.id.tv_status)).getText()));
        assertEquals("TO20240003", ((TextView) detail.findViewById(R.id.tv_danhao)).getText().toString());
        assertEquals("3576.00元", ((TextView) detail.findViewById(R.id.txt_yingshou_yunfei)).getText().toString());
        click(detail, R.id.ll_zhuangche);
        Intent photos = nextStarted(detail);
        assertEquals(WayPhotoActivity.class.getName(), photos.getComponent().getClassName());
        launch(WayPhotoActivity.class, photos);
        click(detail, R.id.ll_trajectory);
        WaybillTrajectoryActivity trace = launch(WaybillTrajectoryActivity.class, nextStarted(detail));
        // This is read without waitFor, so the single trace row must already be in the adapter
        // when launch returns.
        assertEquals(1, ((RecyclerView) trace.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(detail, R.id.other);
        OtherActivity fees = launch(OtherActivity.class, nextStarted(detail));
        // The extra fees arrive later than the screen, so the test polls until both seeded fee
        // rows are in the adapter.
        waitFor(() -> ((RecyclerView) fees.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void aWaybillWithNoSettledFreightShowsZero() {
        signIn("13800000001");
        // Dropping deliveryFeePractical from the stored record before launch means the detail gets
        // no settled freight, and the screen must fall back to "0.00元" rather than leave the field
        // empty.
        backend.find("waybills", "code", "YD0001").remove("deliveryFeePractical");
        YunDanActivity detail = launch(YunDanActivity.class, new Intent().putExtra("code", "YD0001"));
        waitFor(() -> "0.00元".contentEquals(((TextView) detail.findViewById(R.id.txt_yingshou_yunfei)).getText()));
        assertEquals("TO20240001", ((TextView) detail.findViewById(R.id.tv_danhao)).getText().toString());
    }
}
