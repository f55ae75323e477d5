/*
 * Shows bank search results from BankBean records in the same item_bank_search layout as the
 * bank-area list. BaseQuickAdapter holds the list and calls convert for each visible row.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.BankBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class AddCardDetailBankSearchAdapter extends BaseQuickAdapter<BankBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    DecimalFormat df = new DecimalFormat("#0.00");
    public AddCardDetailBankSearchAdapter(Context mContext, @Nullable List<BankBean.DataBean.RecordsBean> data) {
        super(R.layout.item_bank_search,data);
        this.context=mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, BankBean.DataBean.RecordsBean item){
        // This adapter takes the record's name, while the bank-area adapter uses getBankName for
        // the same tvContent view.
        helper.setText(R.id.tvContent,item.getName());
    }
}
