package com.lanvalor.ntocc.activity.user;

import com.lanvalor.ntocc.R;

import java.util.HashMap;

/**
 * The hall orders of one frequent route (extras fahuo_code, shouhuo_code: the area codes of its
 * origin and destination), in the rows of SearchHYActivity's list. Tapping a row opens
 * HuoYuanDetailActivity; a returned 9988 reloads.
 */
public class OftenDetilActivity extends SearchHYActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_often_detil;
    }

    @Override
    protected void initSearch() {
    }

    /**
     * 货源大厅的筛选条件：常跑线路的发货地和收货地
     */
    @Override
    protected void putFilter(HashMap<String, String> map) {
        map.put("shipperSubdivisionCode", getIntent().getStringExtra("fahuo_code"));
        map.put("consigneeSubdivisionCode", getIntent().getStringExtra("shouhuo_code"));
    }
}
