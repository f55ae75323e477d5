/*
 * Looks up HomeFragment's views by id in the inflated source view and stores them in the
 * fragment's fields. It also sends clicks from eight of those views to the fragment's single
 * onClick(View), which has to tell them apart by view id. The eight clickable views are also kept
 * in fields of this object so that unbind can later detach their listeners. The constructor runs
 * on the UI thread once the layout exists, and unbind is its matching teardown.
 */
package com.lanvalor.ntocc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.gongwen.marqueen.MarqueeView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released, which unbind uses to reject a second call.
   */
  private HomeFragment target;

  /**
   * Holds the icon02 view only so that unbind can remove its click listener. The other view fields
   * below do the same for their own views.
   */
  private View view2131296588;

  private View view2131296754;

  private View view2131297370;

  private View view2131296944;

  private View view2131296587;

  private View view2131296591;

  private View view2131296589;

  private View view2131296590;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source view or the view is not of
    // the given class, so a layout change that drops or retypes one of these views fails here
    // rather than later as a null field. The quoted text appears only in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Views that are both a field and a click target are fetched once and then cast, so the same
    // instance is stored in the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.icon02, "field 'icon02' and method 'onClick'");
    target.icon02 = Utils.castView(view, R.id.icon02, "field 'icon02'", LinearLayout.class);
    view2131296588 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // then forwards the click to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon05, "field 'icon05' and method 'onClick'");
    target.icon05 = Utils.castView(view, R.id.icon05, "field 'icon05'", LinearLayout.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_kefu, "field 'txtKefu' and method 'onClick'");
    target.txtKefu = Utils.castView(view, R.id.txt_kefu, "field 'txtKefu'", TextView.class);
    view2131297370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yunjia, "field 'layYunjia' and method 'onClick'");
    target.layYunjia = Utils.castView(view, R.id.lay_yunjia, "field 'layYunjia'", LinearLayout.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gdlistLinenodata = Utils.findRequiredViewAsType(source, R.id.gdlist_linenodata, "field 'gdlistLinenodata'", LinearLayout.class);
    target.imageIsread = Utils.findRequiredViewAsType(source, R.id.image_isread, "field 'imageIsread'", TextView.class);
    // more04, icon01, icon03 and icon04 have no field in the fragment. They are looked up only to
    // attach a listener, so only this object keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.more04, "method 'onClick'");
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon01, "method 'onClick'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon03, "method 'onClick'");
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon04, "method 'onClick'");
    view2131296590 = view;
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
    HomeFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.swipeRefresh = null;
    target.icon02 = null;
    target.icon05 = null;
    target.rvOffice = null;
    target.marqueeView = null;
    target.rbTopView = null;
    target.txtKefu = null;
    target.layYunjia = null;
    target.gdlistLinenodata = null;
    target.imageIsread = null;

    // Removing each listener drops the anonymous class that captured the fragment, so a view that
    // outlives the fragment no longer reaches it through its listener.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131297370.setOnClickListener(null);
    view2131297370 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
  }
}
