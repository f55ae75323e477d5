package com.lanvalor.ntocc.activity.order;

import android.view.View;

/**
 * Looks up a view by id inside a parent view.
 */
public class ViewFindUtils {

    public static View find(View view, int id) {
        return view.findViewById(id);
    }
}
