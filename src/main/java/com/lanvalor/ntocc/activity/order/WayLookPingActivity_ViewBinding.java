/*
 * Binds a WayLookPingActivity's text view, recycler list and rating bar to its fields and sends
 * clicks on the back view to the activity's onClick. unbind undoes both steps. The constructor
 * must run after the activity's layout is set, because each lookup is required and throws if its
 * view is missing.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class WayLookPingActivity_ViewBinding implements Unbinder {
    private WayLookPingActivity target;

    private View view2131296335;

    @UiThread
    public WayLookPingActivity_ViewBinding(WayLookPingActivity target) {
        // Uses the window's decor view as the lookup root, so every view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WayLookPingActivity_ViewBinding(final WayLookPingActivity target, View source) {
        this.target = target;

        View view;
        target.tv_cont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tv_cont'", TextView.class);
        target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
        target.ratingBar_hots = Utils.findRequiredViewAsType(source, R.id.ratingBar_hots, "field 'ratingBar_hots'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131296335 = view;
        // The debouncing listener filters out rapid repeated taps before it forwards the click to
        // the activity's onClick.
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
        WayLookPingActivity target = this.target;
        // Clearing target first means a second unbind call throws here instead of touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cont = null;
        target.rvOffice = null;
        target.ratingBar_hots = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
    }
}
