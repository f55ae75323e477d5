/*
 * Exercises fleet flows end to end: the 13800000002 account manages TEAM001's drivers, and driver
 * accounts 13800000001 and 13800000003 join, quit or sign the collection agreement. Each test
 * drives the screens, then reads the backend's fleetMembers, fleetRequests, vehicles, users and
 * fleetDrivers collections to confirm the write. shown polls until a view is visible,
 * clickAndConfirm taps and accepts the confirmation dialog, and member and request look up backend
 * rows. The invite and apply tests switch sign-in midway, so the request the first account writes
 * is what the second account's screen must list.
 */
package com.lanvalor.ntocc.fleets;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.TheCollectingAgreementActivity;
import com.lanvalor.ntocc.activity.authen.AddDriverActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.user.BusAdminActivity;
import com.lanvalor.ntocc.activity.user.BusJoinActivity;
import com.lanvalor.ntocc.activity.user.DriverAddActivity;
import com.lanvalor.ntocc.activity.user.DriverAdminActivity;
import com.lanvalor.ntocc.activity.user.FleetActivity;
import com.lanvalor.ntocc.activity.user.HaveJoinActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A fleet's drivers, invitations and applications, joined fleets, the collection agreement. */
public class FleetsTest extends AppTest {

    /** Waits until a view with that id (a list row's too) is shown, and gives it. */
    private View shown(Activity activity, int id) {
        // Each poll idles the main looper for 20 ms so posted UI work, such as filling a list or
        // changing visibility, runs between checks. isShown also requires every ancestor to be
        // visible, so a view inside a hidden layout does not count.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View view = activity.findViewById(id);
            return view != null && view.isShown();
        });
        // findViewById returns the first match in the hierarchy, so for a row view this is the
        // first row's view.
        return activity.findViewById(id);
    }

    /**
     * Throws if the id is missing (null) or is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a row action and confirms its dialog. */
    private void clickAndConfirm(Activity activity, int id) {
        tap(shown(activity, id));
        // Uses the most recently shown dialog; if the tap opened none, this throws rather than
        // passing silently.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3));
    }

    /**
     * Linear scan returning the first row matching both codes, or null. The tests use null to
     * assert a removal.
     */
    private JsonObject member(String teamCode, String partyCode) {
        for (com.google.gson.JsonElement e : backend.list("fleetMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (teamCode.equals(Backend.str(m, "teamCode")) && partyCode.equals(Backend.str(m, "partyCode"))) return m;
        }
        return null;
    }

    /**
     * Same lookup for requests, keyed by kind ("invite" or "apply") and partyCode.
     */
    private JsonObject request(String kind, String partyCode) {
        for (com.google.gson.JsonElement e : backend.list("fleetRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (kind.equals(Backend.str(r, "kind")) && partyCode.equals(Backend.str(r, "partyCode"))) return r;
        }
        return null;
    }

    @Test
    public void fleetUnbindsFreezesUnfreezesAndDeletesItsDriver() {
        // the vehicles area's seed: VEH0001 京A12345 is bound to DRV002
        signIn("13800000002");
        DriverAdminActivity admin = launch(DriverAdminActivity.class);
        shown(admin, R.id.yibangding);
        assertEquals("王五", text(admin, R.id.nick));
        assertEquals("京A12345", text(admin, R.id.chepai));
        // Unbinding is expected to clear the vehicle's driverCode, so the vehicle lookup by DRV002
        // becomes null.
        clickAndConfirm(admin, R.id.yibangding);
        waitFor(() -> backend.find("vehicles", "driverCode", "DRV002") == null);
        // After the unbind the row offers binding; the test checks only that BusAdminActivity
        // would open with the driver's partyCode.
        tap(shown(admin, R.id.bangding));
        Intent toBind = nextStarted(admin);
        assertEquals(BusAdminActivity.class.getName(), toBind.getComponent().getClassName());
        assertEquals("DRV002", toBind.getStringExtra("partyCode"));
        // Freeze and then unfreeze are expected to set isFreeze to 1 and back to 0. member()
        // re-reads the list on each poll.
        clickAndConfirm(admin, R.id.dongjie);
        waitFor(() -> member("TEAM001", "DRV002").get("isFreeze").getAsInt() == 1);
        clickAndConfirm(admin, R.id.yidongjie);
        waitFor(() -> member("TEAM001", "DRV002").get("isFreeze").getAsInt() == 0);
        // Waiting for the freeze button to reappear makes the delete below act on the reloaded
        // list, not a stale row.
        shown(admin, R.id.dongjie); // the list has reloaded
        clickAndConfirm(admin, R.id.shanchu);
        waitFor(() -> member("TEAM001", "DRV002") == null);
        // The default image is the placeholder expected once the list is empty.
        shown(admin, R.id.default_img);
    }

    /** Picks a photo in the photo screen (album), which uploads it and asks for OCR, and gives its result. */
    private Intent photo(Intent toPhoto) throws Exception {
        // A nanoTime-suffixed folder keeps repeated runs apart. The picker is pointed at it
        // through the imagepicker.dir property set below.
        File dir = new File(System.getProperty("java.io.tmpdir"), "picker-" + System.nanoTime());
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "id.png"))) {
            // A 40x30 ARGB bitmap written as PNG gives the picker a real, decodable image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("imagepicker.dir", dir.getPath());
        AddDriverActivity photo = launch(AddDriverActivity.class, toPhoto);
        click(photo, R.id.sure);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1);
        Intent toPicker = nextStarted(photo);
        // setup() runs the picker's lifecycle. Its result is then handed back with receiveResult,
        // because Robolectric does not deliver activity results between screens by itself.
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
        shadowOf(photo).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The photo screen finishes after the upload and OCR reply; its result intent is what the
        // caller forwards to the form.
        waitFor(photo::isFinishing);
        return shadowOf(photo).getResultIntent();
    }

    @Test
    public void fleetAddsADriverWithTheIdPhoto() throws Exception {
        signIn("13800000002");
        DriverAddActivity add = launch(DriverAddActivity.class);
        waitFor(() -> add.findViewById(R.id.password_logo).getVisibility() == View.GONE);
        type(add, R.id.siji_name, "孙七");
        type(add, R.id.siji_tel, "13900000007");
        type(add, R.id.siji_idcard, "110101198808081231");
        type(add, R.id.jiashi_num, "110101198808081231");
        click(add, R.id.ll_zheng);
        Intent toPhoto = nextStarted(add);
        // The test expects this button to send CODE "1", and after the result the label reports
        // the ID portrait photo as uploaded.
        assertEquals("1", toPhoto.getStringExtra("CODE"));
        shadowOf(add).receiveResult(toPhoto, Activity.RESULT_OK, photo(toPhoto));
        assertEquals("司机身份证人像面照片已上传", text(add, R.id.tv_zheng));
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);
        JsonObject user = backend.find("users", "phone", "13900000007");
        // A driver added by the fleet is expected to get driverType "2", a TEAM001 membership and
        // an identification image URL under the backend's /files/ path.
        assertEquals("2", Backend.str(user, "driverType"));
        assertNotNull(member("TEAM001", Backend.str(user, "code")));
        JsonObject form = backend.obj("fleetDrivers").getAsJsonObject(Backend.str(user, "code"));
        assertTrue(Backend.str(form, "identificationImg").startsWith(backend.url() + "/files/"));
    }

    @Test
    public void driverFormEditsADriverAndWantsItsRequiredFields() {
        // Gives DRV002 a stored identification image before the form loads, so the edit starts
        // with a photo on record.
        backend.obj("fleetDrivers").getAsJsonObject("DRV002").addProperty("identificationImg", backend.store(new byte[]{1}, "id.png"));
        signIn("13800000002");
        // Passing DRV002 as both CODE and partyCode opens the form on that existing driver instead
        // of a blank one.
        Intent intent = new Intent().putExtra("CODE", "DRV002").putExtra("partyCode", "DRV002");
        DriverAddActivity edit = launch(DriverAddActivity.class, intent);
        waitFor(() -> "王五".equals(text(edit, R.id.siji_name)));
        // the work licence ran out in 2020: its date is marked
        assertEquals(ContextCompat.getColor(edit, R.color.red), ((TextView) edit.findViewById(R.id.zige_time)).getCurrentTextColor());
        // An empty name is expected to stop the submit with a toast, read at once because the
        // check runs before any request.
        type(edit, R.id.siji_name, "");
        click(edit, R.id.btn_submit);
        assertEquals("请输入驾驶员姓名", lastToast());
        type(edit, R.id.siji_name, "王五一");
        type(edit, R.id.siji_idcard, "110101199201011231");
        click(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        assertEquals("王五一", Backend.str(backend.find("users", "code", "DRV002"), "name"));
    }

    @Test
    public void fleetInvitesADriverAndTheDriverAccepts() {
        signIn("13800000002");
        BusJoinActivity join = launch(BusJoinActivity.class);
        shown(join, R.id.select_checkbox);
        assertEquals("张三", text(join, R.id.nick));
        assertEquals("车型：重型半挂牵引车", text(join, R.id.tv_chexing));
        // findViewById hits the first row's checkbox, so this selects the first listed driver,
        // expected to be the one shown as 张三.
        tap(join.findViewById(R.id.select_checkbox));
        click(join, R.id.sure);
        waitFor(join::isFinishing);
        // The test expects a new invitation at status 0, while agreeing must create the
        // membership.
        assertEquals(0, request("invite", "DRV001").get("status").getAsInt());

        signIn("13800000001");
        FleetActivity fleet = launch(FleetActivity.class);
        click(fleet, R.id.tv_yaoqing);
        clickAndConfirm(fleet, R.id.ll_tongyi);
        waitFor(() -> member("TEAM001", "DRV001") != null);
        waitFor(() -> "已同意".equals(text(fleet, R.id.tv_status)));
    }

    @Test
    public void driverAppliesToAFleetAndTheFleetAgrees() {
        signIn("13800000001");
        FleetActivity fleet = launch(FleetActivity.class);
        shown(fleet, R.id.select_checkbox);
        assertEquals("李四车队", text(fleet, R.id.nick));
        tap(fleet.findViewById(R.id.select_checkbox));
        click(fleet, R.id.sure);
        waitFor(fleet::isFinishing);

        signIn("13800000002");
        BusJoinActivity join = launch(BusJoinActivity.class);
        click(join, R.id.tv_yaoqing);
        shown(join, R.id.ll_tongyi);
        assertEquals("张三", text(join, R.id.nick));
        clickAndConfirm(join, R.id.ll_tongyi);
        waitFor(() -> member("TEAM001", "DRV001") != null);
        // The test expects an agreed application at status 1.
        assertEquals(1, request("apply", "DRV001").get("status").getAsInt());
    }

    @Test
    public void aRefusedInvitationJoinsNobody() {
        signIn("13800000002");
        BusJoinActivity join = launch(BusJoinActivity.class);
        shown(join, R.id.select_checkbox);
        tap(join.findViewById(R.id.select_checkbox));
        click(join, R.id.sure);
        waitFor(join::isFinishing);
        signIn("13800000001");
        FleetActivity fleet = launch(FleetActivity.class);
        click(fleet, R.id.tv_yaoqing);
        clickAndConfirm(fleet, R.id.ll_quxiao);
        waitFor(() -> "已拒绝".equals(text(fleet, R.id.tv_status)));
        // The test expects a refused invitation at status 2, with no membership row.
        assertEquals(2, request("invite", "DRV001").get("status").getAsInt());
        assertNull(member("TEAM001", "DRV001"));
    }

    @Test
    public void driverQuitsAJoinedFleet() {
        // Seeds DRV001 straight into TEAM001, including an acceptCode, so the joined-fleet screen
        // has a fleet to quit.
        JsonObject m = new JsonObject();
        m.addProperty("teamCode", "TEAM001");
        m.addProperty("partyCode", "DRV001");
        m.addProperty("isFreeze", 0);
        m.addProperty("acceptCode", "ACC0009");
        backend.list("fleetMembers").add(m);
        signIn("13800000001");
        HaveJoinActivity have = launch(HaveJoinActivity.class);
        shown(have, R.id.ll_tuichu);
        assertEquals("李四车队", text(have, R.id.nick));
        clickAndConfirm(have, R.id.ll_tuichu);
        waitFor(() -> member("TEAM001", "DRV001") == null);
        shown(have, R.id.default_img);
    }

    @Test
    public void onlyAnIndependentDriverMayQuit() {
        signIn("13800000003");
        HaveJoinActivity have = launch(HaveJoinActivity.class);
        shown(have, R.id.nick);
        // The test expects account 13800000003 to see its fleet without a quit action.
        assertEquals(View.GONE, have.findViewById(R.id.ll_tuichu).getVisibility());
    }

    @Test
    public void driverSignsTheCollectionAgreementAndSeesItsRecord() {
        signIn("13800000003");
        HaveJoinActivity have = launch(HaveJoinActivity.class);
        shown(have, R.id.ll_add_xieyi);
        assertEquals("未授权或超出协议授权时间", text(have, R.id.txt_xieyi_state));
        tap(have.findViewById(R.id.ll_add_xieyi));
        Intent toWeb = nextStarted(have);
        assertEquals(WayWebActivity.class.getName(), toWeb.getComponent().getClassName());
        WayWebActivity web = launch(WayWebActivity.class, toWeb);
        click(web, R.id.btn_agree);
        waitFor(web::isFinishing);
        // Delivers the agreement screen's OK result by hand with no data, which is what makes the
        // state text reload to agreed.
        shadowOf(have).receiveResult(toWeb, Activity.RESULT_OK, null);
        waitFor(() -> "已同意".equals(text(have, R.id.txt_xieyi_state)));
        tap(have.findViewById(R.id.ll_xieyi_jilu));
        Intent toRecords = nextStarted(have);
        // The records link is expected to carry acceptCode ACC0001.
        assertEquals("ACC0001", toRecords.getStringExtra("acceptCode"));
        TheCollectingAgreementActivity records = launch(TheCollectingAgreementActivity.class, toRecords);
        // Checks only that the start time begins with a year starting "20", without pinning the
        // date.
        assertTrue(((TextView) shown(records, R.id.txt_title)).getText().toString().startsWith("开始时间：20"));
    }
}
