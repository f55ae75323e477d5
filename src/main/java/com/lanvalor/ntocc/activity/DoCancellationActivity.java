/*
 * Verification screen for account cancellation, with two modes chosen by flag. In mode 0 the user
 * confirms with the shown phone and an SMS code; in mode 1 with the login password. The switch
 * link swaps the visible panel. The code button requests an SMS and starts a 60-second countdown,
 * and isRun stops repeat requests while one is pending or counting. Confirm validates the active
 * mode's field and sends the type and credential to PartyConfirmBye through OkgoUtils.del. On
 * success it returns result 7777 and closes.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;

import java.util.HashMap;

/**
 * 注销
 */
public class DoCancellationActivity extends BaseActivity {

    @BindView(R.id.lay_yanzheng1)
    LinearLayout layYanzheng1;
    @BindView(R.id.lay_yanzheng2)
    LinearLayout layYanzheng2;
    @BindView(R.id.txt_qiehuan)
    TextView txtQiehuan;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.yanzheng_code)
    TextView yanzhengCode;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_code)
    EditText txtCode;
    @BindView(R.id.txt_log_password)
    EditText txtLogPassword;


    /**
     * 0 means the phone and SMS panel (layYanzheng1); 1 means the password panel (layYanzheng2).
     * It picks both which field is checked and which "type" is sent.
     */
    int flag = 0;

    /**
     * True from the moment an SMS request starts until it fails or the countdown finishes.
     */
    boolean isRun = false;
    CountdownThread countdownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_do_cancellation);
        ButterKnife.bind(this);
        setTitle("验证中心");
        txtPhone.setText(Constant.getPhone());
        txtLogPassword.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 50), txtLogPassword));
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops pending onTick and onFinish calls from touching views after
        // the screen is gone.
        if (countdownThread != null) {
            countdownThread.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.txt_qiehuan, R.id.btn_save, R.id.yanzheng_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_qiehuan:
                if (flag == 0) {
                    flag = 1;
                    layYanzheng1.setVisibility(View.GONE);
                    layYanzheng2.setVisibility(View.VISIBLE);
                } else {
                    flag = 0;
                    layYanzheng1.setVisibility(View.VISIBLE);
                    layYanzheng2.setVisibility(View.GONE);
                }
                break;
            case R.id.yanzheng_code:
                // isRun is set before the request returns, so repeated taps while loading send
                // only one SMS.
                if (!isRun) {
                    if (Validation.isMobile(txtPhone.getText().toString().trim())) {
                        isRun = true;
                        loading(true);
                        getMobileResetSms(txtPhone.getText().toString());
                    } else {
                        toast("请输入正确的手机号");
                    }
                }
                break;
            case R.id.btn_save:
                // Only emptiness of the active mode's input is checked here. The server decides
                // whether the code or password is correct.
                if (flag == 0) {
                    if (TextUtils.isEmpty(txtPhone.getText().toString())) {
                        toast("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(txtCode.getText().toString())) {
                        toast("请输入验证码");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(txtLogPassword.getText().toString())) {
                        toast("请输入登陆密码");
                        return;
                    }
                }
                doData();
                break;
        }
    }

    /**
     * Builds the body from the mode. For example, flag 0 with code 123456 gives {type=phone,
     * verifyCode=123456}, and flag 1 gives {type=passwd, passwd=<typed text>}. The phone number
     * itself is not sent.
     */
    private void doData() {
        HashMap<String, String> map = new HashMap<>();
        if (flag == 0) {
            map.put("type", "phone");
            map.put("verifyCode", txtCode.getText().toString());
        } else {
            map.put("type", "passwd");
            map.put("passwd", txtLogPassword.getText().toString());
        }
        OkgoUtils.del(HttpPath.PartyConfirmBye, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.getMsg());
                // Result code 7777 lets the screen that started this one for a result detect a
                // completed cancellation.
                setResult(7777);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
            }
        });
    }


    /**
     * Posts the branch code and phone. On success it starts the countdown; on error it clears
     * isRun so the user can request again.
     */
    public void getMobileResetSms(String phone) {
        HashMap<String, String> map = new HashMap();
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("phone", phone);
        OkgoUtils.post(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                toast("验证码已发送");
                // 60000 ms total with a tick every 1000 ms, so the label counts down about once
                // per second for a minute.
                countdownThread = new CountdownThread(60000, 1000);
                countdownThread.start();
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                isRun = false;
            }
        });
    }

    /**
     * Not a Thread: a CountDownTimer whose callbacks are posted through a Handler on the looper of
     * the thread that created it.
     */
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时过程
        @Override
        public void onTick(long l) {
            // l is the remaining milliseconds, and integer division drops the fraction, e.g. 42500
            // shows "42S".
            yanzhengCode.setText((l / 1000) + "S");
        }

        //计时完毕的方法
        @Override
        public void onFinish() {
            // Restores the label and re-enables the code button logic.
            yanzhengCode.setText("验证码");
            isRun = false;
        }
    }
}
