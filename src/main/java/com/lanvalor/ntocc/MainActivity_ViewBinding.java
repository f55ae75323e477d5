/*
 * Butter Knife binding for MainActivity. The constructor finds the bottom navigation bar and the
 * frame layout in a root view and stores them in the activity's fields. unbind sets those fields
 * back to null.
 */
package com.lanvalor.ntocc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

/**
 * Binds MainActivity's views.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root view given, the window's decor view is searched, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.mframe, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationBar = null;
    target.frameLayout = null;
  }
}
