// Stand-in for the BaseRecyclerViewAdapterHelper 2.x API (com.chad.library), written for this project:
// an adapter whose rows use one layout per item type (addItemType). An item's type is what its
// public int getItemType() returns (the library's MultiItemEntity method); 0 when it has none.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        T item = mData.get(position);
        try {
            return (Integer) item.getClass().getMethod("getItemType").invoke(item);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
