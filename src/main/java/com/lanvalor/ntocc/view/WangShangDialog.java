/*
 * Shows a verification-code dialog in which the user asks for a code, types it in and confirms.
 * Tapping the code label sends a request carrying count. On success it starts a 60-second
 * countdown on that label, and the isRun flag blocks new requests until the countdown finishes or
 * the request fails. When the confirm button is pressed, the typed code is stored in the button's
 * tag, and the caller's click listener reads it from there. Stopping the dialog cancels any
 * running countdown and restores the label.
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

public class WangShangDialog extends Dialog {
    String title;
    String count;
    View.OnClickListener onClickListener;
    private TextView ok_tv2;
    private TextView ok_tv3;
    private TextView txt_title;
    private TextView txt_count;
    Context context;
    private EditText edit_code;
    private TextView old_yanzheng;
    /**
     * Set when a request starts. It is cleared on a request error or when the countdown finishes,
     * and it keeps repeated taps from sending duplicate requests.
     */
    boolean isRun = false;
    /**
     * Null until the first request succeeds, and replaced with a new timer on each later success.
     */
    CountdownThread countdownThread;
    public WangShangDialog(@NonNull Context context, int themeResId, String title, String count, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        // count is not shown in the dialog. It is sent as the code parameter of the request.
        this.count = count;
        this.title = title;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wangshang);

        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (dm.widthPixels - AppUtils.dip2px(80)); // 宽度为屏幕宽度减去80dp
        getWindow().setAttributes(p);     //设置生效
        ok_tv2 = (TextView) findViewById(R.id.ok_tv2);
        ok_tv3 = (TextView) findViewById(R.id.ok_tv3);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_count = (TextView) findViewById(R.id.txt_count);
        edit_code = (EditText) findViewById(R.id.edit_code);
        old_yanzheng = (TextView) findViewById(R.id.old_yanzheng);


        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }

        ok_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        old_yanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while a request is pending or the countdown is running are ignored.
                if(isRun) return;
                getMobileReset();
            }
        });

        // 按下时把输入的验证码存入按钮的tag,供点击回调读取
        ok_tv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setTag(edit_code.getText().toString());
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;
                }
                // Returning false lets the touch continue to the normal click handling, so the
                // listener set below still fires, and it fires after ACTION_DOWN has already
                // filled in the tag.
                return false;
            }
        });

        // The caller's listener should read the code from the view's tag, not from edit_code.
        ok_tv3.setOnClickListener(onClickListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // cancel does not trigger onFinish, so onFinish is called directly to reset the label and
        // clear isRun. A later request can then start again.
        if (countdownThread != null) {
            countdownThread.cancel();
            countdownThread.onFinish();
        }
    }

    /**
     * Drives the label countdown on the CountDownTimer callbacks and releases the isRun guard when
     * it ends.
     */
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 59400 ms remaining gives 59400 / 1000 = 59 with integer division, so
            // the label shows 59S.
            old_yanzheng.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            old_yanzheng.setText("验证码");
            isRun = false;
        }
    }

    private void getMobileReset() {
        // isRun is set before the request is sent, so a second tap during the network call is
        // rejected.
        isRun = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("code", count);
        OkgoUtils.put(HttpPath.MybankWithdrawWithdrawApply, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                ToolAlert.toastShort("验证码已发送");
                // Counts down 60000 ms, ticking once every 1000 ms.
                countdownThread = new CountdownThread(60 * 1000, 1000);
                countdownThread.start();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                ToolAlert.toastShort(errorBean.msg);
                // Clearing the flag here lets the user try again at once without waiting for a
                // countdown.
                isRun = false;
            }
        });
    }
}
