/*
 * Lists order-hall orders page by page and lets the user narrow them by typed text. page and
 * pagesize come from BaseActivity. Tapping search, pulling to refresh and returning with 9988 each
 * reset page to 1 and clear the no-more flag, while load-more only increments page, and every path
 * then calls initData. initData builds the query, lets putFilter add the filter, and on success
 * replaces the list when page is 1 or appends to it otherwise. layoutId and putFilter are
 * protected, so a subclass can change the layout or the filter and keep the paging.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.HomeForumAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;

/**
 * Searches the order hall: the orders matching the typed text, in the rows of HomeForumAdapter.
 * Tapping a row opens HuoYuanDetailActivity; a returned 9988 reloads.
 */
public class SearchHYActivity extends BaseActivity {

    LRecyclerView lRrcyclerView;
    LinearLayout defaultImg;
    EditText searchCount;
    HomeForumAdapter mAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * The last submitted search text; it starts empty, so the first load sends an empty
     * searchInfo.
     */
    String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        lRrcyclerView = (LRecyclerView) findViewById(R.id.lRrcyclerView);
        defaultImg = (LinearLayout) findViewById(R.id.default_img);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initSearch and setAdapter must run before initData, because its callback uses the
        // adapter and the list view.
        initSearch();
        setAdapter();
        initData();
    }

    protected int layoutId() {
        return R.layout.activity_search_hy;
    }

    protected void initSearch() {
        searchCount = (EditText) findViewById(R.id.search_count);
        findViewById(R.id.image_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read only on tap, so refresh and load-more reuse the last tapped
                // query even if the box has been edited since.
                search = searchCount.getText().toString();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
    }

    /**
     * 货源大厅的筛选条件：搜索内容
     */
    protected void putFilter(HashMap<String, String> map) {
        map.put("searchInfo", search);
    }

    public void setAdapter() {
        mAdapter = new HomeForumAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SearchHYActivity.this, HuoYuanDetailActivity.class);
                // position indexes the adapter's data list directly. The request code 8899 lets
                // onActivityResult recognise the reply from the detail page.
                intent.putExtra("code", mAdapter.getDataList().get(position).getCode());
                startActivityForResult(intent, 8899);
            }
        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page += 1;
                initData();
            }
        });
    }

    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        // Orders come newest first by creation time, and isFromOrderHall is sent as "1" on every
        // request.
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        map.put("isFromOrderHall", "1");
        putFilter(map);
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                // Clearing only on page 1 is what makes load-more append rather than replace.
                if (page == 1) {
                    mAdapter.clear();
                }
                OrderBean bean = GsonUtil.gsonIntance().gsonToBean(json, OrderBean.class);
                if (bean.getData().getRecords() != null) {
                    mAdapter.addAll(bean.getData().getRecords());
                    // A short page ends paging: with pagesize 10, a reply of 7 records sets
                    // no-more, while exactly 10 leaves load-more on and the next request may
                    // return an empty page.
                    if (bean.getData().getRecords().size() < pagesize) {
                        lRrcyclerView.setNoMore(true);
                    }
                }
                // The empty view depends on the whole list, not on the last page, so an empty
                // later page keeps the earlier rows on screen.
                defaultImg.setVisibility(mAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
                lRrcyclerView.refreshComplete(pagesize);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // Rolling page back after a failed load-more makes the next attempt ask for the
                // same page again; page 1 is left unchanged.
                if (page > 1) {
                    page -= 1;
                }
                lRrcyclerView.refreshComplete(pagesize);
                toast(bean.msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8899 && resultCode == 9988) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initData();
        }
    }
}
