/*
 * Binds ModInfoActivity's header views, avatar, phone text and user name into its fields, and
 * sends clicks on the avatar, modword, ll_tel and btn views to the activity's onClick. The clicked
 * views are kept in this object, not in the activity, so that unbind can detach their listeners
 * after clearing the activity's fields. A second unbind throws.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.RoundImageView;

public class ModInfoActivity_ViewBinding implements Unbinder {
  private ModInfoActivity target;

  /**
   * Each of these four holds a clicked view so unbind can remove its listener; none of them is
   * exposed to the activity.
   */
  private View imgHeadView;

  private View modwordView;

  private View llTelView;

  private View btnView;

  @UiThread
  public ModInfoActivity_ViewBinding(ModInfoActivity target) {
    // The lookups run against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModInfoActivity_ViewBinding(final ModInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
    // viewTitlebar is bound as a plain View, with no type check.
    target.viewTitlebar = Utils.findRequiredView(source, R.id.view_titlebar, "field 'viewTitlebar'");
    target.rbTitle = Utils.findRequiredViewAsType(source, R.id.rb_titlebar_title, "field 'rbTitle'", RelativeLayout.class);
    // imgHead must be a RoundImageView. The found view serves both as the listener target and,
    // after the cast, as the field.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    // modword, ll_tel and btn get listeners but no activity field, so the activity can react to
    // them only inside onClick.
    view = Utils.findRequiredView(source, R.id.modword, "method 'onClick'");
    modwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tel, "method 'onClick'");
    llTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    btnView = view;
    // All four listeners debounce, so a tap that arrives before the previous one has been
    // processed is dropped.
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
    ModInfoActivity target = this.target;
    // A null target means unbind already ran, and repeating it is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgBack = null;
    target.btnNext = null;
    target.viewTitlebar = null;
    target.rbTitle = null;
    target.imgHead = null;
    target.tel = null;
    target.username = null;

    // Listeners are detached only after the fields are cleared; both steps are needed to drop
    // every reference to the activity.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    modwordView.setOnClickListener(null);
    modwordView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
