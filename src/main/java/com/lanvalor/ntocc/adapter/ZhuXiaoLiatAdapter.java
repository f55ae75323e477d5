/*
 * Lists cancellation check items, each with a 1-based number, the item name and a style set by its
 * result. A result of "NO" styles the row in bg_pink with the zhuxiao background; any other
 * result, null included, uses colorNomore and the _yes background. The divider under the last row
 * is hidden, judged against the list passed to the constructor.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.ZhuXiaoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZhuXiaoLiatAdapter extends BaseQuickAdapter<ZhuXiaoBean.DataBean, BaseViewHolder> {
    Context context;
    List<ZhuXiaoBean.DataBean> list;

    public ZhuXiaoLiatAdapter(Context mContext, List<ZhuXiaoBean.DataBean> mlist) {
        super(R.layout.item_zhuxiao_list,mlist);
        context = mContext;
        list = mlist;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuXiaoBean.DataBean s) {
        TextView txt_number = helper.getView(R.id.txt_number);
        TextView txt_count = helper.getView(R.id.txt_count);
        View view_line = helper.getView(R.id.view_line);

        // Layout position 0 shows "1"; because + evaluates left to right, the addition happens
        // before the string concatenation.
        txt_number.setText(helper.getLayoutPosition() + 1 + "");
        txt_count.setText(s.getName());
        if("NO".equals(s.getResult())){
            txt_number.setTextColor(context.getResources().getColor(R.color.bg_pink));
            txt_number.setBackgroundResource(R.drawable.bg_my_number_zhuxiao);
            txt_count.setTextColor(context.getResources().getColor(R.color.bg_pink));
            // The two branches pass opposite flags to setGone for R.id.imageView, so its
            // visibility is set from the result on every bind.
            helper.setGone(R.id.imageView,false);
        }else{
            txt_number.setTextColor(context.getResources().getColor(R.color.colorNomore));
            txt_count.setTextColor(context.getResources().getColor(R.color.colorNomore));
            txt_number.setBackgroundResource(R.drawable.bg_my_number_zhuxiao_yes);
            helper.setGone(R.id.imageView,true);
        }
        // With three items, only position 2 hides view_line; the check compares against the same
        // list object the base adapter was given as its data.
        if(helper.getLayoutPosition() == list.size() - 1){
            view_line.setVisibility(View.GONE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }
    }
}
