/*
 * Binds the views of DriverActivity's layout to fields on that activity and sets up its click
 * handling, using ButterKnife's Unbinder contract. The constructor looks up each view by resource
 * id under a root view, casts it to the widget class given and assigns it to a field on the
 * target. A missing id or a wrong type throws an exception that names the field, so the layout
 * must contain every id looked up here. Forty views get a DebouncingOnClickListener that forwards
 * to the single target.onClick(View), which therefore has to tell views apart by id. The binding
 * keeps its own references to those forty views so that unbind(), which may be called only once,
 * can null the activity's fields and then detach each listener.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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
 * Lives from construction until unbind(). While it lives, it holds the activity and every
 * clickable view; a second unbind() is rejected, so the owner has to keep this instance and call
 * unbind exactly once.
 */
public class DriverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as the sign that the
   * bindings are already cleared, which is why this field is not final.
   */
  private DriverActivity target;

  /**
   * References owned by the binding to each view that got a click listener. They are kept apart
   * from the activity's fields because unbind() nulls those fields first and still needs these
   * views to remove the listeners afterwards.
   */
  private View llEnergyYpeView;
  private View llZaizhongView;
  private View llDaoluView;
  private View llCongyeView;
  private View llZizhongView;
  private View llJiatimeView;
  private View llXingtimeView;
  /**
   * guachePhotoView and yingyunPhotoView follow the same rule as the ll-prefixed entries: the
   * tappable object is whatever view carries the id, here a LinearLayout container.
   */
  private View guachePhotoView;
  private View yingyunPhotoView;
  private View llXingshiView;
  private View llZhengView;
  private View llFanView;
  private View llShouView;
  private View llYunshuView;
  private View llYingView;
  private View llDriverView;
  /**
   * butView and backView hold a Button and an ImageView, but they are stored as plain View because
   * unbind() only needs setOnClickListener, which every View has.
   */
  private View butView;
  private View backView;
  private View llChepaiColorView;
  private View llStyleView;
  private View llAllZhongView;
  private View layZhunjiaView;
  private View llJiaStartTimeView;
  private View layZhuceTimeView;
  private View layFazhengTimeView;
  private View layNewGuaView;
  private View llCarImageView;
  private View llChakan45View;
  private View llChakanView;
  private View llJingyingImageView;
  private View llAnquanzerenxianView;
  private View llVehicleLicenseDeputyPageImgView;
  private View layTrailerVehicleLicenseDeputyPageImgView;
  private View llXuanzeView;
  /**
   * xieyiView holds a TextView; the text itself is the tap target, with no surrounding container
   * registered.
   */
  private View xieyiView;
  private View layChezhushengmingView;
  private View llGuakaoView;
  /**
   * txtIdCardDueDateView is also a TextView made clickable directly, unlike most entries, which
   * are layout rows.
   */
  private View txtIdCardDueDateView;
  /**
   * These last two have no matching field on the activity. This binding holds the only stored
   * reference to them, so they exist here solely so that unbind() can detach their listeners.
   */
  private View layTrailerCarColorView;
  private View llTrailerClassificationView;

  /**
   * Searches the whole window. The decor view wraps the content installed by setContentView, so
   * the activity's layout must already be inflated when this runs, or the first required lookup
   * throws.
   */
  @UiThread
  public DriverActivity_ViewBinding(DriverActivity target) {
    // Delegates so there is a single lookup path; passing the decor view as the source means ids
    // are searched across the entire window hierarchy, not only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root under which every id is searched, so any hierarchy that contains the
   * DriverActivity layout works. It must run on the UI thread because it attaches listeners to
   * live views. If a lookup throws part way through, the fields and listeners set before that
   * point stay in place and no binding object is returned.
   */
  @UiThread
  public DriverActivity_ViewBinding(final DriverActivity target, View source) {
    // Stored before any lookup so that unbind() has it. The anonymous listeners below capture the
    // final parameter instead, so they keep calling this activity even after this field is nulled;
    // that is why unbind() also detaches them.
    this.target = target;

    // A scratch variable reused for each clickable view. The view is found once as a plain View,
    // cast for the field, saved on the binding and given a listener, so the cast and the listener
    // always act on the same instance.
    View view;
    // findRequiredViewAsType finds the id under source and casts the result to the class argument.
    // The quoted text only feeds the exception message: a layout without R.id.zhankai fails with a
    // message naming field 'zhankai'.
    target.zhankai = Utils.findRequiredViewAsType(source, R.id.zhankai, "field 'zhankai'", LinearLayout.class);
    target.tvDaolu = Utils.findRequiredViewAsType(source, R.id.tv_daolu, "field 'tvDaolu'", TextView.class);
    target.tvCongye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tvCongye'", TextView.class);
    target.tvSyatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tvSyatus'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
    target.idcardNum = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcardNum'", EditText.class);
    target.chepaiNum = Utils.findRequiredViewAsType(source, R.id.chepai_num, "field 'chepaiNum'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    // The class argument, not the field's prefix, decides the widget type. tvZaizhong is cast to
    // EditText, as are tvZizhong, tvAllZhong and tvChezhou, so these tv-named fields are editable
    // inputs.
    target.tvZaizhong = Utils.findRequiredViewAsType(source, R.id.tv_zaizhong, "field 'tvZaizhong'", EditText.class);
    target.daolu = Utils.findRequiredViewAsType(source, R.id.daolu, "field 'daolu'", EditText.class);
    target.congye = Utils.findRequiredViewAsType(source, R.id.congye, "field 'congye'", EditText.class);
    target.jiashi = Utils.findRequiredViewAsType(source, R.id.jiashi, "field 'jiashi'", EditText.class);
    target.tvZizhong = Utils.findRequiredViewAsType(source, R.id.tv_zizhong, "field 'tvZizhong'", EditText.class);
    target.tvJiaTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_time, "field 'tvJiaTime'", TextView.class);
    target.tvXing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tvXing'", TextView.class);
    // tvXingShi is bound to R.id.tv_xingshi. The field and the id differ in case, so a rename has
    // to update both sides separately.
    target.tvXingShi = Utils.findRequiredViewAsType(source, R.id.tv_xingshi, "field 'tvXingShi'", TextView.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    target.tvYunShu = Utils.findRequiredViewAsType(source, R.id.tv_yunshu, "field 'tvYunShu'", TextView.class);
    target.tvYing = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tvYing'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    // llYincang is one of two similarly named containers. ll_yincang here and ll_yingcang, bound
    // later, are separate ids and separate fields, and both are required.
    target.llYincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'llYincang'", LinearLayout.class);
    target.etChepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'etChepai'", EditText.class);
    target.tvGuache = Utils.findRequiredViewAsType(source, R.id.tv_guache, "field 'tvGuache'", TextView.class);
    target.tvYingyun = Utils.findRequiredViewAsType(source, R.id.tv_yingyun, "field 'tvYingyun'", TextView.class);
    // checkGuache gets no listener here. Any reaction to its checked state has to be registered by
    // the activity itself.
    target.checkGuache = Utils.findRequiredViewAsType(source, R.id.check_guache, "field 'checkGuache'", CheckBox.class);
    // The id does not follow the field name: tvChepaiColor is bound to R.id.chepai_color. If that
    // id changes in the layout, this lookup must change with it.
    target.tvChepaiColor = Utils.findRequiredViewAsType(source, R.id.chepai_color, "field 'tvChepaiColor'", TextView.class);
    target.tvAllZhong = Utils.findRequiredViewAsType(source, R.id.tv_all_zhong, "field 'tvAllZhong'", EditText.class);
    target.tvEnergyYpe = Utils.findRequiredViewAsType(source, R.id.tv_energy_ype, "field 'tvEnergyYpe'", TextView.class);
    // The first clickable view. Its description names both the field and the handler because this
    // one lookup serves both. findRequiredView throws before castView runs if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_energy_ype, "field 'llEnergyYpe' and method 'onClick'");
    // castView checks the type separately, so a view of the wrong class fails with a message
    // naming the field and id rather than a bare ClassCastException.
    target.llEnergyYpe = Utils.castView(view, R.id.ll_energy_ype, "field 'llEnergyYpe'", LinearLayout.class);
    // Saved so that unbind() can still reach this view after target.llEnergyYpe has been set to
    // null.
    llEnergyYpeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap yields one onClick. In ButterKnife the flag behind this is static, so a
    // tap on one bound view also briefly blocks taps on the other bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is overridden rather than onClick because the base class's onClick does the
      // debounce check and only then calls doClick.
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to this one method, with the tapped view as the argument. The
        // activity has to tell them apart by p0.getId(), so any id wired in this constructor
        // depends on onClick recognising it.
        target.onClick(p0);
      }
    });
    // Same four steps as the block above: find, cast to LinearLayout for the field, remember the
    // view for unbind(), then attach a debounced forwarder.
    view = Utils.findRequiredView(source, R.id.ll_zaizhong, "field 'llZaizhong' and method 'onClick'");
    target.llZaizhong = Utils.castView(view, R.id.ll_zaizhong, "field 'llZaizhong'", LinearLayout.class);
    llZaizhongView = view;
    // Each view gets its own listener object, but each one captures the same target. Removing one
    // listener in unbind() does not affect the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daolu, "field 'llDaolu' and method 'onClick'");
    target.llDaolu = Utils.castView(view, R.id.ll_daolu, "field 'llDaolu'", LinearLayout.class);
    llDaoluView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_zizhong, "field 'llZizhong' and method 'onClick'");
    target.llZizhong = Utils.castView(view, R.id.ll_zizhong, "field 'llZizhong'", LinearLayout.class);
    llZizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiatime, "field 'llJiatime' and method 'onClick'");
    target.llJiatime = Utils.castView(view, R.id.ll_jiatime, "field 'llJiatime'", LinearLayout.class);
    llJiatimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xingtime, "field 'llXingtime' and method 'onClick'");
    target.llXingtime = Utils.castView(view, R.id.ll_xingtime, "field 'llXingtime'", LinearLayout.class);
    llXingtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // guachePhoto and yingyunPhoto are cast to LinearLayout, so the whole row is the tap target. A
    // layout that used an ImageView for these ids would fail the cast.
    view = Utils.findRequiredView(source, R.id.guache_photo, "field 'guachePhoto' and method 'onClick'");
    target.guachePhoto = Utils.castView(view, R.id.guache_photo, "field 'guachePhoto'", LinearLayout.class);
    guachePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyun_photo, "field 'yingyunPhoto' and method 'onClick'");
    target.yingyunPhoto = Utils.castView(view, R.id.yingyun_photo, "field 'yingyunPhoto'", LinearLayout.class);
    yingyunPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xingshi, "field 'llXingshi' and method 'onClick'");
    target.llXingshi = Utils.castView(view, R.id.ll_xingshi, "field 'llXingshi'", LinearLayout.class);
    llXingshiView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_shou, "field 'llShou' and method 'onClick'");
    target.llShou = Utils.castView(view, R.id.ll_shou, "field 'llShou'", LinearLayout.class);
    llShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunshu, "field 'llYunshu' and method 'onClick'");
    target.llYunshu = Utils.castView(view, R.id.ll_yunshu, "field 'llYunshu'", LinearLayout.class);
    llYunshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ying, "field 'llYing' and method 'onClick'");
    target.llYing = Utils.castView(view, R.id.ll_ying, "field 'llYing'", LinearLayout.class);
    llYingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver, "field 'llDriver' and method 'onClick'");
    target.llDriver = Utils.castView(view, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    llDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound between two clickable views but given no listener. llYingcang is a plain field, and it
    // is distinct from the llYincang bound earlier.
    target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
    // but is cast to Button. The layout element with id but must be a Button or a subclass of it,
    // or construction fails here.
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    butView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four input fields with no listeners. Their text is read and written only through the
    // activity's own code.
    target.txtDaoluJingji = Utils.findRequiredViewAsType(source, R.id.txt_daolu_jingji, "field 'txtDaoluJingji'", EditText.class);
    target.txtCarLength = Utils.findRequiredViewAsType(source, R.id.txt_car_length, "field 'txtCarLength'", EditText.class);
    target.txtCarWidth = Utils.findRequiredViewAsType(source, R.id.txt_car_width, "field 'txtCarWidth'", EditText.class);
    target.txtCarHeight = Utils.findRequiredViewAsType(source, R.id.txt_car_height, "field 'txtCarHeight'", EditText.class);
    // back is an ImageView. Its taps go through the same onClick as the form rows, so going back
    // is one branch of that shared handler.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chepai_color, "field 'llChepaiColor' and method 'onClick'");
    target.llChepaiColor = Utils.castView(view, R.id.ll_chepai_color, "field 'llChepaiColor'", LinearLayout.class);
    llChepaiColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onClick'");
    target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_zhong, "field 'llAllZhong' and method 'onClick'");
    target.llAllZhong = Utils.castView(view, R.id.ll_all_zhong, "field 'llAllZhong'", LinearLayout.class);
    llAllZhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Many items from here on come in logo, txt or tv, and lay or ll groups. Only some of the
    // containers are clickable, so the prefix alone does not show which ones respond to taps.
    target.logoZhunjia = Utils.findRequiredViewAsType(source, R.id.logo_zhunjia, "field 'logoZhunjia'", TextView.class);
    target.txtZhunjia = Utils.findRequiredViewAsType(source, R.id.txt_zhunjia, "field 'txtZhunjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_zhunjia, "field 'layZhunjia' and method 'onClick'");
    target.layZhunjia = Utils.castView(view, R.id.lay_zhunjia, "field 'layZhunjia'", LinearLayout.class);
    layZhunjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike layZhunjia just above, layJiashizhengFazhengjiguan gets no listener. Its EditText is
    // typed into directly rather than picked through onClick.
    target.logoJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_jiashizheng_fazhengjiguan, "field 'logoJiashizhengFazhengjiguan'", TextView.class);
    target.txtJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_jiashizheng_fazhengjiguan, "field 'txtJiashizhengFazhengjiguan'", EditText.class);
    target.layJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_jiashizheng_fazhengjiguan, "field 'layJiashizhengFazhengjiguan'", LinearLayout.class);
    // logoJiaStartTime and tvJiaStartTime are plain lookups. The tap target for this entry is
    // llJiaStartTime, bound next.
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
    // logoJiaTime is bound here, but its value view tvJiaTime was bound much earlier. The order of
    // lookups does not group related views, so search by name rather than by position.
    target.logoJiaTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_time, "field 'logoJiaTime'", TextView.class);
    target.txtSuoyouren = Utils.findRequiredViewAsType(source, R.id.txt_suoyouren, "field 'txtSuoyouren'", EditText.class);
    target.laySuoyouren = Utils.findRequiredViewAsType(source, R.id.lay_suoyouren, "field 'laySuoyouren'", LinearLayout.class);
    target.logoShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.logo_shiyongxingzhi, "field 'logoShiyongxingzhi'", TextView.class);
    target.txtShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.txt_shiyongxingzhi, "field 'txtShiyongxingzhi'", EditText.class);
    target.layShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.lay_shiyongxingzhi, "field 'layShiyongxingzhi'", LinearLayout.class);
    target.logoCarVin = Utils.findRequiredViewAsType(source, R.id.logo_car_vin, "field 'logoCarVin'", TextView.class);
    target.txtCarVin = Utils.findRequiredViewAsType(source, R.id.txt_car_vin, "field 'txtCarVin'", EditText.class);
    target.layCarVin = Utils.findRequiredViewAsType(source, R.id.lay_car_vin, "field 'layCarVin'", LinearLayout.class);
    target.logoFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_fazhengjiguan, "field 'logoFazhengjiguan'", TextView.class);
    target.txtFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_fazhengjiguan, "field 'txtFazhengjiguan'", EditText.class);
    target.layFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_fazhengjiguan, "field 'layFazhengjiguan'", LinearLayout.class);
    // The zhuce and fazheng time entries each pair a TextView value with a clickable LinearLayout.
    // Selecting a date goes through onClick, not through typing into the text view.
    target.logoZhuceTime = Utils.findRequiredViewAsType(source, R.id.logo_zhuce_time, "field 'logoZhuceTime'", TextView.class);
    target.tvZhuceTime = Utils.findRequiredViewAsType(source, R.id.tv_zhuce_time, "field 'tvZhuceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_zhuce_time, "field 'layZhuceTime' and method 'onClick'");
    target.layZhuceTime = Utils.castView(view, R.id.lay_zhuce_time, "field 'layZhuceTime'", LinearLayout.class);
    layZhuceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logoFazhengTime = Utils.findRequiredViewAsType(source, R.id.logo_fazheng_time, "field 'logoFazhengTime'", TextView.class);
    target.tvFazhengTime = Utils.findRequiredViewAsType(source, R.id.tv_fazheng_time, "field 'tvFazhengTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_fazheng_time, "field 'layFazhengTime' and method 'onClick'");
    target.layFazhengTime = Utils.castView(view, R.id.lay_fazheng_time, "field 'layFazhengTime'", LinearLayout.class);
    layFazhengTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layBig is bound without a listener. It is a required container the activity can show, hide
    // or fill.
    target.layBig = Utils.findRequiredViewAsType(source, R.id.lay_big, "field 'layBig'", LinearLayout.class);
    target.tvCarImage = Utils.findRequiredViewAsType(source, R.id.tv_car_image, "field 'tvCarImage'", TextView.class);
    target.tvNewGua = Utils.findRequiredViewAsType(source, R.id.tv_new_gua, "field 'tvNewGua'", TextView.class);
    // layNewGua is clickable, while its label tvNewGua is not. Only a tap that lands on the
    // container, or passes through the label to it, reaches onClick.
    view = Utils.findRequiredView(source, R.id.lay_new_gua, "field 'layNewGua' and method 'onClick'");
    target.layNewGua = Utils.castView(view, R.id.lay_new_gua, "field 'layNewGua'", LinearLayout.class);
    layNewGuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_image, "field 'llCarImage' and method 'onClick'");
    target.llCarImage = Utils.castView(view, R.id.ll_car_image, "field 'llCarImage'", LinearLayout.class);
    llCarImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xingshiCode = Utils.findRequiredViewAsType(source, R.id.xingshi_code, "field 'xingshiCode'", EditText.class);
    target.tvChakan45 = Utils.findRequiredViewAsType(source, R.id.tv_chakan45, "field 'tvChakan45'", TextView.class);
    // imgChakan45 is an ImageView inside the clickable llChakan45 row. The image gets no listener
    // of its own.
    target.imgChakan45 = Utils.findRequiredViewAsType(source, R.id.img_chakan45, "field 'imgChakan45'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chakan45, "field 'llChakan45' and method 'onClick'");
    target.llChakan45 = Utils.castView(view, R.id.ll_chakan45, "field 'llChakan45'", LinearLayout.class);
    llChakan45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChakan = Utils.findRequiredViewAsType(source, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
    target.imgChakan = Utils.findRequiredViewAsType(source, R.id.img_chakan, "field 'imgChakan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chakan, "field 'llChakan' and method 'onClick'");
    target.llChakan = Utils.castView(view, R.id.ll_chakan, "field 'llChakan'", LinearLayout.class);
    llChakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name etGuacgeDaoluCode matches its id et_guacge_daolu_code exactly; keep the
    // spelling as it is when referring to either.
    target.etGuacgeDaoluCode = Utils.findRequiredViewAsType(source, R.id.et_guacge_daolu_code, "field 'etGuacgeDaoluCode'", EditText.class);
    target.tvJingyingImage = Utils.findRequiredViewAsType(source, R.id.tv_jingying_image, "field 'tvJingyingImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jingying_image, "field 'llJingyingImage' and method 'onClick'");
    target.llJingyingImage = Utils.castView(view, R.id.ll_jingying_image, "field 'llJingyingImage'", LinearLayout.class);
    llJingyingImageView = view;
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
    // The case differs again: llDaoLuJingJi is bound to R.id.ll_daolu_jingji, and unbind() nulls
    // it under the field name.
    target.llDaoLuJingJi = Utils.findRequiredViewAsType(source, R.id.ll_daolu_jingji, "field 'llDaoLuJingJi'", LinearLayout.class);
    target.vehicleLicenseDeputyPageImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseDeputyPageImg_logo, "field 'vehicleLicenseDeputyPageImgLogo'", TextView.class);
    target.tvVehicleLicenseDeputyPageImg = Utils.findRequiredViewAsType(source, R.id.tv_vehicleLicenseDeputyPageImg, "field 'tvVehicleLicenseDeputyPageImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vehicleLicenseDeputyPageImg, "field 'llVehicleLicenseDeputyPageImg' and method 'onClick'");
    target.llVehicleLicenseDeputyPageImg = Utils.castView(view, R.id.ll_vehicleLicenseDeputyPageImg, "field 'llVehicleLicenseDeputyPageImg'", LinearLayout.class);
    llVehicleLicenseDeputyPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Trailer weight inputs come in logo and EditText pairs. Nothing here checks their contents;
    // any number format rules belong to the activity.
    target.trailerTotalWeightLogo = Utils.findRequiredViewAsType(source, R.id.trailerTotalWeight_logo, "field 'trailerTotalWeightLogo'", TextView.class);
    target.etTrailerTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_trailerTotalWeight, "field 'etTrailerTotalWeight'", EditText.class);
    target.trailerLoadWeightLogo = Utils.findRequiredViewAsType(source, R.id.trailerLoadWeight_logo, "field 'trailerLoadWeightLogo'", TextView.class);
    target.etTrailerLoadWeight = Utils.findRequiredViewAsType(source, R.id.et_trailerLoadWeight, "field 'etTrailerLoadWeight'", EditText.class);
    target.trailerVehicleLicenseDeputyPageImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseDeputyPageImg_logo, "field 'trailerVehicleLicenseDeputyPageImgLogo'", TextView.class);
    target.tvTrailerVehicleLicenseDeputyPageImg = Utils.findRequiredViewAsType(source, R.id.tv_trailerVehicleLicenseDeputyPageImg, "field 'tvTrailerVehicleLicenseDeputyPageImg'", TextView.class);
    // The one clickable view whose field name starts with lay and whose id uses camel case:
    // R.id.lay_trailerVehicleLicenseDeputyPageImg.
    view = Utils.findRequiredView(source, R.id.lay_trailerVehicleLicenseDeputyPageImg, "field 'layTrailerVehicleLicenseDeputyPageImg' and method 'onClick'");
    target.layTrailerVehicleLicenseDeputyPageImg = Utils.castView(view, R.id.lay_trailerVehicleLicenseDeputyPageImg, "field 'layTrailerVehicleLicenseDeputyPageImg'", LinearLayout.class);
    layTrailerVehicleLicenseDeputyPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtDriverphone = Utils.findRequiredViewAsType(source, R.id.txt_driverphone, "field 'txtDriverphone'", TextView.class);
    // findRequiredView returns a View and there is no cast, so the activity's virwJingyingImage
    // field must be typed View or a supertype of it. viewTishiDaoluJingji and the other
    // view-prefixed fields follow the same rule.
    target.virwJingyingImage = Utils.findRequiredView(source, R.id.virw_jingying_image, "field 'virwJingyingImage'");
    target.txtTishiDaoluJingji = Utils.findRequiredViewAsType(source, R.id.txt_tishi_daolu_jingji, "field 'txtTishiDaoluJingji'", TextView.class);
    target.viewTishiDaoluJingji = Utils.findRequiredView(source, R.id.view_tishi_daolu_jingji, "field 'viewTishiDaoluJingji'");
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // llXuanze is clickable, while address, bound just before it, is a non-editable TextView.
    // Choosing an address therefore goes through onClick rather than through typing.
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
    // xieyi is a clickable TextView. The tapped text is the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // checkXieyi and checkXieyiNo are two separate CheckBoxes with no listeners. Nothing here
    // links them, so keeping them mutually exclusive, if required, is up to the activity.
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    target.checkXieyiNo = Utils.findRequiredViewAsType(source, R.id.check_xieyi_no, "field 'checkXieyiNo'", CheckBox.class);
    target.layXieyi = Utils.findRequiredViewAsType(source, R.id.lay_xieyi, "field 'layXieyi'", LinearLayout.class);
    target.viewChezhushengming = Utils.findRequiredView(source, R.id.view_chezhushengming, "field 'viewChezhushengming'");
    target.tvChezhushengming = Utils.findRequiredViewAsType(source, R.id.tv_chezhushengming, "field 'tvChezhushengming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_chezhushengming, "field 'layChezhushengming' and method 'onClick'");
    target.layChezhushengming = Utils.castView(view, R.id.lay_chezhushengming, "field 'layChezhushengming'", LinearLayout.class);
    layChezhushengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same holds for checkGuakaoYes and checkGuakaoNo: two independent CheckBoxes, bound
    // without any handler.
    target.checkGuakaoYes = Utils.findRequiredViewAsType(source, R.id.check_guakao_yes, "field 'checkGuakaoYes'", CheckBox.class);
    target.checkGuakaoNo = Utils.findRequiredViewAsType(source, R.id.check_guakao_no, "field 'checkGuakaoNo'", CheckBox.class);
    target.edtRealOwner = Utils.findRequiredViewAsType(source, R.id.edt_real_owner, "field 'edtRealOwner'", EditText.class);
    target.edtRealOwnerPhone = Utils.findRequiredViewAsType(source, R.id.edt_real_owner_phone, "field 'edtRealOwnerPhone'", EditText.class);
    target.layIsTax = Utils.findRequiredViewAsType(source, R.id.lay_is_tax, "field 'layIsTax'", LinearLayout.class);
    target.tvGuakao = Utils.findRequiredViewAsType(source, R.id.tv_guakao, "field 'tvGuakao'", TextView.class);
    // llGuakao is clickable, and its tvGuakao label is bound just before it. viewGuakaoImage,
    // bound after it, is a typeless View.
    view = Utils.findRequiredView(source, R.id.ll_guakao, "field 'llGuakao' and method 'onClick'");
    target.llGuakao = Utils.castView(view, R.id.ll_guakao, "field 'llGuakao'", LinearLayout.class);
    llGuakaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewGuakaoImage = Utils.findRequiredView(source, R.id.view_guakao_image, "field 'viewGuakaoImage'");
    target.layCarBrand = Utils.findRequiredViewAsType(source, R.id.lay_car_brand, "field 'layCarBrand'", LinearLayout.class);
    target.viewCarBrand = Utils.findRequiredView(source, R.id.view_car_brand, "field 'viewCarBrand'");
    // From here on, most lookups are label TextViews ending in Logo. Each one is required, so the
    // layout must keep them even when they are hidden, or construction throws.
    target.depenDealImgLogo = Utils.findRequiredViewAsType(source, R.id.depenDealImg_logo, "field 'depenDealImgLogo'", TextView.class);
    target.carBrandLogo = Utils.findRequiredViewAsType(source, R.id.car_brand_logo, "field 'carBrandLogo'", TextView.class);
    target.txtCarBrand = Utils.findRequiredViewAsType(source, R.id.txt_car_brand, "field 'txtCarBrand'", EditText.class);
    target.nameLogo = Utils.findRequiredViewAsType(source, R.id.name_logo, "field 'nameLogo'", TextView.class);
    target.identificationNumberLogo = Utils.findRequiredViewAsType(source, R.id.identificationNumber_logo, "field 'identificationNumberLogo'", TextView.class);
    target.countyCodeLogo = Utils.findRequiredViewAsType(source, R.id.countyCode_logo, "field 'countyCodeLogo'", TextView.class);
    target.homeAddressLogo = Utils.findRequiredViewAsType(source, R.id.homeAddress_logo, "field 'homeAddressLogo'", TextView.class);
    target.workCompanyLogo = Utils.findRequiredViewAsType(source, R.id.workCompany_logo, "field 'workCompanyLogo'", TextView.class);
    target.workLicenseLogo = Utils.findRequiredViewAsType(source, R.id.workLicense_logo, "field 'workLicenseLogo'", TextView.class);
    target.licenseNumberLogo = Utils.findRequiredViewAsType(source, R.id.licenseNumber_logo, "field 'licenseNumberLogo'", TextView.class);
    target.vehicleLicenseColorLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseColor_logo, "field 'vehicleLicenseColorLogo'", TextView.class);
    target.classificationCodeLogo = Utils.findRequiredViewAsType(source, R.id.classificationCode_logo, "field 'classificationCodeLogo'", TextView.class);
    target.roadTransportCertificateNumberLogo = Utils.findRequiredViewAsType(source, R.id.roadTransportCertificateNumber_logo, "field 'roadTransportCertificateNumberLogo'", TextView.class);
    target.totalWeightLogo = Utils.findRequiredViewAsType(source, R.id.totalWeight_logo, "field 'totalWeightLogo'", TextView.class);
    target.loadWeightLogo = Utils.findRequiredViewAsType(source, R.id.loadWeight_logo, "field 'loadWeightLogo'", TextView.class);
    target.roadPermitNumberLogo = Utils.findRequiredViewAsType(source, R.id.roadPermitNumber_logo, "field 'roadPermitNumberLogo'", TextView.class);
    target.vehicleEnergyTypeLogo = Utils.findRequiredViewAsType(source, R.id.vehicleEnergyType_logo, "field 'vehicleEnergyTypeLogo'", TextView.class);
    target.logoSuoyouren = Utils.findRequiredViewAsType(source, R.id.logo_suoyouren, "field 'logoSuoyouren'", TextView.class);
    target.driverLicenseLogo = Utils.findRequiredViewAsType(source, R.id.driverLicense_logo, "field 'driverLicenseLogo'", TextView.class);
    target.vehicleLicenseLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicense_logo, "field 'vehicleLicenseLogo'", TextView.class);
    target.vehicleLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseDueDate_logo, "field 'vehicleLicenseDueDateLogo'", TextView.class);
    target.trailerNumLogo = Utils.findRequiredViewAsType(source, R.id.trailerNum_logo, "field 'trailerNumLogo'", TextView.class);
    target.trailerRoadTransportLogo = Utils.findRequiredViewAsType(source, R.id.trailerRoadTransport_logo, "field 'trailerRoadTransportLogo'", TextView.class);
    target.logoChakGuakao = Utils.findRequiredViewAsType(source, R.id.logo_chak_guakao, "field 'logoChakGuakao'", TextView.class);
    target.layChakGuakao = Utils.findRequiredViewAsType(source, R.id.lay_chak_guakao, "field 'layChakGuakao'", LinearLayout.class);
    target.logoRealOwner = Utils.findRequiredViewAsType(source, R.id.logo_real_owner, "field 'logoRealOwner'", TextView.class);
    target.logoRealOwnerPhone = Utils.findRequiredViewAsType(source, R.id.logo_real_owner_phone, "field 'logoRealOwnerPhone'", TextView.class);
    target.layRealOwner = Utils.findRequiredViewAsType(source, R.id.lay_real_owner, "field 'layRealOwner'", LinearLayout.class);
    target.layRealOwnerPhone = Utils.findRequiredViewAsType(source, R.id.lay_real_owner_phone, "field 'layRealOwnerPhone'", LinearLayout.class);
    target.lengthWidthHeightLogo = Utils.findRequiredViewAsType(source, R.id.length_width_height_logo, "field 'lengthWidthHeightLogo'", TextView.class);
    target.layCarLength = Utils.findRequiredViewAsType(source, R.id.lay_car_length, "field 'layCarLength'", LinearLayout.class);
    target.workLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseDueDate_logo, "field 'workLicenseDueDateLogo'", TextView.class);
    target.roadTransportCertificateDateLogo = Utils.findRequiredViewAsType(source, R.id.roadTransportCertificateDate_logo, "field 'roadTransportCertificateDateLogo'", TextView.class);
    target.selfRespectLogo = Utils.findRequiredViewAsType(source, R.id.selfRespect_logo, "field 'selfRespectLogo'", TextView.class);
    target.identificationImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationImg_logo, "field 'identificationImgLogo'", TextView.class);
    target.identificationBackImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationBackImg_logo, "field 'identificationBackImgLogo'", TextView.class);
    target.driverImgLogo = Utils.findRequiredViewAsType(source, R.id.driverImg_logo, "field 'driverImgLogo'", TextView.class);
    target.driverLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.driverLicenseImg_logo, "field 'driverLicenseImgLogo'", TextView.class);
    target.workLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseImg_logo, "field 'workLicenseImgLogo'", TextView.class);
    target.roadPermitNumberImgLogo = Utils.findRequiredViewAsType(source, R.id.roadPermitNumberImg_logo, "field 'roadPermitNumberImgLogo'", TextView.class);
    target.vehicleLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseImg_logo, "field 'vehicleLicenseImgLogo'", TextView.class);
    target.vehicleImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleImg_logo, "field 'vehicleImgLogo'", TextView.class);
    target.roadTransportCertificateImgLogo = Utils.findRequiredViewAsType(source, R.id.roadTransportCertificateImg_logo, "field 'roadTransportCertificateImgLogo'", TextView.class);
    target.stateImgLogo = Utils.findRequiredViewAsType(source, R.id.stateImg_logo, "field 'stateImgLogo'", TextView.class);
    target.safeDutyInsureImgLogo = Utils.findRequiredViewAsType(source, R.id.safeDutyInsureImg_logo, "field 'safeDutyInsureImgLogo'", TextView.class);
    target.trailerVehicleLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseImg_logo, "field 'trailerVehicleLicenseImgLogo'", TextView.class);
    target.trailerVehicleImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleImg_logo, "field 'trailerVehicleImgLogo'", TextView.class);
    target.trailerRoadTransportCertificateImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerRoadTransportCertificateImg_logo, "field 'trailerRoadTransportCertificateImgLogo'", TextView.class);
    target.idCardDueDateLogo = Utils.findRequiredViewAsType(source, R.id.idCardDueDate_logo, "field 'idCardDueDateLogo'", TextView.class);
    // The ID card due-date text is itself the tap target. txtIdCardDueDateTishi, bound next, is a
    // plain label without a listener.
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
    // checkIdcardTime and checkJishiTime are CheckBoxes without listeners; their state is read or
    // handled by the activity.
    target.checkIdcardTime = Utils.findRequiredViewAsType(source, R.id.check_idcard_time, "field 'checkIdcardTime'", CheckBox.class);
    target.checkJishiTime = Utils.findRequiredViewAsType(source, R.id.check_jishi_time, "field 'checkJishiTime'", CheckBox.class);
    target.txtTotalWeightName = Utils.findRequiredViewAsType(source, R.id.txt_totalWeight_name, "field 'txtTotalWeightName'", TextView.class);
    target.txtLoadWeightName = Utils.findRequiredViewAsType(source, R.id.txt_loadWeight_name, "field 'txtLoadWeightName'", TextView.class);
    target.logoXingbie = Utils.findRequiredViewAsType(source, R.id.logo_xingbie, "field 'logoXingbie'", TextView.class);
    target.viewXingbie = Utils.findRequiredView(source, R.id.view_xingbie, "field 'viewXingbie'");
    // checkXingbie and checkXingbieNo are another unlinked pair of CheckBoxes, like the xieyi and
    // guakao pairs.
    target.checkXingbie = Utils.findRequiredViewAsType(source, R.id.check_xingbie, "field 'checkXingbie'", CheckBox.class);
    target.checkXingbieNo = Utils.findRequiredViewAsType(source, R.id.check_xingbie_no, "field 'checkXingbieNo'", CheckBox.class);
    target.llXingbie = Utils.findRequiredViewAsType(source, R.id.ll_xingbie, "field 'llXingbie'", LinearLayout.class);
    target.logoChezhou = Utils.findRequiredViewAsType(source, R.id.logo_chezhou, "field 'logoChezhou'", TextView.class);
    // tvChezhou is cast to EditText despite its prefix. llChezhou and viewChezhou, bound after it,
    // take no taps.
    target.tvChezhou = Utils.findRequiredViewAsType(source, R.id.tv_chezhou, "field 'tvChezhou'", EditText.class);
    target.llChezhou = Utils.findRequiredViewAsType(source, R.id.ll_chezhou, "field 'llChezhou'", LinearLayout.class);
    target.viewChezhou = Utils.findRequiredView(source, R.id.view_chezhou, "field 'viewChezhou'");
    target.trailerVehicleLicenseColorLogo = Utils.findRequiredViewAsType(source, R.id.trailer_vehicleLicenseColor_logo, "field 'trailerVehicleLicenseColorLogo'", TextView.class);
    target.txtTrailerCarColor = Utils.findRequiredViewAsType(source, R.id.txt_trailer_car_color, "field 'txtTrailerCarColor'", TextView.class);
    target.trailerClassificationLogo = Utils.findRequiredViewAsType(source, R.id.trailerClassification_logo, "field 'trailerClassificationLogo'", TextView.class);
    target.tvTrailerClassification = Utils.findRequiredViewAsType(source, R.id.tv_trailerClassification, "field 'tvTrailerClassification'", TextView.class);
    // A handler-only binding: there is no castView and no target field, so the view is found as a
    // plain View and kept only on this binding. The description therefore mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.lay_trailer_car_color, "method 'onClick'");
    layTrailerCarColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second handler-only binding. Without llTrailerClassificationView, unbind() would have no
    // way to reach this view's listener.
    view = Utils.findRequiredView(source, R.id.ll_trailerClassification, "method 'onClick'");
    llTrailerClassificationView = view;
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
    // The local copy shadows the field, so the field can be cleared right away while the
    // assignments below still reach the activity.
    DriverActivity target = this.target;
    // A second call, or a call on a binding whose target was never stored, finds null here and
    // fails fast instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding is already marked as released once this
    // point is passed.
    this.target = null;

    // Nulling these fields on the activity drops its references to the view tree. Any later use in
    // the activity, such as a delayed callback reading nick, would meet null.
    target.zhankai = null;
    target.tvDaolu = null;
    target.tvCongye = null;
    target.tvSyatus = null;
    target.nick = null;
    target.idcardNum = null;
    target.chepaiNum = null;
    target.tvStyle = null;
    target.tvZaizhong = null;
    target.daolu = null;
    target.congye = null;
    target.jiashi = null;
    target.tvZizhong = null;
    target.tvJiaTime = null;
    target.tvXing = null;
    target.tvXingShi = null;
    target.tvZheng = null;
    target.tvFan = null;
    target.tvShou = null;
    target.tvYunShu = null;
    target.tvYing = null;
    target.tvDriver = null;
    target.llYincang = null;
    target.etChepai = null;
    target.tvGuache = null;
    target.tvYingyun = null;
    target.checkGuache = null;
    target.tvChepaiColor = null;
    target.tvAllZhong = null;
    target.tvEnergyYpe = null;
    target.llEnergyYpe = null;
    target.llZaizhong = null;
    target.llDaolu = null;
    target.llCongye = null;
    target.llZizhong = null;
    target.llJiatime = null;
    target.llXingtime = null;
    target.guachePhoto = null;
    target.yingyunPhoto = null;
    target.llXingshi = null;
    target.llZheng = null;
    target.llFan = null;
    target.llShou = null;
    target.llYunshu = null;
    target.llYing = null;
    target.llDriver = null;
    target.llYingcang = null;
    target.but = null;
    target.txtDaoluJingji = null;
    target.txtCarLength = null;
    target.txtCarWidth = null;
    target.txtCarHeight = null;
    target.back = null;
    target.llChepaiColor = null;
    target.llStyle = null;
    target.llAllZhong = null;
    target.logoZhunjia = null;
    target.txtZhunjia = null;
    target.layZhunjia = null;
    target.logoJiashizhengFazhengjiguan = null;
    target.txtJiashizhengFazhengjiguan = null;
    target.layJiashizhengFazhengjiguan = null;
    target.logoJiaStartTime = null;
    target.tvJiaStartTime = null;
    target.llJiaStartTime = null;
    target.logoJiaTime = null;
    target.txtSuoyouren = null;
    target.laySuoyouren = null;
    target.logoShiyongxingzhi = null;
    target.txtShiyongxingzhi = null;
    target.layShiyongxingzhi = null;
    target.logoCarVin = null;
    target.txtCarVin = null;
    target.layCarVin = null;
    target.logoFazhengjiguan = null;
    target.txtFazhengjiguan = null;
    target.layFazhengjiguan = null;
    target.logoZhuceTime = null;
    target.tvZhuceTime = null;
    target.layZhuceTime = null;
    target.logoFazhengTime = null;
    target.tvFazhengTime = null;
    target.layFazhengTime = null;
    target.layBig = null;
    target.tvCarImage = null;
    target.tvNewGua = null;
    target.layNewGua = null;
    target.llCarImage = null;
    target.xingshiCode = null;
    target.tvChakan45 = null;
    target.imgChakan45 = null;
    target.llChakan45 = null;
    target.tvChakan = null;
    target.imgChakan = null;
    target.llChakan = null;
    target.etGuacgeDaoluCode = null;
    target.tvJingyingImage = null;
    target.llJingyingImage = null;
    target.tvAnquanzerenxian = null;
    target.llAnquanzerenxian = null;
    target.llDaoLuJingJi = null;
    target.vehicleLicenseDeputyPageImgLogo = null;
    target.tvVehicleLicenseDeputyPageImg = null;
    target.llVehicleLicenseDeputyPageImg = null;
    target.trailerTotalWeightLogo = null;
    target.etTrailerTotalWeight = null;
    target.trailerLoadWeightLogo = null;
    target.etTrailerLoadWeight = null;
    target.trailerVehicleLicenseDeputyPageImgLogo = null;
    target.tvTrailerVehicleLicenseDeputyPageImg = null;
    target.layTrailerVehicleLicenseDeputyPageImg = null;
    target.txtDriverphone = null;
    target.virwJingyingImage = null;
    target.txtTishiDaoluJingji = null;
    target.viewTishiDaoluJingji = null;
    target.address = null;
    target.llXuanze = null;
    target.etAddress = null;
    target.etGongzuodanwei = null;
    target.xieyi = null;
    target.checkXieyi = null;
    target.checkXieyiNo = null;
    target.layXieyi = null;
    target.viewChezhushengming = null;
    target.tvChezhushengming = null;
    target.layChezhushengming = null;
    target.checkGuakaoYes = null;
    target.checkGuakaoNo = null;
    target.edtRealOwner = null;
    target.edtRealOwnerPhone = null;
    target.layIsTax = null;
    target.tvGuakao = null;
    target.llGuakao = null;
    target.viewGuakaoImage = null;
    target.layCarBrand = null;
    target.viewCarBrand = null;
    target.depenDealImgLogo = null;
    target.carBrandLogo = null;
    target.txtCarBrand = null;
    target.nameLogo = null;
    target.identificationNumberLogo = null;
    target.countyCodeLogo = null;
    target.homeAddressLogo = null;
    target.workCompanyLogo = null;
    target.workLicenseLogo = null;
    target.licenseNumberLogo = null;
    target.vehicleLicenseColorLogo = null;
    target.classificationCodeLogo = null;
    target.roadTransportCertificateNumberLogo = null;
    target.totalWeightLogo = null;
    target.loadWeightLogo = null;
    target.roadPermitNumberLogo = null;
    target.vehicleEnergyTypeLogo = null;
    target.logoSuoyouren = null;
    target.driverLicenseLogo = null;
    target.vehicleLicenseLogo = null;
    target.vehicleLicenseDueDateLogo = null;
    target.trailerNumLogo = null;
    target.trailerRoadTransportLogo = null;
    target.logoChakGuakao = null;
    target.layChakGuakao = null;
    target.logoRealOwner = null;
    target.logoRealOwnerPhone = null;
    target.layRealOwner = null;
    target.layRealOwnerPhone = null;
    target.lengthWidthHeightLogo = null;
    target.layCarLength = null;
    target.workLicenseDueDateLogo = null;
    target.roadTransportCertificateDateLogo = null;
    target.selfRespectLogo = null;
    target.identificationImgLogo = null;
    target.identificationBackImgLogo = null;
    target.driverImgLogo = null;
    target.driverLicenseImgLogo = null;
    target.workLicenseImgLogo = null;
    target.roadPermitNumberImgLogo = null;
    target.vehicleLicenseImgLogo = null;
    target.vehicleImgLogo = null;
    target.roadTransportCertificateImgLogo = null;
    target.stateImgLogo = null;
    target.safeDutyInsureImgLogo = null;
    target.trailerVehicleLicenseImgLogo = null;
    target.trailerVehicleImgLogo = null;
    target.trailerRoadTransportCertificateImgLogo = null;
    target.idCardDueDateLogo = null;
    target.txtIdCardDueDate = null;
    target.txtIdCardDueDateTishi = null;
    target.checkIdcardTime = null;
    target.checkJishiTime = null;
    target.txtTotalWeightName = null;
    target.txtLoadWeightName = null;
    target.logoXingbie = null;
    target.viewXingbie = null;
    target.checkXingbie = null;
    target.checkXingbieNo = null;
    target.llXingbie = null;
    target.logoChezhou = null;
    target.tvChezhou = null;
    target.llChezhou = null;
    target.viewChezhou = null;
    target.trailerVehicleLicenseColorLogo = null;
    target.txtTrailerCarColor = null;
    target.trailerClassificationLogo = null;
    target.tvTrailerClassification = null;

    // Listeners are detached only after the target fields are cleared. This works because the
    // binding's own references are independent of the activity's fields; each listener captures
    // the activity, so removing it breaks the link from the view back to the activity.
    llEnergyYpeView.setOnClickListener(null);
    // Each stored view is nulled right after its listener is removed, so the binding holds no
    // views once unbind() returns.
    llEnergyYpeView = null;
    llZaizhongView.setOnClickListener(null);
    llZaizhongView = null;
    llDaoluView.setOnClickListener(null);
    llDaoluView = null;
    llCongyeView.setOnClickListener(null);
    llCongyeView = null;
    llZizhongView.setOnClickListener(null);
    llZizhongView = null;
    llJiatimeView.setOnClickListener(null);
    llJiatimeView = null;
    llXingtimeView.setOnClickListener(null);
    llXingtimeView = null;
    guachePhotoView.setOnClickListener(null);
    guachePhotoView = null;
    yingyunPhotoView.setOnClickListener(null);
    yingyunPhotoView = null;
    llXingshiView.setOnClickListener(null);
    llXingshiView = null;
    llZhengView.setOnClickListener(null);
    llZhengView = null;
    llFanView.setOnClickListener(null);
    llFanView = null;
    llShouView.setOnClickListener(null);
    llShouView = null;
    llYunshuView.setOnClickListener(null);
    llYunshuView = null;
    llYingView.setOnClickListener(null);
    llYingView = null;
    llDriverView.setOnClickListener(null);
    llDriverView = null;
    // The Button and the ImageView are released the same way, through their stored View
    // references.
    butView.setOnClickListener(null);
    butView = null;
    backView.setOnClickListener(null);
    backView = null;
    llChepaiColorView.setOnClickListener(null);
    llChepaiColorView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    llAllZhongView.setOnClickListener(null);
    llAllZhongView = null;
    layZhunjiaView.setOnClickListener(null);
    layZhunjiaView = null;
    llJiaStartTimeView.setOnClickListener(null);
    llJiaStartTimeView = null;
    layZhuceTimeView.setOnClickListener(null);
    layZhuceTimeView = null;
    layFazhengTimeView.setOnClickListener(null);
    layFazhengTimeView = null;
    layNewGuaView.setOnClickListener(null);
    layNewGuaView = null;
    llCarImageView.setOnClickListener(null);
    llCarImageView = null;
    llChakan45View.setOnClickListener(null);
    llChakan45View = null;
    llChakanView.setOnClickListener(null);
    llChakanView = null;
    llJingyingImageView.setOnClickListener(null);
    llJingyingImageView = null;
    llAnquanzerenxianView.setOnClickListener(null);
    llAnquanzerenxianView = null;
    llVehicleLicenseDeputyPageImgView.setOnClickListener(null);
    llVehicleLicenseDeputyPageImgView = null;
    layTrailerVehicleLicenseDeputyPageImgView.setOnClickListener(null);
    layTrailerVehicleLicenseDeputyPageImgView = null;
    llXuanzeView.setOnClickListener(null);
    llXuanzeView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    layChezhushengmingView.setOnClickListener(null);
    layChezhushengmingView = null;
    llGuakaoView.setOnClickListener(null);
    llGuakaoView = null;
    // The clickable TextView is detached like the layout rows, because its listener was attached
    // the same way.
    txtIdCardDueDateView.setOnClickListener(null);
    txtIdCardDueDateView = null;
    // For the two handler-only views, this is the only place their listeners are removed, since
    // the activity never held them.
    layTrailerCarColorView.setOnClickListener(null);
    layTrailerCarColorView = null;
    // The last release. After this line the binding holds neither the activity nor any view, and a
    // further unbind() throws at the null check.
    llTrailerClassificationView.setOnClickListener(null);
    llTrailerClassificationView = null;
  }
}
