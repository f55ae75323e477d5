/*
 * Shows the account's transaction records page by page, with pull-to-refresh and load-more. page
 * and pagesize are inherited. The refresh listener resets page to 1 and the load-more listener
 * advances it, and both then call getData, which replaces dataList for page 1 and appends to it
 * for later pages. A failed later page steps page back so the next load-more asks for it again.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.UserTeansactionRecordsAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserTeansactionRecordsBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易记录：账户的收支明细（项目、收入或支出、余额）
 */
public class UserTeansactionRecordsActivity extends BaseActivity {
    UserTeansactionRecordsAdapter userTeansactionRecordsAdapter;
    private List<UserTeansactionRecordsBean> dataList = new ArrayList<>();
    RecyclerView recyclerView;
    LinearLayout layNoData;
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ((TextView) findViewById(R.id.tv_title)).setText("交易记录");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layNoData = (LinearLayout) findViewById(R.id.lay_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        userTeansactionRecordsAdapter = new UserTeansactionRecordsAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(userTeansactionRecordsAdapter);
        getData();
        // The refresh and load-more indicators are closed as soon as the request is sent, not when
        // its answer arrives.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getData();
            refreshLayout.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getData();
            refreshLayout.finishLoadMore(true);
        });
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // Both values are sent as strings; page 1 is the first page, as the clear below assumes.
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.ShipmentPaidRecord, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    // Clearing happens before parsing, so a malformed first page leaves an empty
                    // list and the no-data view.
                    if (page == 1) {
                        dataList.clear();
                    }
                    JSONObject object = new JSONObject(data).getJSONObject("data");
                    // Records are read from data.records; a missing member throws JSONException,
                    // and rows from earlier pages stay.
                    List<UserTeansactionRecordsBean> list = new Gson().fromJson(object.getJSONArray("records").toString(),
                            new TypeToken<List<UserTeansactionRecordsBean>>() {
                            }.getType());
                    dataList.addAll(list);
                    layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    // The list and the no-data view are toggled together so exactly one of them is
                    // visible.
                    recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                    userTeansactionRecordsAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // Example: load-more moves page from 2 to 3; if that request fails, page returns
                // to 2 and the next load-more requests 3 again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                toast(bean.msg);
            }
        });
    }
}
