/*
 * Builds a confirmation dialog sized to the screen width, with a title, an optional message row
 * and two buttons. The constructor only stores the texts and the confirm listener, and onCreate
 * applies them once the layout is inflated. The cancel button closes the dialog itself, while the
 * confirm button runs only the caller's listener.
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

public class ShouQuanDialog extends Dialog {
    String title;
    String count;
    View.OnClickListener onClickListener;
    private TextView ok_tv2;
    private TextView ok_tv3;
    private TextView txt_title;
    private TextView txt_count;
    Context context;
    private LinearLayout lay_count;

    /**
     * The arguments are only kept here and are not applied until onCreate.
     */
    public ShouQuanDialog(@NonNull Context context, int themeResId, String title,String count, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.count = count;
        this.title = title;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shouquan);

        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, on a 1080 px wide screen where dip2px(80) yields 240, the dialog is 840 px
        // wide.
        p.width = (int) (dm.widthPixels - AppUtils.dip2px(80)); // 宽度为屏幕宽度减去80dp
        getWindow().setAttributes(p);     //设置生效
        ok_tv2 = (TextView) findViewById(R.id.ok_tv2);
        ok_tv3 = (TextView) findViewById(R.id.ok_tv3);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_count = (TextView) findViewById(R.id.txt_count);
        lay_count = (LinearLayout)findViewById(R.id.lay_count);

        // A null or empty title leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(title)){
            txt_title.setText(title);
        }
        // The whole message row is hidden, not just emptied, when count is null or empty, so no
        // blank gap remains.
        if (!TextUtils.isEmpty(count)){
            lay_count.setVisibility(View.VISIBLE);
            txt_count.setText(count);
        }else{
            lay_count.setVisibility(View.GONE);
        }
        ok_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Confirming does not dismiss the dialog, so the supplied listener must call dismiss if
        // the dialog should close.
        ok_tv3.setOnClickListener(onClickListener);
    }
}
