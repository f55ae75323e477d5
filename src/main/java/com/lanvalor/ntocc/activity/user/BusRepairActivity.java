/*
 * Shows the current user's vehicle repair applications as a paged list that can be filtered by
 * review status. Tapping a tab sets the status filter, resets the page to 1, highlights that tab
 * and calls getData. getData requests one page from the server and, on success, replaces the
 * shared dataList on page 1 or appends to it on later pages. The adapter shows dataList and
 * reports row actions back through GoDetail and GoUp. Starting a new application, or starting from
 * a row through GoUp, uses request code 4567. A result of 7654 for that request reloads the list
 * from page 1.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.RepairMaintenanceApplyActivity;
import com.lanvalor.ntocc.activity.UserDetailsVehicleMaintenanceActivity;
import com.lanvalor.ntocc.adapter.VehicleMaintenanceAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.VehicleMaintenanceBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's callback interface, so taps inside a row are routed back to GoDetail
 * and GoUp on this activity.
 */
public class BusRepairActivity extends BaseActivity implements VehicleMaintenanceAdapter.VehicleMaintenanceInterface {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_view)
    View tvAllView;
    @BindView(R.id.tv_examine)
    TextView tvExamine;
    @BindView(R.id.tv_examine_view)
    View tvExamineView;
    @BindView(R.id.tv_adopt)
    TextView tvAdopt;
    @BindView(R.id.tv_adopt_view)
    View tvAdoptView;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_refuse_view)
    View tvRefuseView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    /**
     * Read by getData on every request. The value 3 is never sent; instead the status parameter is
     * left out of the request.
     */
    private int status = 3;  // 状态(0待审核,1审核通过,2拒绝,3全部)
    /**
     * The same list instance is handed to the adapter in initData, so it is only ever changed in
     * place and followed by notifyDataSetChanged, never reassigned.
     */
    private List<VehicleMaintenanceBean> dataList = new ArrayList<>();
    VehicleMaintenanceAdapter vehicleMaintenanceAdapter;

    /**
     * Index i of tvS and viewS must match the tab order used by updataView: 0 all, 1 pending, 2
     * approved, 3 refused.
     */
    private List<TextView> tvS;
    private List<View> viewS;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        ButterKnife.bind(this);
        setTitle("车辆维修");
        initView();
        initData();
    }

    /**
     * Fills the tab lists in the fixed order updataView depends on; adding or reordering a tab
     * means changing both lists and the loop bound there.
     */
    private void initView() {
        tvS = new ArrayList<>();
        viewS = new ArrayList<>();
        tvS.add(findViewById(R.id.tv_all));
        tvS.add(findViewById(R.id.tv_examine));
        tvS.add(findViewById(R.id.tv_adopt));
        tvS.add(findViewById(R.id.tv_refuse));
        viewS.add(findViewById(R.id.tv_all_view));
        viewS.add(findViewById(R.id.tv_examine_view));
        viewS.add(findViewById(R.id.tv_adopt_view));
        viewS.add(findViewById(R.id.tv_refuse_view));
    }

    /**
     * The adapter must be set before getData runs, because the success callback calls
     * notifyDataSetChanged on it.
     */
    private void initData() {
        vehicleMaintenanceAdapter = new VehicleMaintenanceAdapter(this, dataList);
        vehicleMaintenanceAdapter.setVehicleMaintvenanceInterface(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(vehicleMaintenanceAdapter);
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Going back to page 1 makes the success callback clear dataList, so a
                // pull-to-refresh replaces the list instead of appending to it.
                page = 1;
                getData();
                // This is called as soon as the request is sent, not when it finishes; the success
                // callback calls it again, which has no further visible effect.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The next page is appended by the callback. The counter goes up even if the
                // request returns no records, and is stepped back if the request fails.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Builds the query from page, pagesize and status, then sends it. The reply updates dataList,
     * the empty-state view and the adapter. For example, on page 2 of the pending tab it sends
     * pageNum=2, status=0 and pageSize set to pagesize.
     */
    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        if (status != 3) {
            map.put("status", status + "");
        }
        map.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.VehicleRepairApply, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String msg) {
                loading(false);
                try {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    List<VehicleMaintenanceBean> listTemp = new ArrayList<>();
                    // The records are read from data.records. If the reply has no data key,
                    // listTemp stays empty, and on page 1 the list then shows as empty.
                    JSONObject jsonObject = new JSONObject(msg);
                    if (jsonObject.has("data")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject1.getJSONArray("records");
                        listTemp = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<VehicleMaintenanceBean>>() {
                        }.getType());
                    }
                    // Clearing happens only after parsing has succeeded, so a JSONException thrown
                    // above leaves the old rows on screen.
                    if (page == 1) {
                        dataList.clear();
                    }
                    // A null or empty page adds nothing, so paging past the last page leaves the
                    // list as it was.
                    if (listTemp != null && !listTemp.isEmpty()) {
                        dataList.addAll(listTemp);
                    }
                    // The empty-state layout and the list are toggled against each other, so
                    // exactly one of them is visible after each successful load.
                    if (!dataList.isEmpty()) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    vehicleMaintenanceAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean err) {
                loading(false);
                if (page > 1) {
                    page--;
                }
                toast(err.msg);
            }
        });
    }

    /**
     * Colours tab i and its underline red and resets the other three to grey text and a white
     * underline. The bound 4 assumes tvS and viewS each hold exactly four entries.
     */
    private void updataView(int i) {
        for (int o = 0; o < 4; o++) {
            if (i == o) {
                viewS.get(o).setBackgroundColor(ContextCompat.getColor(this, R.color.colorred));
                tvS.get(o).setTextColor(ContextCompat.getColor(this, R.color.colorred));
            } else {
                viewS.get(o).setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                tvS.get(o).setTextColor(ContextCompat.getColor(this, R.color.dlgrey));
            }
        }
    }


    /**
     * Each status tab sets page to 1 before getData so that the callback clears the old list. For
     * example, tapping refused sets status 2, highlights index 3 and fetches the first page.
     */
    @OnClick({R.id.tv_all, R.id.tv_examine, R.id.tv_adopt, R.id.tv_refuse, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                page = 1;
                status = 3;
                updataView(0);
                getData();
                break;
            case R.id.tv_examine:
                page = 1;
                status = 0;
                updataView(1);
                getData();
                break;
            case R.id.tv_adopt:
                page = 1;
                status = 1;
                updataView(2);
                getData();
                break;
            case R.id.tv_refuse:
                page = 1;
                status = 2;
                updataView(3);
                getData();
                break;
            case R.id.tv_apply:
                // Uses the same request code 4567 as GoUp, so onActivityResult handles both
                // screens the same way.
                startActivityForResult(new Intent(BusRepairActivity.this, RepairApplyActivity.class), 4567);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 4567 and 7654 reloads the list; any other result, including cancel, keeps
        // the current rows and page.
        if (resultCode == 7654 && requestCode == 4567) {
            dataList.clear();
            vehicleMaintenanceAdapter.notifyDataSetChanged();
            page = 1;
            getData();
        }
    }

    /**
     * Opens the detail screen for the tapped row and passes the row's code under the key "code".
     */
    @Override
    public void GoDetail(VehicleMaintenanceBean item) {
        startActivity(new Intent(BusRepairActivity.this, UserDetailsVehicleMaintenanceActivity.class).putExtra("code", item.getCode()));
    }

    /**
     * Started for a result with code 4567, so a 7654 result from that screen reloads the list from
     * page 1.
     */
    @Override
    public void GoUp(VehicleMaintenanceBean item) {
        startActivityForResult(new Intent(BusRepairActivity.this, RepairMaintenanceApplyActivity.class)
                .putExtra("code", item.getCode()), 4567);
    }
}
