/*
 * Binds WayPaiDanActivity's list, empty-state view, confirm button and search field to its fields,
 * and sends clicks on the confirm, back and search views to its single onClick, which switches on
 * the view id. Each clicked view is also kept in a field of this class so unbind can remove its
 * listener later. Calling unbind a second time throws.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class WayPaiDanActivity_ViewBinding implements Unbinder {
    private WayPaiDanActivity target;

    private View view2131297135;
    private View view2131296335;
    private View view2131296630;

    @UiThread
    public WayPaiDanActivity_ViewBinding(WayPaiDanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WayPaiDanActivity_ViewBinding(final WayPaiDanActivity target, View source) {
        this.target = target;

        View view;
        target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
        target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
        // The confirm view is both a field and a click target, so it is looked up once, cast for
        // the field, and given the listener.
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        // castView throws if the view with this id is not a LinearLayout.
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
        view2131297135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search field is only read when the search icon is clicked, so it gets no listener
        // here.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131296335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
        view2131296630 = view;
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
        WayPaiDanActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail here rather than touch
        // the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lRrcyclerView = null;
        target.default_img = null;
        target.sure = null;
        target.et_search = null;

        // Removing each of the three listeners drops its reference to the activity.
        view2131297135.setOnClickListener(null);
        view2131297135 = null;
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
        view2131296630.setOnClickListener(null);
        view2131296630 = null;
    }
}
