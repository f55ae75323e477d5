/*
 * Tests ZhuangHuoActivity's loading and unloading, and the rules that block a load: missing fields
 * or photos, an identity check setting, and a merchant signing setting. Each test signs in as
 * 13800000001 with location permissions granted, and writes a 40×30 PNG to a fresh folder for the
 * image picker. open() builds the screen's intent from the backend's waybill record, at() feeds a
 * position until the screen's AMap client reports a fix, and filled() adds both photos and a
 * weight. Outcomes are read from toasts, result codes and the stored waybill.
 */
package com.lanvalor.ntocc.waybills;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.activity.SweepQrcodeAddCarActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.order.ZhuangHuoActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.supply.SupplyTest;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loading and unloading goods, taking an order and loading it, and the rules of loading. */
public class LoadingTest extends AppTest {
    /**
     * The image picker's folder, named per test by nanoTime so a test doesn't see an earlier
     * test's pictures.
     */
    private File pictures;

    @Before
    public void photosAndPlace() throws Exception {
        pictures = new File(System.getProperty("java.io.tmpdir"), "picker-" + System.nanoTime());
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "goods.png"))) {
            // Android's Bitmap, under Robolectric, writes the PNG that the picker will return.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("imagepicker.dir", pictures.getPath());
        // Location permissions are granted before any screen asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        signIn("13800000001");
    }

    /** The screen as WaybillActivity's row opens it (ll_zhuanghuo: biao 0, ll_xiehuo: biao 1), at a place with a fix. */
    private ZhuangHuoActivity open(String code, String biao) {
        // Each extra is copied from the waybill's fields under the names ZhuangHuoActivity reads:
        // bar carries the waybill code, and biao chooses loading or unloading.
        JsonObject w = backend.find("waybills", "code", code);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuangHuoActivity.class);
        intent.putExtra("danwei", Backend.str(w, "coalUnit"));
        intent.putExtra("branchCode", Backend.str(w, "branchCode"));
        intent.putExtra("danweiname", Backend.str(w, "coalUnitName"));
        intent.putExtra("num", Backend.str(w, "loadWeight"));
        intent.putExtra("bar", code);
        intent.putExtra("biao", biao);
        intent.putExtra("shippingNoteNumber", Backend.str(w, "shippingNoteNumber"));
        intent.putExtra("startCountrySubdivisionCode", Backend.str(w, "shipperSubdivisionCode"));
        intent.putExtra("endCountrySubdivisionCode", Backend.str(w, "consigneeSubdivisionCode"));
        return at(launch(ZhuangHuoActivity.class, intent));
    }

    /** The device's place, until the screen's AMap client has a fix. */
    private ZhuangHuoActivity at(ZhuangHuoActivity screen) {
        // A one-element array lets the lambda set the flag. |= keeps it true after the first
        // callback with error code 0, so a later failed callback can't clear it.
        boolean[] fixed = {false};
        screen.mLocationClient.setLocationListener(location -> fixed[0] |= location.getErrorCode() == 0);
        // feedLocation gets the coordinates and the flag as its stop condition.
        feedLocation(37.857, 112.549, () -> fixed[0]);
        return screen;
    }

    /** Taps a photo slot of the grid and picks the photo from the album. */
    private void addPhoto(ZhuangHuoActivity screen, int slot) {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // Measures and lays out the grid at 1080×1920 so its slot views exist for getChildAt.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Clicking the slot opens the source dialog; item 1 of its list leads to the picker.
        grid.getChildAt(slot).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1);
        pick(screen);
    }

    /** Runs the image picker that the screen started and hands its answer back to the screen. */
    private void pick(Activity screen) {
        // Like VehiclesTest.pick, but the intent comes through nextStarted.
        Intent toPicker = nextStarted(screen);
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private ZhuangHuoActivity filled(String code, String biao, String weight) {
        // Both photo slots are filled before the weight, which is typed last.
        ZhuangHuoActivity screen = open(code, biao);
        addPhoto(screen, 0);
        addPhoto(screen, 1);
        type(screen, R.id.et_dun, weight);
        return screen;
    }

    @Test
    public void loadsTheGoodsWithThePhotosAndReportsTheTrip() {
        // ishangbao is set to 1 before the screen opens; each test that sets it expects a location
        // report on the waybill.
        MyPreferenceManager.commitInt("ishangbao", 1);
        ZhuangHuoActivity screen = filled("YD0001", "0", "30.5");
        click(screen, R.id.tv_nick);
        waitForToast("装货成功");
        // A successful load ends with 8877. The waybill moves to status 2, keeps the typed weight,
        // a longitude starting 112.55, two fill images and a load report, and no identity check is
        // recorded.
        assertEquals(8877, shadowOf(screen).getResultCode());
        JsonObject w = backend.find("waybills", "code", "YD0001");
        assertEquals("2", Backend.str(w, "status"));
        assertEquals("30.5", Backend.str(w, "loadWeight"));
        assertTrue(Backend.str(w, "loadLongitude").startsWith("112.55"));
        assertEquals(2, w.getAsJsonArray("fillImageInfoList").size());
        assertTrue(w.getAsJsonArray("fillImageInfoList").get(0).getAsString().startsWith(backend.url() + "/files/"));
        JsonObject report = w.getAsJsonArray("locationReports").get(0).getAsJsonObject();
        assertEquals("load", Backend.str(report, "type"));
        assertEquals("true", Backend.str(report, "success"));
        assertEquals(0, backend.list("identityChecks").size());
    }

    @Test
    public void unloadsTheGoodsWithTheReceipt() {
        MyPreferenceManager.commitInt("ishangbao", 1);
        ZhuangHuoActivity screen = filled("YD0002", "1", "29.5");
        // biao 1 makes tv_name read 卸货. The unload moves the waybill to status 3, stores the
        // weight as settlementWeight, and keeps two sign images.
        assertEquals("卸货", ((android.widget.TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        click(screen, R.id.tv_nick);
        waitForToast("卸货成功");
        assertEquals(8877, shadowOf(screen).getResultCode());
        JsonObject w = backend.find("waybills", "code", "YD0002");
        assertEquals("3", Backend.str(w, "status"));
        assertEquals("29.5", Backend.str(w, "settlementWeight"));
        assertEquals(2, w.getAsJsonArray("signImageInfoList").size());
        assertEquals("unload", Backend.str(w.getAsJsonArray("locationReports").get(0).getAsJsonObject(), "type"));
    }

    @Test
    public void takesAnOrderAndLoadsItInOneStepFromItsLoadingQrCode() throws Exception {
        MyPreferenceManager.commitInt("ishangbao", 1);
        // the order's detail shows its loading QR picture; the user saves it to the album
        HuoYuanDetailActivity detail = launch(HuoYuanDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), HuoYuanDetailActivity.class).putExtra("code", "HY1005"));
        waitFor(() -> detail.findViewById(R.id.lay_qr).isShown());
        click(detail, R.id.loadingQr_image);
        ImgDetailActivity big = launch(ImgDetailActivity.class, nextStarted(detail));
        click(big, R.id.txt_save);
        // The save toast is 已保存到 followed by the file path, so substring(4) drops those four
        // characters and leaves the path.
        waitFor(() -> lastToast() != null && lastToast().startsWith("已保存到"));
        // the album, where the image picker finds it
        Files.copy(new File(lastToast().substring(4)).toPath(), new File(pictures, "HY1005.png").toPath());
        // The supply Host offers the scan entry ll_saoma, and the album pick goes through
        // SweepQrcodeAddCarActivity.
        SupplyTest.Host supply = launch(SupplyTest.Host.class);
        click(supply, R.id.ll_saoma);
        SweepQrcodeAddCarActivity scan = launch(SweepQrcodeAddCarActivity.class, nextStarted(supply));
        click(scan, R.id.btn_album);
        pick(scan);
        // peekNextStartedActivity leaves the intent in place, so nextStarted can take it next.
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        ZhuangHuoActivity screen = at(launch(ZhuangHuoActivity.class, nextStarted(scan)));
        addPhoto(screen, 0);
        addPhoto(screen, 1);
        type(screen, R.id.et_dun, "28");
        click(screen, R.id.tv_nick);
        waitForToast("装货成功");
        // The waybill made for HY1005 belongs to DRV001, with status 2 and weight 28. Its report
        // remark ends with the origin and destination division codes.
        JsonObject w = backend.find("waybills", "mainOrderCode", "HY1005");
        assertEquals("DRV001", Backend.str(w, "driverCode"));
        assertEquals("2", Backend.str(w, "status"));
        assertEquals("28", Backend.str(w, "loadWeight"));
        String report = Backend.str(w.getAsJsonArray("locationReports").get(0).getAsJsonObject(), "remark");
        assertTrue(report, report.endsWith("起点区划代码：140702终点区划代码：110105"));
        // the one-truck order is taken now: a second scan of its code is refused
        click(supply, R.id.ll_saoma);
        SweepQrcodeAddCarActivity again = launch(SweepQrcodeAddCarActivity.class, nextStarted(supply));
        click(again, R.id.btn_album);
        pick(again);
        waitForToast("该货源已没有可提取的车次");
    }

    @Test
    public void checksTheDriversFaceWithAPhotoBeforeLoading() {
        // toVerifyIdentity 2 on branch BR001 stops the load with the identity toast and starts a
        // photo screen. Its result is handed back, and the load then succeeds with one passing
        // check.
        backend.obj("waybillSettings").getAsJsonObject("BR001").addProperty("toVerifyIdentity", "2");
        ZhuangHuoActivity screen = filled("YD0001", "0", "30");
        click(screen, R.id.tv_nick);
        waitForToast("请先进行身份验证");
        Intent toCamera = nextStarted(screen);
        Activity camera = Robolectric.buildActivity(ImageGridActivity.class, toCamera).setup().get();
        shadowOf(screen).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitForToast("装货成功");
        JsonArray checks = backend.list("identityChecks");
        assertEquals("1", Backend.str(checks.get(0).getAsJsonObject(), "pass"));
        assertEquals("2", Backend.str(backend.find("waybills", "code", "YD0001"), "status"));
    }

    @Test
    public void theFaceCheckNeedsTheLivenessLicence() {
        // With toVerifyIdentity 1 the load is refused with the liveness message. The waybill stays
        // at status 1 and the button stays clickable.
        backend.obj("waybillSettings").getAsJsonObject("BR001").addProperty("toVerifyIdentity", "1");
        ZhuangHuoActivity screen = filled("YD0001", "0", "30");
        click(screen, R.id.tv_nick);
        waitForToast("未配置活体检测,请联系管理员关闭核验或开启活体检测功能！");
        assertEquals("1", Backend.str(backend.find("waybills", "code", "YD0001"), "status"));
        assertTrue(screen.findViewById(R.id.tv_nick).isClickable());
    }

    @Test
    public void aLoadNeedsBothRequiredPhotosAndAWellFormedWeight() {
        // With nothing filled in, the fill-in toast shows. The field reformats .305 to 0.30. With
        // a weight but no photos the photo toast shows, and the status stays 1.
        ZhuangHuoActivity screen = open("YD0001", "0");
        click(screen, R.id.tv_nick);
        assertEquals("请填写完整", lastToast());
        type(screen, R.id.et_dun, ".305");
        assertEquals("0.30", ((android.widget.EditText) screen.findViewById(R.id.et_dun)).getText().toString());
        type(screen, R.id.et_dun, "30");
        click(screen, R.id.tv_nick);
        waitForToast("请上传人车货合照和装货交接单");
        assertEquals("1", Backend.str(backend.find("waybills", "code", "YD0001"), "status"));
    }

    @Test
    public void aRefusedLoadAsksForTheBankAuthorisation() {
        // merchSignRequired 1 brings up ShouQuanDialog. Its OK opens WayWebActivity with the
        // authorisation title and sets the user's merchSign to 1, while the waybill stays
        // unloaded.
        backend.obj("waybillSettings").getAsJsonObject("BR001").addProperty("merchSignRequired", "1");
        ZhuangHuoActivity screen = filled("YD0001", "0", "30");
        click(screen, R.id.tv_nick);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.lanvalor.ntocc.view.ShouQuanDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent web = nextStarted(screen);
        assertEquals(WayWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("免验授权", web.getStringExtra("title"));
        assertEquals("1", Backend.str(backend.find("users", "code", "DRV001"), "merchSign"));
        assertEquals("1", Backend.str(backend.find("waybills", "code", "YD0001"), "status"));
    }
}
