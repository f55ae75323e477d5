/*
 * Binds one extra-fee record from the base adapter's data list into a row: amount, fee name and
 * remark. The pay type chooses both the amount colour and an income or expense caption.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.OtherBean;

public class OtherAdapter extends BaseAdapter<OtherBean.DataBean.RecordsBean> {
    private Context context;
    Intent intent;
    public OtherAdapter(Context context) {
        super(context);

        this.context = context;
    }
    @Override
    public int getLayoutId() {

        return R.layout.activity_other_detail;
    }
    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView txt_shouru=(TextView) holder.getView(R.id.shouru);
        TextView txt_style=(TextView) holder.getView(R.id.style);
        TextView txt_beizhu=(TextView) holder.getView(R.id.beizhu);
        TextView txtShouru=(TextView) holder.getView(R.id.txt_shouru);
        holder.getView(R.id.view_xian);
        OtherBean.DataBean.RecordsBean recordsBean = getDataList().get(position);
        // extraPayType 0 is treated as income in red; every other value, not only 1, is shown as
        // expense in pink.
        if (recordsBean.getExtraPayType()==0){
            txt_shouru.setTextColor(context.getResources().getColor(R.color.colorred));
            txtShouru.setText("收入");
        }else {
            txt_shouru.setTextColor(context.getResources().getColor(R.color.bg_pink));
            txtShouru.setText("支出");
        }
        // The amount is turned into text by "" + with no rounding or sign added here, so a value
        // of 12.5 reads "12.5".
        txt_shouru.setText(""+recordsBean.getExtraFeeAmount());
        txt_style.setText(recordsBean.getExtraFeeName());
        txt_beizhu.setText(recordsBean.getExtraFeeRemark());
    }
}
