/*
 * Binds the vehicle maintenance detail screen's views into fields on
 * UserDetailsVehicleMaintenanceActivity and routes clicks from six image views to the activity's
 * single onViewClicked handler. The constructor does all lookups at once, so a missing or mistyped
 * view fails immediately rather than on first use. It keeps its own reference to each clickable
 * view so that unbind can later detach those listeners. unbind then nulls every field it set; it
 * may run only once per instance, and a second call throws.
 */
package com.lanvalor.ntocc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class UserDetailsVehicleMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is how unbind detects that the
   * bindings were already cleared.
   */
  private UserDetailsVehicleMaintenanceActivity target;

  /**
   * Kept separately from target.imageView1 so unbind can still remove the listener after the
   * target's fields have been nulled; the other clickable fields below follow the same pattern.
   */
  private View clickableImageView1;

  private View clickableImageView2;

  private View clickableImageView3;

  private View clickableWxImageView1;

  private View clickableWxImageView2;

  private View clickableWxImageView3;

  @UiThread
  public UserDetailsVehicleMaintenanceActivity_ViewBinding(
      UserDetailsVehicleMaintenanceActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailsVehicleMaintenanceActivity_ViewBinding(
      final UserDetailsVehicleMaintenanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view is not a TextView; the quoted description is used in that error message.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtStates = Utils.findRequiredViewAsType(source, R.id.txt_states, "field 'txtStates'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is looked up once and used both as the typed field and as the click target. The
    // description names both uses so that a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    clickableImageView1 = view;
    // DebouncingOnClickListener drops a second click that arrives before the previous click's
    // reset has run on the main thread. All six images call the same onViewClicked with the
    // clicked view, so the activity must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    clickableImageView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView3, "field 'imageView3' and method 'onViewClicked'");
    target.imageView3 = Utils.castView(view, R.id.imageView3, "field 'imageView3'", ImageView.class);
    clickableImageView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain field bindings with no click handling; each still throws if
    // its id is missing.
    target.layImage = Utils.findRequiredViewAsType(source, R.id.lay_image, "field 'layImage'", LinearLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtWxDetail = Utils.findRequiredViewAsType(source, R.id.txt_wx_detail, "field 'txtWxDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_imageView1, "field 'wxImageView1' and method 'onViewClicked'");
    target.wxImageView1 = Utils.castView(view, R.id.wx_imageView1, "field 'wxImageView1'", ImageView.class);
    clickableWxImageView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_imageView2, "field 'wxImageView2' and method 'onViewClicked'");
    target.wxImageView2 = Utils.castView(view, R.id.wx_imageView2, "field 'wxImageView2'", ImageView.class);
    clickableWxImageView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_imageView3, "field 'wxImageView3' and method 'onViewClicked'");
    target.wxImageView3 = Utils.castView(view, R.id.wx_imageView3, "field 'wxImageView3'", ImageView.class);
    clickableWxImageView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layWxImage = Utils.findRequiredViewAsType(source, R.id.lay_wx_image, "field 'layWxImage'", LinearLayout.class);
    target.layWxDetail = Utils.findRequiredViewAsType(source, R.id.lay_wx_detail, "field 'layWxDetail'", LinearLayout.class);
    target.layShenpiDetail = Utils.findRequiredViewAsType(source, R.id.lay_shenpi_detail, "field 'layShenpiDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsVehicleMaintenanceActivity target = this.target;
    // The local copy is checked first so that a repeated unbind fails fast instead of nulling
    // fields on an already-released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the activity is no longer referenced by this binding even if a
    // later line throws.
    this.target = null;

    target.txtCount = null;
    target.txtDetail = null;
    target.txtNumber = null;
    target.txtStates = null;
    target.recyclerView = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.layImage = null;
    target.txtPrice = null;
    target.txtWxDetail = null;
    target.wxImageView1 = null;
    target.wxImageView2 = null;
    target.wxImageView3 = null;
    target.layWxImage = null;
    target.layWxDetail = null;
    target.layShenpiDetail = null;

    // Removing the listeners drops the anonymous classes, each of which holds a reference to the
    // activity through the captured target.
    clickableImageView1.setOnClickListener(null);
    clickableImageView1 = null;
    clickableImageView2.setOnClickListener(null);
    clickableImageView2 = null;
    clickableImageView3.setOnClickListener(null);
    clickableImageView3 = null;
    clickableWxImageView1.setOnClickListener(null);
    clickableWxImageView1 = null;
    clickableWxImageView2.setOnClickListener(null);
    clickableWxImageView2 = null;
    clickableWxImageView3.setOnClickListener(null);
    clickableWxImageView3 = null;
  }
}
