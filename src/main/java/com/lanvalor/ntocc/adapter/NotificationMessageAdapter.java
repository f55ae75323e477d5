package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.JpushMessageListBean;
import com.lanvalor.ntocc.bean.PushMessageBean;
import com.lanvalor.ntocc.utils.GsonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Renders stored push messages; each row's extras string is parsed as JSON to decide title and
 * detail link.
 */
public class NotificationMessageAdapter extends BaseQuickAdapter<JpushMessageListBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public NotificationMessageAdapter(Context context, List<JpushMessageListBean.DataBean.RecordsBean> osList) {
        super(R.layout.adapter_notification_message, osList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JpushMessageListBean.DataBean.RecordsBean item) {
        LinearLayout lay_go_detail = (LinearLayout) helper.getView(R.id.lay_go_detail);
        TextView txt_title = (TextView) helper.getView(R.id.txt_title);
        TextView txt_go_detail = (TextView) helper.getView(R.id.txt_go_detail);
        TextView txt_isred = (TextView) helper.getView(R.id.txt_isred);
        // Clicks are registered on lay_go_to_detail, a different id from lay_go_detail whose
        // visibility is toggled below.
        helper.addOnClickListener(R.id.lay_go_to_detail);
        // A null read flag throws here; only "0" counts as unread, any other value shows as read.
        if (item.getHavaRead().equals("0")) {
            txt_isred.setText("未读");
            txt_isred.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            txt_isred.setText("已读");
            txt_isred.setTextColor(context.getResources().getColor(R.color.black));
        }
        // Parsed on every bind; a null result from empty extras makes the calls below throw.
        PushMessageBean jpushMessageBean = GsonUtil.gsonIntance().gsonToBean(item.getExtras(), PushMessageBean.class);
        // Only an isSystem of exactly "0" is a business message with a detail link; empty or any
        // other value falls to system.
        if (!TextUtils.isEmpty(jpushMessageBean.getIsSystem()) && jpushMessageBean.getIsSystem().equals("0")) {//业务信息
            if (!TextUtils.isEmpty(jpushMessageBean.getName())){
                txt_title.setText(jpushMessageBean.getName());
            }else {
                txt_title.setText("业务信息");
            }
            lay_go_detail.setVisibility(View.VISIBLE);
        } else {//系统信息
            if (!TextUtils.isEmpty(jpushMessageBean.getName())){
                txt_title.setText(jpushMessageBean.getName());
            }else {
                txt_title.setText("系统信息");
            }
            lay_go_detail.setVisibility(View.GONE);

        }
        helper.setText(R.id.txt_time, jpushMessageBean.getPushTime());
        helper.setText(R.id.txt_count, item.getAlert());
    }
}
