/*
 * Connects FleetActivity's annotated fields and onClick to its layout. The constructor finds each
 * required view by id, casts it and stores it on the activity, and for the five clickable ids
 * installs a DebouncingOnClickListener that forwards to target.onClick. The clickable views are
 * also kept here so unbind can detach their listeners. unbind clears the activity's fields and
 * those listeners in one pass and may run only once.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class FleetActivity_ViewBinding implements Unbinder {
  private FleetActivity target;

  private View tvJoinView;
  private View tvYaoqingView;
  private View sureView;
  private View imgSearchView;
  private View backView;

  @UiThread
  public FleetActivity_ViewBinding(FleetActivity target) {
    // Searches the whole window through its decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleetActivity_ViewBinding(final FleetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the string names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tvYaoqing' and method 'onClick'");
    target.tvYaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tvYaoqing'", TextView.class);
    tvYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so only the typed lookup is done and no view reference is kept
    // here.
    target.yaoqing = Utils.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", LinearLayout.class);
    target.jiaru = Utils.findRequiredViewAsType(source, R.id.jiaru, "field 'jiaru'", LinearLayout.class);
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defaultImg'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // img_search and back have no field on the activity; the view is stored only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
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
    FleetActivity target = this.target;
    // target is nulled right after this check, so a second unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJoin = null;
    target.tvYaoqing = null;
    target.sure = null;
    target.yaoqing = null;
    target.jiaru = null;
    target.lRrcyclerView = null;
    target.defaultImg = null;
    target.etSearch = null;

    // The listeners hold the activity through target, so they are detached along with the fields.
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvYaoqingView.setOnClickListener(null);
    tvYaoqingView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
