/*
 * Shows the same dialog_loginout prompt as MyDialog, but relabels its buttons in code. ok_tv2
 * becomes a cancel button that dismisses the dialog. ok_tv3 becomes a go-to-login button that runs
 * the caller's listener. The title is used only when non-empty, and the count row is shown only
 * when count is non-empty.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;

public class MyDialogWithBtn extends Dialog {
    private TextView ok_tv2, ok_tv3,txt_title,txt_count;
    private LinearLayout lay_count;
    View.OnClickListener onClickListener;
    Context context;
    String count,title;

    public MyDialogWithBtn(@NonNull Context context, int themeResId, String title, String count, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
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
        // The width is the screen width minus AppUtils.dip2px(80) pixels, the same sizing as the
        // other dialogs here.
        getWindow().setAttributes(layoutParams);

        ok_tv2 = findViewById(R.id.ok_tv2);
        ok_tv3 = findViewById(R.id.ok_tv3);
        txt_title = findViewById(R.id.txt_title);
        txt_count = findViewById(R.id.txt_count);
        lay_count =findViewById(R.id.lay_count);
        // These labels replace whatever text dialog_loginout gives the two buttons, so the
        // layout's own labels never show in this dialog.
        ok_tv2.setText("取消");
        ok_tv3.setText("去登录");
        if(!TextUtils.isEmpty(title)){
            txt_title.setText(title);
        }
        // Visibility is set on both branches, so an empty count always hides the row.
        if(!TextUtils.isEmpty(count)){
            txt_count.setText(count);
            lay_count.setVisibility(View.VISIBLE);
        }else {
            lay_count.setVisibility(View.GONE);
        }

        ok_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping ok_tv3 does not dismiss the dialog; the listener must close it if needed.
        ok_tv3.setOnClickListener(onClickListener);
    }



}
