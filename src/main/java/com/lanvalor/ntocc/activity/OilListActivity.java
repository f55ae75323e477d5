/*
 * Shows the oil card payment records from GasStationPaymentlist page by page; pull-to-refresh and
 * load-more share the inherited page counter. getData reads data.records from the response. It
 * replaces the list on page 1, appends on later pages, and switches between the list and the
 * no-data view.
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
import com.lanvalor.ntocc.adapter.OliListJiLuAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OilLitJiluBean;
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
 * 加油记录：油卡的充值和加油消费记录
 */
public class OilListActivity extends BaseActivity {
    OliListJiLuAdapter oliListJiLuAdapter;
    private List<OilLitJiluBean> dataList = new ArrayList<>();
    RecyclerView recyclerView;
    LinearLayout layNoData;
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ((TextView) findViewById(R.id.tv_title)).setText("加油记录");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layNoData = (LinearLayout) findViewById(R.id.lay_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        oliListJiLuAdapter = new OliListJiLuAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(oliListJiLuAdapter);
        getData();
        // The first load starts before these listeners are set, so they only handle later
        // gestures.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getData();
            // The indicator is closed right after the request is sent, not in the callback, so it
            // does not follow the response.
            refreshLayout.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Advanced before the request. onTransformError steps it back, so the next load-more
            // asks for the same page again.
            page++;
            getData();
            refreshLayout.finishLoadMore(true);
        });
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.GasStationPaymentlist, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    // Records are read from data.records. If either member is missing, a
                    // JSONException is thrown and the list stays as it was.
                    JSONObject object = new JSONObject(data).getJSONObject("data");
                    List<OilLitJiluBean> list = new Gson().fromJson(object.getJSONArray("records").toString(),
                            new TypeToken<List<OilLitJiluBean>>() {
                            }.getType());
                    // The list is cleared only after a successful parse, so a page-1 parse failure
                    // keeps the old rows on screen.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(list);
                    layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                    oliListJiLuAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // A page-1 failure leaves page at 1.
                if (page > 1) {
                    page--;
                }
                toast(bean.msg);
            }
        });
    }
}
