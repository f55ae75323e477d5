/*
 * Connects AboutActivity to its layout: the constructor looks up each view by id, stores it in the
 * activity's field and attaches a debounced click listener that forwards to AboutActivity.onClick
 * for the seven clickable ids. unbind reverses this by clearing the fields and listeners, and it
 * may run only once.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private AboutActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners even after the
   * activity's fields are cleared.
   */
  private View imgClick;

  private View layCheckClick;

  private View userAgreementClick;

  private View privacyAgreementClick;

  private View llWebClick;

  private View backClick;

  private View layTelClick;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as root, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;
    // A required lookup: if the id is absent from the layout, binding stops with an exception
    // whose message names the field and method.
    View view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClick = view;
    // Debounced so that further taps arriving before the main thread has handled the first are
    // dropped before reaching onClick.
    imgClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_check, "field 'layCheck' and method 'onClick'");
    target.layCheck = Utils.castView(view, R.id.lay_check, "field 'layCheck'", LinearLayout.class);
    layCheckClick = view;
    layCheckClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txt_groupName, "field 'txtGroupName'", TextView.class);
    target.txtCopyrightName = Utils.findRequiredViewAsType(source, R.id.txt_copyrightName, "field 'txtCopyrightName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_user_agreement, "field 'txtUserAgreement' and method 'onClick'");
    target.txtUserAgreement = Utils.castView(view, R.id.txt_user_agreement, "field 'txtUserAgreement'", TextView.class);
    userAgreementClick = view;
    userAgreementClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy_agreement, "field 'txtPrivacyAgreement' and method 'onClick'");
    target.txtPrivacyAgreement = Utils.castView(view, R.id.txt_privacy_agreement, "field 'txtPrivacyAgreement'", TextView.class);
    privacyAgreementClick = view;
    privacyAgreementClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tvVision'", TextView.class);
    target.txtCheckVision = Utils.findRequiredViewAsType(source, R.id.txt_check_vision, "field 'txtCheckVision'", TextView.class);
    // These three ids only need click handling, so no activity field is assigned.
    llWebClick = Utils.findRequiredView(source, R.id.ll_web, "method 'onClick'");
    llWebClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    backClick = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    layTelClick = Utils.findRequiredView(source, R.id.lay_tel, "method 'onClick'");
    layTelClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the activity's view fields and removes every listener so the views no longer point back
   * into the activity; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the rest so that a repeated call fails at the check above instead of touching
    // views that were already released.
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvUrl = null;
    target.tvTel = null;
    target.layCheck = null;
    target.txtGroupName = null;
    target.txtCopyrightName = null;
    target.txtUserAgreement = null;
    target.txtPrivacyAgreement = null;
    target.tvVision = null;
    target.txtCheckVision = null;

    imgClick.setOnClickListener(null);
    imgClick = null;
    layCheckClick.setOnClickListener(null);
    layCheckClick = null;
    userAgreementClick.setOnClickListener(null);
    userAgreementClick = null;
    privacyAgreementClick.setOnClickListener(null);
    privacyAgreementClick = null;
    llWebClick.setOnClickListener(null);
    llWebClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    layTelClick.setOnClickListener(null);
    layTelClick = null;
  }
}
