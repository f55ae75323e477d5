/*
 * Shows a paged list of complaint records and switches between two sources using the optional
 * "bar" intent extra. If bar is empty, requests go to OrderDetailAbnormal_list; otherwise they go
 * to yundan_tousu. Both requests send the same page, pageSize, abnormalFrom and bar parameters.
 * The two tabs set abnormalFrom to 1 or 0, restyle themselves, empty the list and reload page 1
 * from the same source. Refresh and load-more keep using that source. Tapping a row opens
 * WayPingDetailActivity with the row's code passed under "bar".
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayPingDetailActivity;
import com.lanvalor.ntocc.adapter.ComplainListAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.ComplaintsListBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_tousu_my)
    TextView txtTousuMy;
    @BindView(R.id.txt_tousu_other)
    TextView txtTousuOther;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built in inintview over dataList. The list is always changed in place, and every change is
     * followed by notifyDataSetChanged.
     */
    ComplainListAdapter complainListAdapter;
    private List<ComplaintsListBean> dataList = new ArrayList<>();
    /**
     * Sent with each request as abnormalFrom: 1 after the txt_tousu_my tab is tapped and at start,
     * 0 after txt_tousu_other is tapped.
     */
    private int abnormalFrom = 1;
    /**
     * Read once in onCreate and never changed. Whether it is empty decides which endpoint every
     * later load uses.
     */
    String bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        ButterKnife.bind(this);
        // Must be read before inintview, because inintview uses it to choose the first request.
        bar = getIntent().getStringExtra("bar");
        inintview();

    }

    /**
     * Sets up the list, the row click and the first load, then attaches the refresh and load-more
     * listeners. Each later load branches on bar in the same way as the first one.
     */
    private void inintview() {
        complainListAdapter = new ComplainListAdapter(this, dataList, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(complainListAdapter);
        // The position is used as an index into dataList, which works because the adapter was
        // given this same list.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ComplaintActivity.this, WayPingDetailActivity.class);
                intent.putExtra("bar",dataList.get(position).getCode());
                startActivity(intent) ;
            }
        });

        // An empty or null bar selects getData; any other value selects getDataWaill. The same
        // test is repeated in the refresh, load-more and tab handlers, so all loads go to one
        // source.
        if (TextUtils.isEmpty(bar)) {
            getData();
        } else {
            getDataWaill();
        }


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Resetting to page 1 makes the success callback clear dataList before adding the
                // new records.
                page = 1;
                if (TextUtils.isEmpty(bar)) {
                    getData();
                } else {
                    getDataWaill();
                }
                // This is called right after the request is sent; the success callback calls it
                // again once data arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The counter goes up before the request and is reverted if the request fails.
                page++;
                if (TextUtils.isEmpty(bar)) {
                    getData();
                } else {
                    getDataWaill();
                }
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Fetches one page of records for the current abnormalFrom. orderDetailCode is sent as bar
     * even though this path is taken only when bar is empty.
     */
    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("abnormalFrom", abnormalFrom + "");
        map.put("orderDetailCode", bar);
        final int reqPage = page;
        final int reqFrom = abnormalFrom;
        OkgoUtils.get(HttpPath.OrderDetailAbnormal_list, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String msg) {
                loading(false);
                if (reqPage != page || reqFrom != abnormalFrom) {
                    return;
                }
                try {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    // Here, unlike the parse below, the list is cleared before parsing, so on page
                    // 1 a JSONException leaves dataList empty; the catch block then calls
                    // notifyDataSetChanged.
                    if (page == 1) {
                        dataList.clear();
                    }
                    List<ComplaintsListBean> listTemp = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(msg);
                    // Without a data key, listTemp stays an empty list and nothing is appended.
                    if (jsonObject.has("data")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject1.getJSONArray("records");
                        listTemp = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<ComplaintsListBean>>() {
                        }.getType());
                    }
                    if (listTemp != null && !listTemp.isEmpty()) {
                        dataList.addAll(listTemp);
                    }
                    // Exactly one of the empty-state layout and the list stays visible, based on
                    // the combined size of dataList and not on this page alone.
                    if (!dataList.isEmpty()) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    complainListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    complainListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ErrorBean err) {
                loading(false);
                if (reqPage == page && reqFrom == abnormalFrom && page > 1) {
                    page--;
                }
                toast(err.msg);
            }
        });
    }

    /**
     * Same flow as getData, but sends the request to HttpPath.yundan_tousu. It is used whenever
     * bar is non-empty, so orderDetailCode carries a real value here.
     */
    private void getDataWaill() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("abnormalFrom", abnormalFrom + "");
        map.put("orderDetailCode", bar);
        final int reqPage = page;
        final int reqFrom = abnormalFrom;
        OkgoUtils.get(HttpPath.yundan_tousu, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String msg) {
                loading(false);
                if (reqPage != page || reqFrom != abnormalFrom) {
                    return;
                }
                try {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    // Page 1 replaces the list; later pages append to it. The list is cleared
                    // before parsing, as in getData.
                    if (page == 1) {
                        dataList.clear();
                    }
                    List<ComplaintsListBean> listTemp = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(msg);
                    if (jsonObject.has("data")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject1.getJSONArray("records");
                        listTemp = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<ComplaintsListBean>>() {
                        }.getType());
                    }
                    if (listTemp != null && !listTemp.isEmpty()) {
                        dataList.addAll(listTemp);
                    }
                    if (!dataList.isEmpty()) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    complainListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    complainListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ErrorBean err) {
                loading(false);
                if (reqPage == page && reqFrom == abnormalFrom && page > 1) {
                    page--;
                }
                toast(err.msg);
            }
        });
    }

    /**
     * The two tabs share one pattern: set abnormalFrom, swap the two background drawables and text
     * colours, empty the list at once, and reload page 1.
     */
    @OnClick({R.id.img_back, R.id.txt_tousu_my, R.id.txt_tousu_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_tousu_my:
                abnormalFrom = 1;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other_no);
                txtTousuMy.setTextColor(ContextCompat.getColor(this, R.color.white));
                txtTousuOther.setTextColor(ContextCompat.getColor(this, R.color.colorred));
                // Clearing and notifying here removes the previous tab's rows right away, before
                // the new request returns, so the old rows never show under the new tab.
                dataList.clear();
                complainListAdapter.notifyDataSetChanged();
                // page has to be reset here as well; otherwise a tab switch after load-more would
                // request a later page, and the callback would not clear the list.
                page = 1;
                if (TextUtils.isEmpty(bar)) {
                    getData();
                } else {
                    getDataWaill();
                }
                break;
            case R.id.txt_tousu_other:
                // This mirrors the branch above with the two styles swapped; the tab now selected
                // gets the filled drawable and white text.
                abnormalFrom = 0;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my_no);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other);
                txtTousuMy.setTextColor(ContextCompat.getColor(this, R.color.colorred));
                txtTousuOther.setTextColor(ContextCompat.getColor(this, R.color.white));
                dataList.clear();
                complainListAdapter.notifyDataSetChanged();
                page = 1;
                if (TextUtils.isEmpty(bar)) {
                    getData();
                } else {
                    getDataWaill();
                }
                break;
        }
    }
}
