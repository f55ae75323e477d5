// Stand-in for the SmartRefreshLayout 1.x API (com.scwang.smartrefresh), written for this project:
// a vertical LinearLayout that holds its content. Dragging down while the content is at its top
// calls the refresh listener; dragging up while the content is at its end calls the load-more
// listener (when load-more is enabled). Each waits for finishRefresh / finishLoadMore before it
// can fire again. No header or footer animation is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int pull(float y) {
        float dy = y - downY;
        View content = content();
        // Any drag past the touch slop counts in this stub, with the content left in place, while
        // SmartRefreshLayout needs the header pulled past its trigger height as the content
        // follows the finger.
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY()) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int direction = pull(ev.getY());
                if (direction > 0 && !refreshing && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (direction < 0 && enableLoadMore && !loading && loadMoreListener != null) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                return true;
            default:
                return true;
        }
    }
}
