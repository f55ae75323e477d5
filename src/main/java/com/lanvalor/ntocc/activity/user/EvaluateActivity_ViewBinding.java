/*
 * Connects EvaluateActivity to its layout. It looks up the lRrcyclerView field and sends
 * back-button clicks to onClick through a listener that ignores rapid repeat taps; unbind detaches
 * both.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View view2131296335;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296335 = view;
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
    EvaluateActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;

    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
