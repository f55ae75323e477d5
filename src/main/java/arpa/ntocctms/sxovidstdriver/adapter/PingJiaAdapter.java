/*
 * Binds one rating record into a card of the rating list: shipper avatar and name, a star score,
 * creation time, order number, comment text and a grid of attached photos. The int type, set at
 * construction or through serType, decides which average grade feeds both the star text and the
 * RatingBar, so the two always show the same figure. Each bind builds a fresh WayPhotoAdapter for
 * the nested photo grid.
 */
package arpa.ntocctms.sxovidstdriver.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import arpa.ntocctms.sxovidstdriver.R;
import arpa.ntocctms.sxovidstdriver.bean.MinePingBean;
import arpa.ntocctms.sxovidstdriver.utils.GlideUtils;
import arpa.ntocctms.sxovidstdriver.utils.RoundImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PingJiaAdapter extends BaseQuickAdapter<MinePingBean.DataBean.RecordsBean, BaseViewHolder> {
    int type;
    Context context;
    /**
     * Only changes the field, so rows already on screen keep their old grade until they are bound
     * again.
     */
    public void serType(int i){
        this.type=i;

    }
    public PingJiaAdapter(Context context, List<MinePingBean.DataBean.RecordsBean> osList,int type) {
        super(R.layout.activity_mine_ping, osList);
        this.context= context;
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, MinePingBean.DataBean.RecordsBean item) {
        RoundImageView touxiang=(RoundImageView) helper.getView(R.id.touxiang);
        RatingBar ratingBar_hots=(RatingBar) helper.getView(R.id.ratingBar_hots);
        TextView star_num=(TextView) helper.getView(R.id.star_num);
        TextView tv_time=(TextView) helper.getView(R.id.tv_time);
        TextView tv_dingdan=(TextView) helper.getView(R.id.tv_dingdan);
        TextView tv_ping=(TextView) helper.getView(R.id.tv_ping);
        RecyclerView tp_spec=(RecyclerView) helper.getView(R.id.rv_spec);
        TextView tv_nick=(TextView) helper.getView(R.id.tv_nick);
        GlideUtils.loadImageView(context,item.getShipperHeadImg(),R.mipmap.default_person_icon,touxiang);
        // A null or empty shipper name collapses the nickname view; the explicit VISIBLE branch
        // matters because a recycled holder may arrive with the view gone.
        if (TextUtils.isEmpty(item.getShipperName())){
            tv_nick.setVisibility(View.GONE);
        }else {
            tv_nick.setVisibility(View.VISIBLE);
            tv_nick.setText(item.getShipperName());
        }
        if (type==1){
            // The "" + turns the grade into text, so 4.5 shows as "4.5"; any type other than 1
            // falls through to the basic grade below.
            star_num.setText(""+item.getAvgShipBasicGrade());
            ratingBar_hots.setRating(item.getAvgShipBasicGrade());

        }else {
                star_num.setText(""+item.getAvgBasicGrade());
                ratingBar_hots.setRating(item.getAvgBasicGrade());
        }
        tv_time.setText(item.getGmtCreated());
        tv_dingdan.setText("订单号:"+item.getOrderDetailNumber());
        tv_ping.setText(item.getCommentContent());
        List<String> tupian= new ArrayList<>();
        // A null or empty image list hides the grid; otherwise a vertical grid (orientation 1)
        // with three columns gets a new adapter over the record's own list.
        if (item.getImageUrlList()!=null&&item.getImageUrlList().size()>0){
            tupian=item.getImageUrlList();
            tp_spec.setVisibility(View.VISIBLE);
            WayPhotoAdapter blueadapter =new WayPhotoAdapter(context,tupian);
            tp_spec.setLayoutManager(new GridLayoutManager(context, 3, 1, false));
            tp_spec.setAdapter(blueadapter);
        }else {
            tp_spec.setVisibility(View.GONE);
        }
    }
}
