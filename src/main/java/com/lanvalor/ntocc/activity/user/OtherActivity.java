/*
 * Shows a waybill's extra fees. The total from the "money" extra goes into the header as given.
 * The fee rows are fetched from HttpPath.search_money for the order detail code in the "CODE"
 * extra and fill an OtherAdapter list. The request runs once from onCreate, with no refresh or
 * paging.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.OtherAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OtherBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

/**
 * The extra fees of a waybill (extra "CODE") and their total (extra "money").
 */
public class OtherActivity extends BaseActivity {
    RecyclerView recyclerView;
    TextView txt_money;
    OtherAdapter mAdapter;
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        code = getIntent().getStringExtra("CODE");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_money = (TextView) findViewById(R.id.txt_money);
        // The amount is shown exactly as passed, with no parsing or formatting.
        txt_money.setText("额外费用：" + getIntent().getStringExtra("money") + "元");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OtherAdapter(this);
        recyclerView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("orderDetailCode", code);
        // Only the first page of at most 100 records is requested, so any fee beyond that is not
        // listed.
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        OkgoUtils.get(HttpPath.search_money, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                OtherBean otherBean = GsonUtil.gsonIntance().gsonToBean(json, OtherBean.class);
                // Cleared before adding, so the list holds only this response.
                mAdapter.clear();
                mAdapter.addAll(otherBean.getData().getRecords());
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // On failure the list stays empty and only the server message is shown.
                loading(false);
                toast(bean.msg);
            }
        });
    }
}
