// Stand-in for the LRecyclerView API (com.github.jdsjlzx), written for this project.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
