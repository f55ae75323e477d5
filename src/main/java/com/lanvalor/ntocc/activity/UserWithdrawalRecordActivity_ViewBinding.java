/*
 * Binds the list, empty view, refresh layout and two date text views onto the activity. It routes
 * taps on the start date, end date and clear views to the activity's onViewClicked. The three view
 * fields keep the tapped views so unbind can remove their listeners. unbind nulls the activity
 * fields first and then detaches each listener.
 */
package com.lanvalor.ntocc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserWithdrawalRecordActivity_ViewBinding implements Unbinder {
  private UserWithdrawalRecordActivity target;

  /**
   * Holds the end-date view so unbind can clear its listener; the next two fields hold the clear
   * view and the start-date view for the same reason.
   */
  private View view2131297701;

  private View view2131297686;

  private View view2131297773;

  @UiThread
  public UserWithdrawalRecordActivity_ViewBinding(UserWithdrawalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWithdrawalRecordActivity_ViewBinding(final UserWithdrawalRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The lookup and the cast are separate because the same view both fills a field and gets a
    // listener; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.txt_strt_time, "field 'txtStrtTime' and method 'onViewClicked'");
    target.txtStrtTime = Utils.castView(view, R.id.txt_strt_time, "field 'txtStrtTime'", TextView.class);
    view2131297773 = view;
    // DebouncingOnClickListener forwards to onViewClicked while dropping a rapid repeat tap, so
    // the activity sees one call per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime' and method 'onViewClicked'");
    target.txtEndTime = Utils.castView(view, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear view gets only a listener and no field, so view2131297686 is its only reference
    // here.
    view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onViewClicked'");
    view2131297686 = view;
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
    UserWithdrawalRecordActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.txtStrtTime = null;
    target.txtEndTime = null;

    view2131297773.setOnClickListener(null);
    view2131297773 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
  }
}
