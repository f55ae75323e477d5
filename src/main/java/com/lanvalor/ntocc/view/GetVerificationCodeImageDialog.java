/*
 * Shows a picture captcha for a phone number and collects the code the user types. onCreate loads
 * the image from the GetVerificationCodeImage endpoint, and each tap on the image loads it again.
 * The two views ok_tv3 and ok_tv2 get the caller's two listeners. The typed code reaches the
 * ok_tv3 listener through the view's tag, which is set on touch-down before the click fires.
 */
package com.lanvalor.ntocc.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.HttpPath;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public class GetVerificationCodeImageDialog extends Dialog {
    protected TextView okTv2, okTv3;
    View.OnClickListener onClickListener, onClickListener1;
    Context context;
    private ImageView imageView3;

    private EditText editCode;
    String phone;
    /**
     * The parameter order is swapped against the fields' use: onClickListener1 ends up on ok_tv2
     * and onClickListener on ok_tv3.
     */
    public GetVerificationCodeImageDialog(@NonNull Context context, int themeResId, String phone, View.OnClickListener onClickListener1, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener1 = onClickListener1;
        this.phone = phone;
        this.context=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_getverification_codeimage);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window is the screen width minus AppUtils.dip2px(80) pixels; for example, on a 1080
        // px wide screen where that call gives 240, the dialog is 840 px wide.
        layoutParams.width = dm.widthPixels - AppUtils.dip2px(80);
        getWindow().setAttributes(layoutParams);

        okTv2 = findViewById(R.id.ok_tv2);
        okTv3 = findViewById(R.id.ok_tv3);
        imageView3 = findViewById(R.id.imageView3);
        editCode = (EditText) findViewById(R.id.edit_code);
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Glide.with on a destroyed Activity throws, so the reload is skipped once the
                // host is gone.
                if(AppUtils.isDestroy((Activity) context)){
                    return;
                }
                // A signature keyed on the current time makes Glide treat every load as a new
                // cache entry, so each tap fetches a fresh image from the server.
                Glide.with(context).load(HttpPath.GetVerificationCodeImage + "?phone=" +phone+ "&imageWith=500&imageHeigth=200")
                        .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis())))

                        .into(imageView3);
            }
        });
        // This is the first load, built the same way as the tap handler and behind the same
        // destroyed check.
        if(!AppUtils.isDestroy((Activity) context)){
            Glide.with(context).load(HttpPath.GetVerificationCodeImage + "?phone=" +phone+ "&imageWith=500&imageHeigth=200")
                    .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis())))

                    .into(imageView3);
        }

        okTv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // hand the entered code to the click listener via the view tag
                if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                    // ACTION_DOWN comes before the click, so the tag already holds the current
                    // text when the ok_tv3 listener reads it.
                    view.setTag(editCode.getText().toString());
                }
                // Returning false leaves the touch unconsumed, so the view still handles it and
                // its click listener fires.
                return false;
            }
        });
        okTv3.setOnClickListener(onClickListener);
        okTv2.setOnClickListener(onClickListener1);
    }



}
