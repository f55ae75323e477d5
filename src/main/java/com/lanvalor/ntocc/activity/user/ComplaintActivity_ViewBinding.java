/*
 * Wires ComplaintActivity's views and click handling from a view hierarchy. The constructor looks
 * up six views by id, stores them in the activity's fields and attaches a debounced click listener
 * to three of them, each forwarding to onViewClicked with the clicked view. The three clickable
 * views are also kept here so that unbind can detach their listeners, and unbind may run only once
 * per binding.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View imgBackClickView;

  private View txtTousuMyClickView;

  private View txtTousuOtherClickView;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the listener; the description names both so a missing
    // view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, which gets the clicked view and so can
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tousu_my, "field 'txtTousuMy' and method 'onViewClicked'");
    target.txtTousuMy = Utils.castView(view, R.id.txt_tousu_my, "field 'txtTousuMy'", TextView.class);
    txtTousuMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tousu_other, "field 'txtTousuOther' and method 'onViewClicked'");
    target.txtTousuOther = Utils.castView(view, R.id.txt_tousu_other, "field 'txtTousuOther'", TextView.class);
    txtTousuOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    // A second call fails here instead of touching fields that are already nulled, because target
    // is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.imgBack = null;
    target.txtTousuMy = null;
    target.txtTousuOther = null;

    // Listeners are removed as well as fields cleared, so the views stop holding the anonymous
    // listeners that reference the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    txtTousuMyClickView.setOnClickListener(null);
    txtTousuMyClickView = null;
    txtTousuOtherClickView.setOnClickListener(null);
    txtTousuOtherClickView = null;
  }
}
