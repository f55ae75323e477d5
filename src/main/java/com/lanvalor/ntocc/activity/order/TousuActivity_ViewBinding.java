/*
 * Connects TousuActivity to its layout. It finds each view by id under a root view, casts it to
 * the field's type and stores it in the activity's fields. Four views get click listeners that
 * forward to the activity's onClick. The views that have listeners are kept here so that unbind
 * can detach the listeners and null every stored reference.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class TousuActivity_ViewBinding implements Unbinder {
  private TousuActivity target;

  /**
   * Each of these fields holds one view that received a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view2131296335;

  private View view2131297272;

  private View view2131296748;

  private View view2131296813;

  @UiThread
  public TousuActivity_ViewBinding(TousuActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TousuActivity_ViewBinding(final TousuActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time when the id is absent from the layout, rather than
    // leaving the field null.
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_nick is both a stored field and a click target, so the one found View is cast for the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tvNick' and method 'onClick'");
    target.tvNick = Utils.castView(view, R.id.tv_nick, "field 'tvNick'", TextView.class);
    view2131297272 = view;
    // The debouncing listener filters out rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ttYuanyin = Utils.findRequiredViewAsType(source, R.id.tt_yuanyin, "field 'ttYuanyin'", TextView.class);
    target.txtYuanyin = Utils.findRequiredViewAsType(source, R.id.txt_yuanyin, "field 'txtYuanyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_yuanyin, "field 'layYuanyin' and method 'onClick'");
    target.layYuanyin = Utils.castView(view, R.id.lay_yuanyin, "field 'layYuanyin'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewYuanyin = Utils.findRequiredViewAsType(source, R.id.view_yuanyin, "field 'viewYuanyin'", LinearLayout.class);
    // back and ll_dianji get listeners only. No activity field receives them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianji, "method 'onClick'");
    view2131296813 = view;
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
    TousuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the guard above and throws.
    this.target = null;

    target.et_num = null;
    target.tv_time = null;
    target.recyclerView = null;
    target.tvNick = null;
    target.ttYuanyin = null;
    target.txtYuanyin = null;
    target.layYuanyin = null;
    target.viewYuanyin = null;

    // Each listener is detached before its view reference is dropped.
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
  }
}
