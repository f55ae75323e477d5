/*
 * Shows three passed-in strings and asks for an SMS code before the caller's confirm action runs.
 * Tapping old_yanzheng sends the stored code to EecSignSendSms. On success it starts a 60-second
 * countdown on that same view. isRun blocks further send requests from the tap until the request
 * fails or the countdown ends. The typed code reaches the confirm listener through ok_tv3's tag,
 * which is set on touch-down, while ok_tv2 only dismisses. onStop cancels the countdown and resets
 * the label.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.ToolAlert;

import java.util.HashMap;

public class HeTongDialog extends Dialog {
    protected TextView okTv2, okTv3,oldYanzheng,txtHetong,txtYundan,txtPhone;
    private EditText editCode;
    View.OnClickListener onClickListener;
    /**
     * code is sent to the SMS endpoint; huoyuan, yundan and phone are only displayed.
     */
    String huoyuan, yundan, phone,code;
    /**
     * Set when a send starts and cleared only on a failed send or when the countdown finishes.
     */
    boolean isRun = false;
    CountdownThread countdownThread;
Context context;
    public HeTongDialog(@NonNull Context context, int themeResId, String code, String huoyuan, String yundan, String phone, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.huoyuan = huoyuan;
        this.yundan = yundan;
        this.phone = phone;
        this.code=code;
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hetong);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = dm.widthPixels - AppUtils.dip2px(80);
        getWindow().setAttributes(layoutParams);

        okTv2 = findViewById(R.id.ok_tv2);
        okTv3 = findViewById(R.id.ok_tv3);
        editCode = findViewById(R.id.edit_code);
        oldYanzheng = findViewById(R.id.old_yanzheng);
        txtHetong = findViewById(R.id.txt_hetong);
        txtYundan = findViewById(R.id.txt_yundan);
        txtPhone = findViewById(R.id.txt_phone);
        // A null or empty value leaves the layout's default text in place.
        if (!TextUtils.isEmpty(huoyuan)) {
            txtHetong.setText(huoyuan);
        }
        if (!TextUtils.isEmpty(yundan)) {
            txtYundan.setText(yundan);
        }
        if (!TextUtils.isEmpty(phone)) {
            txtPhone.setText(phone);
        }
        okTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        oldYanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored while a request is pending or the countdown is running.
                if (isRun) return;
                getMobileReset();
            }
        });
        okTv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // hand the entered code to the click listener via the view tag
                if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                    view.setTag(editCode.getText().toString());
                }
                return false;
            }
        });
        // ok_tv3 does not dismiss the dialog itself; the caller's listener must do so if needed.
        okTv3.setOnClickListener(onClickListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // cancel() stops further ticks but does not call onFinish, so it is called by hand here to
        // restore the label and clear isRun, which lets a reopened dialog send again.
        if (countdownThread != null) {
            countdownThread.cancel();
            countdownThread.onFinish();
        }
    }

    private void getMobileReset() {
        ToolAlert.loading(context);
        // Set before the network call, so a second tap while it is in flight is ignored.
        isRun = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        OkgoUtils.put(HttpPath.EecSignSendSms, params
                , new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        ToolAlert.closeLoading();
                        ToolAlert.toastShort("验证码已发送");
                        // Runs 60 000 ms in 1000 ms steps, so the label counts down from about 60S
                        // once a second and returns to the prompt in onFinish.
                        countdownThread = new CountdownThread(60 * 1000, 1000);
                        countdownThread.start();
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        ToolAlert.closeLoading();
                        ToolAlert.toastShort(errorBean.msg);
                        // Only the failure path clears isRun here; after a success it stays set
                        // until the countdown finishes.
                        isRun = false;
                    }
                });
    }

    /**
     * Counts down on oldYanzheng until it finishes or the dialog is stopped.
     */
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder; for example, 4500 ms left shows as 4S.
            oldYanzheng.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            oldYanzheng.setText("获取验证码");
            // Re-enables sending from the old_yanzheng tap.
            isRun = false;
        }
    }

}
