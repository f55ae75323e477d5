/*
 * Exercises the vehicle repair screens as a signed-in driver: BusRepairActivity's list and status
 * tabs, the detail screen, a new application through RepairApplyActivity, and reporting an
 * approved repair done with a photo. Rows are found by their title text through VehiclesTest.row,
 * and row() here first waits until that row exists. Results from child screens are passed back by
 * hand with receiveResult, and each save is checked in the backend's records.
 */
package com.lanvalor.ntocc.vehicles;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.RepairMaintenanceApplyActivity;
import com.lanvalor.ntocc.activity.UserDetailsVehicleMaintenanceActivity;
import com.lanvalor.ntocc.activity.user.BusRepairActivity;
import com.lanvalor.ntocc.activity.user.RepairApplyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repair applications and their detail, applying for a repair and reporting it done. */
public class RepairsTest extends AppTest {
    /**
     * Holds the blank picture that the image picker reads in reportsAnApprovedRepairDone; the rule
     * gives each test a new folder.
     */
    @Rule
    public TemporaryFolder pictures = new TemporaryFolder();

    /**
     * The raw adapter count, with no header subtracted, unlike SupplyListTest's rows.
     */
    int rows(BusRepairActivity list) {
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Returns the row looked up again after the wait, not the one the wait's condition found.
     */
    View row(Activity screen, String title) {
        waitFor(() -> VehiclesTest.row(screen.getWindow().getDecorView(), title) != null);
        return VehiclesTest.row(screen.getWindow().getDecorView(), title);
    }

    @Test
    public void listsTheApplicationsAndShowsOneWithItsApprovals() {
        signIn("13800000003");
        BusRepairActivity list = launch(BusRepairActivity.class);
        tap(row(list, "刹车异响").findViewById(R.id.lay_go_detail));
        Intent toDetail = nextStarted(list);
        assertEquals("RA0001", toDetail.getStringExtra("code"));
        UserDetailsVehicleMaintenanceActivity detail = launch(UserDetailsVehicleMaintenanceActivity.class, toDetail);
        waitFor(() -> "已通过".equals(((TextView) detail.findViewById(R.id.txt_states)).getText().toString()));
        assertEquals("京A12345", ((TextView) detail.findViewById(R.id.txt_number)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.lay_wx_detail).getVisibility());
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        row(detail, "备注：同意维修");
    }

    @Test
    public void theStatusTabsFilterTheList() {
        signIn("13800000003");
        BusRepairActivity list = launch(BusRepairActivity.class);
        waitFor(() -> rows(list) == 3);
        // Tab i pairs with titles[i]: each status tab must leave exactly one row, the one with
        // that title.
        int[][] tabs = {{R.id.tv_examine, 0}, {R.id.tv_adopt, 1}, {R.id.tv_refuse, 2}};
        String[] titles = {"更换轮胎", "刹车异响", "空调维修"};
        for (int i = 0; i < 3; i++) {
            click(list, tabs[i][0]);
            // Copied into an effectively final local so the lambda can capture it; the loop index
            // can't be captured.
            String title = titles[i];
            waitFor(() -> rows(list) == 1 && VehiclesTest.row(list.getWindow().getDecorView(), title) != null);
        }
        // The all tab brings back all three rows.
        click(list, R.id.tv_all);
        waitFor(() -> rows(list) == 3);
        // only the approved repair that is not yet reported offers the upload
        assertEquals(View.VISIBLE, row(list, "刹车异响").findViewById(R.id.lay_go_up).getVisibility());
        assertEquals(View.GONE, row(list, "更换轮胎").findViewById(R.id.lay_go_up).getVisibility());
    }

    @Test
    public void appliesForARepair() {
        // Submitting with only the plate is refused with the title prompt. After the title, repair
        // type 2 and the details are filled in, the screen finishes with 7654, and the stored
        // application carries the driver's code, repairType 2 and status 0.
        signIn("13800000003");
        BusRepairActivity list = launch(BusRepairActivity.class);
        waitFor(() -> rows(list) == 3);
        click(list, R.id.tv_apply);
        Intent toApply = nextStarted(list);
        RepairApplyActivity apply = launch(RepairApplyActivity.class, toApply);
        type(apply, R.id.et_number_plate, "京A12345");
        click(apply, R.id.btn_submit);
        assertEquals("请输入报修标题", lastToast());
        type(apply, R.id.et_title, "发动机故障");
        click(apply, R.id.rb_type2);
        type(apply, R.id.et_details, "无法启动");
        click(apply, R.id.btn_submit);
        waitFor(apply::isFinishing);
        assertEquals(7654, shadowOf(apply).getResultCode());
        JsonObject added = backend.find("vehicleRepairApplies", "title", "发动机故障");
        assertEquals("DRV002", Backend.str(added, "applicantCode"));
        assertEquals("2", Backend.str(added, "repairType"));
        assertEquals("0", Backend.str(added, "status"));
        // Returning 7654 to the list adds the new application as a fourth row.
        shadowOf(list).receiveResult(toApply, 7654, null);
        waitFor(() -> rows(list) == 4);
    }

    @Test
    public void reportsAnApprovedRepairDone() throws Exception {
        // Writes the blank picture and points the image picker at the folder before any screen
        // starts.
        VehiclesTest.picture(pictures.getRoot(), null);
        System.setProperty("imagepicker.dir", pictures.getRoot().getPath());
        signIn("13800000003");
        BusRepairActivity list = launch(BusRepairActivity.class);
        // The upload action on the approved row opens the report screen.
        tap(row(list, "刹车异响").findViewById(R.id.lay_go_up));
        Intent toReport = nextStarted(list);
        RepairMaintenanceApplyActivity report = launch(RepairMaintenanceApplyActivity.class, toReport);
        click(report, R.id.lay_add_img);
        // Runs the picker the screen started; the count text then confirms one upload.
        VehiclesTest.pick(report);
        waitFor(() -> "已上传1张".equals(((TextView) report.findViewById(R.id.txt_img_count)).getText().toString()));
        type(report, R.id.et_price, "860");
        type(report, R.id.et_details, "更换刹车片");
        click(report, R.id.btn_submit);
        waitFor(report::isFinishing);
        // The record must be marked report complete, keep the price as text, and have a first
        // report image whose URL is on the backend's files path.
        JsonObject done = backend.find("vehicleRepairApplies", "code", "RA0001");
        assertEquals("1", Backend.str(done, "isReportComplete"));
        assertEquals("860", Backend.str(done, "price"));
        assertTrue(done.getAsJsonArray("reportImgs").get(0).getAsString().startsWith(backend.url() + "/files/"));
        // Handing the report's result back to the list makes the row redraw with its upload action
        // hidden.
        shadowOf(list).receiveResult(toReport, shadowOf(report).getResultCode(), null);
        waitFor(() -> row(list, "刹车异响").findViewById(R.id.lay_go_up).getVisibility() == View.GONE);
    }
}
