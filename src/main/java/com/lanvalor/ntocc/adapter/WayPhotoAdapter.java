/*
 * Shows a list of image strings as photo tiles, passing each one to GlideUtils for the img view of
 * the photo layout, with an optional item click callback. The caller's list is kept by reference:
 * getItemCount follows its size, and changes to it appear once the adapter is notified.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.baseinterface.BaseRecyclerViewHolder;
import com.lanvalor.ntocc.baseinterface.OnItemClickListener;
import com.lanvalor.ntocc.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class WayPhotoAdapter extends RecyclerView.Adapter<WayPhotoAdapter.MyViewHolder> {
    private Context mContext;
    Intent intent;
    private List<String> beanList = new ArrayList<>();

    public WayPhotoAdapter(Context mContext, List<String> beanList) {
        this.mContext = mContext;
        // The caller's own list object replaces the empty default list; it is not copied.
        this.beanList = beanList;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    @Override
    public WayPhotoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定item
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.photo, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // A click handler is attached only if a listener exists at bind time, so rows bound before
        // setOnItemClickListener stay unclickable until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not captured at bind time, so it stays
                    // current after items move.
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
        // The string at this position, R.mipmap.img_default_image and the target view are passed
        // to GlideUtils together.
        GlideUtils.loadImageView(mContext, beanList.get(position), R.mipmap.img_default_image, holder.img);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class MyViewHolder extends BaseRecyclerViewHolder{
        private ImageView img;

        public MyViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
        }
    }
}
