/*
 * Binds views of a HuoYuanDetailActivity layout onto the activity's fields and sends clicks on
 * nine views to the activity's single onClick(View) method, following ButterKnife's Unbinder
 * contract. The constructor finds each view by resource id, casts it to the field's type and
 * stores it on the target. Views that also get a click listener are kept in private fields here so
 * unbind() can detach those listeners later. unbind() may succeed only once: it nulls the target's
 * view fields, clears the listeners and drops every reference this class holds.
 */
package com.lanvalor.ntocc.activity.user;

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

public class HuoYuanDetailActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled in. unbind() sets it to null, which is how a second
     * unbind() call is detected.
     */
    private HuoYuanDetailActivity target;

    /**
     * The View fields below exist only so unbind() can remove the click listeners set on them.
     * Each is the same object stored in the matching target field, except backView and xieyiView,
     * which have no field on the target.
     */
    private View llTimeView;

    private View layGoMapView;

    private View sureView;

    private View loadingQrImageView;

    private View unloadingQrImageView;

    private View layGoLoadinggoodView;

    private View layGoUnloadinggoodView;

    private View backView;

    private View xieyiView;

    /**
     * Convenience constructor for an activity: the whole window tree is the search root.
     */
    @UiThread
    public HuoYuanDetailActivity_ViewBinding(HuoYuanDetailActivity target) {
        // The decor view only holds the layout after the activity has called setContentView, so
        // binding earlier makes every required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuoYuanDetailActivity_ViewBinding(final HuoYuanDetailActivity target, View source) {
        this.target = target;

        // Reused temporary for views that need both a field and a listener. Each is found once,
        // cast for the field, saved for unbind, then given the listener.
        View view;
        // Plain field bindings: found and cast in one call. A missing id or a type mismatch throws
        // IllegalStateException, so the layout must contain every one of these ids with the
        // expected widget class.
        target.danhao = (TextView)Utils.findRequiredViewAsType(source, R.id.danhao, "field 'danhao'", TextView.class);
        target.zhuang = (TextView)Utils.findRequiredViewAsType(source, R.id.zhuang, "field 'zhuang'", TextView.class);
        target.xie = (TextView)Utils.findRequiredViewAsType(source, R.id.xie, "field 'xie'", TextView.class);
        target.nick = (TextView)Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
        target.tel = (TextView)Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
        target.huowu = (TextView)Utils.findRequiredViewAsType(source, R.id.huowu, "field 'huowu'", TextView.class);
        target.xuqiu = (TextView)Utils.findRequiredViewAsType(source, R.id.xuqiu, "field 'xuqiu'", TextView.class);
        target.weijie = (TextView)Utils.findRequiredViewAsType(source, R.id.weijie, "field 'weijie'", TextView.class);
        target.zhong = (TextView)Utils.findRequiredViewAsType(source, R.id.zhong, "field 'zhong'", TextView.class);
        target.dun = (TextView)Utils.findRequiredViewAsType(source, R.id.dun, "field 'dun'", TextView.class);
        target.dunshu = (TextView)Utils.findRequiredViewAsType(source, R.id.dunshu, "field 'dunshu'", TextView.class);
        target.yunfei = (TextView)Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
        target.tvYunfei = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
        target.layyunfei = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.lay_yunfei, "field 'layyunfei'", LinearLayout.class);
        target.juli = (TextView)Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
        target.xinxi = (TextView)Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", TextView.class);
        target.zhuangTime = (TextView)Utils.findRequiredViewAsType(source, R.id.zhuang_time, "field 'zhuangTime'", TextView.class);
        target.xieTime = (TextView)Utils.findRequiredViewAsType(source, R.id.xie_time, "field 'xieTime'", TextView.class);
        target.fayun = (TextView)Utils.findRequiredViewAsType(source, R.id.fayun, "field 'fayun'", TextView.class);
        target.luhao = (TextView)Utils.findRequiredViewAsType(source, R.id.luhao, "field 'luhao'", TextView.class);
        target.yunshu = (TextView)Utils.findRequiredViewAsType(source, R.id.yunshu, "field 'yunshu'", TextView.class);
        target.tvBian = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
        target.llNum = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
        target.llChe = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_che, "field 'llChe'", LinearLayout.class);
        target.llPrice = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        // ll_time is the first clickable view. One View object becomes target.llTime and
        // llTimeView, and owns the listener.
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
        target.llTime = (LinearLayout)Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        llTimeView = view;
        // DebouncingOnClickListener ignores clicks that come in too quickly after the previous
        // one, so a fast double tap reaches onClick once. Each of the nine listeners passes the
        // clicked view on, and onClick tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etNum = (EditText)Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.etChe = (EditText)Utils.findRequiredViewAsType(source, R.id.et_che, "field 'etChe'", EditText.class);
        target.etPrice = (EditText)Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.tvTime = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.chengyun = (TextView)Utils.findRequiredViewAsType(source, R.id.chengyun, "field 'chengyun'", TextView.class);
        target.quanLl = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.quan_ll, "field 'quanLl'", LinearLayout.class);
        target.tvHuowu = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tvHuowu'", TextView.class);
        target.huowuPrice = (TextView)Utils.findRequiredViewAsType(source, R.id.huowu_price, "field 'huowuPrice'", TextView.class);
        target.tvToubao = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.tv_toubao, "field 'tvToubao'", LinearLayout.class);
        target.toubaoPrice = (TextView)Utils.findRequiredViewAsType(source, R.id.toubao_price, "field 'toubaoPrice'", TextView.class);
        // Same pattern for the map entry: field, stored view, then debounced listener.
        view = Utils.findRequiredView(source, R.id.lay_go_map, "field 'layGoMap' and method 'onClick'");
        target.layGoMap = (LinearLayout)Utils.castView(view, R.id.lay_go_map, "field 'layGoMap'", LinearLayout.class);
        layGoMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // sure is bound as a LinearLayout, so the layout's sure view must be that class or the
        // cast check throws.
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        target.sure = (LinearLayout)Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtGoodsuoshu = (TextView)Utils.findRequiredViewAsType(source, R.id.txt_goodsuoshu, "field 'txtGoodsuoshu'", TextView.class);
        target.layGoodsuoshu = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.lay_goodsuoshu, "field 'layGoodsuoshu'", LinearLayout.class);
        // Both QR ImageViews are clickable as well as bound. layQr and viewQr below are bound only
        // and get no listener.
        view = Utils.findRequiredView(source, R.id.loadingQr_image, "field 'loadingQrImage' and method 'onClick'");
        target.loadingQrImage = (ImageView)Utils.castView(view, R.id.loadingQr_image, "field 'loadingQrImage'", ImageView.class);
        loadingQrImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unloadingQr_image, "field 'unloadingQrImage' and method 'onClick'");
        target.unloadingQrImage = (ImageView)Utils.castView(view, R.id.unloadingQr_image, "field 'unloadingQrImage'", ImageView.class);
        unloadingQrImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layQr = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.lay_qr, "field 'layQr'", LinearLayout.class);
        // viewQr is kept as a plain View, so no cast or type check is done for it.
        target.viewQr = Utils.findRequiredView(source, R.id.view_qr, "field 'viewQr'");
        // The loading and unloading toggles are clickable. Their matching lay* containers and img*
        // arrows are bound only, for the activity to change.
        view = Utils.findRequiredView(source, R.id.lay_go_loadinggood, "field 'layGoLoadinggood' and method 'onClick'");
        target.layGoLoadinggood = (LinearLayout)Utils.castView(view, R.id.lay_go_loadinggood, "field 'layGoLoadinggood'", LinearLayout.class);
        layGoLoadinggoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layLoadinggood = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.lay_loadinggood, "field 'layLoadinggood'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lay_go_unloadinggood, "field 'layGoUnloadinggood' and method 'onClick'");
        target.layGoUnloadinggood = (LinearLayout)Utils.castView(view, R.id.lay_go_unloadinggood, "field 'layGoUnloadinggood'", LinearLayout.class);
        layGoUnloadinggoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layUnloadinggood = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.lay_unloadinggood, "field 'layUnloadinggood'", LinearLayout.class);
        target.imgGoLoadinggood = (ImageView)Utils.findRequiredViewAsType(source, R.id.img_go_loadinggood, "field 'imgGoLoadinggood'", ImageView.class);
        target.imgGoUnloadinggood = (ImageView)Utils.findRequiredViewAsType(source, R.id.img_go_unloadinggood, "field 'imgGoUnloadinggood'", ImageView.class);
        // checkXieyi is bound without a listener. Its checked state is read by the activity, not
        // reported through onClick.
        target.checkXieyi = (CheckBox)Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
        // back and xieyi are bound only for clicks. The target gets no field for them, so the
        // stored views are the only references this class keeps.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
        xieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the bindings. A second call throws IllegalStateException because target was already
     * cleared by the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared first while the fields are still nulled
        // through the local reference.
        HuoYuanDetailActivity target = this.target;
        if (target == null) 
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the field nulling, which marks this binding as spent.
        this.target = null;
        // Nulls every field the constructor set, so the activity no longer holds the views. The
        // two click-only views had no target field and are absent here.
        target.danhao = null;
        target.zhuang = null;
        target.xie = null;
        target.nick = null;
        target.tel = null;
        target.huowu = null;
        target.xuqiu = null;
        target.weijie = null;
        target.zhong = null;
        target.dun = null;
        target.dunshu = null;
        target.yunfei = null;
        target.tvYunfei = null;
        target.layyunfei = null;
        target.juli = null;
        target.xinxi = null;
        target.zhuangTime = null;
        target.xieTime = null;
        target.fayun = null;
        target.luhao = null;
        target.yunshu = null;
        target.tvBian = null;
        target.llNum = null;
        target.llChe = null;
        target.llPrice = null;
        target.llTime = null;
        target.etNum = null;
        target.etChe = null;
        target.etPrice = null;
        target.tvTime = null;
        target.chengyun = null;
        target.quanLl = null;
        target.tvHuowu = null;
        target.huowuPrice = null;
        target.tvToubao = null;
        target.toubaoPrice = null;
        target.layGoMap = null;
        target.sure = null;
        target.txtGoodsuoshu = null;
        target.layGoodsuoshu = null;
        target.loadingQrImage = null;
        target.unloadingQrImage = null;
        target.layQr = null;
        target.viewQr = null;
        target.layGoLoadinggood = null;
        target.layLoadinggood = null;
        target.layGoUnloadinggood = null;
        target.layUnloadinggood = null;
        target.imgGoLoadinggood = null;
        target.imgGoUnloadinggood = null;
        target.checkXieyi = null;

        // The listeners capture target, so removing them stops the views from reaching the
        // activity. Each stored view is then dropped from this class.
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        layGoMapView.setOnClickListener(null);
        layGoMapView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        loadingQrImageView.setOnClickListener(null);
        loadingQrImageView = null;
        unloadingQrImageView.setOnClickListener(null);
        unloadingQrImageView = null;
        layGoLoadinggoodView.setOnClickListener(null);
        layGoLoadinggoodView = null;
        layGoUnloadinggoodView.setOnClickListener(null);
        layGoUnloadinggoodView = null;
        backView.setOnClickListener(null);
        backView = null;
        xieyiView.setOnClickListener(null);
        xieyiView = null;
    }
}
