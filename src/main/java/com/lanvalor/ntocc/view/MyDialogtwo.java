/*
 * Shows the dialog_loginout prompt with a title, a count line and two caller-supplied button
 * actions. ok_tv3 runs onClickListener and ok_tv2 runs onClickListener2. Neither button dismisses
 * the dialog by itself, so closing it is left to those listeners.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;

public class MyDialogtwo extends Dialog {
    private TextView ok_tv2, ok_tv3,txt_title,txt_count;
    View.OnClickListener onClickListener,onClickListener2;
    Context context;
    String count,title;

    public MyDialogtwo(@NonNull Context context, int themeResId, String title, String count, View.OnClickListener onClickListener,View.OnClickListener onClickListener2) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener2 = onClickListener2;
        this.count = count;
        this.title=title;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loginout);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = dm.widthPixels - AppUtils.dip2px(80);
        getWindow().setAttributes(layoutParams);

        ok_tv2 = findViewById(R.id.ok_tv2);
        ok_tv3 = findViewById(R.id.ok_tv3);
        txt_title = findViewById(R.id.txt_title);
        txt_count = findViewById(R.id.txt_count);
        // An empty title keeps the layout's own title text.
        if(!TextUtils.isEmpty(title)){
            txt_title.setText(title);
        }
        // Unlike the title, count is written without a check, so a null or empty value gives an
        // empty line; lay_count is never touched here and keeps its layout visibility.
        txt_count.setText(count);

        ok_tv3.setOnClickListener(onClickListener);
        // ok_tv2 has no dismiss handler of its own, so closing the dialog depends on
        // onClickListener2.
        ok_tv2.setOnClickListener(onClickListener2);
    }



}
