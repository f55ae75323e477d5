/*
 * Shows the picked images in a RecyclerView grid, followed by one "add" slot while fewer than
 * maxImgCount images are held. The sibling of ImagePickerZXAdapter, without its fixed captions:
 * a tap on an image reports its position, a tap on the add slot reports -1 (IMAGE_ITEM_ADD of the
 * host screen).
 */
package com.lanvalor.ntocc.imagepackutils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择适配器
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    /**
     * True while the last entry of mData is the empty ImageItem that stands for the add slot;
     * getImages and bind both rely on it to tell that slot from real images.
     */
    private boolean isAdded;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * A private copy of the caller's list, plus the add-slot entry when there is room.
     */
    private List<ImageItem> mData;
    private int maxImgCount;
    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list so the caller's list never gets the add-slot entry. getItemCount here still
     * counts only real images, because the entry is not added yet. With maxImgCount 3, two images
     * give three items ending in the add slot; three or more images give no slot.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        //判断当前是否达到最大数量,没有达到就添加最后一个空数据用来显示添加按钮
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * When the list is full, the adapter's own list is returned, not a copy, so changes to it
     * change what the adapter holds.
     */
    public List<ImageItem> getImages() {
        //由于图片未选满时，最后一张显示添加图片，因此这个方法返回真正的已选图片
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    /**
     * maxImgCount must be set before setImages, which reads it to decide on the add slot.
     */
    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * clickPosition is rewritten on every bind, so a recycled view reports the position it now
     * shows.
     */
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivImg, ivDelete;
        private TextView tvImgNumber;
        private LinearLayout layAdd;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            tvImgNumber = (TextView) itemView.findViewById(R.id.tv_imgNumber);
            layAdd = (LinearLayout) itemView.findViewById(R.id.lay_add);
        }

        /**
         * The add slot clears the image so a recycled view does not keep an old picture; real
         * images are captioned as position + 1 over the maximum, e.g. "2 / 9".
         */
        public void bind(int position) {
            itemView.setOnClickListener(this);
            ivDelete.setVisibility(View.GONE);
            if (isAdded && position == getItemCount() - 1) {
                //最后一个显示添加按钮
                clickPosition = -1;
                ivImg.setImageDrawable(null);
                layAdd.setVisibility(View.VISIBLE);
                tvImgNumber.setText("添加图片");
            } else {
                clickPosition = position;
                // Uses whatever loader was registered with ImagePicker; mContext must be an
                // Activity or this cast throws ClassCastException.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, mData.get(position).path, ivImg, 0, 0);
                layAdd.setVisibility(View.GONE);
                tvImgNumber.setText((position + 1) + " / " + maxImgCount);
            }
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener is set.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
