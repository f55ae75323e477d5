/*
 * Shows the driver's transaction records as a paged list, always filtered with payStatus 1, with
 * pull-to-refresh and load-more. The title's search icon opens
 * UserSearchTeansactionRecordsNewActivity with the current filters. When that screen returns
 * result code 4321 for request 1234, onActivityResult stores the new filters and reloads from page
 * 1. getData builds the query from the page and the non-empty filters. Its callback clears the
 * list on page 1 or appends otherwise, switches between the list and the empty view, and on error
 * moves the page counter back.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.UserTeansactionRecordsNewAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserTeansactionRecordsBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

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

/**
 * 交易记录
 */
public class UserTeansactionRecordsNewActivity extends BaseActivity {
    /**
     * Built over dataList itself, so adding to or clearing dataList and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    UserTeansactionRecordsNewAdapter userTeansactionRecordsAdapter;
    /**
     * Holds every page loaded since the last page-1 request. It is never reassigned, so the
     * adapter keeps seeing the same list.
     */
    private List<UserTeansactionRecordsBean> dataList = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * These filters stay null until the search screen returns. A null or empty value is left out
     * of the query entirely.
     */
    String orderDetailNumber;
    String isPayAdvance;
    String starttime;
    String endtime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ButterKnife.bind(this);
        // The current filters go out as extras, and the launch uses request code 1234, which is
        // the only code onActivityResult acts on.
        setTitleWithRightImg("交易记录", R.mipmap.icon_search2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserTeansactionRecordsNewActivity.this, UserSearchTeansactionRecordsNewActivity.class);
                intent.putExtra("orderDetailNumber", orderDetailNumber);
                intent.putExtra("isPayAdvance", isPayAdvance);
                intent.putExtra("starttime", starttime);
                intent.putExtra("endtime", endtime);
                startActivityForResult(intent, 1234);
            }
        });
        // The first load runs here with all four filters null, so only paging and payStatus are
        // sent.
        inintview();
    }

    private void inintview() {
        userTeansactionRecordsAdapter = new UserTeansactionRecordsNewAdapter(this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(userTeansactionRecordsAdapter);
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the callback clear dataList instead of appending to
                // it.
                page = 1;
                getData();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onTransformError moves it back if the
                // request fails.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or a null intent, leaves the filters and the list as they are.
        if (resultCode == 4321 && data != null) {
            if (requestCode == 1234) {
                orderDetailNumber = data.getStringExtra("orderDetailNumber");
                isPayAdvance = data.getStringExtra("isPayAdvance");
                starttime = data.getStringExtra("starttime");
                endtime = data.getStringExtra("endtime");
                // New filters invalidate the pages already loaded, so loading starts again from
                // page 1.
                page = 1;
                getData();
            }
        }
    }

    private void getData() {
        loading(true);
        HashMap map = new HashMap();
        // page and pagesize come from BaseActivity and are sent as strings.
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("payStatus","1");
        if (!TextUtils.isEmpty(orderDetailNumber)) {
            map.put("orderDetailNumber", orderDetailNumber);
        }
        // The text "运费" maps to isPayAdvance 0, and any other non-empty value maps to 1. An empty
        // value sends no isPayAdvance at all.
        if (!TextUtils.isEmpty(isPayAdvance)) {
            if(isPayAdvance.equals("运费")){
                map.put("isPayAdvance", "0");
            }else {
                map.put("isPayAdvance", "1");
            }
        }
        if (!TextUtils.isEmpty(starttime)) {
            map.put("gmtCreatedStart", starttime);
        }
        if (!TextUtils.isEmpty(endtime)) {
            map.put("gmtCreatedEnd", endtime);
        }
        OkgoUtils.get(HttpPath.queryListForDriver, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    // Clearing happens only once the reply arrives, so the old rows stay visible
                    // while page 1 loads.
                    if (page == 1) {
                        dataList.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    List<UserTeansactionRecordsBean> list = new ArrayList<>();
                    JSONObject object = new JSONObject(data);
                    // Records are read from data.records. If the reply has no "data" key, list
                    // stays empty and nothing is appended.
                    if (object.has("data")) {
                        JSONObject object1 = object.getJSONObject("data");
                        JSONArray array = object1.getJSONArray("records");
                        Gson gson = new Gson();
                        list = gson.fromJson(array.toString(), new TypeToken<List<UserTeansactionRecordsBean>>() {
                        }.getType());
                    }
                    if (list != null) {
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                    }
                    // The empty view depends on the whole list, not on this page. An empty page 3
                    // keeps the rows from pages 1 and 2 showing.
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    userTeansactionRecordsAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // Undoes the load-more increment. A failed load of page 3 sets page back to 2, so
                // the next load-more asks for page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                toast(bean.msg);
            }
        });
    }
}
