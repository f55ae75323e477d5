/*
 * Plain RecyclerView adapter for home-page cargo order rows, inflating activity_shouye_detail for
 * every item. It reads fields from the caller's OrderBean record list and builds a colour-coded
 * order-type label and a one-line cargo summary. Whether the price appears depends on the quote
 * flag and the "type" value stored in MyPreferenceManager. Row taps and phone-icon taps are
 * forwarded to an optional OnHuoYuanItemClickListener, which must be set before rows are bound to
 * take effect.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.baseinterface.BaseRecyclerViewHolder;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.utils.MyPreferenceManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    Intent intent;
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list reference. Later changes the
     * caller makes to that list show up after a notify call.
     */
    private List<OrderBean.DataBean.RecordsBean> beanList = new ArrayList<>();

    /**
     * Callback for the host screen; both methods receive the row view and the row's layout
     * position at the moment of the tap.
     */
    public interface OnHuoYuanItemClickListener {
        void onItemClick(View v, int position); //条目点击
        void onItemPhoneClick(View v, int position);//电话
    }

    private OnHuoYuanItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnHuoYuanItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeAdapter(Context context, List<OrderBean.DataBean.RecordsBean> beanList) {
        this.mContext = context;
        this.beanList = beanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.activity_shouye_detail, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Click handlers are attached only if a listener is already set when the row binds. Rows
        // bound earlier keep no handlers until they are rebound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured from the bind call,
                    // so it still matches the row after items move.
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
            holder.imgTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    // The phone callback is passed the whole row view, not the tapped icon.
                    onItemClickListener.onItemPhoneClick(holder.itemView, layoutPosition);
                }
            });
        }
        // The branch name view is collapsed (GONE) when the name is null or empty, so no blank gap
        // is left in the row.
        if (TextUtils.isEmpty(beanList.get(position).getBranchName())) {
            holder.txtBankname.setVisibility(View.GONE);
        } else {
            holder.txtBankname.setVisibility(View.VISIBLE);
            holder.txtBankname.setText(beanList.get(position).getBranchName());
        }
        // Order type label: any non-empty pushTarget means "指派单" (assigned, orange). Otherwise an
        // isQuote of 1 gives "竞价单" (bidding, blue), and any other isQuote gives "普通单" (ordinary,
        // green).
        if (TextUtils.isEmpty(beanList.get(position).getPushTarget())) {
            if (beanList.get(position).getIsQuote() == 1) {
                holder.txtType.setText("竞价单");
                holder.txtType.setTextColor(ContextCompat.getColor(mContext, R.color.OedrtListBlueck));
                holder.txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);

            } else {
                holder.txtType.setText("普通单");
                holder.txtType.setTextColor(ContextCompat.getColor(mContext, R.color.OedrtListGreen));
                holder.txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_geeen);

            }
        } else {
            holder.txtType.setText("指派单");
            holder.txtType.setTextColor(ContextCompat.getColor(mContext, R.color.OedrtListOrange));
            holder.txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_oring);

        }
        holder.name.setText(beanList.get(position).getShipperName());
        holder.startAddress.setText(beanList.get(position).getShipperAddress());
        holder.endAddress.setText(beanList.get(position).getConsigneeAddress());
        holder.startAddressDetail.setText(beanList.get(position).getShipperDetailAddress());
        holder.endAddressDetail.setText(beanList.get(position).getConsigneeDetailAddress());
        String name;
        // Each optional text field is reduced to "" when null or empty so the concatenated summary
        // never contains "null".
        if (TextUtils.isEmpty(beanList.get(position).getIsTrunkName())) {
            name = "";
        } else {
            name = beanList.get(position).getIsTrunkName();
        }
        String type;
        if (TextUtils.isEmpty(beanList.get(position).getCoalTypeName())) {
            type = "";
        } else {
            type = beanList.get(position).getCoalTypeName();
        }
        String unit;
        if (TextUtils.isEmpty(beanList.get(position).getCoalUnitName())) {
            unit = "";
        } else {
            unit = beanList.get(position).getCoalUnitName();
        }
        String myali;
        if (TextUtils.isEmpty(beanList.get(position).getPushVehicleUse())) {
            myali = "";
        } else {
            myali = beanList.get(position).getPushVehicleUse();
        }
        String mIsQuote = beanList.get(position).getIsQuote() + "";
        // The member type is read from preferences on every bind, so a change in that stored value
        // shows as soon as rows rebind.
        String memType = MyPreferenceManager.getString("type", "");
        DecimalFormat df = new DecimalFormat("#0.00");//设置保留位数
        String price;
        // Price is always shown when isQuote is 0. For any other isQuote it is hidden when the
        // member type is "0" or "1". With "#0.00", a price of 85.5 and trunk name "X" gives
        // "85.50X ".
        if ("0".equals(mIsQuote)) {
            price = df.format(beanList.get(position).getPrice()) + name + " ";
        } else {
            if ("0".equals(memType) || "1".equals(memType)) {
                price = "";
            } else {
                price = df.format(beanList.get(position).getPrice()) + name + " ";
            }
        }
        // A coalNumber of 0 gives "不限车" (no vehicle limit). Otherwise the not-yet-received count
        // is shown, e.g. type "A", empty price, count 3, weight 30, unit "t" gives "A 3车 30t ".
        if (beanList.get(position).getCoalNumber()==0) {

            holder.style.setText(type + " " + price + "不限车 " + beanList.get(position).getLastWeight() + unit + " " + myali);

        }else {
            holder.style.setText(type + " " + price+beanList.get(position).getNotReceivedCount()+"车 " + beanList.get(position).getLastWeight() + unit + " " + myali);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is taken straight from the shared list, so it must be notified whenever
        // that list changes size.
        return beanList.size();
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets text,
     * colours and visibility.
     */
    public class MyViewHolder extends BaseRecyclerViewHolder {

        private TextView txtType;
        private TextView txtBankname;
        private TextView name;
        private TextView startAddress;
        private TextView endAddress;
        private TextView startAddressDetail;
        private TextView endAddressDetail;
        private TextView style;
        private ImageView imgTel;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            startAddress = (TextView) view.findViewById(R.id.start_address);
            endAddress = (TextView) view.findViewById(R.id.end_address);
            style = (TextView) view.findViewById(R.id.style);
            imgTel = (ImageView) view.findViewById(R.id.img_tel);
            txtType = (TextView) view.findViewById(R.id.txt_type);
            txtBankname = (TextView) view.findViewById(R.id.txt_bankname);
            startAddressDetail = (TextView) view.findViewById(R.id.start_address_detail);
            endAddressDetail = (TextView) view.findViewById(R.id.end_address_detail);

        }
    }
}
