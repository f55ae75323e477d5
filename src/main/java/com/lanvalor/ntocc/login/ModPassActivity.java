/*
 * Lets the user change their password. onClick checks the three fields, disables the submit button
 * and passes the old and new values to submit. submit posts them and, depending on the server's
 * answer, either finishes the screen or re-enables the button. A separate tap target switches
 * whether the two new-password fields show plain text, tracked by isHidden.
 */
package com.lanvalor.ntocc.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.NewPasswdEditText;

import java.util.HashMap;

/**
 * 修改密码
 */
public class ModPassActivity extends BaseActivity {


    @BindView(R.id.old_pass)
    NewPasswdEditText old_pass;
    @BindView(R.id.img_password_new)
    ImageView imgPasswordNew;
    @BindView(R.id.new_pass)
    EditText new_pass;
    @BindView(R.id.again_pass)
    EditText again_pass;
    @BindView(R.id.btn_mod)
    Button btnMod;
    /**
     * Starts false and flips on every tap of img_password_new. Whenever a tap finds it false, both
     * fields are switched to plain text.
     */
    private boolean isHidden = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modword);
        ButterKnife.bind(this);
    }
    @OnClick({R.id.back,R.id.img_password_new,R.id.btn_mod})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_mod:
                String old=old_pass.getText().toString();
                String newPa=new_pass.getText().toString();
                String something=again_pass.getText().toString();
                // All three fields must be non-empty, and the new password must keep something
                // once spaces are removed.
                if(TextUtils.isEmpty(old)||TextUtils.isEmpty(newPa.replace(" ", ""))||TextUtils.isEmpty(something)){
                    toast("请填写完整");
                    return;
                }else if(!newPa.equals(something)){
                    toast("两次密码输入不一样");
                    return;
                }
                // Disabling the button blocks a second request while this one is in flight. Only
                // the error callback turns it back on, since success closes the screen.
                btnMod.setClickable(false);
                submit(old,newPa);
                break;
            case R.id.img_password_new:
                // Only the new and repeated fields are switched; old_pass keeps its own
                // transformation.
                if (!isHidden) {
                    //设置EditText文本为可见的
                    new_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    again_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgPasswordNew.setImageResource(R.mipmap.icon_open_eye);
                } else {
                    //设置EditText文本为隐藏的
                    new_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    again_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgPasswordNew.setImageResource(R.mipmap.icon_close_eye);
                }
                isHidden = !isHidden;
                new_pass.postInvalidate();
                again_pass.postInvalidate();
                break;

        }
    }


    /* 提交*/
    private void submit(String old,String newPa) {
        HashMap<String, String> map = new HashMap<>();
        // Every space is removed before sending, so " pass 1" is sent as "pass1".
        map.put("oldPwd", old.replace(" ", ""));
        map.put("newPwd",  newPa.replace(" ", ""));

        OkgoUtils.post(HttpPath.mod_pwd, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                // Both outcomes show the server's msg text.
                ModPassActivity.this.toast(result.msg);
                ModPassActivity.this.finish();
            }

            @Override
            public void onTransformError(ErrorBean result) {
                ModPassActivity.this.toast(result.msg);
                btnMod.setClickable(true);
            }
        });
    }


}
