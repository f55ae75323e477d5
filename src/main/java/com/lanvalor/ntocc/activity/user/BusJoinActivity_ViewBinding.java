/*
 * Connects the activity's annotated fields and its click handler to the views in the layout, and
 * later releases them. The constructor looks up each required view, failing with a message that
 * names the field if it is absent. It casts the view to the field's type and routes clicks on five
 * views to target.onClick. Those five clickable views are kept in fields so unbind can detach
 * their listeners. Unbinding clears every field and may be done only once.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class BusJoinActivity_ViewBinding implements Unbinder {
  private BusJoinActivity target;

  /**
   * Each of these holds one clickable view for unbind; img_search and back appear here only, since
   * the activity has no field for them.
   */
  private View view2131297265;

  private View view2131297305;

  private View view2131297135;

  private View view2131296630;

  private View view2131296335;

  @UiThread
  public BusJoinActivity_ViewBinding(BusJoinActivity target) {
    // Uses the window's decor view as the search root so every view of the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusJoinActivity_ViewBinding(final BusJoinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view2131297265 = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled, which limits double taps from reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tvYaoqing' and method 'onClick'");
    target.tvYaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tvYaoqing'", TextView.class);
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only fill fields; no click is bound to them.
    target.yaoqing = Utils.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", LinearLayout.class);
    target.jiaru = Utils.findRequiredViewAsType(source, R.id.jiaru, "field 'jiaru'", LinearLayout.class);
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defaultImg'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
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
    BusJoinActivity target = this.target;
    // target is cleared right after this check, so a second unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer refers to the released views.
    target.tvJoin = null;
    target.tvYaoqing = null;
    target.sure = null;
    target.yaoqing = null;
    target.jiaru = null;
    target.lRrcyclerView = null;
    target.defaultImg = null;
    target.etSearch = null;

    // Listeners are removed so the views stop holding handlers that call back into the activity.
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
