/*
 * Runs the account screens under Robolectric against the local test backend. Most tests sign in as
 * a seeded user by phone, build the screen, type and tap as a user would, and wait for the answer,
 * usually through its toast. They then check both the screen's state and the backend's records.
 * Robolectric only records a screen that startActivity would open, so the next screen is built
 * from that intent by hand, and results between screens are delivered the same way.
 */
package com.lanvalor.ntocc.account;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.DoCancellationActivity;
import com.lanvalor.ntocc.activity.TheCancellationActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.user.AboutActivity;
import com.lanvalor.ntocc.activity.user.FeedBackActivity;
import com.lanvalor.ntocc.activity.user.ModInfoActivity;
import com.lanvalor.ntocc.activity.user.ModPhoneActivity;
import com.lanvalor.ntocc.login.ModPassActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing the password and the phone, the profile and avatar, logging out, closing the account, the update check from About, About us, the server URL switch and feedback, through their screens against the backend stand-in. */
public class AccountTest extends AppTest {

    /**
     * Reads one field, as a string, of the backend user with that code; tests use it to see what a
     * screen stored.
     */
    private String user(String code, String field) {
        return Backend.str(backend.find("users", "code", code), field);
    }

    /**
     * Taps the confirm view and runs the main looper, so work the click posts has finished before
     * the next assertion.
     */
    private static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.ok_tv3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void a12_changePassword() {
        // This phone belongs to the seeded user DRV001, whose password starts as abc123, as the
        // assertions below show.
        signIn("13800000001");
        ModPassActivity a = launch(ModPassActivity.class);
        type(a, R.id.old_pass, "abc123");
        type(a, R.id.new_pass, "new456");
        type(a, R.id.again_pass, "new456");
        click(a, R.id.btn_mod);
        // The answer arrives through the looper, so the toast is awaited before the stored
        // password and the finishing screen are checked.
        waitForToast("密码修改成功");
        assertEquals("new456", user("DRV001", "password"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void a12_wrongOldPasswordOrDifferentNewOnesChangeNothing() {
        signIn("13800000001");
        ModPassActivity a = launch(ModPassActivity.class);
        type(a, R.id.old_pass, "abc123");
        type(a, R.id.new_pass, "new456");
        type(a, R.id.again_pass, "new457");
        click(a, R.id.btn_mod);
        // The toast is read without waiting, so the mismatch is caught on the tap itself.
        assertEquals("两次密码输入不一样", lastToast());
        // The new passwords now match but the old one is wrong, and this refusal is awaited as it
        // comes after the looper runs.
        type(a, R.id.old_pass, "wrong1");
        type(a, R.id.again_pass, "new456");
        click(a, R.id.btn_mod);
        waitForToast("原密码错误");
        assertEquals("abc123", user("DRV001", "password"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void a13_changePhone() {
        signIn("13800000001");
        ModPhoneActivity a = launch(ModPhoneActivity.class, new Intent().putExtra("phone", "13800000001"));
        assertEquals("13800000001", ((TextView) a.findViewById(R.id.txt_phone)).getText().toString());
        // The new phone has to be typed before the code is requested, because answerImageCode
        // waits for an image code stored under that number.
        type(a, R.id.et_new_phone, "13900000009");
        click(a, R.id.yanzheng_code);
        // answerImageCode solves the image-code dialog and returns the SMS code issued for the new
        // number, which goes into the code field.
        type(a, R.id.txt_code, answerImageCode("13900000009"));
        click(a, R.id.btn_save);
        waitForToast("手机号修改成功");
        assertEquals("13900000009", user("DRV001", "phone"));
    }

    @Test
    public void a13_fleetDriverMayNotChangePhone() {
        // This seeded user is a fleet driver, so tapping the phone row only shows a toast; a null
        // from nextStarted shows no screen was started.
        signIn("13800000003");
        ModInfoActivity a = launch(ModInfoActivity.class);
        click(a, R.id.ll_tel);
        assertEquals("您是车队司机，手机号不可更改！", lastToast());
        assertNull(nextStarted(a));
    }

    @Test
    public void a14_profileAndAvatar() throws Exception {
        signIn("13800000001");
        ModInfoActivity a = launch(ModInfoActivity.class);
        // The profile loads from the backend after launch, so the test waits for the name before
        // it reads the phone.
        waitFor(() -> "张三".equals(((TextView) a.findViewById(R.id.username)).getText().toString()));
        assertEquals("13800000001", ((TextView) a.findViewById(R.id.tel)).getText().toString());
        // A real 8x8 PNG in the cache directory gives the avatar upload a file to send.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = png.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker's result is handed straight to onActivityResult with its request code, result
        // code and item list, so the picker screen is skipped.
        a.onActivityResult(ModInfoActivity.REQUEST_CODE_SELECT, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        waitForToast("修改成功");
        String head = user("DRV001", "headImg");
        // The stored avatar is a URL under the backend's /files/ path, so the file itself was
        // uploaded.
        assertTrue(head.startsWith(backend.url() + "/files/"));
    }

    @Test
    public void a15_logOutByHand() {
        signIn("13800000001");
        ModInfoActivity a = launch(ModInfoActivity.class);
        click(a, R.id.btn);
        // Logging out takes a confirmation in the dialog that the button opens.
        confirm(ShadowDialog.getLatestDialog());
        // Afterwards the token is empty, while the last user's code is kept under oldcode.
        assertEquals("", MyPreferenceManager.getString("token", ""));
        assertEquals("DRV001", MyPreferenceManager.getString("oldcode", ""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void a16_closeAccount() {
        // This seeded user meets the closing conditions, unlike the user in the next test, so the
        // save button becomes enabled.
        signIn("13800000004");
        ModInfoActivity info = launch(ModInfoActivity.class);
        click(info, R.id.btn_next);
        // The recorded intent must name the condition screen, which is then built from it.
        Intent toCancel = nextStarted(info);
        assertEquals(TheCancellationActivity.class.getName(), toCancel.getComponent().getClassName());
        TheCancellationActivity cancel = launch(TheCancellationActivity.class, toCancel);
        assertEquals("注销账号", ((TextView) cancel.findViewById(R.id.tv_title)).getText().toString());
        // The button is enabled only after the conditions have loaded from the backend.
        waitFor(() -> cancel.findViewById(R.id.btn_save).isEnabled());
        click(cancel, R.id.btn_save);
        Intent toVerify = nextStarted(cancel);
        DoCancellationActivity verify = launch(DoCancellationActivity.class, toVerify);
        // The password field is hidden at first, and txt_qiehuan switches the form to password
        // entry.
        assertFalse(verify.findViewById(R.id.txt_log_password).isShown());
        click(verify, R.id.txt_qiehuan);
        type(verify, R.id.txt_log_password, "abc123");
        click(verify, R.id.btn_save);
        waitForToast("注销成功");
        // The verify screen sets result 7777, and the backend no longer has the user.
        assertEquals(7777, shadowOf(verify).getResultCode());
        assertNull(backend.find("users", "phone", "13800000004"));

        // Each result is delivered by hand: 7777 makes the condition screen set 6666, and 6666
        // makes the profile screen clear the token and finish.
        shadowOf(cancel).receiveResult(toVerify, 7777, null);
        assertEquals(6666, shadowOf(cancel).getResultCode());
        shadowOf(info).receiveResult(toCancel, 6666, null);
        assertEquals("", MyPreferenceManager.getString("token", ""));
        assertTrue(info.isFinishing());
    }

    @Test
    public void a16_failedConditionKeepsTheAccount() {
        signIn("13800000001");
        TheCancellationActivity cancel = launch(TheCancellationActivity.class);
        // Waits until the three condition rows have loaded; for this user the save button is still
        // disabled afterwards.
        waitFor(() -> ((android.support.v7.widget.RecyclerView) cancel.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        assertFalse(((Button) cancel.findViewById(R.id.btn_save)).isEnabled());
        // The verify screen is built directly, past the disabled button, to show that the backend
        // refuses too and keeps the user.
        DoCancellationActivity verify = launch(DoCancellationActivity.class);
        click(verify, R.id.txt_qiehuan);
        type(verify, R.id.txt_log_password, "abc123");
        click(verify, R.id.btn_save);
        waitForToast("不满足注销条件");
        assertNotNull(backend.find("users", "phone", "13800000001"));
    }

    @Test
    public void d2_aboutUs() {
        // The branch code is set before the screen is built, and the details appear once the
        // backend answers.
        Constant.setBranchCode("BR001");
        AboutActivity a = launch(AboutActivity.class);
        waitFor(() -> "司机端".equals(((TextView) a.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("4001234567", ((TextView) a.findViewById(R.id.tv_tel)).getText().toString());
        click(a, R.id.ll_web);
        Intent web = nextStarted(a);
        assertEquals(WayWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.example.com", web.getStringExtra("tupian"));
    }

    @Test
    public void d3_hiddenServerUrlRefusesEmptyAndKeepsTheNewOne() {
        Constant.setBranchCode("BR001");
        AboutActivity a = launch(AboutActivity.class);
        // Five taps on the image open the popup for the server URL.
        for (int i = 0; i < 5; i++) click(a, R.id.img);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((TextView) popup.getContentView().findViewById(R.id.et_cancle)).setText("");
        popup.getContentView().findViewById(R.id.sure).performClick();
        assertEquals("请输入IP地址", lastToast());
        ((TextView) popup.getContentView().findViewById(R.id.et_cancle)).setText("http://10.0.0.9:8080");
        // A filled-in address takes effect at once: Constant.getHttpUrl returns it, and the toast
        // asks for a restart.
        popup.getContentView().findViewById(R.id.sure).performClick();
        assertEquals("请重启应用", lastToast());
        assertEquals("http://10.0.0.9:8080", Constant.getHttpUrl());
    }

    @Test
    public void a7_updateCheckFromAbout() {
        // the installed app's version (the manifest names none yet)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        Constant.setBranchCode("BR001");
        AboutActivity a = launch(AboutActivity.class);
        click(a, R.id.lay_check);
        // The update offer appears only after the backend answers, so the test waits for a showing
        // alert dialog and then presses its positive button.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // the stand-in serves a file that is no package signed like this app: it is refused
        waitForToast("安装包校验失败");
    }

    @Test
    public void d4_feedbackIsStoredAndEmptyIsRefused() {
        signIn("13800000001");
        FeedBackActivity a = launch(FeedBackActivity.class);
        click(a, R.id.btn);
        // Empty content is refused on the tap itself.
        assertEquals("请填写内容", lastToast());
        type(a, R.id.et_content, "希望增加夜间模式");
        click(a, R.id.btn);
        waitForToast("提交成功");
        // A single record shows the empty attempt stored nothing, and that record holds the typed
        // text.
        assertEquals(1, backend.list("feedbacks").size());
        assertEquals("希望增加夜间模式", Backend.str(backend.list("feedbacks").get(0).getAsJsonObject(), "content"));
        assertTrue(a.isFinishing());
    }
}
