/*
 * Binds a frequently used route into a row: start address, end address and the number of orders
 * placed on it.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OftenBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSupplyOftenAdapter extends BaseQuickAdapter<OftenBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    public HomeSupplyOftenAdapter(Context context, List<OftenBean.DataBean.RecordsBean> osList) {
        super(R.layout.activity_often_item, osList);
        this.context= context;
    }
    @Override
    protected void convert(BaseViewHolder helper, OftenBean.DataBean.RecordsBean item) {
        TextView start=(TextView) helper.getView(R.id.start);
        TextView end=(TextView) helper.getView(R.id.end);
        TextView num=(TextView) helper.getView(R.id.num);
        start.setText(item.getConsignorAddress());
        end.setText(item.getConsigneeAddress());
        // The "" + makes the count text, so setText takes it as characters instead of looking the
        // number up as a string resource id.
        num.setText(""+item.getOrderCount());
    }
}
