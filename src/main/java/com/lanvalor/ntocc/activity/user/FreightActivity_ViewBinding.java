/*
 * Binds the activity's annotated view fields by looking up each id under a root view and casting
 * it to the field's type, and attaches click listeners on the start-date row, end-date row and
 * search icon that forward to onViewClicked. It keeps the target and those three views so unbind
 * can later null every bound field and detach the listeners. Unbind may run only once per binding.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreightActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  private FreightActivity target;

  /**
   * Holds the end-date row (the start-date row and search icon go in the next two fields) so
   * unbind can clear its listener after the target's own fields are nulled.
   */
  private View view2131296691;

  private View view2131296728;

  private View view2131296593;

  @UiThread
  public FreightActivity_ViewBinding(FreightActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightActivity_ViewBinding(final FreightActivity target, View source) {
    this.target = target;

    View view;
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
    // A missing id makes this throw, and the quoted text names the field and method for that
    // error; so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.lay_start_time, "field 'layStartTime' and method 'onViewClicked'");
    target.layStartTime = Utils.castView(view, R.id.lay_start_time, "field 'layStartTime'", LinearLayout.class);
    view2131296728 = view;
    // The debouncing listener drops a rapid second tap, so a double tap cannot open the picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_end_time, "field 'layEndTime' and method 'onViewClicked'");
    target.layEndTime = Utils.castView(view, R.id.lay_end_time, "field 'layEndTime'", LinearLayout.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.freePrice = Utils.findRequiredViewAsType(source, R.id.free_price, "field 'freePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_search, "field 'iconSearch' and method 'onViewClicked'");
    target.iconSearch = Utils.castView(view, R.id.icon_search, "field 'iconSearch'", ImageView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'searchCount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStartTime = null;
    target.layStartTime = null;
    target.txtEndTime = null;
    target.layEndTime = null;
    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.freePrice = null;
    target.iconSearch = null;
    target.searchCount = null;

    // Removing the listeners drops their references to the target, so the views no longer keep the
    // activity reachable.
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
