/*
 * Binds AddCardDetailActivity's text, input, image, button and layout fields to views under the
 * window's decor view or a given root. Clicks on seven views go to the activity's single onClick,
 * which has to tell them apart by view id. Two of those views (idcardWang and doSubmit) are also
 * stored in activity fields; the other five are only wired for clicks. Each clickable view is kept
 * in a private field of this class so unbind can detach its listener, and unbind may run only
 * once.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class AddCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private AddCardDetailActivity target;

  /**
   * Each of the seven view fields here holds one clickable view, kept only so unbind can reach it.
   */
  private View view2131296602;

  private View view2131297133;

  private View view2131296335;

  private View view2131296830;

  private View view2131296850;

  private View view2131296841;

  private View view2131297087;

  @UiThread
  public AddCardDetailActivity_ViewBinding(AddCardDetailActivity target) {
    // Searches the whole window's layout, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardDetailActivity_ViewBinding(final AddCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has another type.
    target.idName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'idName'", TextView.class);
    target.styleText = Utils.findRequiredViewAsType(source, R.id.style_text, "field 'styleText'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.idcardNum = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcardNum'", EditText.class);
    target.idcardName = Utils.findRequiredViewAsType(source, R.id.idcard_name, "field 'idcardName'", EditText.class);
    target.idcardTel = Utils.findRequiredViewAsType(source, R.id.idcard_tel, "field 'idcardTel'", EditText.class);
    // One lookup serves both the field and the click listener; castView checks the type before
    // assigning the field.
    view = Utils.findRequiredView(source, R.id.idcard_wang, "field 'idcardWang' and method 'onClick'");
    target.idcardWang = Utils.castView(view, R.id.idcard_wang, "field 'idcardWang'", TextView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button is both stored in doSubmit and sent to onClick, like idcardWang above.
    view = Utils.findRequiredView(source, R.id.submit, "field 'doSubmit' and method 'onClick'");
    target.doSubmit = Utils.castView(view, R.id.submit, "field 'doSubmit'", Button.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are plain fields with no click handling.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.edtKaihuWangdian = Utils.findRequiredViewAsType(source, R.id.edt_kaihu_wangdian, "field 'edtKaihuWangdian'", EditText.class);
    target.imgWangDian = Utils.findRequiredViewAsType(source, R.id.img_wang_dian, "field 'imgWangDian'", ImageView.class);
    // back, ll_kaihu, ll_style, ll_privo and shibie only get listeners and are not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296335 = view;
    // Every listener forwards the clicked view to the same onClick, so adding a clickable id here
    // also needs a matching case in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaihu, "method 'onClick'");
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privo, "method 'onClick'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shibie, "method 'onClick'");
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity fields first, then detaches the listeners, which hold a reference to the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCardDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idName = null;
    target.styleText = null;
    target.city = null;
    target.idcardNum = null;
    target.idcardName = null;
    target.idcardTel = null;
    target.idcardWang = null;
    target.doSubmit = null;
    target.mainLayout = null;
    target.txtTitle = null;
    target.edtKaihuWangdian = null;
    target.imgWangDian = null;

    // Removing the listener stops the view from holding onto the activity through it; the
    // reference is then dropped.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
  }
}
