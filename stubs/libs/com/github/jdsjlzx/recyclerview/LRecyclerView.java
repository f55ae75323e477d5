// Stand-in for the LRecyclerView API (com.github.jdsjlzx), written for this project: a
// RecyclerView with pull-to-refresh and load-more. Dragging down while the list is at its top
// calls the refresh listener; reaching the end of the list (scrolling stops on the last row, or
// dragging up there) calls the load-more listener unless setNoMore(true). Each waits for
// refreshComplete before it can fire again. The refresh header (row 0 of LRecyclerViewAdapter)
// stays empty; no footer view is drawn.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;
    private float downY;
    private boolean downAtTop;
    private final int touchSlop;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
    }

    /** Ends a refresh or a load-more; pageSize is the number of rows asked for. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loading = false;
    }

    private void refresh() {
        if (!refreshing && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh();
        }
    }

    private void loadMore() {
        if (!loading && !refreshing && !noMore && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downAtTop = !canScrollVertically(-1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && downAtTop) {
                refresh();
            } else if (dy < -touchSlop && !canScrollVertically(1)) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() instanceof LinearLayoutManager && getAdapter() != null) {
            int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            int count = getAdapter().getItemCount();
            if (count > 1 && last >= count - 1) {
                loadMore();
            }
        }
    }
}
