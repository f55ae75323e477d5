/*
 * Connects ForgetActivity's views and click handling. The constructor looks up each required view
 * by id under a root view, stores it in the activity's field, and gives clickable views a
 * debounced listener that forwards every click to the activity's single onClick(View). unbind()
 * reverses this: it nulls the activity's fields and detaches the listeners. It may run only once
 * per instance, after the constructor has completed.
 */
package com.lanvalor.ntocc.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

/**
 * Holds the activity only until unbind, so a non-null target means the bindings are still live.
 */
public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * These fields keep the clickable views so unbind can remove their listeners; views without a
   * click handler are reached only through the activity's own fields.
   */
  private View view2131296972;

  private View view2131296958;

  private View view2131296626;

  private View view2131296335;

  private View view2131296880;

  private View view2131296819;

  private View view2131296847;

  private View view2131296363;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // The window's decor view is the root of the whole activity hierarchy, so lookups cover the
    // content set with setContentView; that content must already be set, or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is absent or the view has another type,
    // naming the field through the description string. A layout missing any of these ids therefore
    // fails at bind time rather than on first use.
    target.etOldTel = Utils.findRequiredViewAsType(source, R.id.old_tel, "field 'etOldTel'", EditText.class);
    target.etNewTel = Utils.findRequiredViewAsType(source, R.id.new_tel, "field 'etNewTel'", EditText.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.surePassword = Utils.findRequiredViewAsType(source, R.id.sure_password, "field 'surePassword'", EditText.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    // For clickable views the raw view is found once, cast for the field, and kept for unbind. The
    // listener forwards to onClick, which must tell the eight sources apart by view id because
    // they all share it.
    view = Utils.findRequiredView(source, R.id.old_yanzheng, "field 'oldYanzheng' and method 'onClick'");
    target.oldYanzheng = Utils.castView(view, R.id.old_yanzheng, "field 'oldYanzheng'", TextView.class);
    view2131296972 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeated click that arrives before the
    // previous one has been dispatched, so a double tap does not trigger an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_yanzheng, "field 'newYanzheng' and method 'onClick'");
    target.newYanzheng = Utils.castView(view, R.id.new_yanzheng, "field 'newYanzheng'", TextView.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    // vvXian is kept as a plain View, so no cast or type check happens for it.
    target.vvXian = Utils.findRequiredView(source, R.id.vv_xian, "field 'vvXian'");
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_password, "field 'imgPassword' and method 'onClick'");
    target.imgPassword = Utils.castView(view, R.id.img_password, "field 'imgPassword'", ImageView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back, ll_zheng, ll_fan, ll_shou and btn_chongzhi have no field on the activity; only the
    // listener is attached, and the view is remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zheng, "method 'onClick'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fan, "method 'onClick'");
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shou, "method 'onClick'");
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongzhi, "method 'onClick'");
    view2131296363 = view;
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
    ForgetActivity target = this.target;
    // A second call throws rather than returning quietly, because the view fields below would
    // already be null and the setOnClickListener calls would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind hit the check above.
    this.target = null;

    target.etOldTel = null;
    target.etNewTel = null;
    target.etYanzheng = null;
    target.newPassword = null;
    target.surePassword = null;
    target.tvZheng = null;
    target.tvFan = null;
    target.tvShou = null;
    target.oldYanzheng = null;
    target.newYanzheng = null;
    target.llYingcang = null;
    target.llNew = null;
    target.vvXian = null;
    target.checkXieyi = null;
    target.imgPassword = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep the activity reachable.
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
