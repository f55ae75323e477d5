/*
 * Binds ModPassActivity's fields and click handling to its layout through ButterKnife. The
 * constructor finds each required view by id, casts it and stores it on the activity. Clicks on
 * btn_mod, img_password_new and back go through a debouncing listener into the activity's single
 * onClick method. unbind reverses this once, nulling the activity fields and detaching the
 * listeners.
 */
package com.lanvalor.ntocc.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.view.NewPasswdEditText;

public class ModPassActivity_ViewBinding implements Unbinder {
  private ModPassActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners. back has no field on the
   * activity and is reachable only through backView.
   */
  private View btnModView;
  private View imgPasswordNewView;
  private View backView;

  @UiThread
  public ModPassActivity_ViewBinding(ModPassActivity target) {
    // The decor view is the lookup root, so this must run after setContentView, which is the order
    // ModPassActivity.onCreate uses before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModPassActivity_ViewBinding(final ModPassActivity target, View source) {
    this.target = target;

    View view;
    target.old_pass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'old_pass'", NewPasswdEditText.class);
    target.new_pass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'new_pass'", EditText.class);
    target.again_pass = Utils.findRequiredViewAsType(source, R.id.again_pass, "field 'again_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_mod, "field 'btnMod' and method 'onClick'");
    target.btnMod = Utils.castView(view, R.id.btn_mod, "field 'btnMod'", Button.class);
    btnModView = view;
    // Debouncing keeps a quick double tap on btn_mod from reaching onClick twice, and onClick then
    // disables the button itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_password_new, "field 'imgPasswordNew' and method 'onClick'");
    target.imgPasswordNew = Utils.castView(view, R.id.img_password_new, "field 'imgPasswordNew'", ImageView.class);
    imgPasswordNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    ModPassActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_pass = null;
    target.new_pass = null;
    target.again_pass = null;
    target.btnMod = null;
    target.imgPasswordNew = null;

    btnModView.setOnClickListener(null);
    btnModView = null;
    imgPasswordNewView.setOnClickListener(null);
    imgPasswordNewView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
