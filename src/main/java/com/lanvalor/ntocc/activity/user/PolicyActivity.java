/*
 * Lists the user's insurance policies with one GET to HttpPath.OpenInsure, sent with no
 * parameters. The data.records array of the response is parsed into InsurancePolicyBean items and
 * copied into the list the adapter shows. The empty-state view follows that list after a parsed
 * response and after a parse failure.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.InsurancePolicyAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.InsurancePolicyBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保单列表
 */
public class PolicyActivity extends BaseActivity {
    RecyclerView recyclerView;
    View layNoData;
    InsurancePolicyAdapter adapter;
    /**
     * The adapter gets this very list, so the list is refilled in place and must not be
     * reassigned; otherwise the adapter would keep showing the old one.
     */
    private List<InsurancePolicyBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        setTitle("我的保单");
        recyclerView = findViewById(R.id.recyclerView);
        layNoData = findViewById(R.id.lay_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InsurancePolicyAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.OpenInsure, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    // org.json picks out data.records, which is turned back into a JSON string so
                    // that Gson can build the generic list from the TypeToken.
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    List<InsurancePolicyBean> list = new Gson().fromJson(data.getJSONArray("records").toString(),
                            new TypeToken<List<InsurancePolicyBean>>() {
                            }.getType());
                    // Clearing and then adding replaces the contents; for example, 3 old and 2 new
                    // records leave 2.
                    dataList.clear();
                    dataList.addAll(list);
                    layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // A network or server error leaves the empty view as it was.
                toast(errorBean.msg);
            }
        });
    }
}
