/*
 * Renders complaint list rows: shipment name, phone, address and occurrence time are copied as
 * text. A colour-coded handling state comes from the item's isHandle flag. The context passed in
 * is used to resolve those state colours, so it must stay valid while rows are bound.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.ComplaintsListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplainListAdapter extends BaseQuickAdapter<ComplaintsListBean, BaseViewHolder> {
    Context context;
    int type;

    public ComplainListAdapter(Context mContext, @Nullable List<ComplaintsListBean> data, int type) {
        super(R.layout.adapter_complain_list, data);
        this.context = mContext;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintsListBean item) {
        helper.setText(R.id.txt_shipment_name, item.getShipmentName());
        helper.setText(R.id.txt_shipment_phone, item.getShipmentPhone());
        helper.setText(R.id.txt_address, item.getAddress());
        helper.setText(R.id.txt_time, item.getOccurrenceTime());
        TextView mTxt_state = helper.getView(R.id.txt_state);
        // Only an isHandle of exactly 0 counts as "未处理" (unhandled, bg_pink). Any other value, for
        // example 1 or 2, shows "已处理" (handled) in colorred.
        if (item.getIsHandle() == 0) {
            mTxt_state.setText("未处理");
            mTxt_state.setTextColor(ContextCompat.getColor(context, R.color.bg_pink));
        } else {
            mTxt_state.setText("已处理");
            mTxt_state.setTextColor(ContextCompat.getColor(context, R.color.colorred));
        }

    }
}
