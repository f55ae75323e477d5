/*
 * Binds each AcceptBean to one item_accept_list row, labelled "开始时间：" (start time) and "结束时间："
 * (end time).
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.AcceptBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AcceptListAdapter extends BaseQuickAdapter<AcceptBean, BaseViewHolder> {
    Context context;
    public AcceptListAdapter(Context mContext, @Nullable List<AcceptBean> data) {
        super(R.layout.item_accept_list,data);
        this.context=mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, AcceptBean item){
        // Each label is joined straight onto the getter's result, so a null time shows as the text
        // "null" after the label.
        helper.setText(R.id.txt_title,"开始时间："+item.getCollectionStartTime());
        helper.setText(R.id.txt_time,"结束时间："+item.getCollectionEndTime());
    }
}
