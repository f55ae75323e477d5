/*
 * Draws a waybill's trace entries as a timeline, each row showing the entry's content and creation
 * time. The row at adapter position 0 gets the blue marker and colorred text, and every other row
 * gets the gray marker and grey text. Both branches set all three views, so recycled rows are
 * restyled correctly.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.YundanDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WaybillTrajectoryAdapter extends BaseQuickAdapter<YundanDetailBean.DataBean.OrderTraceListBean, BaseViewHolder> {

    Context context;

    public WaybillTrajectoryAdapter(Context mContext, List<YundanDetailBean.DataBean.OrderTraceListBean> trajectoryBeans) {
        super(R.layout.adapter_waybill_trajectory,trajectoryBeans);
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, YundanDetailBean.DataBean.OrderTraceListBean item) {
        ImageView imageView = helper.getView(R.id.img_delivery);
        TextView tv_content = helper.getView(R.id.tv_delivery_content);
        TextView tv_time = helper.getView(R.id.tv_delivery_time);
        tv_content.setText(item.getContent());
        tv_time.setText(item.getGmtCreated());
        // Only position 0 is highlighted, so the order of the list decides which entry stands out:
        // with entries A, B and C, only A is blue.
        if(helper.getAdapterPosition()==0){
            imageView.setImageResource(R.drawable.bg_my_number_blue);
            tv_content.setTextColor(context.getResources().getColor(R.color.colorred));
            tv_time.setTextColor(context.getResources().getColor(R.color.colorred));
        }else{
            imageView.setImageResource(R.drawable.bg_my_number_gray);
            tv_content.setTextColor(context.getResources().getColor(R.color.grey));
            tv_time.setTextColor(context.getResources().getColor(R.color.grey));
        }
    }
}
