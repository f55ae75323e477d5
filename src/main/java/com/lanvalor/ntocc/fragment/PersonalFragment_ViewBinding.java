/*
 * Connects a PersonalFragment to the views under one root view. The constructor looks up each
 * required view by id and stores it in the matching field of the fragment. For each clickable view
 * it also installs a debouncing listener that calls the fragment's single onClick with the clicked
 * view. Each clickable view is kept in a view_ field of this object, so unbind can later remove
 * its listener even when the fragment has no field for it. The calls must come in order: construct
 * once after the layout exists, then unbind exactly once, since a second unbind throws
 * IllegalStateException.
 */
package com.lanvalor.ntocc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.lanvalor.ntocc.utils.RoundImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

/**
 * Binds PersonalFragment's views and click handlers.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set in the constructor and cleared first in unbind, which reads a null
   * here as a repeated call.
   */
  private PersonalFragment target;

  /**
   * Each view_ field holds one of the 25 clickable views only so unbind can detach its listener;
   * eleven of them, such as this one and view_contract, are reachable through this object alone
   * because the fragment has no field for them.
   */
  private View view_ll_guanyu;

  private View view_LL_repair;

  private View view_ll_baodan;

  private View view_ll_yunfei;

  private View view_contract;

  private View view_evaluate;

  private View view_complaint;

  private View view_ll_fankui;

  private View view_idcard;

  private View view_vehicle;

  private View view_have_join;

  private View view_ll_zhanghu;

  private View view_bus_admin;

  private View view_driver_renzheng;

  private View view_ll_user;

  private View view_driver_admin;

  private View view_bus_join;

  private View view_ll_join;

  private View view_touxiang;

  private View view_ll_yincang;

  private View view_ll_miamyan;

  private View view_lay_qrcv;

  private View view_lay_shiming;

  private View view_lay_bank_new;

  private View view_lay_jiaoyi_jilv;

  /**
   * Must run on the main thread, where views may be touched; clicks are dispatched on that same
   * thread, so none can reach onClick before the constructor has assigned every field.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: each lookup result is held here just long enough to cast it
    // into the fragment field, store it in a view_ field and attach the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from source, and it also throws when the view has another type, so a layout that
    // drops or retypes a view fails at bind time rather than later with a NullPointerException.
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    // Two steps: the untyped View serves the listener and the view_ field, and the cast one serves
    // the fragment field; both refer to the same object.
    view = Utils.findRequiredView(source, R.id.bus_join, "field 'busJoin' and method 'onClick'");
    target.busJoin = Utils.castView(view, R.id.bus_join, "field 'busJoin'", LinearLayout.class);
    view_bus_join = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's debounce
    // has been reset, so a fast double tap fires onClick only once. The debounce state is shared
    // by all such listeners, so a tap on a second view inside that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 25 listeners call the same onClick, so the fragment tells them apart by p0's id, and
        // a newly bound clickable view also needs its id handled there.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_admin, "field 'busAdmin' and method 'onClick'");
    target.busAdmin = Utils.castView(view, R.id.bus_admin, "field 'busAdmin'", LinearLayout.class);
    view_bus_admin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClick'");
    // Cast to RoundImageView, so the layout must declare that type, or a subclass of it, at this
    // id or castView throws.
    target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", RoundImageView.class);
    view_touxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.username, "field 'userName'", TextView.class);
    target.userTel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'userTel'", TextView.class);
    target.txtMiamyan = Utils.findRequiredViewAsType(source, R.id.txt_miamyan, "field 'txtMiamyan'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_shiming, "field 'layShiming' and method 'onClick'");
    target.layShiming = Utils.castView(view, R.id.lay_shiming, "field 'layShiming'", LinearLayout.class);
    view_lay_shiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewShiming = Utils.findRequiredViewAsType(source, R.id.view_shiming, "field 'viewShiming'", LinearLayout.class);
    target.tvShiming = Utils.findRequiredViewAsType(source, R.id.tv_shiming, "field 'tvShiming'", TextView.class);
    // Fields typed as plain View, such as viewJoin, get no listener and no view_ entry, so unbind
    // only nulls them.
    target.viewJoin = Utils.findRequiredViewAsType(source, R.id.view_join, "field 'viewJoin'", View.class);
    view = Utils.findRequiredView(source, R.id.have_join, "field 'haveJoin' and method 'onClick'");
    target.haveJoin = Utils.castView(view, R.id.have_join, "field 'haveJoin'", LinearLayout.class);
    view_have_join = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewBusAdmin = Utils.findRequiredViewAsType(source, R.id.view_bus_admin, "field 'viewBusAdmin'", View.class);
    view = Utils.findRequiredView(source, R.id.vehicle, "field 'vehicle' and method 'onClick'");
    target.vehicle = Utils.castView(view, R.id.vehicle, "field 'vehicle'", LinearLayout.class);
    view_vehicle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewBusJoin = Utils.findRequiredViewAsType(source, R.id.view_bus_join, "field 'viewBusJoin'", View.class);
    view = Utils.findRequiredView(source, R.id.driver_admin, "field 'driverAdmin' and method 'onClick'");
    target.driverAdmin = Utils.castView(view, R.id.driver_admin, "field 'driverAdmin'", LinearLayout.class);
    view_driver_admin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewDriver = Utils.findRequiredViewAsType(source, R.id.view_driver, "field 'viewDriver'", View.class);
    target.viewBusMin = Utils.findRequiredViewAsType(source, R.id.view_bus_min, "field 'viewBusMin'", View.class);
    target.iconYujing = Utils.findRequiredViewAsType(source, R.id.icon_yujing, "field 'iconYujing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'llJoin' and method 'onClick'");
    target.llJoin = Utils.castView(view, R.id.ll_join, "field 'llJoin'", LinearLayout.class);
    view_ll_join = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onClick'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    view_ll_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yincang, "field 'llYincang' and method 'onClick'");
    target.llYincang = Utils.castView(view, R.id.ll_yincang, "field 'llYincang'", LinearLayout.class);
    view_ll_yincang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_qrcv, "field 'layQrcv' and method 'onClick'");
    target.layQrcv = Utils.castView(view, R.id.lay_qrcv, "field 'layQrcv'", LinearLayout.class);
    view_lay_qrcv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewQrcv = Utils.findRequiredViewAsType(source, R.id.view_qrcv, "field 'viewQrcv'", View.class);
    target.viewVehicle = Utils.findRequiredViewAsType(source, R.id.view_vehicle, "field 'viewVehicle'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_miamyan, "field 'llMiamyan' and method 'onClick'");
    target.llMiamyan = Utils.castView(view, R.id.ll_miamyan, "field 'llMiamyan'", LinearLayout.class);
    view_ll_miamyan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewMiamyan = Utils.findRequiredViewAsType(source, R.id.view_miamyan, "field 'viewMiamyan'", LinearLayout.class);
    target.layMybank = Utils.findRequiredViewAsType(source, R.id.lay_mybank, "field 'layMybank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_bank_new, "field 'layBankNew' and method 'onClick'");
    target.layBankNew = Utils.castView(view, R.id.lay_bank_new, "field 'layBankNew'", LinearLayout.class);
    view_lay_bank_new = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewBankNew = Utils.findRequiredViewAsType(source, R.id.view_bank_new, "field 'viewBankNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_jiaoyi_jilv, "field 'layJiaoyiJilv' and method 'onClick'");
    target.layJiaoyiJilv = Utils.castView(view, R.id.lay_jiaoyi_jilv, "field 'layJiaoyiJilv'", LinearLayout.class);
    view_lay_jiaoyi_jilv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewJiaoyiJilv = Utils.findRequiredViewAsType(source, R.id.view_jiaoyi_jilv, "field 'viewJiaoyiJilv'", LinearLayout.class);
    // From here on each view is bound for its click alone: the fragment gets no field, and the
    // view_ field is the only reference unbind has for removing the listener.
    view = Utils.findRequiredView(source, R.id.ll_guanyu, "method 'onClick'");
    view_ll_guanyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_repair, "method 'onClick'");
    view_LL_repair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baodan, "method 'onClick'");
    view_ll_baodan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunfei, "method 'onClick'");
    view_ll_yunfei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract, "method 'onClick'");
    view_contract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate, "method 'onClick'");
    view_evaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint, "method 'onClick'");
    view_complaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fankui, "method 'onClick'");
    view_ll_fankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard, "method 'onClick'");
    view_idcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhanghu, "method 'onClick'");
    view_ll_zhanghu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_renzheng, "method 'onClick'");
    view_driver_renzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Any subclass that overrides unbind has to call this one, or the fragment's fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the fragment.
    PersonalFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of calling
    // setOnClickListener on view_ fields that are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding the old view tree once its views
    // are gone, and turns a late access into a NullPointerException instead of work on a detached
    // view.
    target.cardNum = null;
    target.busJoin = null;
    target.busAdmin = null;
    target.touxiang = null;
    target.userName = null;
    target.userTel = null;
    target.txtMiamyan = null;
    target.money = null;
    target.layShiming = null;
    target.viewShiming = null;
    target.tvShiming = null;
    target.viewJoin = null;
    target.haveJoin = null;
    target.viewBusAdmin = null;
    target.vehicle = null;
    target.viewBusJoin = null;
    target.driverAdmin = null;
    target.viewDriver = null;
    target.viewBusMin = null;
    target.iconYujing = null;
    target.llJoin = null;
    target.llUser = null;
    target.llYincang = null;
    target.tvInfo = null;
    target.txtPhone = null;
    target.rbTopView = null;
    target.layQrcv = null;
    target.viewQrcv = null;
    target.viewVehicle = null;
    target.llMiamyan = null;
    target.viewMiamyan = null;
    target.layMybank = null;
    target.layBankNew = null;
    target.viewBankNew = null;
    target.layJiaoyiJilv = null;
    target.viewJiaoyiJilv = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target; otherwise a view kept alive elsewhere would keep the fragment in memory and could
    // still call onClick after unbind.
    view_ll_guanyu.setOnClickListener(null);
    view_ll_guanyu = null;

    view_LL_repair.setOnClickListener(null);
    view_LL_repair = null;

    view_ll_baodan.setOnClickListener(null);
    view_ll_baodan = null;

    view_ll_yunfei.setOnClickListener(null);
    view_ll_yunfei = null;

    view_contract.setOnClickListener(null);
    view_contract = null;

    view_evaluate.setOnClickListener(null);
    view_evaluate = null;

    view_complaint.setOnClickListener(null);
    view_complaint = null;

    view_ll_fankui.setOnClickListener(null);
    view_ll_fankui = null;

    view_idcard.setOnClickListener(null);
    view_idcard = null;

    // Listeners are detached in a different order from the binding order; this is harmless, since
    // each pair of lines touches only its own view.
    view_vehicle.setOnClickListener(null);
    view_vehicle = null;

    view_have_join.setOnClickListener(null);
    view_have_join = null;

    view_ll_zhanghu.setOnClickListener(null);
    view_ll_zhanghu = null;

    view_bus_admin.setOnClickListener(null);
    view_bus_admin = null;

    view_driver_renzheng.setOnClickListener(null);
    view_driver_renzheng = null;

    view_ll_user.setOnClickListener(null);
    view_ll_user = null;

    view_driver_admin.setOnClickListener(null);
    view_driver_admin = null;

    view_bus_join.setOnClickListener(null);
    view_bus_join = null;

    view_ll_join.setOnClickListener(null);
    view_ll_join = null;

    view_touxiang.setOnClickListener(null);
    view_touxiang = null;

    view_ll_yincang.setOnClickListener(null);
    view_ll_yincang = null;

    view_ll_miamyan.setOnClickListener(null);
    view_ll_miamyan = null;

    view_lay_qrcv.setOnClickListener(null);
    view_lay_qrcv = null;

    view_lay_shiming.setOnClickListener(null);
    view_lay_shiming = null;

    view_lay_bank_new.setOnClickListener(null);
    view_lay_bank_new = null;

    view_lay_jiaoyi_jilv.setOnClickListener(null);
    view_lay_jiaoyi_jilv = null;
  }
}
