/*
 * Runs the driver login screen. onCreate binds the views, saves the MacUtils value as "deviceid",
 * and fetches the default party group to learn the branch code and whether an SMS code is needed,
 * which shows or hides the code row. Tapping the code link checks the phone, probes it, and on a
 * 400 reply shows an image-code dialog; the dialog's answer requests the SMS and starts a
 * 60-second countdown. Login posts the credentials with a timestamp, then stores the token, branch
 * settings and push alias/tags from the reply. It then loads the profile, caches its fields, posts
 * a login EventBean and closes. The isRun flag is shared by the countdown, the dialog and all
 * callbacks, and blocks overlapping code requests.
 */
package com.lanvalor.ntocc.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MacUtils;
import com.lanvalor.ntocc.utils.Md5Utils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.ToolString;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.view.GetVerificationCodeImageDialog;
import com.lanvalor.ntocc.view.NewPasswdEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    NewPasswdEditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.xieyi)
    TextView xieyi;

    @BindView(R.id.txt_verification_code)
    TextView txtVerificationCode;
    @BindView(R.id.lay_verification_code)
    LinearLayout layVerificationCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.view_verification_code)
    LinearLayout viewVerificationCode;
    /**
     * Key read from each partyGroupConfigCacheMap entry when submit copies branch settings into
     * preferences.
     */
    String stringConfigValue = "configValue";

    String maccodeStr;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitle("登录");

        // The stored "deviceid" is what submit later reads back and sends as device_id.
        maccodeStr = MacUtils.getMacOnly(this);
        MyPreferenceManager.commitString("deviceid", maccodeStr);


        // The policy link wraps the app name plus "隐私政策" (privacy policy) in 《》 brackets; the same
        // wording appears in the toast shown when the box is unchecked.
        xieyi.setText("《" + getResources().getString(R.string.app_name) + "隐私政策" + "》");


        etPassword.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 50), etPassword));
        // The SMS row first follows the cached flag, and getBranchCode repeats the check once the
        // server value arrives. Only the exact string "yes" shows the row; null, empty or any
        // other value hides it.
        if (!TextUtils.isEmpty(Constant.getIsLoginNeedSMS()) && "yes".equals(Constant.getIsLoginNeedSMS())) {
            txtVerificationCode.setVisibility(View.VISIBLE);
            layVerificationCode.setVisibility(View.VISIBLE);
            viewVerificationCode.setVisibility(View.VISIBLE);
        } else {
            txtVerificationCode.setVisibility(View.GONE);
            layVerificationCode.setVisibility(View.GONE);
            viewVerificationCode.setVisibility(View.GONE);

        }
        getBranchCode();
    }

    /**
     * Requests the default party group with no parameters. The loading indicator is shown before
     * the call and cleared in both callbacks.
     */
    private void getBranchCode() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.getID(HttpPath.PartyGroupGetDefault, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    JSONObject obj = new JSONObject(response).getJSONObject("data");
                    if (obj != null) {

                        // Only a data object containing "code" updates the constants, and that
                        // code becomes both the branch code and the default branch code. optString
                        // yields "" for a missing telephone or isLoginNeedSMS, and "" hides the
                        // SMS row.
                        if (obj.has("code")) {
                            String code = obj.optString("code");
                            String mobilePhone = obj.optString("telephone");
                            String isLoginNeedSMS = obj.optString("isLoginNeedSMS");
                            Constant.setBranchCode(code);
                            Constant.setIsLoginNeedSMS(isLoginNeedSMS);
                            Constant.setMobilePhone(mobilePhone);
                            Constant.setDefaultBeanchCode(code);
                            if (!TextUtils.isEmpty(Constant.getIsLoginNeedSMS()) && "yes".equals(Constant.getIsLoginNeedSMS())) {
                                txtVerificationCode.setVisibility(View.VISIBLE);
                                layVerificationCode.setVisibility(View.VISIBLE);
                                viewVerificationCode.setVisibility(View.VISIBLE);
                            } else {
                                txtVerificationCode.setVisibility(View.GONE);
                                layVerificationCode.setVisibility(View.GONE);
                                viewVerificationCode.setVisibility(View.GONE);

                            }
                        }

                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; loading is already cleared and the
                    // constants keep their previous values.
                    e.printStackTrace();


                }
            }

            @Override
            public void onTransformError(ErrorBean e) {
                loading(false);
            }
        });
    }

    /**
     * Counts 60000 ms in 1000 ms steps. Each tick shows the whole seconds left by integer
     * division, for example 42300 ms remaining shows "42S".
     */
    CountdownThread countdownThread = new CountdownThread(60000, 1000);
    /**
     * True while a code request or countdown is in progress. The click handler ignores taps while
     * it is set, and every failure, cancel and finish path resets it.
     */
    boolean isRun = false;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    GetVerificationCodeImageDialog codeImageDialog;

    class CountdownThread extends CountDownTimer {
        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txtVerificationCode.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // Restores the "获取验证码" (get verification code) label and clears isRun, so the link
            // accepts taps again.
            txtVerificationCode.setText("获取验证码");
            isRun = false;
        }
    }

    /**
     * Probes the entered phone; the caller has already set isRun and shown loading. A success
     * reply is treated as the number being unregistered, status 400 opens the image-code dialog,
     * and any other error shows its message. Every outcome except the dialog clears isRun at once.
     */
    private void xiaoyan() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", etUsername.getText().toString());
        OkgoUtils.get(HttpPath.xiaoyan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                toast("手机号未注册");
                isRun = false;
            }

            @Override
            public void onTransformError(ErrorBean e) {
                loading(false);
                if (e.getStatus() == 400) {
                    // The first listener cancels the dialog and frees isRun; the second submits
                    // the image-code answer.
                    codeImageDialog = new GetVerificationCodeImageDialog(LoginActivity.this, R.style.CustomDialog, etUsername.getText().toString(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    codeImageDialog.dismiss();
                                    isRun = false;
                                }
                            }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The answer is read from the clicked view's tag. An empty answer
                            // keeps the dialog open and frees isRun; a non-empty one hides the
                            // keyboard, requests the SMS and closes the dialog.
                            String editContent = v.getTag().toString();
                            if (TextUtils.isEmpty(editContent)) {
                                toast("请输入计算结果");
                                isRun = false;
                            } else {
                                AppUtils.hideKeyBord(LoginActivity.this);
                                loading(true);
                                getMobileResetSms(etUsername.getText().toString(), editContent);
                                codeImageDialog.dismiss();
                            }
                        }
                    });
                    // With cancelling disabled, the dialog closes only through its two buttons,
                    // and each of them settles isRun; a back press or outside tap would otherwise
                    // leave isRun stuck at true.
                    codeImageDialog.setCancelable(false);
                    codeImageDialog.setCanceledOnTouchOutside(false);
                    codeImageDialog.show();
                } else {
                    toast(e.msg);
                    isRun = false;
                }
            }
        });
    }

    /**
     * Posts the branch code, phone and image answer. On success the countdown starts and isRun
     * stays true until onFinish; on failure isRun is cleared immediately.
     */
    public void getMobileResetSms(String phone, String imageCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("phone", phone);
        map.put("imageCode", imageCode);
        OkgoUtils.post(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                toast("验证码已发送");
                countdownThread.start();
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean e) {
                loading(false);
                toast(e.msg);
                isRun = false;
            }
        });
    }

    @OnClick({R.id.tv_forget, R.id.tv_register, R.id.btn_login, R.id.xieyi, R.id.txt_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                AppUtils.hideKeyBord(this);
                // Login is refused until the privacy checkbox is ticked.
                if (!checkXieyi.isChecked()) {
                    toast("请阅读并同意《" + getResources().getString(R.string.app_name) + "隐私政策" + "》");
                    return;
                }
                submit();
                break;
            case R.id.tv_forget:
                overlay(ForgetActivity.class);
                break;
            case R.id.tv_register:
                overlay(RegisterActivity.class);
                break;

            case R.id.txt_verification_code:

                // An invalid mobile number only shows a toast. A valid one starts a request only
                // when none is running, and isRun is set before the call so further taps are
                // ignored until a callback resets it.
                if (!Validation.isMobile(etUsername.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                } else if (!isRun) {
                    isRun = true;
                    loading(true);
                    xiaoyan();
                }
                break;
            case R.id.xieyi:

                // Opens the web activity with the privacy agreement address under "tupian" and
                // flag 1.
                Intent intent = new Intent(this, WayWebActivity.class);
                intent.putExtra("tupian", HttpPath.privacyAgreementDriver);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
        }
    }


    /**
     * Checks, in order, the network, the phone format, a non-empty password, and an SMS code only
     * when one is required; the first failing check shows a toast and stops. When all pass, the
     * login button is made unclickable so a second tap cannot post again, and every failure path
     * in the callbacks makes it clickable again.
     */
    private void submit() {
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String verifyCode = etVerificationCode.getText().toString().trim();
        if (!isNetworkConnected()) {
            toast(R.string.network_not_connected);
        } else if (!Validation.isMobile(username)) {
            toast(R.string.login_check_account);
        } else if (ToolString.isEmpty(password)) {
            toast(R.string.login_check_pass);
        } else {
            if (!TextUtils.isEmpty(Constant.getIsLoginNeedSMS())
                    && "yes".equals(Constant.getIsLoginNeedSMS())) {
                if (TextUtils.isEmpty(verifyCode)) {
                    toast("请输入验证码");
                    return;
                }
            }


            loading(true);
            btnLogin.setClickable(false);

            // Gives a 14-digit local-time string, which is sent as "time" and also mixed into the
            // password value.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String time = sdf.format(new Date());


            HashMap<String, String> map = new HashMap<>();
            map.put("client_id", "YOUR_CLIENT_ID");
            map.put("client_secret", "YOUR_CLIENT_SECRET");
            map.put("grant_type", "password");
            map.put("response_type", "token");
            // verifyCode is sent on every login; it is empty when the SMS row is hidden.
            map.put("verifyCode", etVerificationCode.getText().toString());
            map.put("device_id", MyPreferenceManager.getString("deviceid", ""));
            map.put("username", username);
            // the password is hashed together with the request timestamp
            map.put("password", Md5Utils.getBase64(password + "YOUR_PASSWORD_SALT" + time));
            map.put("time", time);
            map.put("login_type", "DRIVER");
            OkgoUtils.post(HttpPath.login_token, map, new MyStringCallback() {
                @Override
                public void onTransformSuccess(String response) {
                    try {
                        // Each optional part of data is applied only when present: the access
                        // token, the driver type, the branch settings and the party code.
                        JSONObject obj = new JSONObject(response).getJSONObject("data");
                        if (obj != null) {
                            if (obj.has("access_token")) {
                                MyPreferenceManager.commitString("token", obj.optString("access_token"));
                            }
                        /*司机通过账号获取司机类型*/
                            if (obj.has("driverType")) {
                                MyPreferenceManager.commitString("type", obj.optString("driverType"));
                            }
                            if (obj.has("branch")) {
                                JSONObject objBranch = obj.getJSONObject("branch");
                                Constant.setMobilePhone(objBranch.optString("telephone"));
                                // getJSONObject throws if branch lacks partyGroupConfigCacheMap or
                                // a listed entry, which lands in the catch below and makes the
                                // button clickable again.
                                JSONObject objConfig = objBranch.getJSONObject("partyGroupConfigCacheMap");
                                if (objConfig.has("orderDetailOperate_insuredPayer")) {
                                    MyPreferenceManager.commitString("pay", objConfig.getJSONObject("orderDetailOperate_insuredPayer").optString(stringConfigValue));
                                }
                                if (objConfig.has("zhaoYouConfig_isService")) {
                                    MyPreferenceManager.commitString("oiltype", objConfig.getJSONObject("zhaoYouConfig_isService").optString(stringConfigValue));
                                }
                                if (objConfig.has("needDriverLicense_needDriverLicense")) {
                                    MyPreferenceManager.
                                            commitString("needDriverLicense", objConfig.getJSONObject("needDriverLicense_needDriverLicense").optString(stringConfigValue));
                                }

                            }
                            if (obj.has("party")) {
                                JSONObject objParty = obj.getJSONObject("party");
                                String code = objParty.getString("code");
                                String branchCode = objParty.getString("branchCode");
                                // The party code is saved as "code" before setALiasAndTags runs,
                                // because that method reads it back from preferences.
                                MyPreferenceManager.commitString("code", code);
                                Constant.setBranchCode(branchCode);
                                setALiasAndTags();

                            }
                            // Runs only after the token and codes are saved; loading stays on and
                            // the button stays unclickable until initData's callbacks.
                            initData();
                        } else {
                            toast(R.string.parser_failed);
                            loading(false);
                            btnLogin.setClickable(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast("解析异常");
                        loading(false);
                        btnLogin.setClickable(true);
                    }
                }

                @Override
                public void onTransformError(ErrorBean e) {
                    toast(e.msg);
                    loading(false);
                    btnLogin.setClickable(true);
                }
            });
        }
    }

    /**
     * Sets the stored user code as the JPush alias and the branch code as the only tag, passing
     * 101 and 102 as the sequence arguments. Push is resumed first if it was stopped, and nothing
     * happens when no code is stored.
     */
    public void setALiasAndTags() {
        String alias = MyPreferenceManager.getString("code", "");
        if (!TextUtils.isEmpty(alias)) {

            if (JPushInterface.isPushStopped(LoginActivity.this)) {

                JPushInterface.resumePush(LoginActivity.this);

            }


            JPushInterface.setAlias(LoginActivity.this, 101, MyPreferenceManager.getString("code", ""));

            HashSet<String> sets = new HashSet<String>();
            sets.add(Constant.getBranchCode());
            JPushInterface.setTags(LoginActivity.this, 102, sets);


        }
    }


    /**
     * Fetches the profile, maps it into UserInfoBean, and copies the auth status, signing, tax,
     * payment and map ids into preferences and constants before announcing the login.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    JSONObject obj = new JSONObject(response);
                    UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(obj.toString(), UserInfoBean.class);
                    if (userInfoBean != null) {


                        MyPreferenceManager.commitInt("authStatus", userInfoBean.getData().getAuthStatus());

                        if (!TextUtils.isEmpty(userInfoBean.getData().getElecSignType())) {
                            Constant.setElecSignType(userInfoBean.getData().getElecSignType());
                        }
                        Constant.setIsTax(userInfoBean.getData().getIsTax());
                        MyPreferenceManager.commitInt("merchSign", userInfoBean.getData().getMerchSign());
                        MyPreferenceManager.commitString("taxPlatform", userInfoBean.getData().getTaxPlatform());
                        MyPreferenceManager.commitString("reportPlatform", userInfoBean.getData().getReportPlatform());
                        MyPreferenceManager.commitString("wspaymentType", userInfoBean.getData().getPaymentType());
                        // The map ids are stored as longs only when non-empty; for example "12345"
                        // is saved as 12345L.
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapSid())) {
                            MyPreferenceManager.commitLong("serviceId", Long.parseLong(userInfoBean.getData().getAmapSid()));
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTid())) {
                            MyPreferenceManager.commitLong("terminalId", Long.parseLong(userInfoBean.getData().getAmapTid()));
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTrid())) {
                            MyPreferenceManager.commitLong("trackId", Long.parseLong(userInfoBean.getData().getAmapTrid()));
                        }
                        // Replaces the code saved from party in submit, but only when the profile
                        // supplies a non-empty one.
                        if (!TextUtils.isEmpty(userInfoBean.getData().getCode())) {
                            MyPreferenceManager.commitString("code", userInfoBean.getData().getCode());
                        }
                        // The event marks a login rather than an order or push update for EventBus
                        // subscribers, and then the activity closes.
                        EventBean bean = new EventBean();
                        bean.setLogin(true);
                        bean.setOrder(false);
                        bean.setPush(false);
                        EventBus.getDefault().post(bean);
                        finishMe();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析异常");
                    loading(false);
                    btnLogin.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean e) {
                toast(e.msg);
                loading(false);
                btnLogin.setClickable(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops its ticks from updating the label after the activity is
        // destroyed.
        countdownThread.cancel();
        super.onDestroy();
    }

    /**
     * Returns the installed package's versionName, or "" when the package lookup throws
     * NameNotFoundException.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
