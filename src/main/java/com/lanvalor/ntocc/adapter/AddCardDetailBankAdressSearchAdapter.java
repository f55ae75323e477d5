/*
 * Fills the item_bank_search row for bank-area search results with each record's bank name. The
 * list comes from BankAreaBean.DataBean.RecordsBean and is managed by BaseQuickAdapter.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.BankAreaBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class AddCardDetailBankAdressSearchAdapter extends BaseQuickAdapter<BankAreaBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    DecimalFormat df = new DecimalFormat("#0.00");
    public AddCardDetailBankAdressSearchAdapter(Context mContext, @Nullable List<BankAreaBean.DataBean.RecordsBean> data) {
        super(R.layout.item_bank_search,data);
        this.context=mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, BankAreaBean.DataBean.RecordsBean item){
        // Only the bank name is written into tvContent. No other field of the record reaches the
        // row.
        helper.setText(R.id.tvContent,item.getBankName());
    }
}
