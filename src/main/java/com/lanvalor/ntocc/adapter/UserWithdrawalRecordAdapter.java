/*
 * Shows withdrawal records, mapping each record's status string to a state icon and to which of
 * three optional parts appear: the back-reason block, the txt_dakuan action and the txt_shuxin
 * action. Every status branch sets all three visibilities, so a recycled row never keeps the
 * previous record's layout. Taps on the two action views are registered as child clicks. The
 * screen that owns the adapter receives them through the base adapter's child-click listener,
 * along with the row position.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.UserWithdrawalRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class UserWithdrawalRecordAdapter extends BaseQuickAdapter<UserWithdrawalRecordBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;
    DecimalFormat df = new DecimalFormat("#0.00");

    public UserWithdrawalRecordAdapter(Context mContext, List<UserWithdrawalRecordBean.DataBean.RecordsBean> mList) {
        super(R.layout.item_user_withdrawal_list,mList);
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserWithdrawalRecordBean.DataBean.RecordsBean item) {
        helper.setText(R.id.txt_time,item.getGmtCreated()) ;
        ImageView imageView1 = helper.getView(R.id.txt_deduction);
        TextView tv_dakuan = helper.getView(R.id.txt_dakuan);
        TextView tv_shuxin = helper.getView(R.id.txt_shuxin);
        // Both are registered on every bind whatever the status; a view set to GONE cannot be
        // tapped, so only the status that shows a view makes its click reachable.
        helper.addOnClickListener(R.id.txt_dakuan);
        helper.addOnClickListener(R.id.txt_shuxin);
        LinearLayout linearlayout = helper.getView(R.id.lay_backReason);
        // A null memo prints the prefix alone rather than "null".
        helper.setText(R.id.txt_remark,"备注：" + ((item.getMemo() == null ? "" : item.getMemo())) );
        // DEALING and CONVERSION share the states4 icon, but only DEALING shows txt_shuxin.
        if("DEALING".equals(item.getStatus())){
            imageView1.setImageResource(R.mipmap.icon_w_states4);
            linearlayout.setVisibility(View.GONE);
            tv_dakuan.setVisibility(View.GONE);
            tv_shuxin.setVisibility(View.VISIBLE);
        }else if("WAIT_AUDIT".equals(item.getStatus())){
            imageView1.setImageResource(R.mipmap.icon_w_states1);
            linearlayout.setVisibility(View.GONE);
            tv_dakuan.setVisibility(View.GONE);
            tv_shuxin.setVisibility(View.GONE);
        }else if("CONVERSION".equals(item.getStatus())){
            imageView1.setImageResource(R.mipmap.icon_w_states4);
            linearlayout.setVisibility(View.GONE);
            tv_dakuan.setVisibility(View.GONE);
            tv_shuxin.setVisibility(View.GONE);
        }else if("AUDITED".equals(item.getStatus())){
            imageView1.setImageResource(R.mipmap.icon_w_states2);
            linearlayout.setVisibility(View.GONE);
            tv_dakuan.setVisibility(View.VISIBLE);
            tv_shuxin.setVisibility(View.GONE);
        }else if("SUCCESS".equals(item.getStatus())){
            imageView1.setImageResource(R.mipmap.icon_w_states5);
            linearlayout.setVisibility(View.GONE);
            tv_dakuan.setVisibility(View.GONE);
            tv_shuxin.setVisibility(View.GONE);
        }else if("REJECT".equals(item.getStatus())){
            imageView1.setImageResource(R.mipmap.icon_w_states3);
            linearlayout.setVisibility(View.VISIBLE);
            tv_dakuan.setVisibility(View.GONE);
            tv_shuxin.setVisibility(View.GONE);
            helper.setText(R.id.txt_backReason,"驳回理由：" +  (item.getErrorDesc() == null ? "" : item.getErrorDesc()));
        }else{
            imageView1.setImageResource(R.mipmap.icon_w_states6);
            linearlayout.setVisibility(View.VISIBLE);
            tv_dakuan.setVisibility(View.GONE);
            tv_shuxin.setVisibility(View.GONE);
            helper.setText(R.id.txt_backReason,"失败原因：" +  (item.getErrorDesc() == null ? "" : item.getErrorDesc()));
        }
        // getTotalAmount must be a numeric string for Double.parseDouble; "100" is shown as
        // "100.00".
        helper.setText(R.id.txt_blance, df.format(Double.parseDouble( item.getTotalAmount())));

    }
}
