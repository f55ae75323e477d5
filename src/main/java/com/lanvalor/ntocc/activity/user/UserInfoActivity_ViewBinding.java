/*
 * Connects UserInfoActivity to its layout. The constructor finds four clickable views and the
 * money text by id, fills the matching activity fields, and sends each click to onViewClicked. The
 * clickable views are also held here so unbind can null the activity fields and remove their
 * listeners; a second unbind then throws.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Held only so unbind can detach the listeners set in the constructor.
   */
  private View backView;
  private View layChongzhiView;
  private View layTransactionRecordsView;
  private View layWithdrawalView;

  /**
   * Searches the whole window through the decor view, so setContentView must already have run.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong type, throws IllegalStateException with a message naming
   * the field. Each click passes the clicked view to onViewClicked, which switches on its id.
   * DebouncingOnClickListener drops a click on any debounced view that arrives before the main
   * thread re-enables clicks.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chongzhi, "field 'layChongzhi' and method 'onViewClicked'");
    target.layChongzhi = Utils.castView(view, R.id.lay_chongzhi, "field 'layChongzhi'", LinearLayout.class);
    layChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_transaction_records, "field 'layTransactionRecords' and method 'onViewClicked'");
    target.layTransactionRecords = Utils.castView(view, R.id.lay_transaction_records, "field 'layTransactionRecords'", LinearLayout.class);
    layTransactionRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_withdrawal, "field 'layWithdrawal' and method 'onViewClicked'");
    target.layWithdrawal = Utils.castView(view, R.id.lay_withdrawal, "field 'layWithdrawal'", LinearLayout.class);
    layWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The balance text is only displayed, never clicked, so it gets a typed lookup and no
    // listener.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  /**
   * Uses the null target as a marker: the first call clears the fields and listeners, and a
   * repeated call throws IllegalStateException. Subclass overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.layChongzhi = null;
    target.layTransactionRecords = null;
    target.layWithdrawal = null;
    target.money = null;

    backView.setOnClickListener(null);
    backView = null;
    layChongzhiView.setOnClickListener(null);
    layChongzhiView = null;
    layTransactionRecordsView.setOnClickListener(null);
    layTransactionRecordsView = null;
    layWithdrawalView.setOnClickListener(null);
    layWithdrawalView = null;
  }
}
