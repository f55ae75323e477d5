/*
 * Registers a new account from a phone number, an SMS code, a nickname, a password entered twice
 * and a role chosen with radio buttons. Both the send-code link and the register button first call
 * xiaoyan with the phone number. Its flag decides what success does: it either opens an image-code
 * dialog that leads to getMobileReset sending the SMS, or goes straight on to regist. isRun is
 * shared by the click handler, the dialog, the network callbacks and CountdownThread. It refuses a
 * new code request while one is pending or while the 60-second countdown runs.
 */
package com.lanvalor.ntocc.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.view.GetVerificationCodeImageDialog;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity {
    /**
     * Sent as partyType: "0" for rb_1 and "1" for rb_2. It starts at "0", so a user who never
     * touches the radio group registers with the first value.
     */
    String job = "0";
    CountdownThread countdownThread;
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.sure_password)
    EditText sure_password;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.et_yanzheng)
    EditText et_yanzheng;
    @BindView(R.id.img_password)
    ImageView imgPassword;
    private boolean isHidden = false;
    /**
     * True from a send-code tap until the dialog is cancelled, a request fails or the countdown
     * ends. While it is true, further taps on old_yanzheng are ignored.
     */
    boolean isRun = false;
    @BindView(R.id.old_yanzheng)
    TextView old_yanzheng;
    @BindView(R.id.old_tel)
    EditText old_tel;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    GetVerificationCodeImageDialog codeImageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        //给输入框增加规格限制
        et_yanzheng.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("", false, "", 8),et_yanzheng));
        // 密码 密码 昵称
        new_password.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), new_password));
        sure_password.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), sure_password));
        nick.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 128), nick));

        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these two ids change job; any other checked id leaves the previous value in
                // place.
                switch (checkedId) {
                    case R.id.rb_1:
                        job = "0";
                        break;
                    case R.id.rb_2:
                        job = "1";
                        break;
                }
            }
        });
    }
    @OnClick({R.id.back,R.id.xieyi,R.id.old_yanzheng,R.id.btn_regi,R.id.img_password})
    public void onClick(View view) {
        switch (view.getId()) {
           case R.id.img_password:
                if (!isHidden) {
                    //设置EditText文本为可见的
                    new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    sure_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgPassword.setImageResource(R.mipmap.icon_open_eye);
                } else {
                    //设置EditText文本为隐藏的
                    new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    sure_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgPassword.setImageResource(R.mipmap.icon_close_eye);
                }
                isHidden = !isHidden;
                new_password.postInvalidate();
                sure_password.postInvalidate();
                break;
            case R.id.btn_regi:
                // Checks run in order and stop at the first failure: agreement box, phone format,
                // empty fields, then password match.
                if (!checkXieyi.isChecked()) {
                    toast(getResources().getString(R.string.xiyiyes));
                    return;
                }
                if (!Validation.isMobile(old_tel.getText().toString().trim())) {
                    toast("请输入正确的手机号码~");
                    break;
                }

                // regist strips the spaces, so the new password is tested with them removed. The
                // other fields are tested on the untrimmed text: a field of spaces passes here and
                // then reaches the server as an empty value.
                if (et_yanzheng.getText().toString().isEmpty() || new_password.getText().toString().replace(" ", "").isEmpty() || sure_password.getText().toString().isEmpty() || TextUtils.isEmpty(job) || nick.getText().toString().isEmpty()) {
                    toast("信息为空请检查");
                    break;
                }
                if (new_password.getText().toString().equals(sure_password.getText().toString())) {
                    // The spinner stays up through both xiaoyan and regist. It is turned off by
                    // regist's callbacks, or by xiaoyan's error callback if the phone check fails
                    // first.
                    loading(true);
                    xiaoyan(0);
                } else {
                    toast("两次密码不一致");
                    return;
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.xieyi: {
                Intent mIntent1 = new Intent(RegisterActivity.this, WayWebActivity.class);
                mIntent1.putExtra("tupian", HttpPath.userAgreementDriver);
                mIntent1.putExtra("flag", 3);
                mIntent1.putExtra("title", "服务协议");
                startActivity(mIntent1);
                break;
            }
            case R.id.old_yanzheng:
                // Blocks a second code request while a dialog, an SMS request or a countdown is
                // active.
                if (isRun) {
                    return;
                }
                if (Validation.isMobile(old_tel.getText().toString().trim())) {
                    loading(true);
                    isRun = true;
                    xiaoyan(1);
                } else {
                    toast("请输入正确的手机号码~");
                }

                break;
        }
    }

    /**
     * GETs HttpPath.xiaoyan with the phone number, spaces removed. flag 1 is the send-code path,
     * where success opens the image-code dialog; flag 0 is the register path, where success calls
     * regist. For either path, an error shows the server message and hides the spinner; on the
     * send-code path it also clears isRun. flag is never reassigned, so the anonymous callback can
     * read it.
     */
    private void xiaoyan(int flag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", old_tel.getText().toString().replace(" ", ""));
        OkgoUtils.get(HttpPath.xiaoyan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                if (flag == 1) {
                    loading(false);
                    // The dialog cannot be closed by back or by touching outside it, so it ends
                    // only through one of the two listeners. The first just closes it and clears
                    // isRun; the second submits the code.
                    codeImageDialog= new GetVerificationCodeImageDialog(RegisterActivity.this, R.style.CustomDialog, old_tel.getText().toString(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            codeImageDialog.dismiss();
                            isRun = false;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The entered answer arrives as the clicked view's tag. An empty
                            // answer leaves the dialog open and clears isRun. A non-empty one
                            // hides the keyboard, requests the SMS and closes the dialog.
                            String code=view.getTag().toString();
                            if (TextUtils.isEmpty(code)){
                                toast("请输入计算结果");
                                isRun = false;
                            }else {
                                AppUtils.hideKeyBord(RegisterActivity.this);
                                loading(true);
                                getMobileReset(old_tel.getText().toString(), code);
                                codeImageDialog.dismiss();
                            }
                        }
                    });
                    codeImageDialog.setCancelable(false);
                    codeImageDialog.setCanceledOnTouchOutside(false);
                    codeImageDialog.show();
                } else {
                    regist();
                }
            }

            @Override
            public void onTransformError(ErrorBean result) {
                toast(result.msg);
                loading(false);
                if (flag == 1) {
                    isRun = false;
                }
            }
        });
    }

    /**
     * 注册
     */
    private void regist() {
        HashMap<String, String> map = new HashMap<>();
        // Spaces are stripped from every user value before sending. sure_password is the one sent,
        // because it has already been checked equal to new_password.
        map.put("partyType", job);
        map.put("phone", old_tel.getText().toString().replace(" ", ""));
        map.put("name", nick.getText().toString().replace(" ", ""));
        map.put("upass", sure_password.getText().toString().replace(" ", ""));
        map.put("verifyCode", et_yanzheng.getText().toString().replace(" ", ""));
        // branchCode comes from Constant, the same value that getMobileReset sends as
        // partyGroupCode.
        map.put("branchCode", Constant.getBranchCode());
        OkgoUtils.postId(HttpPath.resigt, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                toast("注册成功");
                RegisterActivity.this.finish();
            }

            @Override
            public void onTransformError(ErrorBean result) {
                loading(false);
                toast(result.getMsg());
            }
        });

    }
    /**
     * 获取短信验证码
     */
    private void getMobileReset(String phone, String imageCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("phone", phone.replace(" ",""));
        map.put("imageCode",imageCode.replace(" ",""));

        OkgoUtils.post(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                toast("验证码已发送");
                // A 60000 ms timer that ticks every 1000 ms drives the label on old_yanzheng.
                // isRun is set true again so that it covers the whole countdown.
                countdownThread = new CountdownThread(60000, 1000);
                countdownThread.start();
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean result) {
                loading(false);
                toast(result.msg);
                isRun = false;
            }
        });
    }



    @Override
    protected void onDestroy() {
        if (countdownThread != null) {
            countdownThread.cancel();
        }
        super.onDestroy();
    }

    /**
     * A CountDownTimer that shows the remaining whole seconds on old_yanzheng and releases isRun
     * when it finishes.
     */
    class CountdownThread extends CountDownTimer {
        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows "59S".
            old_yanzheng.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            old_yanzheng.setText("验证码");
            // Clearing isRun here is what lets the user request another code once the countdown
            // has ended.
            isRun = false;
        }
    }


}
