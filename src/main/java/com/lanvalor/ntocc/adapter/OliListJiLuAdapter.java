/*
 * Binds an oil-card record that is either a top-up or a fuel purchase, an empty gas code marking a
 * top-up. The kind picks the title, the field captions and whether the gas-station row shows; the
 * shared fields then fill in with null turned into "", and point amounts stored in hundredths are
 * shown with two decimals.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OilLitJiluBean;
import com.lanvalor.ntocc.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.List;

public class OliListJiLuAdapter extends BaseQuickAdapter<OilLitJiluBean, BaseViewHolder> {
    Context context;
    public OliListJiLuAdapter(Context context, List<OilLitJiluBean> osList) {
        super(R.layout.item_oil_list_jilu, osList);
        this.context= context;
    }
    @Override
    protected void convert(BaseViewHolder helper, OilLitJiluBean bean) {
        // setGone with false hides the view and true shows it, so the gas-station row appears only
        // for purchase records.
        if (TextUtils.isEmpty(bean.getGasCode())){
            helper.setGone(R.id.lay_gasname,false);
            helper.setText(R.id.txt_title,"油卡充值记录");
            helper.setText(R.id.txt_time_jieshao,"充值时间");
            helper.setText(R.id.txt_number_jieshao,"流水号　");
            helper.setText(R.id.txt_youdia_jieshao,"充值油点");
        }else {
            helper.setGone(R.id.lay_gasname,true);
            helper.setText(R.id.txt_title,"油卡消费记录");
            helper.setText(R.id.txt_time_jieshao,"加油时间");
            helper.setText(R.id.txt_number_jieshao,"小票号　");
            helper.setText(R.id.txt_youdia_jieshao,"消耗油点");
        }
        // Name and phone join as name(phone); a null phone drops the parentheses too, and a null
        // name leaves just (phone).
        helper.setText(R.id.txt_detiver,(bean.getDriverName()==null?"":bean.getDriverName())+(bean.getDriverPhone()==null?"":("("+bean.getDriverPhone()+")")));
        helper.setText(R.id.txt_time,bean.getGmtCreated()==null?"":bean.getGmtCreated());
        helper.setText(R.id.txt_number,bean.getBanks()==null?"":bean.getBanks());
        helper.setText(R.id.txt_branchCode,bean.getBranchName()==null?"":bean.getBranchName());
        helper.setText(R.id.txt_gasname,bean.getGasName()==null?"":bean.getGasName());
        RoundedImageView userImage=helper.getView(R.id.imageView);
        // isDeleted 0 hides the state label; any other value shows it.
        if (bean.getIsDeleted()==0){
            helper.setGone(R.id.txt_states,false);
        }else {
            helper.setGone(R.id.txt_states,true);
        }
        // Dividing by 100.0 keeps the fraction, so 12345 shows as "123.45" and 5 as "0.05"; the
        // oil balance below uses the same scale and pattern.
        double dd=bean.getPayPoint()/100.0;
        DecimalFormat   df = new DecimalFormat("0.00");
        helper.setText(R.id.txt_youdian,""+df.format(dd));
        helper.setText(R.id.txt_yue,""+df.format(bean.getDriverBalanceOil()/100.0));
        GlideUtils.loadImageView(context,bean.getDriverHeadImg(),R.mipmap.default_person_icon,userImage);
    }
}
