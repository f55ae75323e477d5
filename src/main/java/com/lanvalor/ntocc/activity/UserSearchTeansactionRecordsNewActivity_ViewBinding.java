/*
 * Binds the search screen's views into fields on UserSearchTeansactionRecordsNewActivity and
 * routes clicks from five of them to its onViewClicked handler. The constructor looks up every
 * view at once and throws if one is missing or of the wrong type. Each clickable view is also kept
 * here so that unbind can remove its listener after nulling the activity's fields. unbind may run
 * once per instance; a second call throws.
 */
package com.lanvalor.ntocc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class UserSearchTeansactionRecordsNewActivity_ViewBinding implements Unbinder {
  private UserSearchTeansactionRecordsNewActivity target;

  /**
   * Held separately from target.back so the listener can still be detached after unbind nulls the
   * activity's field. The four clickable fields below work the same way.
   */
  private View clickableBack;

  private View clickableLayYunfeiLx;

  private View clickableLayStartTime;

  private View clickableLayEndTime;

  private View clickableTvApply;

  @UiThread
  public UserSearchTeansactionRecordsNewActivity_ViewBinding(
      UserSearchTeansactionRecordsNewActivity target) {
    // Searches from the window's decor view, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSearchTeansactionRecordsNewActivity_ViewBinding(
      final UserSearchTeansactionRecordsNewActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the typed field and the click target. castView throws if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    clickableBack = view;
    // Debounced so a second click arriving before the previous one's reset is ignored. Every click
    // handler here forwards the clicked view, and the activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order number field and fee type text are bound without click handling; the fee type row
    // below is the clickable part.
    target.etDanhao = Utils.findRequiredViewAsType(source, R.id.et_danhao, "field 'etDanhao'", EditText.class);
    target.txtYunfeiLx = Utils.findRequiredViewAsType(source, R.id.txt_yunfei_lx, "field 'txtYunfeiLx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_yunfei_lx, "field 'layYunfeiLx' and method 'onViewClicked'");
    target.layYunfeiLx = Utils.castView(view, R.id.lay_yunfei_lx, "field 'layYunfeiLx'", LinearLayout.class);
    clickableLayYunfeiLx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_start_time, "field 'layStartTime' and method 'onViewClicked'");
    target.layStartTime = Utils.castView(view, R.id.lay_start_time, "field 'layStartTime'", LinearLayout.class);
    clickableLayStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_end_time, "field 'layEndTime' and method 'onViewClicked'");
    target.layEndTime = Utils.castView(view, R.id.lay_end_time, "field 'layEndTime'", LinearLayout.class);
    clickableLayEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    clickableTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSearchTeansactionRecordsNewActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etDanhao = null;
    target.txtYunfeiLx = null;
    target.layYunfeiLx = null;
    target.txtStartTime = null;
    target.layStartTime = null;
    target.txtEndTime = null;
    target.layEndTime = null;
    target.tvApply = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    clickableBack.setOnClickListener(null);
    clickableBack = null;
    clickableLayYunfeiLx.setOnClickListener(null);
    clickableLayYunfeiLx = null;
    clickableLayStartTime.setOnClickListener(null);
    clickableLayStartTime = null;
    clickableLayEndTime.setOnClickListener(null);
    clickableLayEndTime = null;
    clickableTvApply.setOnClickListener(null);
    clickableTvApply = null;
  }
}
