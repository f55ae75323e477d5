/*
 * Lists oil-card balances per branch in two row styles chosen by each DricerOilBean's item type.
 * Type 0 uses a text-only layout and type 1 adds a QR-code image loaded through GlideUtils. Both
 * layouts must contain txt_branch_name and txt_branch_yue.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.DricerOilBean;
import com.lanvalor.ntocc.utils.GlideUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DricerOliAdapter extends BaseMultiItemQuickAdapter<DricerOilBean, BaseViewHolder> {
    Context context;

    public DricerOliAdapter(Context mContext, List<DricerOilBean> data) {
        super(data);
        // The keys 0 and 1 registered here must match what each bean reports as its item type,
        // because convert switches on those same values.
        addItemType(0, R.layout.item_info_oli);
        addItemType(1, R.layout.item_img_info_qr_oli);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DricerOilBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.txt_branch_name, item.getBranchName());
                helper.setText(R.id.txt_branch_yue, "余额：" + item.getOilCard());
                break;
            // The type 1 layout additionally loads the driver QR code URL into imageView5, with
            // img_default_image as the placeholder. A view type other than 0 or 1 falls through
            // the switch and leaves the row unfilled.
            case 1:
                ImageView mImageView5 = helper.getView(R.id.imageView5);
                helper.setText(R.id.txt_branch_name, item.getBranchName());
                helper.setText(R.id.txt_branch_yue, "余额：" + item.getOilCard());
                GlideUtils.loadImageView(context, item.getDriverOliQrCode(), R.mipmap.img_default_image, mImageView5);
                break;

        }

    }
}
