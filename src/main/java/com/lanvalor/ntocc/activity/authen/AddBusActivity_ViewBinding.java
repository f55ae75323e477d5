/*
 * Looks up AddBusActivity's four views and assigns them to its fields, and sends clicks on img and
 * sure to the target's onClick. unbind undoes this by clearing the fields and listeners, and may
 * run once only.
 */
package com.lanvalor.ntocc.activity.authen;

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

public class AddBusActivity_ViewBinding implements Unbinder {
  private AddBusActivity target;

  /**
   * Views holding click listeners are kept so unbind can remove those listeners.
   */
  private View view2131296616;

  private View view2131297135;

  @UiThread
  public AddBusActivity_ViewBinding(AddBusActivity target) {
    // With no source given, the activity's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBusActivity_ViewBinding(final AddBusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296616 = view;
    // The debouncing listener ignores a second click arriving before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
    target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    view2131297135 = view;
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
    AddBusActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtShili = null;
    target.tvBian = null;
    target.sure = null;

    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}
