/*
 * Connects the branch search screen's four view fields to the views in its layout and disconnects
 * them again. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument one looks up each id under that root, requires the stated type, and assigns the
 * view to the matching field. unbind clears those fields and the stored activity.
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

public class AddCardDetailBankAddressSearchActivity_ViewBinding implements Unbinder {
  private AddCardDetailBankAddressSearchActivity target;

  @UiThread
  public AddCardDetailBankAddressSearchActivity_ViewBinding(
      AddCardDetailBankAddressSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardDetailBankAddressSearchActivity_ViewBinding(
      AddCardDetailBankAddressSearchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardDetailBankAddressSearchActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.etSearch = null;
  }
}
