/*
 * Connects OnlineOilAasActivity's back button, two action rows and balance text to its fields,
 * looking them up under a root view. The three clickable views get debounced listeners that
 * forward to onViewClicked. They are also kept in fields so unbind can detach those listeners.
 * unbind nulls the fields and throws if called a second time.
 */
package com.lanvalor.ntocc.activity;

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

/**
 * The target reference doubles as the bound or cleared marker checked by unbind.
 */
public class OnlineOilAasActivity_ViewBinding implements Unbinder {
  private OnlineOilAasActivity target;

  private View view2131296335;

  private View view2131296688;

  private View view2131296710;

  @UiThread
  public OnlineOilAasActivity_ViewBinding(OnlineOilAasActivity target) {
    // Binds against the decor view, so the layout must already be set, as it is in onCreate before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineOilAasActivity_ViewBinding(final OnlineOilAasActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, with the description in the error, if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296335 = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one tap opens
    // only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_do_jiayou, "field 'laydojiayou' and method 'onViewClicked'");
    target.laydojiayou = Utils.castView(view, R.id.lay_do_jiayou, "field 'laydojiayou'", LinearLayout.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jilu, "field 'layjilu' and method 'onViewClicked'");
    target.layjilu = Utils.castView(view, R.id.lay_jilu, "field 'layjilu'", LinearLayout.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineOilAasActivity target = this.target;
    // Clearing the target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.laydojiayou = null;
    target.layjilu = null;
    target.money = null;

    // Detaching listeners releases the views' callbacks into the finished activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}
