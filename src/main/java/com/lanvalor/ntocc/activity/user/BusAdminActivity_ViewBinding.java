/*
 * Connects a BusAdminActivity to its layout: it stores the list, placeholder and search box in the
 * activity's fields and gives the back, search and apply views debouncing click listeners that
 * forward to the activity's onClick. Those three views are also kept here so that unbind can
 * detach their listeners. unbind clears everything and may run only once.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class BusAdminActivity_ViewBinding implements Unbinder {
  private BusAdminActivity target;

  /**
   * These click-only views have no field on the activity and are kept only so unbind can remove
   * their listeners.
   */
  private View backView;
  private View imgSearchView;
  private View tvApplyView;

  /**
   * The decor view serves as the lookup root, so setContentView must run before this constructor.
   */
  @UiThread
  public BusAdminActivity_ViewBinding(BusAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusAdminActivity_ViewBinding(final BusAdminActivity target, View source) {
    this.target = target;

    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defaultImg'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The description string appears only in the exception thrown when the id is missing from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    tvApplyView = view;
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
    BusAdminActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.defaultImg = null;
    target.etSearch = null;

    // Detaching each listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
