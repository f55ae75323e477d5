/*
 * Fills ten view fields of ZhuangHuoActivity, plus tv_nick, from the given root, and routes clicks
 * on back and tv_nick to the activity's single onClick. unbind clears the same eleven fields,
 * detaches both listeners and drops the target. A second unbind throws, so the pair must run once
 * each, in that order.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

/**
 * Binds the photo grid, the weight, quantity and time rows and the title to the loading/unloading screen, and the back and submit buttons to its onClick.
 */
public class ZhuangHuoActivity_ViewBinding implements Unbinder {
    private ZhuangHuoActivity target;

    private View view_back;
    private View view_tv_nick;

    @UiThread
    public ZhuangHuoActivity_ViewBinding(ZhuangHuoActivity target) {
        // With no root given, lookups search the whole window, so this must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuangHuoActivity_ViewBinding(final ZhuangHuoActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required and typed. A missing id, or a view of another class, fails the
        // whole bind here rather than later when the field is used.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.et_dun = Utils.findRequiredViewAsType(source, R.id.et_dun, "field 'et_dun'", EditText.class);
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.ttDanwei = Utils.findRequiredViewAsType(source, R.id.tt_danwei, "field 'ttDanwei'", TextView.class);
        // ll_dun and view_dun are typed as plain View, so the layout may use any view class for
        // them.
        target.ll_dun = Utils.findRequiredViewAsType(source, R.id.ll_dun, "field 'll_dun'", View.class);
        target.view_dun = Utils.findRequiredViewAsType(source, R.id.view_dun, "field 'view_dun'", View.class);
        target.ttTime = Utils.findRequiredViewAsType(source, R.id.tt_time, "field 'ttTime'", TextView.class);
        target.ll_zhuangche = Utils.findRequiredViewAsType(source, R.id.ll_zhuangche, "field 'll_zhuangche'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_nick is the only view here that is both a field and a click source. It is found once
        // as a View for the listener, then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tv_nick' and method 'onClick'");
        target.tv_nick = Utils.castView(view, R.id.tv_nick, "field 'tv_nick'", TextView.class);
        view_tv_nick = view;
        // Both listeners call the same onClick, which has to tell back and tv_nick apart by the
        // clicked view.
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
        ZhuangHuoActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.et_dun = null;
        target.et_num = null;
        target.tv_nick = null;
        target.tv_name = null;
        target.tv_num = null;
        target.ttDanwei = null;
        target.ll_dun = null;
        target.view_dun = null;
        target.ttTime = null;
        target.ll_zhuangche = null;

        // Views bound for clicks are kept in these fields so their listeners can be removed here.
        view_back.setOnClickListener(null);
        view_back = null;
        view_tv_nick.setOnClickListener(null);
        view_tv_nick = null;
    }
}
