/*
 * Lists records fetched page by page from HttpPath.often in a RecyclerView. Pull-to-refresh
 * reloads from the first page and load-more appends the next page. The shared state is the private
 * dataList, filled only by the network callback, and the inherited page counter, which the
 * refresh, load-more and resume paths set before calling initDate. When the user is not logged in
 * no request is made and the empty view is shown instead. Tapping a record opens a detail screen
 * with that record's two county codes, and tv_apply opens OftenActivity.
 */
package com.lanvalor.ntocc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.OftenActivity;
import com.lanvalor.ntocc.activity.user.OftenDetilActivity;
import com.lanvalor.ntocc.adapter.HomeSupplyOftenAdapter;
import com.lanvalor.ntocc.base.BaseFragment;
import com.lanvalor.ntocc.bean.OftenBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

//常跑区域
public class OftenFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Never reassigned, only cleared and appended to. The adapter is built over it in setAdapter,
     * and item clicks read it by position.
     */
    private List<OftenBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private HomeSupplyOftenAdapter mAdapter;
    Intent intent;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // setAdapter uses the bound recyclerView and refreshLayout, so it must run after
        // ButterKnife.bind.
        View rootView = inflater.inflate(R.layout.activity_often, null);
        unbinder = ButterKnife.bind(this, rootView);
        setAdapter();
        return rootView;
    }

    @OnClick({R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                if (isLogin()) {
                    intent = new Intent(getActivity(), OftenActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    public void setAdapter() {
        mAdapter = new HomeSupplyOftenAdapter(getActivity(), dataList);
        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(getActivity());
        mlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mlinearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (isLogin()) {


                    Intent intent = new Intent(getActivity(), OftenDetilActivity.class);

                    // The record at position i of dataList supplies its consignee county code as
                    // shouhuo_code and its consignor county code as fahuo_code.
                    intent.putExtra("shouhuo_code", dataList.get(i).getConsigneeCountyCode());
                    intent.putExtra("fahuo_code", dataList.get(i).getConsignorCountyCode());
                    startActivity(intent);

                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (isLogin()) {
                    page = 1;
                    initDate();
                } else {
                    // Without login the refresh indicator is still stopped, since no request will
                    // stop it, and the empty view replaces the list.
                    refreshLayout.finishRefresh(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (isLogin()) {
                    // page goes up before the request and is rolled back if the request fails,
                    // so a failed load-more asks for that page again on the next try.
                    page++;
                    initDate();
                } else {
                    refreshLayout.finishLoadMore(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        // recyclerView is null when no view is bound, and then there is nothing to reload.
        if (recyclerView != null) {
            // Each resume while logged in reloads from page 1, so the response replaces whatever
            // list was shown before.
            if (isLoginNotost()) {
                page = 1;
                initDate();
            } else {
                // When logged out, the data is dropped and paging restarts at 1, so the next load
                // begins from the first page.
                dataList.clear();
                page = 1;
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }


    }


    private void initDate() {


        HashMap<String, String> map = new HashMap<>();
        // pageNum is the inherited page counter and pageSize the inherited pagesize, both sent as
        // strings. Results are requested sorted by gmt_created in descending order.
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pagesize);
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        OkgoUtils.get(HttpPath.often, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String string) {
                // The response may arrive after the view is gone. This check then skips all view
                // updates.
                if (recyclerView != null) {
                    // Both indicators are stopped because the same callback serves refresh,
                    // load-more and resume, and it is not told which one started the request.
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    loading(false);
                    try {
                        JSONObject json = new JSONObject(string);
                        // The text is parsed into a JSONObject and back to a string before Gson
                        // maps it. Text that is not a JSON object throws JSONException and leaves
                        // the list unchanged, after the indicators were already stopped above.
                        OftenBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), OftenBean.class);
                        if (bean != null && bean.getData() != null) {
                            // Page 1 replaces the list and later pages append. For example, page 1
                            // with 10 records leaves dataList at 10, and page 2 with 10 more gives
                            // 20. An empty page 3 keeps 20 and the list visible, since the empty
                            // view depends on the total size, not on this page.
                            if (page == 1) {
                                dataList.clear();
                            }
                            if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                                dataList.addAll(bean.getData().getRecords());
                            }
                            if (dataList.size() > 0) {
                                layNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                layNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // Only a page above 1 is stepped back, so a failed refresh stays on page 1, while
                // a failed load of page 3 returns the counter to 2. This runs before the null
                // check, so the counter is restored even when the view is gone.
                if (page > 1) {
                    page--;
                }
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    // The error text is shown as a toast, and the list and empty view are left as
                    // they were.
                    toast(error.msg);

                    loading(false);
                }
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
