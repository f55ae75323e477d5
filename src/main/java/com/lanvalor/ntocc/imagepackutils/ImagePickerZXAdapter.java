/*
 * Shows the picked images in a RecyclerView grid, with empty "add" slots after them while fewer
 * than maxImgCount real images are held. Each set* method copies the given list, appends one, two
 * or three blank ImageItem placeholders when under the limit, records that in isAdded and redraws.
 * When a row is bound, SelectedPicViewHolder chooses between the add layout and the image with its
 * delete button. It also stores the position code that the shared OnRecyclerViewItemClickListener
 * later receives. Captions for the first three slots depend on the iszhuangxie flag.
 */
package com.lanvalor.ntocc.imagepackutils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.xu.xbase.bases.BasesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择适配器
 */
public class ImagePickerZXAdapter extends RecyclerView.Adapter<ImagePickerZXAdapter.SelectedPicViewHolder> {
    /**
     * True when the last set* call appended placeholders; getImages and bind both depend on it to
     * tell real images from add slots.
     */
    private boolean isAdded;
    /** How many placeholders the last set* call appended, so getImages can drop them all. */
    private int addedCount;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    /**
     * Compared with the number of real images only, because each set* method checks getItemCount
     * before appending any placeholder.
     */
    private int maxImgCount;
    /**
     * Only the exact string "0" selects the first caption set in bind; any other value, null
     * included, selects the second.
     */
    String iszhuangxie;
    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Appends three placeholders, for example an empty list with maxImgCount 9 gives size 3 with
     * isAdded true, and bind then hands out the codes -2, -3 and -1 for those slots.
     */
    public void setImagesONE(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        //判断当前是否达到最大数量,没有达到就添加空数据用来显示添加按钮
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());

            mData.add(new ImageItem());

            mData.add(new ImageItem());
            addedCount = 3;
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }
    /**
     * Same as setImagesONE but appends two placeholders.
     */
    public void setImagestwo(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        //判断当前是否达到最大数量,没有达到就添加空数据用来显示添加按钮
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            mData.add(new ImageItem());
            addedCount = 2;
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Same pattern with a single trailing placeholder, so only the last row becomes the add slot.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        //判断当前是否达到最大数量,没有达到就添加最后一个空数据用来显示添加按钮
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            addedCount = 1;
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * When isAdded is set, returns a new list without the appended placeholders; otherwise returns
     * mData itself, so callers' changes reach the adapter's data.
     */
    public List<ImageItem> getImages() {
        //由于图片未选满时，最后一张显示添加图片，因此这个方法返回真正的已选图片
        if (isAdded) {
            List<ImageItem> itemList = new ArrayList<>(mData.subList(0, mData.size() - addedCount));
            return itemList;
        } else {
            return mData;
        }
    }

    /**
     * maxImgCount must be assigned before setImagesONE runs, because its placeholder check
     * compares against it; mInflater is set here for onCreateViewHolder.
     */
    public ImagePickerZXAdapter(Context mContext, List<ImageItem> data, int maxImgCount, String iszhuangxie) {
        this.mContext = mContext;
        this.iszhuangxie = iszhuangxie;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImagesONE(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectedPicViewHolder holder = new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final SelectedPicViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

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
         * Decides per row whether it shows an add slot or an image and stores the code later
         * passed to the listener in the clickPosition field, which the parameter of the same name
         * shadows.
         */
        public void bind(final int clickPosition) {
            itemView.setOnClickListener(this);
            // The listener reads the field clickPosition when the tap happens, not now, so it sees
            // the value assigned further down in this method.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果item点击事件不为null
                    if (listener != null) {
                        //调用删除图片的点击事件
                        listener.onItemDeleteClick(v, SelectedPicViewHolder.this.clickPosition);
                    }
                }
            });

            // The item's path tells a real image from a placeholder; a blank ImageItem added by
            // the set* methods carries no path, so a blank row after slot 1 is an add slot too.
            ImageItem imageItem = mData.get(clickPosition);

            //通过判断图片地址设置显示
            //判断当前是否达到最大数量,如果达到就不显示添加按钮
            if (isAdded && (clickPosition == getItemCount() - 1 || clickPosition > 1 && TextUtils.isEmpty(imageItem.path))) {
                //在非满的情况下，默认加载最后一个
                if (clickPosition == 0) {
                    // Add slots report negative codes instead of positions: -2 for slot 0, -3 for
                    // slot 1, -1 for any later add slot, so the listener can tell which add
                    // button was tapped.
                    this.clickPosition = -2;
                } else if (clickPosition == 1) {
                    this.clickPosition = -3;
                } else {
                    this.clickPosition = -1;

                }

                Glide.with(mContext)
                        .load(imageItem)
                        .load(BasesActivity.mOptions)
                        .into(ivImg);

                //设置显示
                layAdd.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);

            } else {
                //其他情况一律正常加载显示
                if (clickPosition == 0 || clickPosition == 1) {


                    // A blank item in slot 0 or 1 that is not the last row is still shown as an
                    // add slot, with the same -2 and -3 codes.
                    if (TextUtils.isEmpty(imageItem.path)) {
                        Glide.with(mContext)
                                .load(imageItem)
                                .load(BasesActivity.mOptions)
                                .into(ivImg);
                        if (clickPosition == 0) {
                            this.clickPosition = -2;
                        } else if (clickPosition == 1) {

                            this.clickPosition = -3;
                        }

                        //设置显示状态
                        layAdd.setVisibility(View.VISIBLE);
                        ivDelete.setVisibility(View.GONE);

                    } else {
                        // A real image reports its own position, which the delete button also
                        // passes on.
                        this.clickPosition = clickPosition;
                        ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, imageItem.path, ivImg, 0, 0);
                        //设置显示状态
                        layAdd.setVisibility(View.GONE);
                        ivDelete.setVisibility(View.VISIBLE);


                    }


                } else {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, imageItem.path, ivImg, 0, 0);
                    this.clickPosition = clickPosition;
                    //设置显示状态
                    layAdd.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.VISIBLE);
                }

            }
            // Slots 0 to 2 get fixed captions whether they hold an image or not; only slot 1's
            // caption differs between the two iszhuangxie sets.
            if ("0".equals(iszhuangxie)) {
                if (clickPosition == 0) {
                    tvImgNumber.setText("人车货合照");
                } else if (clickPosition == 1) {
                    tvImgNumber.setText("装货交接单");
                } else if (clickPosition == 2) {
                    tvImgNumber.setText("添加图片");
                } else {
                    // Later slots show a counter, for example position 3 with maxImgCount 9 reads
                    // "4 / 9".
                    tvImgNumber.setText((clickPosition + 1) + " / " + maxImgCount);
                }

            } else {
                if (clickPosition == 0) {
                    tvImgNumber.setText("人车货合照");
                } else if (clickPosition == 1) {
                    tvImgNumber.setText("卸货签收单");
                } else if (clickPosition == 2) {
                    tvImgNumber.setText("添加图片");
                } else {
                    tvImgNumber.setText((clickPosition + 1) + " / " + maxImgCount);
                }
            }
        }

        /**
         * Taps on the whole row forward the stored code, so an add slot reports -1, -2 or -3 and
         * an image its position.
         */
        @Override
        public void onClick(View v) {
            //如果item点击事件不为null
            if (listener != null) {
                //调用添加图片的点击事件
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    /**
     * Implemented by the host screen; both callbacks receive the codes set in bind, not always the
     * raw adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }
}
