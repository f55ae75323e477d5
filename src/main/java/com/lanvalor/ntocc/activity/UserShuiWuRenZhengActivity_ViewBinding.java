/*
 * Looks up four views by id when constructed and stores them in the activity's fields, then nulls
 * those fields in unbind. The one-argument constructor searches under the activity window's decor
 * view; the two-argument one accepts any root that contains the ids.
 */
package com.lanvalor.ntocc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.FocuedTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for UserShuiWuRenZhengActivity. It fills the list, its refresh layout, the
 * no-data row and the note.
 */
public class UserShuiWuRenZhengActivity_ViewBinding implements Unbinder {
  private UserShuiWuRenZhengActivity target;

  @UiThread
  public UserShuiWuRenZhengActivity_ViewBinding(UserShuiWuRenZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserShuiWuRenZhengActivity_ViewBinding(UserShuiWuRenZhengActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is missing or the view has another
    // type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.txtShuiwuTishi = Utils.findRequiredViewAsType(source, R.id.txt_shuiwu_tishi, "field 'txtShuiwuTishi'", FocuedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserShuiWuRenZhengActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layNoData = null;
    target.txtShuiwuTishi = null;
  }
}
