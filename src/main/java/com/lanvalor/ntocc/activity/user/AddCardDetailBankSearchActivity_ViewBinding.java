/*
 * Binds the bank search screen's list, empty-state layout, refresh layout and search box fields to
 * the views in its layout, and releases them. Without a root view, the activity window's decor
 * view is searched. Each lookup requires the id to be present with the stated type, and the quoted
 * field name labels the failure. unbind sets those fields and its own reference to the activity to
 * null.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvalor.ntocc.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddCardDetailBankSearchActivity_ViewBinding implements Unbinder {
  private AddCardDetailBankSearchActivity target;

  @UiThread
  public AddCardDetailBankSearchActivity_ViewBinding(AddCardDetailBankSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardDetailBankSearchActivity_ViewBinding(AddCardDetailBankSearchActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardDetailBankSearchActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.etSearch = null;
  }
}
