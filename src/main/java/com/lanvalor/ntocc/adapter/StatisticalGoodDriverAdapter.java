/*
 * Shows settled waybill records in a BaseQuickAdapter list, writing four fields of each record
 * into the adapter_statistical_good_drtver row in one chained series of setText calls.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.YundanBean;
import com.lanvalor.ntocc.utils.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class StatisticalGoodDriverAdapter extends BaseQuickAdapter<YundanBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Formats with at least one integer digit, exactly two decimals and no grouping, so 1234.5
     * becomes "1234.50" and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    public StatisticalGoodDriverAdapter(Context mContext, List<YundanBean.DataBean.RecordsBean> mList) {
        super(R.layout.adapter_statistical_good_drtver,mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, YundanBean.DataBean.RecordsBean item) {
        // The fee passes through AppUtils.toAmount before df formats it; each setText returns the
        // helper, which lets the four calls chain.
        helper.setText(R.id.txt_shouhuoren,item.getShipperName())
                .setText(R.id.txt_good_type,item.getConsigneeName())
                .setText(R.id.txt_volume_weight,df.format(AppUtils.toAmount(item.getDeliveryFeePractical())))
                .setText(R.id.txt_xiadan_time,item.getSettleTime());
    }
}
