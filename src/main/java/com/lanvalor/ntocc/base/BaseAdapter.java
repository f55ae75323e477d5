/*
 * A generic RecyclerView adapter that keeps its rows in mDataList. Subclasses supply the row
 * layout and the binding, every row uses the one ViewHolder type, and getItemCount is simply the
 * list size. addAll and clear change the list and then send the matching change notice.
 */
package com.lanvalor.ntocc.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器的基类：子类给出行布局（getLayoutId）和绑定（onBindItemHolder），数据放在 getDataList()。
 * 行点击由外面包着的 LRecyclerViewAdapter 处理。
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDataList = new ArrayList<>();

    public BaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(ViewHolder holder, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the live list rather than a copy, so changing it directly skips the notifications
     * that addAll and clear send.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    public void addAll(Collection<T> list) {
        // Example: with 10 rows, adding 10 more reports an insert at position 10 of 10 items. An
        // empty collection adds nothing and sends no notice.
        int start = mDataList.size();
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
