/*
 * Fills one insurance policy row by copying seven bean fields (product name, policy number, source
 * and transport order numbers, order creator, driver and vehicle license) straight into text
 * views.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.InsurancePolicyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InsurancePolicyAdapter extends BaseQuickAdapter<InsurancePolicyBean, BaseViewHolder> {
    Context context;
    public InsurancePolicyAdapter(Context context, List<InsurancePolicyBean> osList ) {
        super(R.layout.adapter_insurance_policy, osList);
        this.context= context;
    }
    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean bean) {
        // Each value goes through BaseViewHolder.setText as is, with no formatting, and no view is
        // hidden when a field is empty.
        helper.setText(R.id.txt_type,bean.getProductName());
        helper.setText(R.id.txt_danhao,bean.getPolicyNo());
        helper.setText(R.id.txt_huoyuan_code,bean.getMainOrderNumber());
        helper.setText(R.id.txt_yunshu_code,bean.getOrderDetailNumber());
        helper.setText(R.id.txt_huozhu,bean.getOrderCreatedByName());
        helper.setText(R.id.txt_driver,bean.getDriverName());
        helper.setText(R.id.txt_car_number,bean.getVehicleLicense());

    }
}
