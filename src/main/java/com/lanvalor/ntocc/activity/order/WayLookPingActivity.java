/*
 * Loads one rating of a waybill and shows it read-only. onCreate reads the extras, hides the
 * lay_driver and lay_shipment panels, relabels the overall row and calls initData once. initData
 * GETs yundan_lookping and, on success, fills the text, the overall stars and a four-column photo
 * grid. The photo list field is shared by the adapter and by the viewer that a tapped photo opens.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/**
 * Shows a waybill's rating (extra "bar", the waybill's code): the driver's own rating of the
 * shipper when "driver" is "1", otherwise the shipper's rating of the driver ("shipment").
 */
public class WayLookPingActivity extends BaseActivity {
    @BindView(R.id.tv_cont)
    TextView tv_cont;
    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;
    @BindView(R.id.ratingBar_hots)
    RatingBar ratingBar_hots;

    String bar;
    int commentType;
    /**
     * Image addresses of the loaded rating. The list starts empty and is filled once, so the grid
     * and the viewer see the same list.
     */
    ArrayList<String> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_look_pingjia);
        ButterKnife.bind(this);
        bar = getIntent().getStringExtra("bar");
        // Any value but "1", a missing extra included, gives commentType 0, which is sent as "0".
        commentType = "1".equals(getIntent().getStringExtra("driver")) ? 1 : 0;
        findViewById(R.id.lay_driver).setVisibility(View.GONE);
        findViewById(R.id.lay_shipment).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_hots)).setText("综合评价");
        initData();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderDetailCode", bar);
        map.put("commentType", commentType + "");
        OkgoUtils.get(HttpPath.yundan_lookping, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String resultData) {
                PingJiaBean pingJiaBean = GsonUtil.gsonIntance().gsonToBean(resultData, PingJiaBean.class);
                // A body that does not parse, or one without data, leaves the screen as laid out
                // and shows no message.
                if (pingJiaBean == null || pingJiaBean.getData() == null) {
                    return;
                }
                PingJiaBean.DataBean bean = pingJiaBean.getData();
                tv_cont.setText(bean.getCommentContent());
                // The overall grade of each side: multiple for the driver's, satisfaction for the shipper's.
                ratingBar_hots.setRating(commentType == 1 ? bean.getMultipleGrade() : bean.getSatisfactionGrade());
                // A null image list leaves data empty, and the adapter is still set, so the grid
                // simply shows nothing.
                if (bean.getImageUrlList() != null) {
                    data.addAll(bean.getImageUrlList());
                }
                WayPhotoAdapter adapter = new WayPhotoAdapter(WayLookPingActivity.this, data);
                rvOffice.setLayoutManager(new GridLayoutManager(WayLookPingActivity.this, 4, GridLayoutManager.VERTICAL, false));
                rvOffice.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(WayLookPingActivity.this, ImgDetailActivity.class);
                        // The whole list goes to the viewer, with the tapped position as the
                        // starting index and "xiazai" set to false.
                        intent.putStringArrayListExtra("PicList", data);
                        intent.putExtra("currentPos", position);
                        intent.putExtra("xiazai", false);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A failed load only shows the server message; nothing is retried.
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Butter Knife binds this to the back view inside ButterKnife.bind, which runs after
     * setContentView.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
