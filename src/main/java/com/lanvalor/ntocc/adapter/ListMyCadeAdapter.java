/*
 * Binds a bank card record into a list row showing the account, the bank name and a status badge
 * for the default card.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.IdCardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListMyCadeAdapter extends BaseQuickAdapter<IdCardBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    List<IdCardBean.DataBean.RecordsBean> list;

    public ListMyCadeAdapter(Context context, List<IdCardBean.DataBean.RecordsBean> osList) {
        super(R.layout.item_recyclerview, osList);
        this.context = context;
        this.list = osList;
    }

    @Override
    protected void convert(BaseViewHolder helper, IdCardBean.DataBean.RecordsBean bean) {
        helper.setText(R.id.tvContent, bean.getAccount());
        helper.setText(R.id.idcard_name, bean.getBankName());
        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        // isDefault 0 hides the badge and any other value, not only 1, shows it; setting both
        // states keeps recycled rows from carrying a stale badge.
        if (bean.getIsDefault()==0) {
            tv_status.setVisibility(View.GONE);
        } else {
            tv_status.setVisibility(View.VISIBLE);

        }
    }
}
