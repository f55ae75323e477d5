/*
 * Binds a freight-source order record into a home list card: addresses, source order number,
 * shipper, branch, a coloured order label, and a summary line built from cargo type, price,
 * vehicle count, remaining weight and vehicle use. The price part depends on both the record's
 * quote flag and the driver type stored in preferences. The phone icon checks the stored token,
 * then the CALL_PHONE permission, and only then hands the number to AppUtils.call.
 */
package com.lanvalor.ntocc.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class HomeSupplyAdapter extends BaseQuickAdapter<OrderBean.DataBean.RecordsBean, BaseViewHolder> {
    int type;
    Context context;
    public HomeSupplyAdapter(Context context, List<OrderBean.DataBean.RecordsBean> osList) {
        super(R.layout.activity_shouye_detail_huoyuan, osList);
        this.context= context;
    }
    @Override
    protected void convert(BaseViewHolder helper,OrderBean.DataBean.RecordsBean item) {
        TextView lable=(TextView) helper.getView(R.id.txt_type);
        TextView name=(TextView) helper.getView(R.id.name);
        TextView qizhan=(TextView) helper.getView(R.id.start_address);
        TextView endZhan=(TextView) helper.getView(R.id.end_address);
        TextView style=(TextView) helper.getView(R.id.style);
        ImageView imgtel=(ImageView) helper.getView(R.id.img_tel);
        TextView txtno=(TextView) helper.getView(R.id.txt_danhao);
        TextView bankname=(TextView) helper.getView(R.id.txt_bankname);
        TextView startaddressDetail=(TextView) helper.getView(R.id.start_address_detail);
        TextView endaddressDetail=(TextView) helper.getView(R.id.end_address_detail);
        qizhan.setText(item.getShipperAddress());
        endZhan.setText(item.getConsigneeAddress());
        txtno.setText("货源单号："+item.getMainOrderNumber());
        name.setText(item.getShipperName());
        startaddressDetail.setText(item.getShipperDetailAddress());
        endaddressDetail.setText(item.getConsigneeDetailAddress());
        // Both branches set visibility, so a recycled card never keeps a branch name or a hidden
        // state from another record.
        if (TextUtils.isEmpty(item.getBranchName())){
            bankname.setVisibility(View.GONE);
        }else {

            bankname.setVisibility(View.VISIBLE);
            bankname.setText(item.getBranchName());
        }
        // A non-empty push target always wins and gives the orange assigned label, whatever
        // isQuote holds; only without one does isQuote 1 give the blue bidding label and every
        // other value the green normal label.
        if (TextUtils.isEmpty(item.getPushTarget())){
            if (item.getIsQuote()==1){
                lable.setText("竞价单");
                lable.setTextColor(ContextCompat.getColor(context, R.color.OedrtListBlueck));
                lable.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
            }else{
                lable.setText("普通单");
                lable.setTextColor(ContextCompat.getColor(context, R.color.OedrtListGreen));
                lable.setBackgroundResource(R.drawable.bg_null_ordet_list_geeen);
            }
        }else {
            lable.setText("指派单");
            lable.setTextColor(ContextCompat.getColor(context, R.color.OedrtListOrange));
            lable.setBackgroundResource(R.drawable.bg_null_ordet_list_oring);
        }
        // These four blocks turn null or empty optional strings into "", so the summary line never
        // prints "null" for a missing type, unit, price suffix or vehicle use.
        String isTrunkName = "";
        if (TextUtils.isEmpty(item.getIsTrunkName())) {
            isTrunkName = "";
        } else {
            isTrunkName = item.getIsTrunkName();
        }
        String typename = "";
        if (TextUtils.isEmpty(item.getCoalTypeName())) {
            typename = "";
        } else {
            typename = item.getCoalTypeName();
        }
        String unit = "";
        if (TextUtils.isEmpty(item.getCoalUnitName())) {
            unit = "";
        } else {
            unit = item.getCoalUnitName();
        }
        String driver = "";
        if (TextUtils.isEmpty(item.getPushVehicleUse())) {
            driver = "";
        } else {
            driver = item.getPushVehicleUse();
        }
        String isbidding = "" + item.getIsQuote();
        // Driver type comes from preferences under "type", with "" when nothing is stored.
        String driverType=MyPreferenceManager.getString("type","");
        DecimalFormat df = new DecimalFormat("#0.00");
        String price ="";
        // Price rule traced: isQuote 0 always shows the price, e.g. 12.5 becomes "12.50" plus
        // isTrunkName and a space; a non-zero isQuote hides it when the stored type is "0" or "1",
        // and shows it for any other stored type, including "".
        if ("0".equals(isbidding)) {
            price = df.format(item.getPrice()) + isTrunkName+" ";;
        } else if ("0".equals(driverType)) {
            price = "";
        } else if ("1".equals(driverType)) {
            price = "";
        } else {
            price = df.format(item.getPrice()) + isTrunkName+" ";
        }
        // A coal number of 0 puts the fixed unlimited-vehicles text in place of a count; otherwise
        // the not-yet-received count is followed by the vehicle unit.
        if (item.getCoalNumber() == 0) {
            style.setText(typename + " " + price + "不限车 " + item.getLastWeight() + unit + " " + driver);
        } else {
            style.setText(typename + " " + price + item.getNotReceivedCount() + "车 " + item.getLastWeight() + unit + " " + driver);
        }
        // The phone is captured at bind time and the listener is replaced on every bind, so a
        // recycled card dials the number of the record it now shows.
        String phone = item.getShipperPhone();
        imgtel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token counts as not logged in: a toast asks the user to log in and no
                // permission is requested.
                String userId= MyPreferenceManager.getString("token","");
                if (TextUtils.isEmpty(userId)){
                    Toast.makeText(context,"请先登录",Toast.LENGTH_SHORT).show();
                }else {
                    takePhotoRequestPermission(phone);
                }
            }
        });
    }
    /**
     * When CALL_PHONE is not yet granted, context must be an Activity for the cast; the request
     * uses code 1 and this method places no call in that branch, so dialing happens only on a tap
     * after the grant.
     */
    private void takePhotoRequestPermission(String phone) {
        if (ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[] { Manifest.permission.CALL_PHONE },
                    1);
        } else {
            AppUtils.call(context,phone);
        }
    }
}
