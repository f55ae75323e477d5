/*
 * Connects LoginActivity's view fields and click handling to its inflated layout through
 * ButterKnife. The constructor looks up each required view by id, casts it to the field's declared
 * type and stores it on the activity. For the five clickable views it installs a debouncing
 * listener that sends every click to the single LoginActivity.onClick, which tells them apart by
 * view id. The clickable views are also kept here so that unbind can detach their listeners.
 * unbind clears both the activity's fields and these references, and it may run only once.
 */
package com.lanvalor.ntocc.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.view.NewPasswdEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * These five views are held only so unbind can detach their listeners. tv_forget and tv_register
   * have no field on the activity, so these references are the only handle to them.
   */
  private View btnLoginView;
  private View txtVerificationCodeView;
  private View xieyiView;
  private View tvForgetView;
  private View tvRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", NewPasswdEditText.class);
    // The lookup and the cast are split here because the same view is both stored on the activity
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap on login reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_verification_code, "field 'txtVerificationCode' and method 'onClick'");
    target.txtVerificationCode = Utils.castView(view, R.id.txt_verification_code, "field 'txtVerificationCode'", TextView.class);
    txtVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.layVerificationCode = Utils.findRequiredViewAsType(source, R.id.lay_verification_code, "field 'layVerificationCode'", LinearLayout.class);
    target.viewVerificationCode = Utils.findRequiredViewAsType(source, R.id.view_verification_code, "field 'viewVerificationCode'", LinearLayout.class);
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.txtVerificationCode = null;
    target.etVerificationCode = null;
    target.layVerificationCode = null;
    target.viewVerificationCode = null;
    target.checkXieyi = null;
    target.xieyi = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    txtVerificationCodeView.setOnClickListener(null);
    txtVerificationCodeView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
