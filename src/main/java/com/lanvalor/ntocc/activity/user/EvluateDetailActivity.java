/*
 * Loads a single evaluation by the code and commentType received in its intent, then fills the
 * screen from the mine_lookping response. onCreate binds the views, reads the extras and calls
 * initData. The success callback writes the comment text and picks one of two rating groups from
 * commentType. It then collects image URLs into data and only after that calls setAdapter to show
 * them in a grid. Tapping an image opens ImgDetailActivity at that index, and a failed request
 * only shows a toast.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.adapter.WayPhotoAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.baseinterface.OnItemClickListener;
import com.lanvalor.ntocc.bean.PingJiaBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EvluateDetailActivity extends BaseActivity {
    @BindView(R.id.tv_cont)
    TextView tvCont;
    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;
    @BindView(R.id.ratingBar_hots)
    RatingBar ratingBarHots;
    @BindView(R.id.lay_driver)
    LinearLayout layDriver;
    @BindView(R.id.ratingBar_xiaolv)
    RatingBar ratingBarXiaolv;
    @BindView(R.id.ratingBar_anquan)
    RatingBar ratingBarAnquan;
    @BindView(R.id.ratingBar_zhiliang)
    RatingBar ratingBarZhiliang;
    @BindView(R.id.ratingBar_manyi)
    RatingBar ratingBarManyi;
    @BindView(R.id.lay_shipment)
    LinearLayout layShipment;
    @BindView(R.id.ratingBar_times)
    RatingBar ratingBarTimes;
    @BindView(R.id.ratingBar_addressGrade)
    RatingBar ratingBarAddressGrade;
    @BindView(R.id.ratingBar_loadGrade)
    RatingBar ratingBarLoadGrade;
    @BindView(R.id.ratingBar_multipleGrade)
    RatingBar ratingBarMultipleGrade;
    @BindView(R.id.ratingBar_lossGrade)
    RatingBar ratingBarLossGrade;

    /**
     * Image URLs from the response; setAdapter reads this list, so it must be filled first.
     */
    List<String> data = new ArrayList<>();
    WayPhotoAdapter mAdapter;

    String bar;
    int commentType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_look_pingjia);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and that null goes into the
        // request map as the code.
        bar = getIntent().getStringExtra("bar");
        // Defaults to 0 when absent, which selects the shipment branch in the callback.
        commentType=getIntent().getIntExtra("commentType",0);
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("code", bar);
        map.put("commentType",commentType+"");
        OkgoUtils.get(HttpPath.mine_lookping, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String resultData) {
                try {
                    JSONObject jsonObject = new JSONObject(resultData);
                    // Building a JSONObject first checks that the text is valid JSON before Gson
                    // maps it. A JSONException skips all view updates.
                    PingJiaBean pingJiaBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), PingJiaBean.class);
                    if (pingJiaBean.getData()!=null) {
                        tvCont.setText(pingJiaBean.getData().getCommentContent());
                        // A value of 1 shows the driver group with truth, time, address, load and
                        // multiple grades. Any other value shows the shipment group with speed,
                        // service, safety, loss and satisfaction grades, and also hides ll_hots.
                        if (commentType==1){
                            layDriver.setVisibility(View.VISIBLE);
                            layShipment.setVisibility(View.GONE);
                            ratingBarHots.setRating(pingJiaBean.getData().getTruthGrade());
                            ratingBarTimes.setRating(pingJiaBean.getData().getTimeGrade());
                            ratingBarAddressGrade.setRating(pingJiaBean.getData().getAddressGrade());
                            ratingBarLoadGrade.setRating(pingJiaBean.getData().getLoadGrade());
                            ratingBarMultipleGrade.setRating(pingJiaBean.getData().getMultipleGrade());

                        }else {
                            layDriver.setVisibility(View.GONE);
                            layShipment.setVisibility(View.VISIBLE);
                            // ll_hots is looked up here rather than bound, so it must exist in
                            // way_look_pingjia.
                            findViewById(R.id.ll_hots).setVisibility(View.GONE);
                            ratingBarXiaolv.setRating(pingJiaBean.getData().getSpeedGrade());
                            ratingBarZhiliang.setRating(pingJiaBean.getData().getServiceGrade());
                            ratingBarAnquan.setRating(pingJiaBean.getData().getSafetyGrade());
                            ratingBarLossGrade.setRating(pingJiaBean.getData().getLossGrade());
                            ratingBarManyi.setRating(pingJiaBean.getData().getSatisfactionGrade());
                        }
                        // getImageUrlList may be null when there are no images. Images are
                        // appended to data, so a second load would add them again.
                        if (pingJiaBean.getData().getImageUrlList() != null && !pingJiaBean.getData().getImageUrlList().isEmpty()) {
                            for (String s : pingJiaBean.getData().getImageUrlList()) {
                                data.add(s);
                            }
                        }
                        // Runs even when no images came back, so the grid is then set up with an
                        // empty list.
                        setAdapter();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A failed request leaves all views at their layout defaults.
                toast(errorBean.msg);
            }
        });

    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Creates a new adapter on each call, replacing the previous one on rvOffice.
     */
    private void setAdapter() {
        mAdapter = new WayPhotoAdapter(this, data);
        // Four-column grid.
        rvOffice.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        rvOffice.setAdapter(mAdapter);
        // A snapshot of data at this moment, as the ArrayList that putStringArrayListExtra needs.
        // Later changes to data do not reach the viewer.
        final ArrayList<String> imageData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            imageData.add(data.get(i));
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(EvluateDetailActivity.this, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", imageData);
                // The tapped position matches an index in imageData, because the grid and the
                // snapshot both come from the same data list.
                intent.putExtra("currentPos", position);
                intent.putExtra("xiazai", false);
                startActivity(intent);
            }
        });
    }
}
