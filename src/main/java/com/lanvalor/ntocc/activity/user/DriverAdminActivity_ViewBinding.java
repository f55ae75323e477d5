/*
 * Connects DriverAdminActivity to its layout. The constructor looks up the three field views and
 * attaches debouncing click listeners to tv_apply, back and img_search, each forwarding to
 * target.onClick; unbind reverses all of it. The one-argument constructor searches the window's
 * decor view. The findRequired lookups throw an exception naming the field or method when a view
 * is missing.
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

public class DriverAdminActivity_ViewBinding implements Unbinder {
  private DriverAdminActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View view2131297221;

  private View view2131296335;

  private View view2131296630;

  @UiThread
  public DriverAdminActivity_ViewBinding(DriverAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverAdminActivity_ViewBinding(final DriverAdminActivity target, View source) {
    this.target = target;

    View view;
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defaultImg'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAdminActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.defaultImg = null;
    target.etSearch = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // listeners that reference the activity.
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
