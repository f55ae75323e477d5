/*
 * Binds one complaint-and-evaluation record per row. onBindItemHolder reads the record at the
 * given position from getDataList and fills four TextViews, and getLayoutId hands the base adapter
 * the row layout. The context kept by the constructor is used only to resolve the status colors.
 */
package arpa.ntocctms.sxovidstdriver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import arpa.ntocctms.sxovidstdriver.R;
import arpa.ntocctms.sxovidstdriver.base.BaseAdapter;
import arpa.ntocctms.sxovidstdriver.base.ViewHolder;
import arpa.ntocctms.sxovidstdriver.bean.TouItemBean;

/**
 * 投诉评价
 */
public class WayAssesAdapter extends BaseAdapter<TouItemBean.DataBean.RecordsBean> {

    private Context context;

    public WayAssesAdapter(Context context) {
        super(context);
        this.context = context;
    }

     Intent intent;

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView nick = (TextView) holder.getView(R.id.nick);
        TextView address = (TextView) holder.getView(R.id.address);
        TextView status = (TextView) holder.getView(R.id.status);
        TextView time = (TextView) holder.getView(R.id.time);
        View view_xian = (View) holder.getView(R.id.view_xian);

        TouItemBean.DataBean.RecordsBean dataBean = getDataList().get(position);
        // Name and phone are joined with two spaces; through string concatenation, a null part
        // appears as the text "null".
        nick.setText(dataBean.getShipmentName() + "  " + dataBean.getShipmentPhone());
        address.setText(dataBean.getAddress());
        // Only an isHandle of exactly "0" gets 未处理 in bg_pink; any other value, null included,
        // gets 已处理 in colorred, so both text and color are set again on every bind.
        if("0".equals(dataBean.getIsHandle())){
            status.setText("未处理");
            status.setTextColor(context.getResources().getColor(R.color.bg_pink));
        }else{
            status.setText("已处理");
            status.setTextColor(context.getResources().getColor(R.color.colorred));
        }

        time.setText(dataBean.getGmtCreated());
    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_tousu_item;
    }
}
