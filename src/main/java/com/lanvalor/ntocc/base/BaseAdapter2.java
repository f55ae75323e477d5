/*
 * Adds nothing to BaseAdapter and only passes the context to its constructor.
 */
package com.lanvalor.ntocc.base;

import android.content.Context;

/**
 * FleetActivity 申请列表用的适配器基类，用法与 BaseAdapter 相同。
 */
public abstract class BaseAdapter2<T> extends BaseAdapter<T> {

    public BaseAdapter2(Context context) {
        super(context);
    }
}
