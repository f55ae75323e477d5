/*
 * Resets a driver's password in one of two modes chosen by a checkbox. In mode "0" the user gives
 * a phone number, an SMS code and the new password twice, and setMobile posts it. In mode "1" a
 * new phone number and three ID images are also needed, collected through ZhengmianActivity and
 * sent by setPass. Requesting an SMS code first checks registration via xiaoyan, then asks for an
 * image code in a dialog, then calls getMobileResetSms. The isRun flag and a 60 second countdown
 * keep a second request from starting until the current one fails or the countdown ends.
 */
package com.lanvalor.ntocc.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.ZhengmianActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.view.GetVerificationCodeImageDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetActivity extends BaseActivity {


    @BindView(R.id.old_tel)
    EditText etOldTel;
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
    @BindView(R.id.new_tel)
    EditText etNewTel;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.sure_password)
    EditText surePassword;
    @BindView(R.id.img_password)
    ImageView imgPassword;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    /**
     * False means the password fields are masked; the first tap on img_password unmasks them.
     */
    private boolean isHidden;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.vv_xian)
    View vvXian;
    @BindView(R.id.old_yanzheng)
    TextView oldYanzheng;
    @BindView(R.id.new_yanzheng)
    TextView newYanzheng;
    /**
     * Counts down 60 seconds in 1 second steps on the code buttons once an SMS has been sent.
     */
    CountdownThread countdownThread = new CountdownThread(60000, 1000);
    /**
     * Set while a code request or its countdown is under way; every failure path and onFinish
     * clear it so the user can ask again.
     */
    boolean isRun = false;
    /**
     * "0" for the plain reset and "1" for the reset with new phone and ID images; the checkbox
     * listener switches it and btn_chongzhi branches on it.
     */
    String mode = "0";
    @BindView(R.id.tv_zheng)
    TextView tvZheng;

    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_shou)
    TextView tvShou;


    /**
     * Used as the request key for the phone number in every call.
     */
    String stringPhone = "phone";
    String stringPhoneTiShi = "请输入正确的手机号";

    /**
     * Used as the intent extra key under which the current image value goes to ZhengmianActivity.
     */
    String stringImageTiShi = "image";

    /**
     * Shared by all three image pickers; onActivityResult tells them apart by the returned "code"
     * extra instead.
     */
    public static final int ZHENG_CODE = 100;
    String zhengImg;
    String fanImg;
    String shouImg;
    Intent intent;

    GetVerificationCodeImageDialog codeImageDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        // Each field gets a MySpecificationTextWatcher configured with its own PropertysBean, 8
        // for the code field and 32 for both password fields.
        etYanzheng.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 8), etYanzheng));
        newPassword.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), newPassword));
        surePassword.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), surePassword));
        // Checking shows the new-phone and image sections and hides the old-phone code button, so
        // in mode "1" the code is requested only from new_yanzheng.
        checkXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llYingcang.setVisibility(View.VISIBLE);
                    llNew.setVisibility(View.VISIBLE);
                    vvXian.setVisibility(View.VISIBLE);
                    oldYanzheng.setVisibility(View.GONE);

                    mode = "1";

                    oldYanzheng.setText("验证码");
                    newYanzheng.setText("验证码");
                    // Switching mode stops any running countdown and clears isRun, so a code can
                    // be requested again at once for the other mode.
                    if (countdownThread != null) {
                        countdownThread.cancel();
                    }
                    isRun = false;
                } else {
                    llYingcang.setVisibility(View.GONE);
                    llNew.setVisibility(View.GONE);
                    vvXian.setVisibility(View.GONE);
                    oldYanzheng.setVisibility(View.VISIBLE);
                    mode = "0";

                    oldYanzheng.setText("验证码");
                    newYanzheng.setText("验证码");
                    if (countdownThread != null) {
                        countdownThread.cancel();
                    }
                    isRun = false;
                }
            }
        });
    }

    /**
     * 校验手机号是否已注册
     *
     * @param flag
     */
    private void xiaoyan(int flag) {
        // flag 0 checks the phone in mode "0", flag 1 checks the new phone, and flag 2 is the
        // follow-up check of the old phone made only after flag 1 succeeds.
        HashMap<String, String> map = new HashMap<>();
        if (flag == 0 || flag == 2) {
            map.put(stringPhone, etOldTel.getText().toString().replace(" ", ""));
        } else {
            map.put(stringPhone, etNewTel.getText().toString().replace(" ", ""));

        }
        // Success here is read as "not registered" and an error with status 400 as "registered".
        OkgoUtils.get(HttpPath.xiaoyan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                //若执行到此 则说明该号码未被注册
                loading(false);
                // An unregistered account phone ends the attempt and clears isRun.
                if (flag == 0) {
                    toast("手机号未注册");
                    isRun = false;
                } else if (flag == 2) {
                    toast("原手机号未注册");
                    isRun = false;
                } else {
                    // New phone is free, so the old phone is checked next, chaining into the flag
                    // 2 branches.
                    xiaoyan(2);
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // The dialog opens only on status 400 during the flag 0 or flag 2 check; a flag 1
                // error or any other error ends in the toast below.
                loading(false);
                //状态为400时说明该号码已注册，弹出图片验证码
                if ((flag == 2 || flag == 0) && error.getStatus() == 400) {
                    // For flag 2 the code goes to the new phone, since only flag 0 picks the old
                    // phone field.
                    String phone = flag == 0 ? etOldTel.getText().toString() : etNewTel.getText().toString();
                    codeImageDialog = new GetVerificationCodeImageDialog(ForgetActivity.this, R.style.CustomDialog, phone, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            codeImageDialog.dismiss();
                            isRun = false;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog delivers the typed image code through the tag of the
                            // clicked view.
                            String imageCode = v.getTag().toString();
                            if (TextUtils.isEmpty(imageCode)) {
                                toast("请输入计算结果");
                                isRun = false;
                            } else {
                                AppUtils.hideKeyBord(ForgetActivity.this);
                                loading(true);
                                getMobileResetSms(phone, imageCode);
                                codeImageDialog.dismiss();
                            }
                        }
                    });
                    // The dialog cannot be dismissed by back or outside taps, so isRun is cleared
                    // only through its buttons or the request result.
                    codeImageDialog.setCancelable(false);
                    codeImageDialog.setCanceledOnTouchOutside(false);
                    codeImageDialog.show();
                } else {
                    // Clearing isRun lets the user retry after the error message.
                    toast(error.msg);
                    isRun = false;
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.btn_chongzhi, R.id.img_password, R.id.ll_fan, R.id.ll_shou, R.id.ll_zheng, R.id.new_yanzheng, R.id.old_yanzheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_chongzhi:
                // Mode "0" checks the phone format, that code and both passwords are filled and
                // that the passwords match, then calls setMobile; the break skips the mode "1"
                // checks.
                if ("0".equals(mode)) {
                    if (!Validation.isMobile(etOldTel.getText().toString().trim())) {
                        toast(stringPhoneTiShi);
                        break;
                    }
                    if (!etYanzheng.getText().toString().isEmpty() && !newPassword.getText().toString().replace(" ", "").isEmpty()
                            && !surePassword.getText().toString().isEmpty()) {
                        if (newPassword.getText().toString().equals(surePassword.getText().toString())) {
                            setMobile(etOldTel.getText().toString().trim(), etYanzheng.getText().toString(), newPassword.getText().toString());
                        } else {
                            toast("两次密码不一致");
                        }
                    } else {
                        toast("请填写完整");
                    }
                    break;
                }
                // Mode "1" also needs a valid new phone and all three ID image values before
                // setPass is called.
                if (Validation.isMobile(etOldTel.getText().toString().trim())
                        && Validation.isMobile(etNewTel.getText().toString().trim())) {
                    if (!etOldTel.getText().toString().isEmpty() && !etNewTel.getText().toString().isEmpty()
                            && !etYanzheng.getText().toString().isEmpty() && !newPassword.getText().toString().replace(" ", "").isEmpty()
                            && !surePassword.getText().toString().isEmpty() && !TextUtils.isEmpty(zhengImg)
                            && !TextUtils.isEmpty(fanImg) && !TextUtils.isEmpty(shouImg)) {
                        if (newPassword.getText().toString().equals(surePassword.getText().toString())) {
                            setPass();
                        } else {
                            toast("两次密码不一致");
                        }
                    } else {
                        toast("信息填写不完整，请检查");
                    }
                } else {
                    toast(stringPhoneTiShi);
                }
                break;
            case R.id.img_password:
                // Switches both password fields together, showing plain text when isHidden is
                // false and masking again otherwise.
                if (!isHidden) {
                    //显示密码
                    newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    surePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgPassword.setImageResource(R.mipmap.icon_open_eye);
                } else {
                    //隐藏密码
                    newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    surePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgPassword.setImageResource(R.mipmap.icon_close_eye);
                }
                // Toggled after the switch so the next tap takes the other branch.
                isHidden = !isHidden;
                newPassword.postInvalidate();
                surePassword.postInvalidate();
                break;
            case R.id.ll_fan:
                // Each picker passes its slot code and current value; the same code comes back in
                // the result extras.
                intent = new Intent(this, ZhengmianActivity.class);
                intent.putExtra("CODE", "2");
                intent.putExtra(stringImageTiShi, fanImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_shou:
                intent = new Intent(this, ZhengmianActivity.class);
                intent.putExtra("CODE", "3");
                intent.putExtra(stringImageTiShi, shouImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_zheng:
                intent = new Intent(this, ZhengmianActivity.class);
                intent.putExtra("CODE", "1");
                intent.putExtra(stringImageTiShi, zhengImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.new_yanzheng:
                // Ignores the tap while a request or countdown is running.
                if (isRun) {
                    return;
                }
                // isRun is set before the network call so repeated taps during the check are
                // ignored.
                if (Validation.isMobile(etNewTel.getText().toString().trim())) {
                    isRun = true;
                    loading(true);
                    xiaoyan(1);
                } else {
                    toast(stringPhoneTiShi);
                }
                break;
            case R.id.old_yanzheng:
                if (isRun) {
                    return;
                }
                if (Validation.isMobile(etOldTel.getText().toString().trim())) {
                    isRun = true;
                    loading(true);
                    xiaoyan(0);
                } else {
                    toast(stringPhoneTiShi);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the mode "1" reset with judge "1", both phones, the new password, the SMS code and the
     * three ID image values; spaces are removed from text fields but the image values go as
     * received.
     */
    private void setPass() {
        HashMap<String, String> map = new HashMap<>();
        map.put(stringPhone, etOldTel.getText().toString().replace(" ", ""));
        map.put("judge", "1");
        map.put("newPhone", etNewTel.getText().toString().replace(" ", ""));
        // surePassword is sent; btn_chongzhi has already checked that it equals newPassword.
        map.put("newPwd", surePassword.getText().toString().replace(" ", ""));
        map.put("verifyCode", etYanzheng.getText().toString().replace(" ", ""));
        map.put("idImg", zhengImg);
        map.put("idBackImg", fanImg);
        map.put("idInhandImg", shouImg);
        map.put("userType", "DRIVER");
        map.put("branchCode", Constant.getBranchCode());

        // On success the response's message is shown and the screen closes; on a JSONException
        // nothing is shown and the screen stays open.
        OkgoUtils.postId(HttpPath.setPassword, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The result is first parsed by JSONObject, so malformed JSON throws here
                    // before Gson runs.
                    ErrorBean errorBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ErrorBean.class);
                    toast(errorBean.getMsg());
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the returned value in the slot named by the "code" extra ("1", "2" or "3") and
        // restyles that slot's label; any other code changes nothing.
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            String beanString = data.getStringExtra("bean");
            if ("1".equals(code)) {
                zhengImg = beanString;
                tvZheng.setText(R.string.idcard_zheng);
                tvZheng.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("2".equals(code)) {
                fanImg = beanString;
                tvFan.setText(R.string.idcard_fan);
                tvFan.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("3".equals(code)) {
                shouImg = beanString;
                tvShou.setText(R.string.idcard_shou);
                tvShou.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            }

        }
    }

    @Override
    protected void onDestroy() {
        if (countdownThread != null) {
            countdownThread.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends the mode "0" reset with judge "0", posting to the same endpoint as setPass.
     */
    private void setMobile(String phone, String yanzhengma, String password) {
        HashMap<String, String> map = new HashMap<>();

        map.put(stringPhone, phone.replace(" ", ""));
        map.put("verifyCode", yanzhengma.replace(" ", ""));
        map.put("newPwd", password.replace(" ", ""));
        map.put("judge", "0");
        map.put("userType", "DRIVER");
        map.put("branchCode", Constant.getBranchCode());

        OkgoUtils.postId(HttpPath.setPassword, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    ErrorBean errorBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ErrorBean.class);
                    toast(errorBean.getMsg());
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     * @param verifyCode
     */
    public void getMobileResetSms(String phone, String verifyCode) {
        // Asks the server to send the SMS code, passing the branch code, the phone without spaces
        // and the image code.
        HashMap<String, String> map = new HashMap<>();
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("phone", phone.replace(" ", ""));
        map.put("imageCode", verifyCode.replace(" ", ""));
        OkgoUtils.post(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                toast("验证码已发送");
                // The countdown keeps isRun set until onFinish, blocking new requests for 60
                // seconds.
                countdownThread.start();
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.msg);
                // A failed send frees the buttons again at once.
                isRun = false;
            }
        });
    }

    /**
     * 倒计时的线程
     */
    class CountdownThread extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, for example 59999 ms left shows "59S"; both buttons show
            // the same count.
            oldYanzheng.setText((millisUntilFinished / 1000) + "S");
            newYanzheng.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // Restores both button labels and clears isRun so a new code can be requested.
            oldYanzheng.setText("验证码");
            newYanzheng.setText("验证码");
            isRun = false;
        }
    }
}
