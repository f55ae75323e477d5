/*
 * Binds a SupplyFragment to its root view: a list, a refresh layout, a no-data panel and two
 * clickable TextViews, startime and entime. Clicks on either TextView go to the fragment's
 * onClick, which tells them apart by view id. unbind clears all of this and may run only once.
 */
package com.lanvalor.ntocc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and the two picker clicks of SupplyFragment to a root view.
 */
public class SupplyFragment_ViewBinding implements Unbinder {
  private SupplyFragment target;

  /**
   * Kept only so unbind can remove the listeners; the fragment's startime and entime fields are
   * nulled separately.
   */
  private View viewStartime;

  private View viewEntime;

  @UiThread
  public SupplyFragment_ViewBinding(final SupplyFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    // findRequiredView throws IllegalStateException when the id is absent, so a layout without
    // startime or entime fails during binding.
    view = Utils.findRequiredView(source, R.id.startime, "field 'startime' and method 'onClick'");
    target.startime = Utils.castView(view, R.id.startime, "field 'startime'", TextView.class);
    viewStartime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.entime, "field 'entime' and method 'onClick'");
    target.entime = Utils.castView(view, R.id.entime, "field 'entime'", TextView.class);
    viewEntime = view;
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
    SupplyFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layNoData = null;
    target.startime = null;
    target.entime = null;

    // Detaching the listeners drops their hold on the fragment, which each anonymous listener
    // captures as target.
    viewStartime.setOnClickListener(null);
    viewStartime = null;
    viewEntime.setOnClickListener(null);
    viewEntime = null;
  }
}
