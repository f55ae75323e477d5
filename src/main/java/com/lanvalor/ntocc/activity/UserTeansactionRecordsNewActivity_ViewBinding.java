/*
 * Fills in the activity's three @BindView fields by looking up their view ids in the given root
 * view. It clears those fields again on unbind.
 */
package com.lanvalor.ntocc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvalor.ntocc.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserTeansactionRecordsNewActivity_ViewBinding implements Unbinder {
  private UserTeansactionRecordsNewActivity target;

  @UiThread
  public UserTeansactionRecordsNewActivity_ViewBinding(UserTeansactionRecordsNewActivity target) {
    // With no root given, the lookup uses the window's decor view, so setContentView must run
    // before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTeansactionRecordsNewActivity_ViewBinding(UserTeansactionRecordsNewActivity target,
      View source) {
    this.target = target;

    // A required lookup: if the id is missing or the view has another type, it fails at once, and
    // the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTeansactionRecordsNewActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
  }
}
