/*
 * Shows a paged, searchable list of vehicle-source records from the server, with pull-to-refresh,
 * load-more, add, edit and delete. Refresh, search, a successful delete and a matching return from
 * the add/edit screen all call setNoMore(false), set page to 1 and call initData. Load-more
 * advances page first and then calls initData. initData tags each request with requestId so that a
 * late reply cannot overwrite a newer list. On page 1 it clears the adapter, and on later pages it
 * appends.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.BusYuanBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.lanvalor.ntocc.view.MyDialog;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleActivity extends BaseActivity {

    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    /**
     * Shared by the add button and each row's edit button, and reassigned on every launch; both
     * launch with request code 4567, which is the code onActivityResult checks.
     */
    Intent intent;

    BusYuanAdapter mAdapter;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.search_count)
    EditText searchCount;
    @BindView(R.id.image_search)
    ImageView imageSearch;

    /**
     * Query text sent as searchInfo on every list request, including load-more, so paging stays
     * inside the current filter; it changes only when the search icon is tapped.
     */
    String search="";

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Holds the most recent delete confirmation so that its confirm handler can dismiss it.
     */
    MyDialog loginOutDialog;
    /** Incremented for each list request; only the reply to the latest request is applied. */
    private int requestId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle);
        ButterKnife.bind(this);

        // mAdapter must exist before any reply arrives, because the success callback calls clear
        // and addAll on it.
        setAdapter();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests one page using the inherited page and pagesize fields and the current search text.
     * The reply then replaces or extends the adapter's list and ends the list's refresh or
     * load-more indicator.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("searchInfo", search);
        // Pre-incrementing gives this request a fresh id. Each callback compares its captured
        // reqId with the field, and replies from superseded requests return early.
        final int reqId = ++requestId;
        OkgoUtils.get(HttpPath.search_busyuan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                if (reqId != requestId) {
                    return;
                }
                try {
                    // Clearing only for page 1 makes a refresh or new search replace the list,
                    // while load-more appends to it.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject object = new JSONObject(json);
                    BusYuanBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(),
                            BusYuanBean.class);
                    // A null or empty record list shows the placeholder only on page 1, so running
                    // out of rows during load-more leaves the existing rows visible.
                    if (bean.getData().getRecords() == null || bean.getData().getRecords().size() == 0) {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                        loading(false);
                    } else {
                        loading(false);
                        mAdapter.addAll(bean.getData().getRecords());
                        // A short page marks the end: with pagesize 10, a reply of 7 records sets
                        // noMore, and 10 records leaves load-more enabled.
                        if (bean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                        default_img.setVisibility(View.GONE);
                    }
                    // Runs after both branches, so the indicator stops whether or not rows
                    // arrived. A JSONException skips it.
                    lRrcyclerView.refreshComplete(pagesize);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean bean) {
                if (reqId != requestId) {
                    return;
                }
                // The error path rolls back page, so after a failed load-more the next
                // attempt asks for the same page number again.
                if (page > 1) {
                    page -= 1;
                }
                toast(bean.msg);
                loading(false);
                lRrcyclerView.refreshComplete(pagesize);

            }
        });
    }

    /**
     * Sends a DELETE to the list path with the record codes plus the current paging values. On
     * success it reloads from page 1; on failure it only shows the message.
     */
    private void delete(String codes){
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("codes", codes);
        OkgoUtils.del(HttpPath.search_busyuan, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.getMsg());
                lRrcyclerView.setNoMore(false);
                // Resetting to page 1 and clearing noMore makes the reload rebuild the whole list
                // without the deleted row.
                page = 1;
                initData();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the list from the first page after a vehicle was added or edited
        if (resultCode == 7654 && requestCode == 4567) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initData();
        }
    }

    /**
     * mAdapter holds the data, and the LRecyclerViewAdapter wrapping it is what the list view
     * receives. Refresh and load-more handlers drive initData through the page field.
     */
    public void setAdapter() {
        mAdapter = new BusYuanAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = (new LRecyclerViewAdapter(mAdapter));
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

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
                // page is advanced before the request and undone on error.
                page += 1;
                initData();
            }
        });
    }



    /**
     * Binds one record per row: departure, destination, avatar (with a default icon), and optional
     * content text. It also attaches edit and delete handlers that capture that row's record.
     */
    public class BusYuanAdapter extends BaseAdapter<BusYuanBean.DataBean.RecordsBean> {


        public BusYuanAdapter(Context context) {
            super(context);
        }


        @Override
        public int getLayoutId() {
            return R.layout.activity_busyuan_detail;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            TextView startAddressView = (TextView) holder.getView(R.id.start_address);
            TextView endAddressView = (TextView) holder.getView(R.id.end_address);
            TextView txtCountView = (TextView) holder.getView(R.id.txt_count);
            RoundImageView headImageView = (RoundImageView) holder.getView(R.id.touxiang);
            LinearLayout deleteLayout = (LinearLayout) holder.getView(R.id.lay_delete);
            LinearLayout changeLayout = (LinearLayout) holder.getView(R.id.lay_change);

            // Declared final so the click listeners below keep the record bound at this position.
            final BusYuanBean.DataBean.RecordsBean beanList = getDataList().get(position);
            startAddressView.setText(beanList.getDeparture());
            endAddressView.setText(beanList.getDestination());
            GlideUtils.loadImageView(VehicleActivity.this, beanList.getHeadImg(), R.mipmap.default_person_icon, headImageView);
            // Empty or null content hides the text view; recycled rows get their visibility set
            // explicitly in both branches.
            if (TextUtils.isEmpty(beanList.getContent())) {
                txtCountView.setVisibility(View.GONE);
            } else {
                txtCountView.setVisibility(View.VISIBLE);
                txtCountView.setText(beanList.getContent());
            }
            changeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(VehicleActivity.this, AddNewVehicleActivity.class);
                    // Hands the record to the add/edit screen under the key "beanList". The add
                    // button starts the same screen without this extra.
                    intent.putExtra("beanList",beanList);
                    startActivityForResult(intent, 4567);
                }
            });
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deletion happens only when the dialog's confirm handler runs; it deletes by
                    // the record's code and then dismisses this dialog.
                    loginOutDialog = new MyDialog(VehicleActivity.this, R.style.MyCustomDialog, "操作提醒", "确定删除此条车源信息？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delete(beanList.getCode());
                            loginOutDialog.dismiss();
                        }
                    });
                    loginOutDialog.show();

                }
            });

        }

    }



    @OnClick({R.id.back, R.id.image_search, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_search:
                // The filter is read here only, so typing without tapping the icon does not change
                // later requests.
                search=searchCount.getText().toString();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                break;
            case R.id.tv_add:
                intent = new Intent(VehicleActivity.this, AddNewVehicleActivity.class);
                startActivityForResult(intent, 4567);
                break;
        }
    }
}
