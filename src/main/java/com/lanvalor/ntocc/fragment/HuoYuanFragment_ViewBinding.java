/*
 * Binds the four views that HuoYuanFragment uses as fields. It also sends clicks on tv_join,
 * tv_yaoqing, ll_search and ll_saoma to the fragment's onClick(View), which switches on the view
 * id. unbind clears those fields, detaches each listener and may run only once per binding.
 */
package com.lanvalor.ntocc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class HuoYuanFragment_ViewBinding implements Unbinder {
  private HuoYuanFragment target;

  private View view2131297265;

  private View view2131297305;

  private View view2131296846;

  private View view2131296845;

  @UiThread
  public HuoYuanFragment_ViewBinding(final HuoYuanFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the same instance is stored in tvJoin and
    // receives the listener. A missing view or a wrong type throws here, with the quoted text in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view2131297265 = view;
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
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
    target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
    // ll_search and ll_saoma get no fragment field. Only this object holds them, so that unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saoma, "method 'onClick'");
    view2131296845 = view;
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
    HuoYuanFragment target = this.target;
    // A cleared target marks a finished unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJoin = null;
    target.tvYaoqing = null;
    target.vp = null;
    target.rbTopView = null;

    // Detaching the listeners drops the anonymous classes that captured the fragment.
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
  }
}
