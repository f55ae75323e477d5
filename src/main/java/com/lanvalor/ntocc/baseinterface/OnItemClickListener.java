/*
 * A callback that receives the tapped row's view and its adapter position.
 */
package com.lanvalor.ntocc.baseinterface;

import android.view.View;

/**
 * 列表行的点击。
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
