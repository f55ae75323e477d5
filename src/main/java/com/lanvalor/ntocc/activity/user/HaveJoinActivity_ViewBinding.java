/*
 * Connects HaveJoinActivity's annotated view fields and click handler to a view hierarchy, and
 * releases them again. The one-argument constructor uses the window's decor view as the source.
 * The other looks up each required view, failing with the quoted description if it is absent or of
 * the wrong type, and routes clicks on img_search and back through DebouncingOnClickListener to
 * target.onClick.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class HaveJoinActivity_ViewBinding implements Unbinder {
  private HaveJoinActivity target;

  /**
   * Holds the img_search view so unbind can remove its listener.
   */
  private View view2131296630;

  /**
   * Holds the back view for the same reason.
   */
  private View view2131296335;

  @UiThread
  public HaveJoinActivity_ViewBinding(HaveJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveJoinActivity_ViewBinding(final HaveJoinActivity target, View source) {
    this.target = target;

    View view;
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defaultImg'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    HaveJoinActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.defaultImg = null;
    target.etSearch = null;
    target.imgSearch = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
