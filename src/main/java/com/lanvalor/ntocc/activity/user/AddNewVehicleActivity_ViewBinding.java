/*
 * Connects an AddNewVehicleActivity to the views in its layout: the constructor looks up each
 * required view by id under a root view, stores the typed views in the activity's fields, and
 * gives five of them a debouncing click listener that forwards to the activity's onClick. The five
 * click views are also kept in this object so that unbind can remove their listeners later. unbind
 * clears the activity's fields and those listeners, and it may run only once per binding.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class AddNewVehicleActivity_ViewBinding implements Unbinder {
  private AddNewVehicleActivity target;

  /**
   * Views that got a click listener, kept only so unbind can detach it; llChufaView and llMudiView
   * have no matching field on the activity.
   */
  private View llTujingView;
  private View backView;
  private View tvApplyView;
  private View llChufaView;
  private View llMudiView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public AddNewVehicleActivity_ViewBinding(AddNewVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewVehicleActivity_ViewBinding(final AddNewVehicleActivity target, View source) {
    this.target = target;

    target.tvCkTujing = Utils.findRequiredViewAsType(source, R.id.tv_ck_tujing, "field 'tvCkTujing'", TextView.class);
    // The view is fetched once as a plain View and then cast for the field, so the same instance
    // gets both the field assignment and the click listener.
    View view = Utils.findRequiredView(source, R.id.ll_tujing, "field 'llTujing' and method 'onClick'");
    target.llTujing = Utils.castView(view, R.id.ll_tujing, "field 'llTujing'", LinearLayout.class);
    llTujingView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one is handled,
    // then hands the clicked view to onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYc = Utils.findRequiredViewAsType(source, R.id.tv_yc, "field 'tvYc'", TextView.class);
    target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
    // Here there is only a click handler and no field, so the view is kept only in llChufaView.
    view = Utils.findRequiredView(source, R.id.ll_chufa, "method 'onClick'");
    llChufaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mudi, "method 'onClick'");
    llMudiView = view;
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
    AddNewVehicleActivity target = this.target;
    // A second unbind throws, because target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps the activity from holding views after unbind.
    target.tvCkTujing = null;
    target.llTujing = null;
    target.edtCount = null;
    target.txtTitle = null;
    target.back = null;
    target.tvApply = null;
    target.tvYc = null;
    target.tvCk = null;

    // Each listener is removed because the anonymous listener holds a reference to the activity.
    llTujingView.setOnClickListener(null);
    llTujingView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    llChufaView.setOnClickListener(null);
    llChufaView = null;
    llMudiView.setOnClickListener(null);
    llMudiView = null;
  }
}
