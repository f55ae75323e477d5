/*
 * Renders payment records with a title, creation time, formatted amount and order detail number.
 * Unlike UserTeansactionRecordsAdapter, it accepts a missing amount and leaves the amount field
 * blank instead of parsing it.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.UserTeansactionRecordsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class UserTeansactionRecordsNewAdapter extends BaseQuickAdapter<UserTeansactionRecordsBean, BaseViewHolder> {

    DecimalFormat df = new DecimalFormat("#0.00");
    Context context;

    public UserTeansactionRecordsNewAdapter(Context mContext, List<UserTeansactionRecordsBean> mList) {
        super(R.layout.item_user_teansaction_records_new,mList);
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTeansactionRecordsBean item) {
        // The title comes from getIsPayAdvanceName, so the same bean type fills this layout from
        // different fields than the other transaction adapter.
        helper.setText(R.id.txt_title,item.getIsPayAdvanceName()) ;
        helper.setText(R.id.txt_time,item.getGmtCreated()) ;
        TextView textView = helper.getView(R.id.txt_peice);
        // An empty or null amount clears the text, so a recycled row does not keep the previous
        // row's amount.
        if(!TextUtils.isEmpty(item.getAmount()) ){
            // A non-empty amount must still be numeric for Double.parseDouble; "3" is shown as
            // "3.00" and "0.456" as "0.46".
            String string = df.format(Double.parseDouble(item.getAmount()));
            textView.setText(string);
        } else {
            textView.setText("");
        }
        helper.setText(R.id.txt_order_number,item.getOrderDetailNumber());
    }
}
