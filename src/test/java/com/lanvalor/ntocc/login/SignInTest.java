/*
 * Covers login, registration, the password reset and phone change, and the forced logout against
 * the in-process backend. Assertions read the saved preferences (token, code, type, oldcode) and
 * the backend's users records. Most flows need branch code BR001: openLogin waits for the login
 * screen to load it, while the register and reset screens have it set directly after launch.
 * Verification codes come from answerImageCode after the code button is tapped, so that tap has to
 * come first.
 */
package com.lanvalor.ntocc.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.ZhengmianActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in, registering, a forgotten password and the forced logout. */
public class SignInTest extends AppTest {

    private LoginActivity openLogin() {
        LoginActivity login = launch(LoginActivity.class);
        // Blocks until the login screen's branch lookup has set BR001, so the taps in the tests
        // run after it.
        waitFor(() -> "BR001".equals(Constant.getBranchCode()));
        return login;
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        LoginActivity login = openLogin();
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "abc123");
        ((CheckBox) login.findViewById(R.id.check_xieyi)).setChecked(true);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // A successful login is expected to save code DRV001, type "0" and a non-empty token.
        assertEquals("DRV001", MyPreferenceManager.getString("code", ""));
        assertEquals("0", MyPreferenceManager.getString("type", ""));
        assertFalse(MyPreferenceManager.getString("token", "").isEmpty());
    }

    @Test
    public void loginChecksPhoneAndPassword() {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.check_xieyi)).setChecked(true);
        click(login, R.id.btn_login);
        // The missing-phone check is read with lastToast at once, while the wrong-password reply
        // comes from the backend and needs waitForToast.
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_login);
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertEquals("", MyPreferenceManager.getString("token", ""));
    }

    @Test
    public void loginAsksForTheSmsCodeWhenTheBranchWantsIt() {
        // Turning on the branch flag makes the first login attempt stop with a request for the
        // code; the second attempt sends the fetched code.
        backend.obj("partyGroup").addProperty("isLoginNeedSMS", "yes");
        LoginActivity login = openLogin();
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "abc123");
        ((CheckBox) login.findViewById(R.id.check_xieyi)).setChecked(true);
        click(login, R.id.btn_login);
        assertEquals("请输入验证码", lastToast());
        click(login, R.id.txt_verification_code);
        type(login, R.id.et_verification_code, answerImageCode("13800000001"));
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
    }

    private RegisterActivity fillRegister(String phone, String password, String again) {
        RegisterActivity register = launch(RegisterActivity.class);
        // Set directly instead of waiting on a load as openLogin does.
        Constant.setBranchCode("BR001");
        type(register, R.id.old_tel, phone);
        click(register, R.id.old_yanzheng);
        type(register, R.id.et_yanzheng, answerImageCode(phone));
        type(register, R.id.nick, "新司机");
        type(register, R.id.new_password, password);
        type(register, R.id.sure_password, again);
        ((CheckBox) register.findViewById(R.id.check_xieyi)).setChecked(true);
        return register;
    }

    @Test
    public void registersANewDriver() {
        RegisterActivity register = fillRegister("13900000009", "pass99", "pass99");
        click(register, R.id.btn_regi);
        waitForToast("注册成功");
        JsonObject user = backend.find("users", "phone", "13900000009");
        // The test expects the account stored with the typed password and driverType "0".
        assertEquals("pass99", Backend.str(user, "password"));
        assertEquals("0", Backend.str(user, "driverType"));
    }

    @Test
    public void registerRefusesDifferentPasswordsAndAKnownPhone() {
        RegisterActivity register = fillRegister("13900000009", "pass99", "pass98");
        click(register, R.id.btn_regi);
        assertEquals("两次密码不一致", lastToast());
        // A fresh screen checks the known-phone case, which the backend reports when the code is
        // requested.
        RegisterActivity again = launch(RegisterActivity.class);
        type(again, R.id.old_tel, "13800000001");
        click(again, R.id.old_yanzheng);
        waitForToast("该手机号已注册");
    }

    @Test
    public void resetsTheForgottenPassword() {
        ForgetActivity forget = launch(ForgetActivity.class);
        Constant.setBranchCode("BR001");
        type(forget, R.id.old_tel, "13800000001");
        click(forget, R.id.old_yanzheng);
        String sms = answerImageCode("13800000001");
        // Picks a code sure to be wrong: if the real code is "000000" it types "111111", otherwise
        // "000000". The first submit is expected to fail and the retry with sms to succeed.
        type(forget, R.id.et_yanzheng, "000000".equals(sms) ? "111111" : "000000");
        type(forget, R.id.new_password, "newpw1");
        type(forget, R.id.sure_password, "newpw1");
        click(forget, R.id.btn_chongzhi);
        waitForToast("验证码错误");
        type(forget, R.id.et_yanzheng, sms);
        click(forget, R.id.btn_chongzhi);
        waitForToast("密码重置成功");
        assertEquals("newpw1", Backend.str(backend.find("users", "phone", "13800000001"), "password"));
    }

    @Test
    public void movesTheAccountToANewPhoneWithTheIdPhotos() throws Exception {
        // Same picker folder setup as in FleetsTest, since the three ID photos below are picked
        // from the album.
        File dir = new File(System.getProperty("java.io.tmpdir"), "picker-" + System.nanoTime());
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "id.png"))) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("imagepicker.dir", dir.getPath());
        ForgetActivity forget = launch(ForgetActivity.class);
        Constant.setBranchCode("BR001");
        ((CheckBox) forget.findViewById(R.id.check_xieyi)).setChecked(true);
        type(forget, R.id.old_tel, "13800000001");
        type(forget, R.id.new_tel, "13900000008");
        // For each of the three photo slots, the loop opens the photo screen, chooses list item 1,
        // and runs the picker. It then forwards the picker's result to the photo screen and the
        // photo screen's result to the reset form.
        for (int id : new int[]{R.id.ll_zheng, R.id.ll_fan, R.id.ll_shou}) {
            click(forget, id);
            Intent toPhoto = nextStarted(forget);
            ZhengmianActivity photo = launch(ZhengmianActivity.class, toPhoto);
            click(photo, R.id.sure);
            android.widget.ListView list = (android.widget.ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
            list.performItemClick(null, 1, 1);
            Intent toPicker = nextStarted(photo);
            Activity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
            shadowOf(photo).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            waitFor(photo::isFinishing);
            shadowOf(forget).receiveResult(toPhoto, Activity.RESULT_OK, shadowOf(photo).getResultIntent());
        }
        // The code is requested for the new phone, not the old one.
        click(forget, R.id.new_yanzheng);
        type(forget, R.id.et_yanzheng, answerImageCode("13900000008"));
        type(forget, R.id.new_password, "newpw2");
        type(forget, R.id.sure_password, "newpw2");
        click(forget, R.id.btn_chongzhi);
        waitForToast("密码重置成功");
        // The same DRV001 record is expected to carry the new phone and an in-hand ID photo URL
        // under /files/.
        JsonObject user = backend.find("users", "code", "DRV001");
        assertEquals("13900000008", Backend.str(user, "phone"));
        assertTrue(Backend.str(user, "idInhandImg").startsWith(backend.url() + "/files/"));
    }

    @Test
    public void aRejectedTokenLogsOut() {
        signIn("13800000001");
        // Clearing the backend's tokens makes the saved token be rejected on the next request.
        backend.tokens.clear();
        // A one-element array lets the anonymous callback hand the error back to the test.
        final ErrorBean[] error = new ErrorBean[1];
        OkgoUtils.get(HttpPath.me_center, new HashMap<>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                error[0] = errorBean;
            }
        });
        waitFor(() -> MyPreferenceManager.getString("token", "").isEmpty());
        // The test expects the error given to the callback to carry status 21332.
        assertEquals(21332, error[0].getStatus());
        assertEquals("", MyPreferenceManager.getString("code", ""));
        // Logout clears code but keeps the previous user's code under oldcode.
        assertEquals("DRV001", MyPreferenceManager.getString("oldcode", ""));
        // The login screen is started from the application context, so it is read from the
        // application's shadow.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
