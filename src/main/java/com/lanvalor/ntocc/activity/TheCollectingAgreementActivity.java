/*
 * Lists the authorization periods of one collection agreement, chosen by the "acceptCode" extra.
 * onCreate binds the list to dataList and calls getData once. getData sends the code as a query
 * parameter, parses the response's "data" array with Gson and refills the list in place. It shows
 * the no-data row when nothing is left.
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
import com.lanvalor.ntocc.adapter.AcceptListAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AcceptBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代收协议记录：一个车队的代收协议每次授权的开始和结束时间
 */
public class TheCollectingAgreementActivity extends BaseActivity {

    RecyclerView recyclerView;
    LinearLayout layNoData;
    AcceptListAdapter acceptListAdapter;
    private List<AcceptBean> dataList = new ArrayList<>();
    /**
     * Read once in onCreate; a missing extra goes into the query map as a null value.
     */
    String acceptCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_collecting_agreement);
        ((TextView) findViewById(R.id.tv_title)).setText("代收协议记录");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        acceptCode = getIntent().getStringExtra("acceptCode");
        recyclerView = findViewById(R.id.recyclerView);
        layNoData = findViewById(R.id.lay_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        acceptListAdapter = new AcceptListAdapter(this, dataList);
        recyclerView.setAdapter(acceptListAdapter);
        getData();
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("acceptCode", acceptCode);
        OkgoUtils.get(HttpPath.AcceptVehicleCollectionLog, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                try {
                    JSONObject object = new JSONObject(result);
                    // A missing or non-array "data" member throws JSONException and lands in the
                    // catch branch; an empty array gives an empty list and shows the no-data row.
                    List<AcceptBean> list = new Gson().fromJson(object.getJSONArray("data").toString(), new TypeToken<List<AcceptBean>>() {
                    }.getType());
                    dataList.clear();
                    dataList.addAll(list);
                    acceptListAdapter.notifyDataSetChanged();
                    layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure the old rows are dropped as well, so the screen shows no
                    // data instead of a stale list.
                    dataList.clear();
                    acceptListAdapter.notifyDataSetChanged();
                    layNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Network or server errors only hide the loading state and show the message; the
                // rows already shown stay.
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
}
