/*
 * Exercises the "my waybills" list against the in-memory backend. Each test signs in with a seeded
 * phone: 13800000001 for a driver, 13800000002 for a fleet, 13800000003 for a team driver. It
 * opens the list, finds a row by the transport number shown for a waybill code, taps one of the
 * row's actions and its dialog or popup, then checks toasts, started intents and the backend
 * record. Rows are read after forcing a tall layout so that every bound row is a child. Actions
 * are looked up again after scrolling, because the row view found first may have been rebound.
 */
package com.lanvalor.ntocc.waybills;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.ExceptionReportingActivity;
import com.lanvalor.ntocc.activity.order.WayDiaoDanActivity;
import com.lanvalor.ntocc.activity.order.WayPaiDanActivity;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.order.ZhuangHuoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** My waybills, accepting one, the rows' actions and the rules of the rows. */
public class WaybillsTest extends AppTest {

    /**
     * Waits until at least one waybill row is bound, so it only returns for a phone that has
     * waybills; a phone without any would make waitFor give up.
     */
    private WaybillActivity list(String phone) {
        signIn(phone);
        WaybillActivity screen = launch(WaybillActivity.class);
        waitFor(() -> rows(screen) > 0);
        return screen;
    }

    private static RecyclerView recycler(WaybillActivity screen) {
        RecyclerView list = screen.findViewById(R.id.lRrcyclerView);
        // A zero measure spec is UNSPECIFIED, and laying out 20000 pixels tall makes the recycler
        // bind every row at once, so the child loops below see the whole list rather than what
        // fits on screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static int rows(WaybillActivity screen) {
        int n = 0;
        RecyclerView list = recycler(screen);
        // Children without the name view are skipped, so only waybill rows count toward the total.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.name) != null) n++;
        return n;
    }

    /** The row of the waybill with that code (its transport number is shown). */
    private View row(WaybillActivity screen, String code) {
        View row = find(screen, code);
        if (row == null) throw new AssertionError("no row for " + code);
        return row;
    }

    private View find(WaybillActivity screen, String code) {
        return find(recycler(screen), code);
    }

    /**
     * A row is matched on its title, not on the code: for YD0001, whose orderCode is TO20240001,
     * the title sought is "运输单号：TO20240001". Null means no bound row shows it.
     */
    private View find(RecyclerView list, String code) {
        String title = "运输单号：" + Backend.str(backend.find("waybills", "code", code), "orderCode");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** An action of the waybill's row, once the list, at its own size on the screen, is scrolled to that row. */
    private View action(WaybillActivity screen, String code, int id) {
        RecyclerView list = recycler(screen);
        // The position comes from the tall layout. Scrolling there and idling the main looper then
        // lays the list out again at its real size, which can rebind views, so the row is looked
        // up afresh before its action is returned.
        list.scrollToPosition(list.getChildAdapterPosition(row(screen, code)));
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        View row = find(list, code);
        if (row == null) throw new AssertionError("no row for " + code + " on the screen");
        return row.findViewById(id);
    }

    private static String shown(View row) {
        int[] ids = {R.id.ll_jiedan, R.id.ll_quxiao, R.id.ll_zhuanghuo, R.id.ll_xiehuo, R.id.ll_paidan, R.id.ll_diaodan,
                R.id.ll_queren, R.id.ll_cuikuan, R.id.ll_pingjia, R.id.ll_yichang};
        String[] names = {"接单", "取消", "装货", "卸货", "派单", "调单", "确认", "催款", "评价", "异常"};
        StringBuilder s = new StringBuilder();
        // Visible actions are appended in the fixed order of ids, which must stay parallel to
        // names. For example, a row with only ll_quxiao, ll_zhuanghuo and ll_yichang visible gives
        // "取消 装货 异常". Each row must contain all ten ids, or findViewById returns null here.
        for (int i = 0; i < ids.length; i++) if (row.findViewById(ids[i]).getVisibility() == View.VISIBLE) s.append(names[i]).append(' ');
        return s.toString().trim();
    }

    private static PopupWindow popup() {
        // This is the popup most recently shown anywhere in the application, so it must be read
        // right after the tap that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private JsonObject waybill(String code) {
        return backend.find("waybills", "code", code);
    }

    private static ViewGroup tab(WaybillActivity screen, int position) {
        // Relies on tl_3's first child holding the tab views in order; position counts from 0.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tl_3)).getChildAt(0)).getChildAt(position);
    }

    /** The count on each tab (empty where the tab shows none). */
    private static String counts(WaybillActivity screen) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Child 1 of a tab is its count badge; a hidden badge is written as "-", so "5 - 2 1 1
            // - 1 1" means tab 0 shows 5, tab 1 nothing, and tab 2 shows 2.
            TextView msg = (TextView) tab(screen, i).getChildAt(1);
            s.append(msg.getVisibility() == View.VISIBLE ? msg.getText() : "-").append(i < 7 ? " " : "");
        }
        return s.toString();
    }

    @Test
    public void listsMyWaybillsByStatusWithTheirCounts() {
        WaybillActivity screen = list("13800000001");
        // The first tab lists all five of the driver's waybills, matching its badge of 5.
        assertEquals(5, rows(screen));
        assertEquals("5 - 2 1 1 - 1 1", counts(screen));
        tab(screen, 3).performClick();
        // Both the row count and a specific code are awaited, because the previous tab's rows can
        // still be bound while the new status loads.
        waitFor(() -> rows(screen) == 1 && find(screen, "YD0002") != null);
        tab(screen, 7).performClick();
        waitFor(() -> rows(screen) == 1 && find(screen, "YD0006") != null);
        tab(screen, 2).performClick();
        waitFor(() -> rows(screen) == 2 && find(screen, "YD0001") != null);
        row(screen, "YD0001").performClick();
        // Tapping a row starts the detail with the waybill's code as the "code" extra, the same
        // extra WaybillDetailTest launches with.
        assertEquals("YD0001", nextStarted(screen).getStringExtra("code"));
    }

    @Test
    public void theRowsOfferWhatTheStatusTypeAndDriverAllow() {
        WaybillActivity driver = list("13800000001");
        assertEquals("取消 装货 异常", shown(row(driver, "YD0001")));
        assertEquals("卸货 异常", shown(row(driver, "YD0002")));
        assertEquals("催款 评价 异常", shown(row(driver, "YD0003")));
        assertEquals("确认 异常", shown(row(driver, "YD0005")));
        WaybillActivity fleet = list("13800000002");
        assertEquals("取消 派单 异常", shown(row(fleet, "YD0007")));
        assertEquals("取消 调单 异常", shown(row(fleet, "YD0008")));
        WaybillActivity teamDriver = list("13800000003");
        assertEquals("接单", shown(row(teamDriver, "YD0007")));
        assertEquals("取消 装货 异常", shown(row(teamDriver, "YD0008")));
    }

    @Test
    public void aTeamDriverTakesTheTeamsWaybill() {
        WaybillActivity screen = list("13800000003");
        tap(action(screen, "YD0007", R.id.ll_jiedan));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3));
        waitForToast("接单成功");
        // Taking the waybill writes the team driver's code and a vehicle code onto the stored
        // record.
        assertEquals("DRV002", Backend.str(waybill("YD0007"), "driverCode"));
        assertEquals("VEH0001", Backend.str(waybill("YD0007"), "vehicleCode"));
    }

    @Test
    public void asksToCancelWithAReason() {
        WaybillActivity screen = list("13800000001");
        tap(action(screen, "YD0001", R.id.ll_quxiao));
        tap(popup().getContentView().findViewById(R.id.sure));
        // With no reason the popup stays open and only a toast appears, so popup() below still
        // returns the same window for typing the reason.
        assertEquals("请输入取消原因", lastToast());
        ((EditText) popup().getContentView().findViewById(R.id.et_cancle)).setText("车辆故障");
        tap(popup().getContentView().findViewById(R.id.sure));
        waitForToast("取消申请已提交");
        assertEquals("1", Backend.str(waybill("YD0001"), "isCancel"));
        assertEquals("车辆故障", Backend.str(waybill("YD0001"), "driverApplyRemark"));
        // Once isCancel is "1", the row keeps only the exception action, and the test polls until
        // the list has reloaded to show it.
        waitFor(() -> "异常".equals(shown(row(screen, "YD0001"))));
    }

    @Test
    public void approvesTheShippersCancelRequest() {
        WaybillActivity screen = list("13800000001");
        tap(action(screen, "YD0005", R.id.ll_queren));
        View popup = popup().getContentView();
        // The popup shows the shipper's cancel reason from the record.
        assertEquals("货主：货物延期发运，申请取消", ((TextView) popup.findViewById(R.id.tv_yuanyin)).getText().toString());
        ((EditText) popup.findViewById(R.id.et_liyou)).setText("同意");
        tap(popup.findViewById(R.id.sure));
        waitForToast("处理成功");
        // Approving sets isCancel to "2" and also marks the waybill deleted.
        assertEquals("2", Backend.str(waybill("YD0005"), "isCancel"));
        assertEquals("1", Backend.str(waybill("YD0005"), "deleted"));
    }

    @Test
    public void asksForPaymentOncePerDay() {
        WaybillActivity screen = list("13800000001");
        // The same action runs twice in a row. The first request succeeds and sets urgeTime, and
        // the second falls inside the 24-hour window and is refused with the second toast.
        for (String toast : new String[]{"催款成功", "每24小时最多催款一次"}) {
            tap(action(screen, "YD0003", R.id.ll_cuikuan));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3));
            waitForToast(toast);
        }
        assertNotNull(waybill("YD0003").get("urgeTime"));
    }

    @Test
    public void theFleetDispatchesAndReassignsToATeamDriver() {
        WaybillActivity screen = list("13800000002");
        tap(action(screen, "YD0007", R.id.ll_paidan));
        Intent toPick = nextStarted(screen);
        assertEquals(WayPaiDanActivity.class.getName(), toPick.getComponent().getClassName());
        // The tap only records the intent to start the dispatch screen; launching it here lets
        // pickDriver act on it.
        pickDriver(launch(WayPaiDanActivity.class, toPick));
        waitForToast("派单成功");
        assertEquals("DRV002", Backend.str(waybill("YD0007"), "driverCode"));
        tap(action(screen, "YD0008", R.id.ll_diaodan));
        Intent toReassign = nextStarted(screen);
        // The reassign screen receives the waybill code under the "bar" extra, not "code".
        assertEquals("YD0008", toReassign.getStringExtra("bar"));
        pickDriver(launch(WayDiaoDanActivity.class, toReassign));
        waitForToast("调单成功");
        // The reassignment is expected as the first entry of orderTraceList, with the picked
        // driver's name in its content.
        assertEquals("车队调单给司机王五", Backend.str(waybill("YD0008").getAsJsonArray("orderTraceList").get(0).getAsJsonObject(), "content"));
    }

    /** Taps the first driver of the list: his row is ticked, and the sure button sends him. */
    private void pickDriver(WayPaiDanActivity pick) {
        RecyclerView drivers = pick.findViewById(R.id.lRrcyclerView);
        // Waits for the driver list to bind, taps the first driver and looks him up again, since
        // the tap can rebind the row. His tick must then be the xuanzhong drawable before sure is
        // clicked.
        waitFor(() -> firstDriver(drivers) != null);
        tap(firstDriver(drivers).findViewById(R.id.ll));
        ImageView tick = firstDriver(drivers).findViewById(R.id.img);
        assertEquals(R.mipmap.xuanzhong, shadowOf(tick.getDrawable()).getCreatedFromResId());
        click(pick, R.id.sure);
    }

    private static View firstDriver(RecyclerView drivers) {
        // Uses the same tall layout as recycler() so that the first bound driver row is a child.
        drivers.measure(0, 0);
        drivers.layout(0, 0, 1080, 20000);
        for (int i = 0; i < drivers.getChildCount(); i++) {
            if (drivers.getChildAt(i).findViewById(R.id.ll) != null) return drivers.getChildAt(i);
        }
        return null;
    }

    @Test
    public void reportsATransportException() {
        WaybillActivity screen = list("13800000001");
        tap(action(screen, "YD0002", R.id.ll_yichang));
        ExceptionReportingActivity report = launch(ExceptionReportingActivity.class, nextStarted(screen));
        type(report, R.id.et_content, "高速封路，绕行");
        click(report, R.id.tv_submit);
        waitForToast("上报成功");
        // A successful report finishes the report screen with result code 8877.
        assertEquals(8877, shadowOf(report).getResultCode());
        // The report is stored with the waybill code as orderDetailCode, and as the first
        // transportAbnormals entry.
        assertEquals("YD0002", Backend.str(backend.list("transportAbnormals").get(0).getAsJsonObject(), "orderDetailCode"));
    }

    @Test
    public void theLoadButtonOpensLoadingWithTheRowsExtras() {
        WaybillActivity screen = list("13800000001");
        tap(action(screen, "YD0001", R.id.ll_zhuanghuo));
        Intent load = nextStarted(screen);
        assertEquals(ZhuangHuoActivity.class.getName(), load.getComponent().getClassName());
        // The loading screen gets "biao" as "0" and the record's shipping note number as extras.
        assertEquals("0", load.getStringExtra("biao"));
        assertEquals("SN20240001", load.getStringExtra("shippingNoteNumber"));
    }
}
