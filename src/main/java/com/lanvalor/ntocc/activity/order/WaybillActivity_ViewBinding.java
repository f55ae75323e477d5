/*
 * Binding happens in the constructor: each required view is looked up under the given root and
 * stored into the activity's fields, and clicks on the back view are forwarded to the activity's
 * onClick. unbind undoes all of it and may run only once.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

/**
 * Binds the waybill list and its empty view to the waybill screen, and the back button to its onClick.
 */
public class WaybillActivity_ViewBinding implements Unbinder {
    private WaybillActivity target;

    private View view_back;

    @UiThread
    public WaybillActivity_ViewBinding(WaybillActivity target) {
        // The root defaults to the window's decor view, so the layout must already be set; a
        // required id missing from it makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillActivity_ViewBinding(final WaybillActivity target, View source) {
        this.target = target;

        View view;
        target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
        target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view_back = view;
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
        WaybillActivity target = this.target;
        // A second call throws, so the owner must call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lRrcyclerView = null;
        target.default_img = null;

        // Removing the listener releases the anonymous class's reference to the activity.
        view_back.setOnClickListener(null);
        view_back = null;
    }
}
