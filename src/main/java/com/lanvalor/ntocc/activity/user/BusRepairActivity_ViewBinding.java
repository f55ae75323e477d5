/*
 * Connects the activity's annotated fields and its click handler to the views in the layout, and
 * undoes this on unbind. The constructor looks up each required view by id and casts it to the
 * field's type. The clickable views get a debouncing listener that forwards to onViewClicked, and
 * each is also kept in a private field. unbind clears the activity's view fields and detaches
 * those listeners, and may run only once per binding.
 */
package com.lanvalor.ntocc.activity.user;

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

public class BusRepairActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BusRepairActivity target;

  /**
   * This field and the four like it keep the clickable views only so that unbind can remove their
   * listeners after the activity fields are cleared.
   */
  private View view2131297217;

  private View view2131297247;

  private View view2131297215;

  private View view2131297277;

  private View view2131297221;

  @UiThread
  public BusRepairActivity_ViewBinding(BusRepairActivity target) {
    // Uses the window's decor view as the root for the lookups, so the layout must already be set
    // with setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusRepairActivity_ViewBinding(final BusRepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131297217 = view;
    // Every tab and the apply button go through this wrapper to the single onViewClicked, which
    // then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are used as plain View fields, so they need no cast and get no listener.
    target.tvAllView = Utils.findRequiredView(source, R.id.tv_all_view, "field 'tvAllView'");
    view = Utils.findRequiredView(source, R.id.tv_examine, "field 'tvExamine' and method 'onViewClicked'");
    target.tvExamine = Utils.castView(view, R.id.tv_examine, "field 'tvExamine'", TextView.class);
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExamineView = Utils.findRequiredView(source, R.id.tv_examine_view, "field 'tvExamineView'");
    view = Utils.findRequiredView(source, R.id.tv_adopt, "field 'tvAdopt' and method 'onViewClicked'");
    target.tvAdopt = Utils.castView(view, R.id.tv_adopt, "field 'tvAdopt'", TextView.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdoptView = Utils.findRequiredView(source, R.id.tv_adopt_view, "field 'tvAdoptView'");
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefuseView = Utils.findRequiredView(source, R.id.tv_refuse_view, "field 'tvRefuseView'");
    // Views that only need a typed lookup and no click listener are found and cast in one call.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view2131297221 = view;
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
    BusRepairActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views; any later use of them in
    // the activity would throw a NullPointerException.
    target.tvAll = null;
    target.tvAllView = null;
    target.tvExamine = null;
    target.tvExamineView = null;
    target.tvAdopt = null;
    target.tvAdoptView = null;
    target.tvRefuse = null;
    target.tvRefuseView = null;
    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.tvApply = null;

    // Listeners are removed before the references are dropped, so clicks on a retained view no
    // longer reach the activity.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
  }
}
