/*
 * Connects EvluateDetailActivity to way_look_pingjia. Each bound field gets its view by id and
 * expected type, and the back button is wired to onClick through a listener that ignores rapid
 * repeat taps. unbind clears the target, nulls every field and removes the click listener, so the
 * activity must not use these views after that.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class EvluateDetailActivity_ViewBinding implements Unbinder {
  private EvluateDetailActivity target;

  /**
   * Holds the back view so that unbind can remove its listener.
   */
  private View view2131296335;

  @UiThread
  public EvluateDetailActivity_ViewBinding(EvluateDetailActivity target) {
    // Roots the lookup at the decor view, so setContentView must run before binding, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvluateDetailActivity_ViewBinding(final EvluateDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or the view has a
    // different type. The layout and the field types must therefore stay in step.
    target.tvCont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tvCont'", TextView.class);
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.ratingBarHots = Utils.findRequiredViewAsType(source, R.id.ratingBar_hots, "field 'ratingBarHots'", RatingBar.class);
    target.layDriver = Utils.findRequiredViewAsType(source, R.id.lay_driver, "field 'layDriver'", LinearLayout.class);
    target.ratingBarXiaolv = Utils.findRequiredViewAsType(source, R.id.ratingBar_xiaolv, "field 'ratingBarXiaolv'", RatingBar.class);
    target.ratingBarAnquan = Utils.findRequiredViewAsType(source, R.id.ratingBar_anquan, "field 'ratingBarAnquan'", RatingBar.class);
    target.ratingBarZhiliang = Utils.findRequiredViewAsType(source, R.id.ratingBar_zhiliang, "field 'ratingBarZhiliang'", RatingBar.class);
    target.ratingBarManyi = Utils.findRequiredViewAsType(source, R.id.ratingBar_manyi, "field 'ratingBarManyi'", RatingBar.class);
    target.layShipment = Utils.findRequiredViewAsType(source, R.id.lay_shipment, "field 'layShipment'", LinearLayout.class);
    target.ratingBarTimes = Utils.findRequiredViewAsType(source, R.id.ratingBar_times, "field 'ratingBarTimes'", RatingBar.class);
    target.ratingBarAddressGrade = Utils.findRequiredViewAsType(source, R.id.ratingBar_addressGrade, "field 'ratingBarAddressGrade'", RatingBar.class);
    target.ratingBarLoadGrade = Utils.findRequiredViewAsType(source, R.id.ratingBar_loadGrade, "field 'ratingBarLoadGrade'", RatingBar.class);
    target.ratingBarMultipleGrade = Utils.findRequiredViewAsType(source, R.id.ratingBar_multipleGrade, "field 'ratingBarMultipleGrade'", RatingBar.class);
    target.ratingBarLossGrade = Utils.findRequiredViewAsType(source, R.id.ratingBar_lossGrade, "field 'ratingBarLossGrade'", RatingBar.class);
    // Only the view is needed here, because the activity has no field for the back button.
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
    EvluateDetailActivity target = this.target;
    // Clearing happens only once: the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCont = null;
    target.rvOffice = null;
    target.ratingBarHots = null;
    target.layDriver = null;
    target.ratingBarXiaolv = null;
    target.ratingBarAnquan = null;
    target.ratingBarZhiliang = null;
    target.ratingBarManyi = null;
    target.layShipment = null;
    target.ratingBarTimes = null;
    target.ratingBarAddressGrade = null;
    target.ratingBarLoadGrade = null;
    target.ratingBarMultipleGrade = null;
    target.ratingBarLossGrade = null;

    // Removes the listener so the back view no longer holds the inner class that refers to the
    // activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
