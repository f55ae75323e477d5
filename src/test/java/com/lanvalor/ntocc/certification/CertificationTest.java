/*
 * Drives the driver and fleet certification forms as accounts in different states. It checks the
 * toasts, the view states, and what the backend stored under certInfo and users. uploadPhoto walks
 * the photo flow: it writes a small PNG to a fresh temp directory, follows the form's intent to
 * the photo screen, and picks the first dialog entry. It then lets ImageGridActivity set its
 * result and relays each result back up the chain to the form. info returns a user's certification
 * record, or null when there is none, which is how the stopped-submit test shows that nothing was
 * sent.
 */
package com.lanvalor.ntocc.certification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.MineAuthenActivity;
import com.lanvalor.ntocc.activity.authen.TeamAuActivity;
import com.lanvalor.ntocc.activity.user.DriverActivity;
import com.lanvalor.ntocc.activity.user.TeamAutherActivity;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driver certification and fleet certification, and the rules of their forms. */
public class CertificationTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the live object held in the backend's state. Properties a test adds to it are
     * therefore what the screen loads next.
     */
    private JsonObject info(String user) {
        return backend.obj("certInfo").has(user) ? backend.obj("certInfo").getAsJsonObject(user) : null;
    }

    /** Takes a photo on the photo screen that the row starts, and hands its result back to the form. */
    private void uploadPhoto(Activity form, int row, Class<? extends Activity> photoScreen) throws Exception {
        // A nanoTime-named directory keeps each call's picture apart. The picker is pointed at it
        // through the imagepicker.dir property set below.
        File dir = new File(System.getProperty("java.io.tmpdir"), "picker-" + System.nanoTime());
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "doc.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("imagepicker.dir", dir.getPath());
        click(form, row);
        Intent toPhoto = nextStarted(form);
        // Confirms that the tapped row starts the expected photo screen, then launches that screen
        // with the same intent.
        assertEquals(photoScreen.getName(), toPhoto.getComponent().getClassName());
        Activity photo = launch(photoScreen, toPhoto);
        click(photo, R.id.sure);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0);
        Intent toPicker = nextStarted(photo);
        // setup runs the picker through its lifecycle. Its result code and intent are then handed
        // to the photo screen as if the picker had returned.
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
        shadowOf(photo).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The photo screen finishes itself once it has handled the picture. Its result goes back
        // to the form under the original toPhoto intent, so the form can match it to its request.
        waitFor(photo::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());
        shadowOf(form).receiveResult(toPhoto, Activity.RESULT_OK, shadowOf(photo).getResultIntent());
    }

    private DriverActivity openDriverForm(String phone) {
        signIn(phone);
        DriverActivity form = launch(DriverActivity.class);
        // The status text stays empty until the account's certification has loaded. Waiting for it
        // keeps the test from touching a half-loaded form.
        waitFor(() -> !text(form, R.id.tv_syatus).isEmpty());
        return form;
    }

    @Test
    public void driverSubmitsCertification() throws Exception {
        // This account starts uncertified and has no record yet. Its submission is stored under
        // DRV003.
        DriverActivity form = openDriverForm("13800000004");
        assertEquals("未审核", text(form, R.id.tv_syatus));
        type(form, R.id.nick, "赵六");
        type(form, R.id.idcard_num, "110101199512121235");
        type(form, R.id.jiashi, "110101199512121235");
        type(form, R.id.chepai_num, "京C34567");
        uploadPhoto(form, R.id.ll_fan, MineAuthenActivity.class);
        assertEquals("司机身份证人像面照片已上传", text(form, R.id.tv_fan));
        click(form, R.id.but);
        waitForToast("提交成功，请等待审核");
        assertTrue(form.isFinishing());
        JsonObject info = info("DRV003");
        assertEquals("赵六", Backend.str(info, "name"));
        assertEquals("110101199512121235", Backend.str(info, "identificationNumber"));
        // The photo was uploaded, so the stored image path lies under the backend's /files/.
        assertTrue(Backend.str(info, "identificationImg").startsWith(backend.url() + "/files/"));
        assertEquals("京C34567", Backend.str(info.getAsJsonObject("vehicleVO"), "licenseNumber"));
        // Submitting also sets the user's authStatus to 1.
        assertEquals(1, backend.find("users", "code", "DRV003").get("authStatus").getAsInt());
    }

    @Test
    public void anEmptyRequiredFieldStopsTheSubmit() {
        DriverActivity form = openDriverForm("13800000004");
        type(form, R.id.idcard_num, "110101199512121235");
        // With only the id card filled in, the name is reported first. The second click shows that
        // the photo is checked after all the text fields.
        click(form, R.id.but);
        assertEquals("请输入驾驶员姓名", lastToast());
        type(form, R.id.nick, "赵六");
        type(form, R.id.jiashi, "110101199512121235");
        type(form, R.id.chepai_num, "京C34567");
        click(form, R.id.but);
        assertEquals("请上传司机身份证人像面照片", lastToast());
        // Neither stopped submit created a record.
        assertNull(info("DRV003"));
    }

    @Test
    public void aFleetDriversFormIsReadOnly() {
        // A fleet driver's data is shown, but the submit button is gone, the fields cannot take
        // focus, and a row tap only gives a toast.
        DriverActivity form = openDriverForm("13800000003");
        assertEquals("王五", text(form, R.id.nick));
        assertEquals(View.GONE, form.findViewById(R.id.but).getVisibility());
        assertFalse(form.findViewById(R.id.nick).isFocusable());
        click(form, R.id.ll_jiatime);
        assertEquals("您是车队司机，没有编辑权限", lastToast());
    }

    @Test
    public void expiredDocumentsAreMarked() {
        // The expiry dates are changed before the form opens, because it reads them when it loads.
        // The id card and vehicle licence turn red, while the driving licence date keeps its
        // normal colour.
        info("DRV001").addProperty("idCardDueDate", "2020-01-01");
        info("DRV001").getAsJsonObject("vehicleVO").addProperty("vehicleLicenseDueDate", "2021-05-01");
        DriverActivity form = openDriverForm("13800000001");
        int red = ContextCompat.getColor(form, R.color.red);
        assertEquals(View.VISIBLE, form.findViewById(R.id.txt_idCardDueDate_tishi).getVisibility());
        assertEquals(red, ((TextView) form.findViewById(R.id.txt_idCardDueDate)).getCurrentTextColor());
        assertEquals(red, ((TextView) form.findViewById(R.id.tv_xing)).getCurrentTextColor());
        assertTrue(((TextView) form.findViewById(R.id.tv_jia_time)).getCurrentTextColor() != red);

        // The fleet form marks an expired id card the same way.
        info("TEAM001").addProperty("idCardDueDate", "2019-09-09");
        signIn("13800000002");
        TeamAutherActivity team = launch(TeamAutherActivity.class);
        waitFor(() -> !text(team, R.id.tv_syatus).isEmpty());
        assertEquals(View.VISIBLE, team.findViewById(R.id.txt_idCardDueDate_tishi).getVisibility());
        assertEquals(red, ((TextView) team.findViewById(R.id.txt_idCardDueDate)).getCurrentTextColor());
    }

    @Test
    public void theAgreementMustBeTickedWhenTheBranchNeedsIt() throws Exception {
        // The needDriverLicense preference set to "1" shows the agreement row. Ticking
        // check_xieyi_no still blocks submit. Ticking check_xieyi lets the checks go on to the
        // name.
        MyPreferenceManager.commitString("needDriverLicense", "1");
        DriverActivity form = openDriverForm("13800000004");
        assertEquals(View.VISIBLE, form.findViewById(R.id.lay_xieyi).getVisibility());
        ((CheckBox) form.findViewById(R.id.check_xieyi_no)).setChecked(true);
        click(form, R.id.but);
        assertEquals("请阅读并同意《司机授权委托书》", lastToast());
        ((CheckBox) form.findViewById(R.id.check_xieyi)).setChecked(true);
        click(form, R.id.but);
        assertEquals("请输入驾驶员姓名", lastToast());
    }

    @Test
    public void fleetSubmitsCertification() throws Exception {
        signIn("13800000002");
        TeamAutherActivity form = launch(TeamAutherActivity.class);
        // Waits for the loaded link man, so the typed value replaces it rather than being
        // overwritten by the load.
        waitFor(() -> "李四车队".equals(text(form, R.id.nick)));
        type(form, R.id.nick, "李四运输车队");
        click(form, R.id.but);
        // The id card photo is required even though the rest of the record loaded.
        assertEquals("请上传身份证人像面照片", lastToast());
        uploadPhoto(form, R.id.ll_zheng, TeamAuActivity.class);
        assertEquals("身份证人像面照片已上传", text(form, R.id.tv_zheng));
        click(form, R.id.but);
        waitForToast("提交成功，请等待审核");
        assertTrue(form.isFinishing());
        JsonObject info = info("TEAM001");
        assertEquals("李四运输车队", Backend.str(info, "linkMan"));
        // The county code comes from the loaded record, since the test never sets it.
        assertEquals("130102", Backend.str(info, "countyCode"));
        assertTrue(Backend.str(info, "identificationImg").startsWith(backend.url() + "/files/"));
    }
}
