/*
 * Pages through the user's push messages with pull-to-refresh and load-more, and shows the
 * server's unread count. getData is driven by the inherited page counter: refresh resets it to 1,
 * load-more advances it, and a failed load-more steps it back. A tap on a row or a child view
 * calls read, which sends a PUT only for unread rows, then flips the row's flag and fetches the
 * count again. A child-view tap also parses the row's extras and passes them to goDetail for
 * routing.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;
import com.lanvalor.ntocc.adapter.NotificationMessageAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.JpushMessageListBean;
import com.lanvalor.ntocc.bean.PushMessageBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pushes sent to the user, paged, with the unread count. Opening a row marks it read; a
 * business message's link opens the screen that its push type names, as MainActivity does.
 */
public class NotificationMessageActivity extends BaseActivity {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    View layNoData;
    TextView txtUnread;
    NotificationMessageAdapter adapter;
    /**
     * Shared with the adapter. getData clears it only for page 1 and otherwise appends to it.
     */
    List<JpushMessageListBean.DataBean.RecordsBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_message);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        layNoData = findViewById(R.id.lay_no_data);
        txtUnread = (TextView) findViewById(R.id.txt_unread);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new NotificationMessageAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                read(dataList.get(position));
            }
        });
        // A child tap both marks the row read and navigates; navigation does not wait for the read
        // request to return.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                read(dataList.get(position));
                // extras holds a JSON string, which is parsed into the push payload that goDetail
                // routes on.
                goDetail(GsonUtil.gsonIntance().gsonToBean(dataList.get(position).getExtras(), PushMessageBean.class));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Restarting at page 1 makes the response replace the list instead of being
                // appended.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Advanced before the request. onTransformError steps it back, so a failed
                // load-more asks for the same page next time.
                page++;
                getData();
            }
        });
        getData();
        getUnread();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.JpushMessage, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // Both finish calls are made because this callback does not know whether refresh
                // or load-more started the request.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // Page 1 replaces the rows and later pages append. For example, with a page size
                // of 10, pages 1 and 2 give up to 20 rows.
                if (page == 1) {
                    dataList.clear();
                }
                JpushMessageListBean bean = GsonUtil.gsonIntance().gsonToBean(result, JpushMessageListBean.class);
                // The null checks let a body without data or records leave the list as it is
                // instead of throwing.
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    dataList.addAll(bean.getData().getRecords());
                }
                layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // Only later pages are stepped back, so page never drops below 1.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });
    }

    private void getUnread() {
        OkgoUtils.get(HttpPath.JpushMessageUnreadTotal, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    // data is read as an int. A non-numeric value throws JSONException and the
                    // label keeps its previous text.
                    txtUnread.setText("未读消息：" + new JSONObject(result).getInt("data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /** Marks an unread message read on the server, then on the row and in the count. */
    private void read(final JpushMessageListBean.DataBean.RecordsBean item) {
        // Only a flag of exactly "0" is sent. "1", null or any other value returns at once, so
        // tapping a row that is already read makes no request.
        if (!"0".equals(item.getHavaRead())) {
            return;
        }
        // PUT to the listing endpoint with the message code appended as a path segment.
        OkgoUtils.put(HttpPath.JpushMessage + "/" + item.getCode(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // The flag is updated locally instead of reloading, which keeps the loaded pages
                // and scroll position; getUnread then fetches the count from the server.
                item.setHavaRead("1");
                adapter.notifyDataSetChanged();
                getUnread();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void goDetail(PushMessageBean bean) {
        Intent intent = null;
        // params is split on "=". "code=ABC" gives ["code","ABC"] and index 1 is the value. With
        // no "=" there is only one element, so the types that need a code open nothing.
        String[] params = TextUtils.isEmpty(bean.getParams()) ? new String[0] : bean.getParams().split("=");
        // Types 114324 and 1006 pass that value as the code extra. 1007 opens WaybillActivity with
        // flag 7, 1008 opens it with no flag, and any other type opens nothing.
        if ("114324".equals(bean.getType()) && params.length > 1) {
            intent = new Intent(this, HuoYuanDetailActivity.class);
            intent.putExtra("code", params[1]);
        } else if ("1006".equals(bean.getType()) && params.length > 1) {
            intent = new Intent(this, YunDanActivity.class);
            intent.putExtra("code", params[1]);
        } else if ("1007".equals(bean.getType())) {
            intent = new Intent(this, WaybillActivity.class);
            intent.putExtra("flag", 7);
        } else if ("1008".equals(bean.getType())) {
            intent = new Intent(this, WaybillActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
