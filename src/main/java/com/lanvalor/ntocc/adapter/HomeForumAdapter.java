/*
 * Binds home-page cargo source rows (activity_shouye_detail_huoyuan) through the project's
 * BaseAdapter, which supplies the data list and view lookup. Each row shows the source order
 * number, shipper and addresses, a colour-coded order type and a cargo summary. The price in that
 * summary is gated on the quote flag, vehicle count and stored member type. Tapping the phone icon
 * checks for a stored login token and the CALL_PHONE permission, then dials the shipper through
 * AppUtils.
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
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;

import java.text.DecimalFormat;

public class HomeForumAdapter extends BaseAdapter<OrderBean.DataBean.RecordsBean> {

    private Context context;

    /**
     * The context is kept for colours, toasts and the permission request. That request casts it to
     * Activity, so it must be one.
     */
    public HomeForumAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public void onBindItemHolder(ViewHolder helper, int position) {
        TextView txtType = helper.getView(R.id.txt_type);
        TextView name = helper.getView(R.id.name);
        TextView startAddress = helper.getView(R.id.start_address);
        TextView endAddress = helper.getView(R.id.end_address);
        TextView style = helper.getView(R.id.style);
        ImageView imgTel = helper.getView(R.id.img_tel);
        TextView txtDanhao = helper.getView(R.id.txt_danhao);
        TextView txt_bankname = helper.getView(R.id.txt_bankname);
        TextView start_address_detail= helper.getView(R.id.start_address_detail);
        TextView end_address_detail = helper.getView(R.id.end_address_detail);
        // The record comes from the base adapter's list at the bound position. It is captured
        // below by the phone click handler.
        OrderBean.DataBean.RecordsBean beanList = this.getDataList().get(position);
        // Prefixes the main order number with "货源单号：" (cargo source order number).
        txtDanhao.setText("货源单号："+ beanList.getMainOrderNumber());
        name.setText(beanList.getShipperName());
        startAddress.setText(beanList.getShipperAddress());
        endAddress.setText(beanList.getConsigneeAddress());
        start_address_detail.setText(beanList.getShipperDetailAddress());
        end_address_detail.setText(beanList.getConsigneeDetailAddress());
        if (TextUtils.isEmpty(beanList.getBranchName())){
            txt_bankname.setVisibility(View.GONE);
        }else {
            txt_bankname.setVisibility(View.VISIBLE);
            txt_bankname.setText(beanList.getBranchName());
        }
        // Same order-type rule as the home list: a non-empty pushTarget means assigned, otherwise
        // isQuote 1 means bidding and anything else means ordinary.
        if (TextUtils.isEmpty(beanList.getPushTarget())
                ){
            if (beanList.getIsQuote()==1){
                txtType.setText("竞价单");
                txtType.setTextColor(ContextCompat.getColor(context,R.color.OedrtListBlueck));
                txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);

            }else {
                txtType.setText("普通单");
                txtType.setTextColor(ContextCompat.getColor(context,R.color.OedrtListGreen));
                txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_geeen);

            }
        }else {
            txtType.setText("指派单");
            txtType.setTextColor(ContextCompat.getColor(context,R.color.OedrtListOrange));
            txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_oring);

        }
        String name2;
        if (TextUtils.isEmpty(beanList.getIsTrunkName())){
            name2="";
        }else {
            name2 = beanList.getIsTrunkName();
        }

        String type;
        if (TextUtils.isEmpty(beanList.getCoalTypeName())){
            type = "";
        }else {
            type = beanList.getCoalTypeName();
        }
        String unit;
        if (TextUtils.isEmpty(beanList.getCoalUnitName())){
         unit="";
        }else {
           unit = beanList.getCoalUnitName();

        }
        String myali;
        if (TextUtils.isEmpty(beanList.getPushVehicleUse())){
            myali="";
        }else {
            myali = beanList.getPushVehicleUse();

        }
        DecimalFormat df=new DecimalFormat("#0.00");//设置保留位数
        String price="";
        String mIsQuote=beanList.getIsQuote() +"";
        String mCoalNumber = beanList.getCoalNumber() +"";
        String memType = MyPreferenceManager.getString("type","");
        // Unlike HomeAdapter, the price for a non-zero isQuote also needs a coalNumber of 0 and a
        // member type other than "0" or "1". For example, isQuote 1, coalNumber 0, type "2" and
        // price 85.5 give "85.50" plus the trunk name.
        if ("0".equals(mIsQuote)){
            price=df.format(beanList.getPrice()) +name2+" ";
        }else {
            if ("0".equals(mCoalNumber)){
                if ("0".equals(memType)){
                    price="";
                }else if ("1".equals(memType)){
                    price="";
                }else {
                    price=df.format(beanList.getPrice()) +name2+" ";
                }
            }else {
                price="";
            }
        }

        // The summary uses "不限车" when coalNumber is 0, otherwise the not-received count followed
        // by "车". Weight, unit and vehicle-use text follow, each separated by a space.
        if (beanList.getCoalNumber()==0) {

            style.setText(type + " " + price + "不限车 " + beanList.getLastWeight() + unit + " "+myali);

        }else {
            style.setText(type + " " + price+beanList.getNotReceivedCount()+"车 " + beanList.getLastWeight() + unit + " "+myali);
        }



        // A new listener replaces the previous one on every bind, so a recycled row always dials
        // the phone of the record it currently shows.
        imgTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored token shows "请先登录" (please log in first) instead of attempting a
                // call.
                if (TextUtils.isEmpty(MyPreferenceManager.getString("token",""))){
                    Toast.makeText(context,"请先登录",Toast.LENGTH_SHORT).show();
                }else {

                    takePhotoRequestPermission(beanList.getShipperPhone());
                }

            }
        });

    }

    @Override
    public int getLayoutId() {
        // Supplies the row layout to BaseAdapter; every view looked up in onBindItemHolder must
        // exist in it.
        return R.layout.activity_shouye_detail_huoyuan;
    }

    //设置返回权限
    private void takePhotoRequestPermission(String orderMobile) {
        // Without CALL_PHONE this only requests it with request code 1 and returns without
        // dialling. The user must tap again once the permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            AppUtils.call(context, orderMobile);
        }
    }
}
