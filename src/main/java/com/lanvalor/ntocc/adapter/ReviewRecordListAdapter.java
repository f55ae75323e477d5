/*
 * Draws one entry of an approval history as a numbered timeline step. The apply status gives the
 * state text; approver, start time and remark get fixed captions. The adapter position gives the
 * step number and colours: the first entry has a blue badge with red connector lines, all others
 * grey.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.ReviewRecordListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReviewRecordListAdapter extends BaseQuickAdapter<ReviewRecordListBean, BaseViewHolder> {

    Context context;

    public ReviewRecordListAdapter(Context context, List<ReviewRecordListBean> data) {
        super(R.layout.adapter_reviewrecord_list, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ReviewRecordListBean item) {

        TextView txt_delivery = (TextView) helper.getView(R.id.txt_delivery);
        TextView tv_state = (TextView) helper.getView(R.id.tv_state);//审核状态
        TextView tv_applyRoleName = (TextView) helper.getView(R.id.tv_applyRoleName);//审核人
        TextView tv_delivery_time = (TextView) helper.getView(R.id.tv_delivery_time);//发起时间
        TextView tv_remark = (TextView) helper.getView(R.id.tv_remark);//备注
        TextView tv_line1 = (TextView) helper.getView(R.id.txt_line1);//时间线 分割线1
        TextView tv_line2 = (TextView) helper.getView(R.id.txt_line2);//时间线 分割线2

        // Only statuses 0, 1 and 2 set text (pending, approved, rejected); any other value leaves
        // tv_state as it was.
        if (item.getApplyStatus() == 0) {
            tv_state.setText("待审核");
        } else if (item.getApplyStatus() == 1) {
            tv_state.setText("已通过");
        } else if (item.getApplyStatus() == 2) {
            tv_state.setText("已驳回");
        }

        tv_applyRoleName.setText("审批人：" + item.getApplyRoleName());
        tv_delivery_time.setText("发起时间：" + item.getGmtCreated());
        // A null remark shows as the caption alone rather than the word null.
        tv_remark.setText("备注：" + (item.getRemark() == null ? "" : item.getRemark()));

        // Position plus one is added before the string join, so position 0 shows "1" and position
        // 2 shows "3", not "01"; both branches set every colour so recycled rows do not keep the
        // highlight.
        if (helper.getAdapterPosition() == 0) {
            txt_delivery.setText(helper.getAdapterPosition() + 1 + "");
            txt_delivery.setBackgroundResource(R.drawable.bg_my_number_blue);
            tv_line1.setBackgroundColor(context.getResources().getColor(R.color.colorred));
            tv_line2.setBackgroundColor(context.getResources().getColor(R.color.colorred));

        } else {
            txt_delivery.setText(helper.getAdapterPosition() + 1 + "");
            txt_delivery.setBackgroundResource(R.drawable.bg_my_number_gray);
            tv_line1.setBackgroundColor(context.getResources().getColor(R.color.grey));
            tv_line2.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }
    }

}
