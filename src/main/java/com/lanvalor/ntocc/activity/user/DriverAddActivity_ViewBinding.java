/*
 * Connects a DriverAddActivity to the widgets of its inflated layout and routes clicks on thirteen
 * of them to the activity. The constructor looks up each view by resource id and casts it to the
 * type the activity's field expects. It stores the view in that field and, for clickable views,
 * installs a debouncing listener that calls target.onClick with the clicked view. The click-source
 * views are also kept in private fields here so unbind can later detach their listeners.
 * Construction must come after the activity's layout is in place, and unbind may run only once,
 * after which the activity's view fields are null.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

/**
 * Instances are handed back as an Unbinder. The owner keeps the instance and calls unbind when the
 * views should be released.
 */
public class DriverAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and its null value is how
   * unbind detects a repeated call.
   */
  private DriverAddActivity target;

  /**
   * Each of these holds a view that received a click listener. They are kept even when the
   * activity has its own field for the same view, so unbind can clear listeners after it has
   * already set the activity's fields to null.
   */
  private View layZhunjiaView;
  private View llJiaStartTimeView;
  private View llJiashiView;
  private View llZhengView;
  private View llFanView;
  private View llZhengzhaoView;
  private View llSijiView;
  private View llCongyeView;
  private View btnSubmitView;
  private View llAnquanzerenxianView;
  private View llXuanzeView;
  private View txtIdCardDueDateView;
  private View llZigeView;

  /**
   * Binds against the activity's whole window by using its decor view as the search root, so the
   * content view must already be set. Any required id absent under the decor view makes the
   * lookups in the two-argument constructor throw.
   */
  @UiThread
  public DriverAddActivity_ViewBinding(DriverAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view beneath source in one pass. A missing id or a view of the wrong class
   * throws IllegalStateException naming the field or method from the description string. A layout
   * edit that drops or retypes one of these ids therefore fails here at bind time rather than
   * later with a null field.
   */
  @UiThread
  public DriverAddActivity_ViewBinding(final DriverAddActivity target, View source) {
    this.target = target;

    // Scratch reference for each view that needs both a field and a listener. It is reassigned
    // before every use, so its value after one block means nothing for the next.
    View view;
    // Plain field binding with no listener. The third argument only feeds the error message when
    // R.id.siji_name is absent or is not an EditText.
    target.sijiName = Utils.findRequiredViewAsType(source, R.id.siji_name, "field 'sijiName'", EditText.class);
    target.sijiIdcard = Utils.findRequiredViewAsType(source, R.id.siji_idcard, "field 'sijiIdcard'", EditText.class);
    target.sijiTel = Utils.findRequiredViewAsType(source, R.id.siji_tel, "field 'sijiTel'", EditText.class);
    target.zige = Utils.findRequiredViewAsType(source, R.id.zige, "field 'zige'", EditText.class);
    target.zigeTime = Utils.findRequiredViewAsType(source, R.id.zige_time, "field 'zigeTime'", TextView.class);
    target.jiashiStyle = Utils.findRequiredViewAsType(source, R.id.jiashi_style, "field 'jiashiStyle'", EditText.class);
    target.jiashiNum = Utils.findRequiredViewAsType(source, R.id.jiashi_num, "field 'jiashiNum'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.surePwd = Utils.findRequiredViewAsType(source, R.id.sure_pwd, "field 'surePwd'", EditText.class);
    target.jiashiTime = Utils.findRequiredViewAsType(source, R.id.jiashi_time, "field 'jiashiTime'", TextView.class);
    target.tvJiashi = Utils.findRequiredViewAsType(source, R.id.tv_jiashi, "field 'tvJiashi'", TextView.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.tvSiji = Utils.findRequiredViewAsType(source, R.id.tv_siji, "field 'tvSiji'", TextView.class);
    target.tvCongye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tvCongye'", TextView.class);
    target.logoZhunjia = Utils.findRequiredViewAsType(source, R.id.logo_zhunjia, "field 'logoZhunjia'", TextView.class);
    target.txtZhunjia = Utils.findRequiredViewAsType(source, R.id.txt_zhunjia, "field 'txtZhunjia'", TextView.class);
    // Views that are both fields and click targets are fetched untyped first. The same View object
    // can then be cast for the activity field and also kept here for unbind. The description names
    // both uses so the error message covers either.
    view = Utils.findRequiredView(source, R.id.lay_zhunjia, "field 'layZhunjia' and method 'onClick'");
    // castView checks the found view against LinearLayout and throws IllegalStateException when it
    // is another class. The uncast view then goes into layZhunjiaView.
    target.layZhunjia = Utils.castView(view, R.id.lay_zhunjia, "field 'layZhunjia'", LinearLayout.class);
    layZhunjiaView = view;
    // Every listener in this constructor forwards to the same target.onClick, so that method must
    // tell sources apart itself, for example by the clicked view's id. The debouncing base drops a
    // second click that arrives before its re-enable step runs on the main thread, so a quick
    // double tap on one of these views yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, the same object held in layZhunjiaView and
        // target.layZhunjia. The anonymous class captures the final constructor parameter target,
        // not this.target. It would therefore keep calling the activity after unbind sets
        // this.target to null; only removing the listener in unbind stops that.
        target.onClick(p0);
      }
    });
    target.logoJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_jiashizheng_fazhengjiguan, "field 'logoJiashizhengFazhengjiguan'", TextView.class);
    target.txtJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_jiashizheng_fazhengjiguan, "field 'txtJiashizhengFazhengjiguan'", EditText.class);
    target.layJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_jiashizheng_fazhengjiguan, "field 'layJiashizhengFazhengjiguan'", LinearLayout.class);
    target.logoJiaStartTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_start_time, "field 'logoJiaStartTime'", TextView.class);
    target.tvJiaStartTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_start_time, "field 'tvJiaStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jia_start_time, "field 'llJiaStartTime' and method 'onClick'");
    target.llJiaStartTime = Utils.castView(view, R.id.ll_jia_start_time, "field 'llJiaStartTime'", LinearLayout.class);
    llJiaStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiashi, "field 'llJiashi' and method 'onClick'");
    target.llJiashi = Utils.castView(view, R.id.ll_jiashi, "field 'llJiashi'", LinearLayout.class);
    llJiashiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zheng, "field 'llZheng' and method 'onClick'");
    target.llZheng = Utils.castView(view, R.id.ll_zheng, "field 'llZheng'", LinearLayout.class);
    llZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fan, "field 'llFan' and method 'onClick'");
    target.llFan = Utils.castView(view, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
    llFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhengzhao, "field 'llZhengzhao' and method 'onClick'");
    target.llZhengzhao = Utils.castView(view, R.id.ll_zhengzhao, "field 'llZhengzhao'", LinearLayout.class);
    llZhengzhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtXingshizhengImg = Utils.findRequiredViewAsType(source, R.id.txt_xingshizheng_img, "field 'txtXingshizhengImg'", TextView.class);
    target.layXingshizhengImg = Utils.findRequiredViewAsType(source, R.id.lay_xingshizheng_img, "field 'layXingshizhengImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_siji, "field 'llSiji' and method 'onClick'");
    target.llSiji = Utils.castView(view, R.id.ll_siji, "field 'llSiji'", LinearLayout.class);
    llSijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_congye, "field 'llCongye' and method 'onClick'");
    target.llCongye = Utils.castView(view, R.id.ll_congye, "field 'llCongye'", LinearLayout.class);
    llCongyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llYingcang is bound as a LinearLayout with no listener, so clicks on it never reach onClick.
    target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
    // btnSubmit is cast to Button, while btnSubmitView keeps the same object typed as a plain
    // View.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAnquanzerenxian = Utils.findRequiredViewAsType(source, R.id.tv_anquanzerenxian, "field 'tvAnquanzerenxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian' and method 'onClick'");
    target.llAnquanzerenxian = Utils.castView(view, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian'", LinearLayout.class);
    llAnquanzerenxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xuanze, "field 'llXuanze' and method 'onClick'");
    target.llXuanze = Utils.castView(view, R.id.ll_xuanze, "field 'llXuanze'", LinearLayout.class);
    llXuanzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.et_gongzuodanwei, "field 'etGongzuodanwei'", EditText.class);
    target.nameLogo = Utils.findRequiredViewAsType(source, R.id.name_logo, "field 'nameLogo'", TextView.class);
    target.identificationNumberLogo = Utils.findRequiredViewAsType(source, R.id.identificationNumber_logo, "field 'identificationNumberLogo'", TextView.class);
    target.countyCodeLogo = Utils.findRequiredViewAsType(source, R.id.countyCode_logo, "field 'countyCodeLogo'", TextView.class);
    target.homeAddressLogo = Utils.findRequiredViewAsType(source, R.id.homeAddress_logo, "field 'homeAddressLogo'", TextView.class);
    target.workCompanyLogo = Utils.findRequiredViewAsType(source, R.id.workCompany_logo, "field 'workCompanyLogo'", TextView.class);
    target.workLicenseLogo = Utils.findRequiredViewAsType(source, R.id.workLicense_logo, "field 'workLicenseLogo'", TextView.class);
    target.driverLicenseLogo = Utils.findRequiredViewAsType(source, R.id.driverLicense_logo, "field 'driverLicenseLogo'", TextView.class);
    target.passwordLogo = Utils.findRequiredViewAsType(source, R.id.password_logo, "field 'passwordLogo'", TextView.class);
    target.passwordsureLogo = Utils.findRequiredViewAsType(source, R.id.passwordsure_logo, "field 'passwordsureLogo'", TextView.class);
    target.driverLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.driverLicenseDueDate_logo, "field 'driverLicenseDueDateLogo'", TextView.class);
    target.phoneLogo = Utils.findRequiredViewAsType(source, R.id.phone_logo, "field 'phoneLogo'", TextView.class);
    target.workLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseDueDate_logo, "field 'workLicenseDueDateLogo'", TextView.class);
    target.identificationImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationImg_logo, "field 'identificationImgLogo'", TextView.class);
    target.identificationBackImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationBackImg_logo, "field 'identificationBackImgLogo'", TextView.class);
    target.driverImgLogo = Utils.findRequiredViewAsType(source, R.id.driverImg_logo, "field 'driverImgLogo'", TextView.class);
    target.driverLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.driverLicenseImg_logo, "field 'driverLicenseImgLogo'", TextView.class);
    target.workLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseImg_logo, "field 'workLicenseImgLogo'", TextView.class);
    target.safeDutyInsureImgLogo = Utils.findRequiredViewAsType(source, R.id.safeDutyInsureImg_logo, "field 'safeDutyInsureImgLogo'", TextView.class);
    target.idCardDueDateLogo = Utils.findRequiredViewAsType(source, R.id.idCardDueDate_logo, "field 'idCardDueDateLogo'", TextView.class);
    // Unlike the other click targets, which are LinearLayouts or a Button, this one is a TextView.
    // Replacing it in the layout with a widget that is not a TextView makes the castView call
    // throw.
    view = Utils.findRequiredView(source, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate' and method 'onClick'");
    target.txtIdCardDueDate = Utils.castView(view, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate'", TextView.class);
    txtIdCardDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtIdCardDueDateTishi = Utils.findRequiredViewAsType(source, R.id.txt_idCardDueDate_tishi, "field 'txtIdCardDueDateTishi'", TextView.class);
    // The check boxes are bound without listeners, so any reaction to their checked state has to
    // be set up by the activity itself.
    target.checkIdcardTime = Utils.findRequiredViewAsType(source, R.id.check_idcard_time, "field 'checkIdcardTime'", CheckBox.class);
    target.checkJishiTime = Utils.findRequiredViewAsType(source, R.id.check_jishi_time, "field 'checkJishiTime'", CheckBox.class);
    target.logoXingbie = Utils.findRequiredViewAsType(source, R.id.logo_xingbie, "field 'logoXingbie'", TextView.class);
    target.checkXingbie = Utils.findRequiredViewAsType(source, R.id.check_xingbie, "field 'checkXingbie'", CheckBox.class);
    target.checkXingbieNo = Utils.findRequiredViewAsType(source, R.id.check_xingbie_no, "field 'checkXingbieNo'", CheckBox.class);
    target.llXingbie = Utils.findRequiredViewAsType(source, R.id.ll_xingbie, "field 'llXingbie'", LinearLayout.class);
    // viewXingbie is bound as a bare View with no cast, so a widget of any type with this id
    // satisfies the lookup.
    target.viewXingbie = Utils.findRequiredView(source, R.id.view_xingbie, "field 'viewXingbie'");
    // R.id.ll_zige gets a listener but no activity field. llZigeView is the only reference this
    // class holds to it, and the activity reaches it only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_zige, "method 'onClick'");
    llZigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every listener installed by the
   * constructor. It may be called once per instance, and subclasses that override it must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still write
    // the activity's fields.
    DriverAddActivity target = this.target;
    // A second unbind finds target null and throws instead of doing nothing, which exposes a
    // doubled call in the owner's code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from here on this object no longer refers to the activity. Any further
    // unbind call fails at the check above, even if a later step in this call throws.
    this.target = null;

    // After these assignments, activity code that dereferences one of its view fields throws
    // NullPointerException, so the activity must not use these fields after unbind.
    target.sijiName = null;
    target.sijiIdcard = null;
    target.sijiTel = null;
    target.zige = null;
    target.zigeTime = null;
    target.jiashiStyle = null;
    target.jiashiNum = null;
    target.etPwd = null;
    target.surePwd = null;
    target.jiashiTime = null;
    target.tvJiashi = null;
    target.tvZheng = null;
    target.tvFan = null;
    target.tvSiji = null;
    target.tvCongye = null;
    target.logoZhunjia = null;
    target.txtZhunjia = null;
    target.layZhunjia = null;
    target.logoJiashizhengFazhengjiguan = null;
    target.txtJiashizhengFazhengjiguan = null;
    target.layJiashizhengFazhengjiguan = null;
    target.logoJiaStartTime = null;
    target.tvJiaStartTime = null;
    target.llJiaStartTime = null;
    target.llJiashi = null;
    target.llZheng = null;
    target.llFan = null;
    target.llZhengzhao = null;
    target.txtXingshizhengImg = null;
    target.layXingshizhengImg = null;
    target.llSiji = null;
    target.llCongye = null;
    target.llYingcang = null;
    target.btnSubmit = null;
    target.tvAnquanzerenxian = null;
    target.llAnquanzerenxian = null;
    target.address = null;
    target.llXuanze = null;
    target.etAddress = null;
    target.etGongzuodanwei = null;
    target.nameLogo = null;
    target.identificationNumberLogo = null;
    target.countyCodeLogo = null;
    target.homeAddressLogo = null;
    target.workCompanyLogo = null;
    target.workLicenseLogo = null;
    target.driverLicenseLogo = null;
    target.passwordLogo = null;
    target.passwordsureLogo = null;
    target.driverLicenseDueDateLogo = null;
    target.phoneLogo = null;
    target.workLicenseDueDateLogo = null;
    target.identificationImgLogo = null;
    target.identificationBackImgLogo = null;
    target.driverImgLogo = null;
    target.driverLicenseImgLogo = null;
    target.workLicenseImgLogo = null;
    target.safeDutyInsureImgLogo = null;
    target.idCardDueDateLogo = null;
    target.txtIdCardDueDate = null;
    target.txtIdCardDueDateTishi = null;
    target.checkIdcardTime = null;
    target.checkJishiTime = null;
    target.logoXingbie = null;
    target.checkXingbie = null;
    target.checkXingbieNo = null;
    target.llXingbie = null;
    target.viewXingbie = null;

    // Listeners are removed through this class's own copies because the activity fields were
    // nulled just above. Removing them also drops each anonymous listener's captured reference to
    // the activity, which otherwise lives as long as the view does.
    layZhunjiaView.setOnClickListener(null);
    layZhunjiaView = null;
    llJiaStartTimeView.setOnClickListener(null);
    llJiaStartTimeView = null;
    llJiashiView.setOnClickListener(null);
    llJiashiView = null;
    llZhengView.setOnClickListener(null);
    llZhengView = null;
    llFanView.setOnClickListener(null);
    llFanView = null;
    llZhengzhaoView.setOnClickListener(null);
    llZhengzhaoView = null;
    llSijiView.setOnClickListener(null);
    llSijiView = null;
    llCongyeView.setOnClickListener(null);
    llCongyeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llAnquanzerenxianView.setOnClickListener(null);
    llAnquanzerenxianView = null;
    llXuanzeView.setOnClickListener(null);
    llXuanzeView = null;
    txtIdCardDueDateView.setOnClickListener(null);
    txtIdCardDueDateView = null;
    // llZigeView has no activity counterpart, so this is the only place its listener is removed.
    llZigeView.setOnClickListener(null);
    llZigeView = null;
  }
}
