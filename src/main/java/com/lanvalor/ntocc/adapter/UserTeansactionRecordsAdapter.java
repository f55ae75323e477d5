/*
 * Renders account transaction records. Each row shows the paid item's name, its time, a signed and
 * colored amount, and the balance. Amounts arrive as strings, are parsed with Double.parseDouble
 * and are printed through the shared two-decimal DecimalFormat.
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

public class UserTeansactionRecordsAdapter extends BaseQuickAdapter<UserTeansactionRecordsBean, BaseViewHolder> {

    DecimalFormat df = new DecimalFormat("#0.00");
    Context context;

    public UserTeansactionRecordsAdapter(Context mContext, List<UserTeansactionRecordsBean> mList) {
        super(R.layout.adapter_user_teansaction_records,mList);
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTeansactionRecordsBean item) {
        helper.setText(R.id.txt_title,item.getPaidItemName()) ;
        helper.setText(R.id.txt_time,item.getGmtCreated()) ;
        TextView textView = helper.getView(R.id.txt_deduction);
        // getPaidAmount must hold a numeric string, since Double.parseDouble throws on null or
        // unparseable text.
        String string = df.format(Double.parseDouble(item.getPaidAmount()));
        // A paidFeeType of "1" marks a deduction: an amount of "12.5" shows as "-12.50" in
        // bg_pink, while any other type shows "12.50" in colorred.
        if(!TextUtils.isEmpty(item.getPaidFeeType()) && "1".equals(item.getPaidFeeType())){
            textView.setText("-" + string);
            textView.setTextColor(context.getResources().getColor(R.color.bg_pink));
        }else{
            textView.setText(string);
            textView.setTextColor(context.getResources().getColor(R.color.colorred));
        }
        // getAccountAmount is parsed and formatted the same way, so "300" is shown as 余额:300.00.
        helper.setText(R.id.txt_blance,"余额:" + df.format(Double.parseDouble(item.getAccountAmount())));
    }
}
