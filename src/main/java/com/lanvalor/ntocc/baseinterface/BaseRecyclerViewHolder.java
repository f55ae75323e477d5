/*
 * Adds nothing to RecyclerView.ViewHolder; hand-written adapters extend it so they share one row
 * holder type.
 */
package com.lanvalor.ntocc.baseinterface;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 自己写 RecyclerView.Adapter 的列表（HomeAdapter、WayPhotoAdapter）的行基类。
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
