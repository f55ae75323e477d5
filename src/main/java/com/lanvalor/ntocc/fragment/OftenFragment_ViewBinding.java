/*
 * Binds an OftenFragment to its layout: it finds the recycler view, the empty-state layout and the
 * refresh layout in the source view and stores them in the fragment's fields. It also routes
 * clicks on the apply view to the fragment's onClick through a debouncing listener. unbind
 * reverses all of this and may run only once for each binding.
 */
package com.lanvalor.ntocc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OftenFragment_ViewBinding implements Unbinder {
  private OftenFragment target;

  /**
   * Holds the apply view because the fragment has no field for it, and unbind needs it to remove
   * the click listener.
   */
  private View view2131297221;

  @UiThread
  public OftenFragment_ViewBinding(final OftenFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OftenFragment target = this.target;
    // A second unbind call finds target already null and throws, so the owner must call unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;

    // Clearing the listener breaks the link from the view to the anonymous listener, which
    // captures the fragment.
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
  }
}
