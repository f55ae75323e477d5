/*
 * Shows an agreement dialog with scrollable body text, user-agreement and privacy-agreement links,
 * and two buttons. Every one of these actions is a listener that the caller passes to the
 * constructor, and onCreate attaches each to its view after sizing the window. The dialog adds no
 * behaviour of its own, so closing it or recording the user's choice is left to those listeners.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;

public class StartAgreementDialog extends Dialog {
    View.OnClickListener onClickListener;
    private TextView ok_tv2;
    private TextView ok_tv3;
    private TextView txt_count;
    Context context;
    private TextView txt_user_agreement;
    private TextView txt_privacy_agreement;
    View.OnClickListener privacyAgreementListener;
    View.OnClickListener ok2Listener;
    View.OnClickListener ok3Listener;

    /**
     * The order of the listeners matters: the user-agreement link, the privacy link, ok_tv2 and
     * then ok_tv3.
     */
    public StartAgreementDialog(@NonNull Context context, int themeResId, View.OnClickListener onClickListener, View.OnClickListener privacyAgreementListener, View.OnClickListener ok2Listener, View.OnClickListener ok3Listener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.privacyAgreementListener = privacyAgreementListener;
        this.ok2Listener = ok2Listener;
        this.ok3Listener = ok3Listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_the_agreement);

        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (dm.widthPixels - AppUtils.dip2px(80)); // 宽度为屏幕宽度减去80dp
        getWindow().setAttributes(p);     //设置生效
        ok_tv2 = (TextView) findViewById(R.id.ok_tv2);
        ok_tv3 = (TextView) findViewById(R.id.ok_tv3);
        txt_count = (TextView) findViewById(R.id.txt_count);
        txt_user_agreement = (TextView) findViewById(R.id.txt_user_agreement);
        txt_privacy_agreement = (TextView) findViewById(R.id.txt_privacy_agreement);
        // The height is capped so that long agreement text scrolls inside the view instead of
        // stretching the dialog. The movement method below is what makes that capped text respond
        // to swipes.
        txt_count.setMaxHeight(AppUtils.dip2px(300));
        txt_count.setMovementMethod(ScrollingMovementMethod.getInstance());  //设置可以滑动
        // The user-agreement link takes the first listener, which is named onClickListener.
        txt_user_agreement.setOnClickListener(onClickListener);

        txt_privacy_agreement.setOnClickListener(privacyAgreementListener);
        // Neither button dismisses the dialog, so ok2Listener and ok3Listener must close it if
        // that is wanted.
        ok_tv2.setOnClickListener(ok2Listener);

        ok_tv3.setOnClickListener(ok3Listener);
    }
}
