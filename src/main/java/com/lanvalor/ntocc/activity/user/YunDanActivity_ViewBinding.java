/*
 * Binds the views of YunDanActivity's layout to the activity's fields using ButterKnife's Utils
 * helpers, and sends clicks on eight of those views to the activity's single onClick method. The
 * constructor looks up each required view by resource id under a source view. It then either
 * stores the view in the matching activity field, or attaches a DebouncingOnClickListener and
 * keeps the view in one of this binding's own fields, or does both. unbind undoes this: it clears
 * every activity field it set, removes each listener and drops the stored references. The two
 * calls must come in that order, once each, because target doubles as the "still bound" flag.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.RoundImageView;

/**
 * Holds one activity's bindings from construction until unbind, and can't be reused once unbind
 * has run.
 */
public class YunDanActivity_ViewBinding implements Unbinder {

    /**
     * Non-null only while bound; unbind reads it to reject a second call and then clears it.
     */
    private YunDanActivity target;

    /**
     * The eight View fields starting here hold only views that got a click listener, so unbind can
     * detach those listeners; views bound without a listener aren't kept here.
     */
    private View otherView;
    private View layGoMapView;
    private View llXiecheView;
    private View layYufuPeiceView;
    private View layShishouXianjinView;
    private View backView;
    private View llZhuangcheView;
    private View llTrajectoryView;
    @UiThread
    public YunDanActivity_ViewBinding(YunDanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YunDanActivity_ViewBinding(final YunDanActivity target, View source) {
        this.target = target;

        // The quoted string only labels the failure message if the id is missing or the view has
        // the wrong type; ButterKnife's required lookups throw instead of returning null, so no
        // field set here is null afterwards.
        target.ratingBar_hots = Utils.findRequiredViewAsType(source, R.id.ratingBar_hots, "field 'ratingBar_hots'"
                , RatingBar.class);
        target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", RoundImageView.class);
        target.ll_beijing = Utils.findRequiredViewAsType(source, R.id.ll_beijing, "field 'll_beijing'"
                , LinearLayout.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_danhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tv_danhao'", TextView.class);
        target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
        target.star_num = Utils.findRequiredViewAsType(source, R.id.star_num, "field 'star_num'"
                , TextView.class);
        target.tv_dingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tv_dingdan'", TextView.class);
        target.chepai = Utils.findRequiredViewAsType(source, R.id.chepai, "field 'chepai'", TextView.class);
        target.start_address = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'start_address'"
                , TextView.class);
        target.enddess = Utils.findRequiredViewAsType(source, R.id.enddess, "field 'enddess'", TextView.class);
        target.tv_fahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tv_fahuo'", TextView.class);
        target.fahuo_tel = Utils.findRequiredViewAsType(source, R.id.fahuo_tel, "field 'fahuo_tel'", TextView.class);
        target.shouhuo = Utils.findRequiredViewAsType(source, R.id.shouhuo, "field 'shouhuo'", TextView.class);
        target.shouhuo_tel = Utils.findRequiredViewAsType(source, R.id.shouhuo_tel, "field 'shouhuo_tel'"
                , TextView.class);
        target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
        target.zhuangche_danwei = Utils.findRequiredViewAsType(source, R.id.zhuangche_danwei
                , "field 'zhuangche_danwei'", TextView.class);
        target.zhuang_num = Utils.findRequiredViewAsType(source, R.id.zhuang_num, "field 'zhuang_num'"
                , TextView.class);
        target.xieche_danwei = Utils.findRequiredViewAsType(source, R.id.xieche_danwei, "field 'xieche_danwei'"
                , TextView.class);
        target.xieche_num = Utils.findRequiredViewAsType(source, R.id.xieche_num, "field 'xieche_num'"
                , TextView.class);
        target.yunfei_danwei = Utils.findRequiredViewAsType(source, R.id.yunfei_danwei, "field 'yunfei_danwei'"
                , TextView.class);
        target.yunfei_num = Utils.findRequiredViewAsType(source, R.id.yunfei_num, "field 'yunfei_num'"
                , TextView.class);
        target.xinxi_num = Utils.findRequiredViewAsType(source, R.id.xinxi_num, "field 'xinxi_num'", TextView.class);
        target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
        target.jiedan_time = Utils.findRequiredViewAsType(source, R.id.jiedan_time, "field 'jiedan_time'"
                , TextView.class);
        target.zuiwanzhuang_time = Utils.findRequiredViewAsType(source, R.id.zuiwanzhuang_time
                , "field 'zuiwanzhuang_time'", TextView.class);
        target.zuiwanxie_time = Utils.findRequiredViewAsType(source, R.id.zuiwanxie_time, "field 'zuiwanxie_time'"
                , TextView.class);
        target.fayun = Utils.findRequiredViewAsType(source, R.id.fayun, "field 'fayun'", TextView.class);
        target.luhao = Utils.findRequiredViewAsType(source, R.id.luhao, "field 'luhao'", TextView.class);
        target.yaoqiu = Utils.findRequiredViewAsType(source, R.id.yaoqiu, "field 'yaoqiu'", TextView.class);
        target.toubao = Utils.findRequiredViewAsType(source, R.id.toubao, "field 'toubao'", LinearLayout.class);
        target.huo_zong = Utils.findRequiredViewAsType(source, R.id.huo_zong, "field 'huo_zong'", TextView.class);

        // When a view is both a field and a click source, findRequiredView and castView are called
        // separately so that one View object is stored in the activity field and in otherView; the
        // message names both uses.
        View view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onClick'");
        target.other = Utils.castView(view, R.id.other, "field 'other'", LinearLayout.class);
        otherView = view;
        // DebouncingOnClickListener reports a click through doClick rather than onClick and drops
        // clicks that follow too quickly, so a double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards the clicked view itself, so the activity's one
                // onClick has to tell the eight sources apart from p0, for example by its id.
                target.onClick(p0);
            }
        });

        target.hesuan = Utils.findRequiredViewAsType(source, R.id.hesuan, "field 'hesuan'", LinearLayout.class);
        target.dakuan_time = Utils.findRequiredViewAsType(source, R.id.dakuan_time, "field 'dakuan_time'"
                , TextView.class);
        target.dakuan = Utils.findRequiredViewAsType(source, R.id.dakuan, "field 'dakuan'",
                LinearLayout.class);
        // The field other_mon is bound to the id other_money; the field name and the id differ, so
        // a search for either name alone won't find this pairing.
        target.other_mon = Utils.findRequiredViewAsType(source, R.id.other_money, "field 'other_mon'"
                , TextView.class);

        // lay_go_map follows the same field-plus-listener pattern as other, with its own stored
        // reference for unbind.
        view = Utils.findRequiredView(source, R.id.lay_go_map, "field 'layGoMap' and method 'onClick'");
        target.layGoMap = Utils.castView(view, R.id.lay_go_map, "field 'layGoMap'", LinearLayout.class);
        layGoMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // viewXieche is looked up without a type cast and stays a plain View; ll_xieche on the
        // next line is the clickable layout.
        target.viewXieche = Utils.findRequiredView(source, R.id.view_xieche, "field 'viewXieche'");
        view = Utils.findRequiredView(source, R.id.ll_xieche, "field 'llXieche' and method 'onClick'");
        target.llXieche = Utils.castView(view, R.id.ll_xieche, "field 'llXieche'", LinearLayout.class);
        llXiecheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.txtJiesuandunwei = Utils.findRequiredViewAsType(source, R.id.txt_jiesuandunwei
                , "field 'txtJiesuandunwei'", TextView.class);
        target.txtYuguYunfei = Utils.findRequiredViewAsType(source, R.id.txt_yugu_yunfei, "field 'txtYuguYunfei'"
                , TextView.class);
        target.txtYufuPeice = Utils.findRequiredViewAsType(source, R.id.txt_yufu_peice, "field 'txtYufuPeice'"
                , TextView.class);
        // lay_yufu_peice is clickable, while its text and image (txtYufuPeice, imgYufuPeice) are
        // bound as fields only and react through the parent's listener.
        view = Utils.findRequiredView(source, R.id.lay_yufu_peice, "field 'layYufuPeice' and method 'onClick'");
        target.layYufuPeice = Utils.castView(view, R.id.lay_yufu_peice, "field 'layYufuPeice'", LinearLayout.class);
        layYufuPeiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.txtYufuXianjin = Utils.findRequiredViewAsType(source, R.id.txt_yufu_xianjin, "field 'txtYufuXianjin'"
                , TextView.class);
        target.layYufuXianjin = Utils.findRequiredViewAsType(source, R.id.lay_yufu_xianjin
                , "field 'layYufuXianjin'", LinearLayout.class);
        target.txtYufuYoudian = Utils.findRequiredViewAsType(source, R.id.txt_yufu_youdian, "field 'txtYufuYoudian'"
                , TextView.class);
        target.layYufuYoudian = Utils.findRequiredViewAsType(source, R.id.lay_yufu_youdian, "field 'layYufuYoudian'"
                , LinearLayout.class);
        target.txtYingshouYunfei = Utils.findRequiredViewAsType(source, R.id.txt_yingshou_yunfei
                , "field 'txtYingshouYunfei'", TextView.class);
        target.txtShishouYunfei = Utils.findRequiredViewAsType(source, R.id.txt_shishou_yunfei
                , "field 'txtShishouYunfei'", TextView.class);
        target.txtShishouXianjin = Utils.findRequiredViewAsType(source, R.id.txt_shishou_xianjin
                , "field 'txtShishouXianjin'", TextView.class);
        target.txtDakuanXianjin = Utils.findRequiredViewAsType(source, R.id.txt_dakuan_xianjin
                , "field 'txtDakuanXianjin'", TextView.class);
        target.layDakuanXianjin = Utils.findRequiredViewAsType(source, R.id.lay_dakuan_xianjin
                , "field 'layDakuanXianjin'", LinearLayout.class);
        target.txtDakuanYoudian = Utils.findRequiredViewAsType(source, R.id.txt_dakuan_youdian
                , "field 'txtDakuanYoudian'", TextView.class);
        target.layDakuanYoudian = Utils.findRequiredViewAsType(source, R.id.lay_dakuan_youdian
                , "field 'layDakuanYoudian'", LinearLayout.class);
        target.txtHejiShoukuan = Utils.findRequiredViewAsType(source, R.id.txt_heji_shoukuan
                , "field 'txtHejiShoukuan'", TextView.class);
        target.txtYichangPrice = Utils.findRequiredViewAsType(source, R.id.txt_yichang_price
                , "field 'txtYichangPrice'", TextView.class);
        target.layJiesuandunwei = Utils.findRequiredViewAsType(source, R.id.lay_jiesuandunwei
                , "field 'layJiesuandunwei'", LinearLayout.class);
        target.layYingshouYunfei = Utils.findRequiredViewAsType(source, R.id.lay_yingshou_yunfei
                , "field 'layYingshouYunfei'", LinearLayout.class);
        target.layShishouYunfei = Utils.findRequiredViewAsType(source, R.id.lay_shishou_yunfei
                , "field 'layShishouYunfei'", LinearLayout.class);
        // lay_shishou_xianjin is the only layout in this payment group with a listener; the other
        // lay_* containers around it are bound as fields only.
        view = Utils.findRequiredView(source, R.id.lay_shishou_xianjin, "field 'layShishouXianjin' and method 'onClick'");
        target.layShishouXianjin = Utils.castView(view, R.id.lay_shishou_xianjin
                , "field 'layShishouXianjin'", LinearLayout.class);
        layShishouXianjinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.layHejiShoukuan = Utils.findRequiredViewAsType(source, R.id.lay_heji_shoukuan
                , "field 'layHejiShoukuan'", LinearLayout.class);
        target.layYichangPrice = Utils.findRequiredViewAsType(source, R.id.lay_yichang_price
                , "field 'layYichangPrice'", LinearLayout.class);
        target.imgYufuPeice = Utils.findRequiredViewAsType(source, R.id.img_yufu_peice, "field 'imgYufuPeice'"
                , ImageView.class);
        target.imgShishouXianjin = Utils.findRequiredViewAsType(source, R.id.img_shishou_xianjin
                , "field 'imgShishouXianjin'", ImageView.class);
        target.txtYunshufangshi = Utils.findRequiredViewAsType(source, R.id.txt_yunshufangshi, "field 'txtYunshufangshi'"
                , TextView.class);
        // back, ll_zhuangche and ll_trajectory have no activity field; the message names only the
        // method, and backView and the next two fields are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same field-less pattern as back; its click reaches the same onClick.
        view = Utils.findRequiredView(source, R.id.ll_zhuangche, "method 'onClick'");
        llZhuangcheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last listener attached; unbind detaches all eight in the same order they were attached
        // here.
        view = Utils.findRequiredView(source, R.id.ll_trajectory, "method 'onClick'");
        llTrajectoryView = view;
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
        // Copies target into a local before clearing the field, so the nulling below still reaches
        // the activity while the field already marks this binding as cleared.
        YunDanActivity target = this.target;
        // A second unbind, or an unbind after a failed one, stops here, before any stored view
        // reference is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets each field the constructor assigned to null, so after unbind any activity code that
        // reads these fields gets null rather than a view.
        target.ratingBar_hots = null;
        target.touxiang = null;
        target.ll_beijing = null;
        target.tv_status = null;
        target.tv_danhao = null;
        target.tv_nick = null;
        target.star_num = null;
        target.tv_dingdan = null;
        target.chepai = null;
        target.start_address = null;
        target.enddess = null;
        target.tv_fahuo = null;
        target.fahuo_tel = null;
        target.shouhuo = null;
        target.shouhuo_tel = null;
        target.leixing = null;
        target.zhuangche_danwei = null;
        target.zhuang_num = null;
        target.xieche_danwei = null;
        target.xieche_num = null;
        target.yunfei_danwei = null;
        target.yunfei_num = null;
        target.xinxi_num = null;
        target.juli = null;
        target.jiedan_time = null;
        target.zuiwanzhuang_time = null;
        target.zuiwanxie_time = null;
        target.fayun = null;
        target.luhao = null;
        target.yaoqiu = null;
        target.toubao = null;
        target.huo_zong = null;
        // other, layGoMap, llXieche, layYufuPeice and layShishouXianjin are cleared here, but
        // their listeners stay attached until the stored references are handled below.
        target.other = null;
        target.hesuan = null;
        target.dakuan_time = null;
        target.dakuan = null;
        target.other_mon = null;
        target.layGoMap = null;
        target.viewXieche = null;
        target.llXieche = null;
        target.txtJiesuandunwei = null;
        target.txtYuguYunfei = null;
        target.txtYufuPeice = null;
        target.layYufuPeice = null;
        target.txtYufuXianjin = null;
        target.layYufuXianjin = null;
        target.txtYufuYoudian = null;
        target.layYufuYoudian = null;
        target.txtYingshouYunfei = null;
        target.txtShishouYunfei = null;
        target.txtShishouXianjin = null;
        target.txtDakuanXianjin = null;
        target.layDakuanXianjin = null;
        target.txtDakuanYoudian = null;
        target.layDakuanYoudian = null;
        target.txtHejiShoukuan = null;
        target.txtYichangPrice = null;
        target.layJiesuandunwei = null;
        target.layYingshouYunfei = null;
        target.layShishouYunfei = null;
        target.layShishouXianjin = null;
        target.layHejiShoukuan = null;
        target.layYichangPrice = null;
        target.imgYufuPeice = null;
        target.imgShishouXianjin = null;
        target.txtYunshufangshi = null;
        // Removing each listener is needed because every anonymous listener holds the activity, so
        // a view that outlives the binding would otherwise keep it reachable.
        otherView.setOnClickListener(null);
        otherView = null;
        layGoMapView.setOnClickListener(null);
        layGoMapView = null;
        llXiecheView.setOnClickListener(null);
        llXiecheView = null;
        layYufuPeiceView.setOnClickListener(null);
        layYufuPeiceView = null;
        layShishouXianjinView.setOnClickListener(null);
        layShishouXianjinView = null;
        // back, ll_zhuangche and ll_trajectory can only be reached through these stored
        // references, because the activity has no field for them.
        backView.setOnClickListener(null);
        backView = null;
        llZhuangcheView.setOnClickListener(null);
        llZhuangcheView = null;
        llTrajectoryView.setOnClickListener(null);
        llTrajectoryView = null;
    }
}
