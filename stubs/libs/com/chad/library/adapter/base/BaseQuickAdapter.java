// Stand-in for the BaseRecyclerViewAdapterHelper 2.x API (com.chad.library), written for this project:
// a RecyclerView.Adapter over a list, one item layout, and an abstract convert(helper, item).
// Clicks on an item view (and on child views named with helper.addOnClickListener) go to the
// listener.OnItemClickListener / OnItemChildClickListener objects added to the RecyclerView with
// addOnItemTouchListener, as with the library.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected List<T> mData;
    protected int mLayoutResId;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    dispatchItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.adapter = this;
        convert(holder, mData.get(position));
    }

    /** Listeners of type c that were added to the RecyclerView holding this item view (addOnItemTouchListener). */
    static <L> List<L> listenersOf(View itemView, Class<L> c) {
        List<L> out = new ArrayList<>();
        if (!(itemView.getParent() instanceof RecyclerView)) {
            return out;
        }
        try {
            Field f = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
            f.setAccessible(true);
            for (Object l : new ArrayList<>((List<?>) f.get(itemView.getParent()))) {
                if (c.isInstance(l)) {
                    out.add(c.cast(l));
                }
            }
        } catch (ReflectiveOperationException e) {
            // no listeners can be found: clicks go nowhere
        }
        return out;
    }

    void dispatchItemClick(View itemView, int position) {
        for (OnItemClickListener l : listenersOf(itemView, OnItemClickListener.class)) {
            l.onSimpleItemClick(this, itemView, position);
        }
    }

    void dispatchItemChildClick(View itemView, View child, int position) {
        for (OnItemChildClickListener l : listenersOf(itemView, OnItemChildClickListener.class)) {
            l.onSimpleItemChildClick(this, child, position);
        }
    }
}
