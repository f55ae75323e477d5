/*
 * Changes the account phone through two request chains that share state. Tapping the code button
 * checks the new number's format and calls HttpPath.xiaoyan. It then shows an image-challenge
 * dialog, whose answer goes with the number to HttpPath.getMobileResetSms; on success a 60-second
 * countdown runs on the button. Saving posts the number and the typed SMS code to HttpPath.mod_tel
 * and, on success, stores the number with Constant.setPhone and closes. isRun blocks a second code
 * request from the first tap until that chain fails, its dialog is closed, or the countdown ends.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.view.GetVerificationCodeImageDialog;

import java.util.HashMap;

/**
 * 修改手机号：新手机号经图片验证码收到短信验证码，验证后成为登录手机号
 */
public class ModPhoneActivity extends BaseActivity {
    TextView txtPhone;
    EditText etNewPhone;
    EditText etCode;
    TextView yanzhengCode;
    /**
     * Set before the first request starts, and cleared on each failure path and at the end of the
     * countdown; while it is true, the code button ignores taps.
     */
    boolean isRun = false;
    GetVerificationCodeImageDialog codeImageDialog;
    /**
     * Kept so onDestroy can stop a countdown that is still running.
     */
    CountdownThread countdownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_phone);
        setTitle("修改手机号");
        txtPhone = findViewById(R.id.txt_phone);
        etNewPhone = findViewById(R.id.et_new_phone);
        etCode = findViewById(R.id.txt_code);
        yanzhengCode = findViewById(R.id.yanzheng_code);
        txtPhone.setText(getIntent().getStringExtra("phone"));
        yanzhengCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRun) {
                    if (Validation.isMobile(etNewPhone.getText().toString().trim())) {
                        // Set before the request so that a second tap during the network call is
                        // ignored.
                        isRun = true;
                        loading(true);
                        xiaoyan(etNewPhone.getText().toString().trim());
                    } else {
                        toast("请输入正确的手机号");
                    }
                }
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving checks only the number's format and that the code box is non-empty. It
                // does not depend on isRun or on a code having been requested here.
                if (!Validation.isMobile(etNewPhone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                    toast("请输入验证码");
                } else {
                    submit(etNewPhone.getText().toString().trim(), etCode.getText().toString().trim());
                }
            }
        });
    }

    private void submit(final String phone, String verifyCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        // MyStringTestback passes an ErrorBean to both outcomes, so the server's own message is
        // shown on success too.
        OkgoUtils.post(HttpPath.mod_tel, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.msg);
                // The stored login phone changes only after the server has accepted the code.
                Constant.setPhone(phone);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /**
     * 校验新手机号未注册，再以图片验证码发送短信验证码
     */
    private void xiaoyan(final String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        OkgoUtils.get(HttpPath.xiaoyan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                codeImageDialog = new GetVerificationCodeImageDialog(ModPhoneActivity.this, R.style.CustomDialog, phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        codeImageDialog.dismiss();
                        isRun = false;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog hands over the typed answer as the clicked view's tag.
                        String imageCode = v.getTag().toString();
                        if (TextUtils.isEmpty(imageCode)) {
                            toast("请输入计算结果");
                            isRun = false;
                        } else {
                            AppUtils.hideKeyBord(ModPhoneActivity.this);
                            loading(true);
                            getMobileResetSms(phone, imageCode);
                            // The dialog closes at once; the outcome and the isRun reset are left
                            // to the callbacks of getMobileResetSms.
                            codeImageDialog.dismiss();
                        }
                    }
                });
                // Back presses and outside taps cannot close the dialog, because only its two
                // listeners reset isRun or start the next request. A silent close would leave the
                // button blocked.
                codeImageDialog.setCancelable(false);
                codeImageDialog.setCanceledOnTouchOutside(false);
                codeImageDialog.show();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.msg);
                isRun = false;
            }
        });
    }

    public void getMobileResetSms(String phone, String imageCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("phone", phone);
        map.put("imageCode", imageCode);
        OkgoUtils.post(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                toast("验证码已发送");
                // The timer runs 60000 ms with a tick every 1000 ms. isRun stays true until
                // onFinish, so no new code can be requested for the whole minute.
                countdownThread = new CountdownThread(60000, 1000);
                countdownThread.start();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // Clears isRun so the button can start a new attempt.
                isRun = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the button of a destroyed
        // screen.
        if (countdownThread != null) {
            countdownThread.cancel();
        }
        super.onDestroy();
    }

    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Remaining milliseconds are truncated to whole seconds; for example, 45300 ms left
            // shows 45S.
            yanzhengCode.setText((l / 1000) + "S");
        }

        @Override
        public void onFinish() {
            yanzhengCode.setText("验证码");
            isRun = false;
        }
    }
}
