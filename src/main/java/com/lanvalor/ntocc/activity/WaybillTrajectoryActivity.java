/*
 * Displays, as a list, the trace entries of a waybill passed in the "data" extra. onCreate copies
 * the extra into trajectoryBeans before creating the adapter, so the adapter works on that one
 * list object.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.WaybillTrajectoryAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.YundanDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The trace of a waybill (extra "data", the detail's orderTraceList), newest first.
 */
public class WaybillTrajectoryActivity extends BaseActivity {
    RecyclerView recyclerView;
    WaybillTrajectoryAdapter mAdapter;
    /**
     * Keeps whatever order the extra holds; nothing here sorts it.
     */
    List<YundanDetailBean.DataBean.OrderTraceListBean> trajectoryBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waybill_trajectory);
        // The cast is unchecked: the extra must be a serializable List of trace entries. A missing
        // extra leaves the list empty, so the screen shows an empty list instead of failing.
        List<YundanDetailBean.DataBean.OrderTraceListBean> data = (List<YundanDetailBean.DataBean.OrderTraceListBean>) getIntent().getSerializableExtra("data");
        if (data != null) {
            trajectoryBeans.addAll(data);
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WaybillTrajectoryAdapter(this, trajectoryBeans);
        recyclerView.setAdapter(mAdapter);
    }
}
