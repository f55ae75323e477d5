/*
 * Binds WayPhotoActivity's title, photo grid, empty-state view and hint text to its fields, and
 * sends clicks on the back view to its onClick. unbind clears those fields and the listener and
 * throws if called a second time.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class WayPhotoActivity_ViewBinding implements Unbinder {
    private WayPhotoActivity target;

    private View view2131296335;

    @UiThread
    public WayPhotoActivity_ViewBinding(WayPhotoActivity target) {
        // Uses the decor view as the lookup root so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WayPhotoActivity_ViewBinding(final WayPhotoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required and throws if the layout lacks the id, so the activity's layout
        // must contain all four views plus the back view.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
        target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
        target.txtTishi = Utils.findRequiredViewAsType(source, R.id.txt_tishi, "field 'txtTishi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131296335 = view;
        // Taps are debounced before they reach the activity's onClick, which finishes the screen.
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
        WayPhotoActivity target = this.target;
        // target is cleared first, so a repeated unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.rvOffice = null;
        target.default_img = null;
        target.txtTishi = null;

        // Removing the listener drops its reference to the activity.
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
    }
}
