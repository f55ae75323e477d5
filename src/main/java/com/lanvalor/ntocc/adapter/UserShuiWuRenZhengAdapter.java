/*
 * Lists a driver's verification entries, each row showing the entry's name, a type icon and a
 * state icon. convert picks both icons by comparing string codes with "1", so a null code falls to
 * the second icon.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.UserInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserShuiWuRenZhengAdapter  extends BaseQuickAdapter<UserInfoBean.DriverVerifyListBean, BaseViewHolder> {

    Context context;

    public UserShuiWuRenZhengAdapter(Context mContext, List<UserInfoBean.DriverVerifyListBean> mList) {
        super(R.layout.item_user_shiming_renzheng,mList);
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean.DriverVerifyListBean item) {
        helper.setText(R.id.txt_title,item.getVerifyName());
        ImageView imageView =  (ImageView) helper.getView(R.id.img_title);
        // Both branches set an image, so a recycled row never keeps the icon of the record it
        // showed before.
        if("1".equals(item.getVerifyType())){//天晶
            imageView.setImageResource(R.mipmap.icon_shuiwu_tianjing);
        }else{//进场
            imageView.setImageResource(R.mipmap.icon_shuiwu_jinchang);
        }
        ImageView imageView1 =  (ImageView) helper.getView(R.id.img_state);
        // Only a verifyStatus of "1" shows the yes icon; null or any other code shows the no icon.
        if("1".equals(item.getVerifyStatus())){
            imageView1.setImageResource(R.mipmap.icon_my_renzheng_yes);
        }else{
            imageView1.setImageResource(R.mipmap.icon_my_renzheng_no);
        }

    }
}
