/*
 * Binds InsurancePolicyBean items to adapter_contract_list rows, showing contract number, shipper,
 * amount and creation time. Each row's btn_sure is exposed to the hosting screen through
 * BaseQuickAdapter's child-click mechanism.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.InsurancePolicyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContractListAdapter extends BaseQuickAdapter<InsurancePolicyBean, BaseViewHolder> {
    Context context;
    public ContractListAdapter(Context mContext, @Nullable List<InsurancePolicyBean> data) {
        super(R.layout.adapter_contract_list,data);
        this.context=mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean item){
        // Registering btn_sure here is what lets an OnItemChildClickListener set on this adapter
        // receive taps on that button with the row position.
        helper.addOnClickListener(R.id.btn_sure);
        helper.setText(R.id.txt_number,item.getContractNo());
        helper.setText(R.id.txt_people,item.getShipperName());
        helper.setText(R.id.txt_price,item.getAmount());
        helper.setText(R.id.txt_time,item.getGmtCreated());

    }
}
