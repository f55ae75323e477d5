/*
 * Robolectric tests of the supply order detail screen: taking an order, bidding on one, the checks
 * made before a take, and a driver who gets no take button. open() launches HuoYuanDetailActivity
 * with the order code and waits until its danhao text is filled, so the order has loaded before
 * any field is typed. agree() taps check_xieyi to accept the transport agreement. A finished take
 * or bid ends the screen with result code 9988, and the new waybill or bid is read back from the
 * backend.
 */
package com.lanvalor.ntocc.supply;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Taking a supply order and bidding on it, and the rules of the take. */
public class HuoYuanDetailTest extends SupplyTest {

    private HuoYuanDetailActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuoYuanDetailActivity.class).putExtra("code", code);
        HuoYuanDetailActivity detail = launch(HuoYuanDetailActivity.class, intent);
        waitFor(() -> ((TextView) detail.findViewById(R.id.danhao)).length() > 0);
        return detail;
    }

    private static void agree(HuoYuanDetailActivity detail) {
        tap(detail.findViewById(R.id.check_xieyi));
    }

    @Test
    public void takingAnOrderMakesAWaybillForTheDriver() {
        signIn("13800000001");
        HuoYuanDetailActivity detail = open("HY1001");
        // A location is fed until the activity's latitude field is nonzero, so the take carries
        // the receive latitude checked below.
        feedLocation(37.85, 112.55, () -> (double) ReflectionHelpers.getField(detail, "latitude") != 0);
        assertEquals("接单", ((TextView) detail.findViewById(R.id.tv_bian)).getText().toString());
        agree(detail);
        click(detail, R.id.sure);
        waitFor(detail::isFinishing);
        assertEquals("接单成功", lastToast());
        // Taking HY1001 makes a waybill for DRV001 with weight 30.00 and lowers the order's
        // notReceivedCount to 2.
        assertEquals(9988, shadowOf(detail).getResultCode());
        JsonObject waybill = backend.find("waybills", "mainOrderCode", "HY1001");
        assertEquals("DRV001", Backend.str(waybill, "driverCode"));
        assertEquals("30.00", Backend.str(waybill, "weight"));
        assertEquals(2, backend.find("supplyOrders", "code", "HY1001").get("notReceivedCount").getAsInt());
        assertTrue(Backend.str(waybill, "receiveLatitude").startsWith("37.85"));
    }

    @Test
    public void biddingStoresTheBid() {
        signIn("13800000001");
        HuoYuanDetailActivity detail = open("HY1003");
        type(detail, R.id.et_price, "110");
        click(detail, R.id.ll_time);
        // Confirming the time picker fills tv_time, and the stored arrivalTime must equal that
        // text.
        tap(ShadowDialog.getLatestDialog(), "确定");
        agree(detail);
        click(detail, R.id.sure);
        waitFor(detail::isFinishing);
        assertEquals(9988, shadowOf(detail).getResultCode());
        JsonObject bid = backend.find("supplyBids", "mainOrderCode", "HY1003");
        assertEquals("110", Backend.str(bid, "bidPrice"));
        assertEquals(((TextView) detail.findViewById(R.id.tv_time)).getText().toString(), Backend.str(bid, "arrivalTime"));
    }

    @Test
    public void theTakeNeedsTheAgreementAndAnUnlimitedOrderTheWeight() {
        signIn("13800000001");
        HuoYuanDetailActivity detail = open("HY1002");
        type(detail, R.id.et_num, "20");
        // Without the agreement the take is refused first, even with a number typed. With the
        // agreement but no number, the quantity toast shows and no waybill is made.
        click(detail, R.id.sure);
        assertEquals("请阅读并同意运输协议", lastToast());
        type(detail, R.id.et_num, "");
        agree(detail);
        click(detail, R.id.sure);
        assertEquals("请填写数量", lastToast());
        assertNull(backend.find("waybills", "mainOrderCode", "HY1002"));
        type(detail, R.id.et_num, "20");
        click(detail, R.id.sure);
        waitFor(detail::isFinishing);
        // Taking 20 stores a waybill weight of 20 and leaves HY1002's lastWeight at 480.
        assertEquals("20", Backend.str(backend.find("waybills", "mainOrderCode", "HY1002"), "weight"));
        assertEquals("480", Backend.str(backend.find("supplyOrders", "code", "HY1002"), "lastWeight"));
    }

    @Test
    public void aFleetDriverSeesNoTakeButton() {
        signIn("13800000003");
        HuoYuanDetailActivity detail = open("HY1001");
        // For driver 13800000003, quan_ll is gone and the sure button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.quan_ll).getVisibility());
        assertFalse(detail.findViewById(R.id.sure).isShown());
    }
}
