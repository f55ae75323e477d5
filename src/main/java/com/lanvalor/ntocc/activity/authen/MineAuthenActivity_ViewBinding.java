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

/**
 * Butter Knife binding for MineAuthenActivity. It fills the four views and routes both clicks to
 * onClick.
 */
public class MineAuthenActivity_ViewBinding implements Unbinder {
  private MineAuthenActivity target;

  private View imgView;
  private View sureView;

  @UiThread
  public MineAuthenActivity_ViewBinding(MineAuthenActivity target) {
    // Binding against the decor view searches the activity's whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAuthenActivity_ViewBinding(final MineAuthenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    // Debouncing drops repeat taps that arrive before the previous click has been handled. This
    // keeps a double tap from opening two screens or dialogs.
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
    sureView = view;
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
    MineAuthenActivity target = this.target;
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtShili = null;
    target.tvBian = null;
    target.sure = null;

    // Listeners are cleared so the views stop holding a reference back to the activity.
    imgView.setOnClickListener(null);
    imgView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
