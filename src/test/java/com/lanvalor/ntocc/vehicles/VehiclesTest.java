/*
 * Tests the fleet and driver vehicle screens: freezing, unfreezing, deleting and binding in
 * BusAdminActivity, adding and editing a vehicle in BusAddActivity, and binding by a QR picture in
 * SweepQrcodeAddCarActivity. Pictures are made on the JVM with ZXing and ImageIO, in a temporary
 * folder that the imagepicker.dir property points to. pick() runs ImageGridActivity from the
 * screen's started intent and hands its result back. row() finds a list row by its text, confirm()
 * presses OK on the latest dialog, and each action is checked both in the backend's records and on
 * screen.
 */
package com.lanvalor.ntocc.vehicles;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.SweepQrcodeAddCarActivity;
import com.lanvalor.ntocc.activity.authen.AddBusActivity;
import com.lanvalor.ntocc.activity.user.BusAddActivity;
import com.lanvalor.ntocc.activity.user.BusAdminActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a vehicle by its QR code, the fleet's vehicles, adding or editing a vehicle. */
public class VehiclesTest extends AppTest {
    /**
     * The per-test folder where picture() writes and the image picker looks.
     */
    @Rule
    public TemporaryFolder pictures = new TemporaryFolder();

    @Before
    public void pictureFolder() {
        System.setProperty("imagepicker.dir", pictures.getRoot().getPath());
    }

    /** A picture for the image picker: the QR code of text, or a blank picture when text is null. */
    static void picture(File dir, String text) throws Exception {
        // Draws the matrix into a 240×240 RGB image, black where a module is set and white
        // elsewhere. With text null, an empty BitMatrix of side 240 gives an all-white picture.
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        BitMatrix m = text == null ? new BitMatrix(240) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        }
        // Earlier pictures are deleted so the folder holds only picture.png each time.
        for (File old : dir.listFiles()) old.delete();
        ImageIO.write(image, "png", new File(dir, "picture.png"));
    }

    /** Runs the image picker that the screen started and hands its answer back to the screen. */
    static void pick(Activity screen) {
        // getNextStartedActivity takes, and so consumes, the screen's next started intent. setup
        // runs the picker, and its result code and data reach the screen as if it had returned.
        Intent toPicker = shadowOf(screen).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The list row that shows that text, or null. */
    static View row(View root, String text) {
        // Matches the whole text exactly, then climbs from the TextView to the ancestor whose
        // parent is a RecyclerView, which is the row's item view. A match outside any RecyclerView
        // yields null for that branch, and the depth-first walk stops at the first row found.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v.getParent() instanceof RecyclerView ? v : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void rowAction(Activity screen, String text, int id) {
        // Waits for the row, looks it up again, and taps its child view with the given id.
        waitFor(() -> row(screen.getWindow().getDecorView(), text) != null);
        tap(row(screen.getWindow().getDecorView(), text).findViewById(id));
    }

    static void confirm() {
        // The OK view gets an ACTION_DOWN at (0,0) before the click, as from a real touch.
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3);
        ok.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tap(ok);
    }

    int freeze(String code) {
        // Reads isFreeze as an int; a missing vehicle or field throws rather than returning a
        // value.
        return backend.find("vehicles", "code", code).get("isFreeze").getAsInt();
    }

    @Test
    public void fleetFreezesUnfreezesDeletesAndBindsItsVehicles() {
        signIn("13800000002");
        BusAdminActivity admin = launch(BusAdminActivity.class, new Intent().putExtra("name", "赵六").putExtra("partyCode", "DRV003"));
        rowAction(admin, "车辆牌照号：京B67890", R.id.dongjie);
        confirm();
        waitFor(() -> freeze("VEH0002") == 1);
        waitFor(() -> row(admin.getWindow().getDecorView(), "车辆牌照号：京B67890").findViewById(R.id.yidongjie).getVisibility() == View.VISIBLE);
        rowAction(admin, "车辆牌照号：京B67890", R.id.yidongjie);
        confirm();
        waitFor(() -> freeze("VEH0002") == 0);
        waitFor(() -> row(admin.getWindow().getDecorView(), "车辆牌照号：京B67890").findViewById(R.id.dongjie).getVisibility() == View.VISIBLE);
        rowAction(admin, "车辆牌照号：京C24680", R.id.shanchu);
        confirm();
        waitFor(() -> backend.find("vehicles", "code", "VEH0003") == null);
        waitFor(() -> row(admin.getWindow().getDecorView(), "车辆牌照号：京C24680") == null);
        rowAction(admin, "车辆牌照号：京B67890", R.id.ll);
        confirm();
        waitFor(admin::isFinishing);
        assertEquals("DRV003", Backend.str(backend.find("vehicles", "code", "VEH0002"), "driverCode"));
    }

    @Test
    public void searchesByPlateAndAFrozenVehicleCannotBeBound() {
        signIn("13800000002");
        BusAdminActivity admin = launch(BusAdminActivity.class, new Intent().putExtra("name", "赵六").putExtra("partyCode", "DRV003"));
        waitFor(() -> row(admin.getWindow().getDecorView(), "车辆牌照号：京A12345") != null);
        type(admin, R.id.et_search, "京C");
        click(admin, R.id.img_search);
        waitFor(() -> row(admin.getWindow().getDecorView(), "车辆牌照号：京A12345") == null
                && row(admin.getWindow().getDecorView(), "车辆牌照号：京C24680") != null);
        rowAction(admin, "车辆牌照号：京C24680", R.id.ll);
        confirm();
        waitForToast("车辆已冻结，不能绑定");
        assertEquals("", Backend.str(backend.find("vehicles", "code", "VEH0003"), "driverCode"));
    }

    @Test
    public void addsAVehicleWithItsLicencePhoto() throws Exception {
        picture(pictures.getRoot(), null);
        signIn("13800000002");
        BusAdminActivity admin = launch(BusAdminActivity.class);
        click(admin, R.id.tv_apply);
        BusAddActivity add = launch(BusAddActivity.class, nextStarted(admin));
        click(add, R.id.ll_xingshi);
        Intent toPhoto = nextStarted(add);
        AddBusActivity photo = launch(AddBusActivity.class, toPhoto);
        click(photo, R.id.sure);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1);
        pick(photo);
        waitFor(photo::isFinishing);
        // The photo screen's result data is handed to BusAddActivity with RESULT_OK, and the
        // licence row's text then reads as uploaded.
        shadowOf(add).receiveResult(toPhoto, Activity.RESULT_OK, shadowOf(photo).getResultIntent());
        assertEquals("车辆行驶证正页照片已上传", ((TextView) add.findViewById(R.id.tv_xingshi)).getText().toString());
        type(add, R.id.chepai, "京D13579");
        type(add, R.id.yunshu, "110101000009");
        // a search in the type picker filters the list that the trailer's type picker shows too
        waitFor(() -> {
            // Each poll clicks bus_style again until a dialog is showing.
            click(add, R.id.bus_style);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText)).setText("牵引");
        // Tapping txt_submit closes the type dialog with the filtered choice.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_submit));
        click(add, R.id.check_guache);
        click(add, R.id.ll_trailerClassification);
        // The trailer dialog's root is three parents above its editText. Its second child holds
        // the NumberPicker, which is set to index 2, the choice expected to store Q11.
        ViewGroup trailer = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.editText).getParent().getParent().getParent();
        ((NumberPicker) ((ViewGroup) trailer.getChildAt(1)).getChildAt(0)).setValue(2);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_submit));
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);
        // The new vehicle must have the trailer code, the signed-in fleet user's team, the
        // certificate number and an uploaded licence image URL.
        JsonObject v = backend.find("vehicles", "licenseNumber", "京D13579");
        assertEquals("Q11", Backend.str(v, "trailerClassificationCode"));
        assertEquals("TEAM001", Backend.str(v, "teamCode"));
        assertEquals("110101000009", Backend.str(v, "roadTransportCertificateNumber"));
        assertTrue(Backend.str(v, "vehicleLicenseImg").startsWith(backend.url() + "/files/"));
    }

    @Test
    public void editsAVehicleAndMarksItsExpiredLicence() {
        signIn("13800000002");
        BusAddActivity edit = launch(BusAddActivity.class, new Intent().putExtra("CODE", "VEH0001"));
        waitFor(() -> "京A12345".equals(((TextView) edit.findViewById(R.id.chepai)).getText().toString()));
        assertEquals(edit.getResources().getColor(R.color.red), ((TextView) edit.findViewById(R.id.jiashi_time)).getCurrentTextColor());
        type(edit, R.id.txt_car_brand, "解放");
        type(edit, R.id.tv_zaizhong, "42000");
        click(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        assertEquals("42000", Backend.str(backend.find("vehicles", "code", "VEH0001"), "loadWeight"));
        assertEquals(3, backend.list("vehicles").size());
    }

    @Test
    public void theFormAsksForTheRequiredFields() {
        // Setting vehicleLicenseColor to 1 in the driver field settings before sign-in makes the
        // colour field required, which shows as its marker turning visible. Submit then asks first
        // for the plate, then for the colour, and stores nothing.
        backend.obj("certFieldSettings").getAsJsonObject("driver").addProperty("vehicleLicenseColor", 1);
        signIn("13800000002");
        BusAddActivity add = launch(BusAddActivity.class);
        waitFor(() -> add.findViewById(R.id.vehicleLicenseColor_logo).getVisibility() == View.VISIBLE);
        click(add, R.id.btn_submit);
        assertEquals("请输入车辆牌照号", lastToast());
        type(add, R.id.chepai, "京D13579");
        click(add, R.id.btn_submit);
        assertEquals("请选择车牌颜色", lastToast());
        assertNull(backend.find("vehicles", "licenseNumber", "京D13579"));
        // the trailer's rows show once the vehicle is marked as having a trailer
        click(add, R.id.check_guache);
        // With check_guache ticked, guache_photo starts the photo screen with CODE 3.
        click(add, R.id.guache_photo);
        assertEquals("3", nextStarted(add).getStringExtra("CODE"));
    }

    @Test
    public void bindsTheVehicleOfAScannedQrCode() throws Exception {
        picture(pictures.getRoot(), "VEH0002");
        signIn("13800000004");
        SweepQrcodeAddCarActivity scan = launch(SweepQrcodeAddCarActivity.class);
        click(scan, R.id.btn_scan);
        pick(scan);
        waitForToast("车辆京B67890绑定成功");
        assertTrue(scan.isFinishing());
        assertEquals("DRV003", Backend.str(backend.find("vehicles", "code", "VEH0002"), "driverCode"));
    }

    @Test
    public void aPictureWithoutAVehicleQrCodeBindsNothing() throws Exception {
        signIn("13800000004");
        SweepQrcodeAddCarActivity scan = launch(SweepQrcodeAddCarActivity.class);
        picture(pictures.getRoot(), null);
        click(scan, R.id.btn_album);
        pick(scan);
        assertEquals("未识别到二维码，请重新选择", lastToast());
        picture(pictures.getRoot(), "HELLO");
        click(scan, R.id.btn_album);
        pick(scan);
        waitForToast("二维码中没有车辆信息");
        assertFalse(scan.isFinishing());
        assertNull(backend.find("vehicles", "driverCode", "DRV003"));
    }
}
