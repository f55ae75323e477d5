/*
 * Renders freight-index records into activity_yunjia rows: shipper address, consignee address,
 * coal category name and a per-tonne price. Each record supplies its own text, and a missing
 * category is shown as blank.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OrderFreightIndexListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FreightIndexAdapter extends BaseQuickAdapter<OrderFreightIndexListBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public FreightIndexAdapter(Context mContext, @Nullable List<OrderFreightIndexListBean.DataBean.RecordsBean> data) {
        super(R.layout.activity_yunjia, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFreightIndexListBean.DataBean.RecordsBean item) {

        String type;
        // A null or empty category name is turned into "" before binding, so txt_coalTypeName is
        // simply cleared for that row.
        if (TextUtils.isEmpty(item.getCoalBigTypeName())) {
            type = "";
        } else {
            type = item.getCoalBigTypeName();
        }
        helper.setText(R.id.txt_shipperAddress, item.getShipperAddress());
        helper.setText(R.id.txt_consigneeAddress, item.getConsigneeAddress());
        helper.setText(R.id.txt_coalTypeName, type);
        // The price is suffixed with "元/吨" (yuan per tonne). For example, a price of 120 shows as
        // "120元/吨".
        helper.setText(R.id.price, item.getPrice() + "元/吨");

    }
}
