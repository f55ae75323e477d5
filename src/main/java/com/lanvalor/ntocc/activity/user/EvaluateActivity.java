/*
 * Shows a paged list of the user's evaluations fetched from mine_pingjia, with pull-to-refresh and
 * load-more on an LRecyclerView. onCreate binds the views, wires the adapter and listeners in
 * setAdapter, then loads the first page through initData. Refresh and load-more both change the
 * page counter and call initData again, and the response callback reads that counter to decide
 * whether to clear the list or append to it. Tapping a row opens EvluateDetailActivity with the
 * record's code. Each row can also show its own image grid, whose taps open ImgDetailActivity.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.MinePingBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateActivity extends BaseActivity {


    /**
     * Set by ButterKnife.bind in onCreate and null before that, so setAdapter must run after
     * binding.
     */
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    /**
     * Shared by every row tap; each click overwrites it before starting the detail screen.
     */
    Intent intent;
    /**
     * Holds the adapter of the most recently bound row's image grid; each bound row with images
     * replaces it.
     */
    WayPhotoAdapter wayPhotoAdapter;

    PingJiaAdapter mAdapter;

    /**
     * Wraps mAdapter so that LRecyclerView can manage its refresh header and load-more footer
     * around the data rows.
     */
    protected LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        // setAdapter runs before initData so that mAdapter exists when the first response arrives.
        setAdapter();
        initData();
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    public void setAdapter() {
        mAdapter = new PingJiaAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the code is put in the intent, so the detail screen reads its commentType
                // default of 0.
                intent = new Intent(EvaluateActivity.this, EvluateDetailActivity.class);
                intent.putExtra("bar", mAdapter.getDataList().get(position).getCode());
                startActivity(intent);
            }
        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears any earlier no-more state so that load-more works again after a refresh.
                lRrcyclerView.setNoMore(false);
                // Resetting to 1 makes the success callback clear the list before adding, so a
                // refresh replaces the rows rather than appending to them.
                page=1;
                initData();
            }
        });
        // Load-more bumps page before the request. If the request fails, page is stepped back.
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                initData();
            }
        });
    }

    /**
     * Sends pageNum and pageSize as strings. The page value is read when the request is built, so
     * a later change does not affect a request already sent.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.mine_pingjia, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String resultData) {
                try {
                    // Page 1 means the first load or a refresh, so the old rows are dropped;
                    // higher pages append.
                    if (page==1){
                        mAdapter.clear();
                    }
                    JSONObject jsonObject = new JSONObject(resultData);
                    MinePingBean minePingBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), MinePingBean.class);
                    if (minePingBean != null) {
                        mAdapter.addAll(minePingBean.getData().getRecords());
                        // A short page marks the end. For example, with pagesize 10, a page of 4
                        // records sets no-more, while exactly 10 records leaves load-more enabled
                        // and the next request may return 0.
                        if (minePingBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                    }
                    // Ends the refresh or load-more spinner whether or not the bean parsed to a
                    // value.
                    lRrcyclerView.refreshComplete(pagesize);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
                // This guard keeps page at 1 or above, so a failed first load or refresh leaves it
                // at 1.
                if (page > 1) {
                    page--;
                }
                // The spinner is also ended on failure, so a failed request does not leave it
                // running.
                lRrcyclerView.refreshComplete(pagesize);
            }
        });

    }

    /**
     * Binds one evaluation record per row: grade as stars and number, time, order number, comment
     * text, image grid and shipper avatar.
     */
    public class PingJiaAdapter extends BaseAdapter<MinePingBean.DataBean.RecordsBean> {

        /**
         * Shared by all rows; each image click overwrites it before starting the viewer.
         */
        Intent intent;

        public PingJiaAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_mine_ping;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            final RoundImageView touxiang = holder.getView(R.id.touxiang);
            RatingBar ratingbar = holder.getView(R.id.ratingBar_hots);
            TextView starNum = holder.getView(R.id.star_num);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_dingdan = holder.getView(R.id.tv_dingdan);
            TextView tv_ping = holder.getView(R.id.tv_ping);
            RecyclerView rvSpec = holder.getView(R.id.rv_spec);

            // Rows are recycled, so every view is set on each bind, including hiding the grid for
            // records without images.
            MinePingBean.DataBean.RecordsBean recordsBean = getDataList().get(position);
            ratingbar.setRating(recordsBean.getShipmentGrade());
            starNum.setText(recordsBean.getShipmentGrade() + "");
            tv_time.setText(recordsBean.getGmtCreated());
            tv_dingdan.setText("订单号:"+recordsBean.getOrderCode());
            tv_ping.setText(recordsBean.getCommentContent());

            //图片

            final ArrayList<String> imageDate = new ArrayList<>();
            if (recordsBean.getImageUrlList() != null && !recordsBean.getImageUrlList().isEmpty()) {
                List<String> imageUrlList = recordsBean.getImageUrlList();
                for (int i = 0; i < imageUrlList.size(); i++) {
                    imageDate.add(imageUrlList.get(i));
                }
                rvSpec.setVisibility(View.VISIBLE);
                wayPhotoAdapter = new WayPhotoAdapter(EvaluateActivity.this, imageUrlList);
                // Three-column grid, built anew on every bind.
                rvSpec.setLayoutManager(new GridLayoutManager(EvaluateActivity.this, 3, GridLayoutManager.VERTICAL, false));
                rvSpec.setAdapter(wayPhotoAdapter);
                // Inside this listener, position is the tapped image's index in this row's grid,
                // not the row position, and it becomes currentPos in the viewer.
                wayPhotoAdapter.setOnItemClickListener(new com.lanvalor.ntocc.baseinterface.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        intent = new Intent(EvaluateActivity.this, ImgDetailActivity.class);
                        intent.putStringArrayListExtra("PicList", imageDate);
                        intent.putExtra("currentPos", position);
                        intent.putExtra("xiazai", false);
                        startActivity(intent);
                    }
                });

            } else {
                // GONE rather than INVISIBLE, so rows without images take no space for the grid.
                rvSpec.setVisibility(View.GONE);
            }
            //            图片加载
            GlideUtils.loadImageView(EvaluateActivity.this, recordsBean.getShipperHeadImg(), R.mipmap.default_person_icon, touxiang);
        }
    }
}
