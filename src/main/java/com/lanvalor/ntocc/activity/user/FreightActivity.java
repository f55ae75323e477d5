/*
 * Shows a paged list of waybill records fetched with a fixed status filter, an optional search
 * text and an optional start/end creation date, and sums their practical delivery fees into a
 * total. Each filter change (date pick, search icon, reset) sets page back to 1 and calls getData,
 * which posts one GET request. Its callback rebuilds or extends dataList, the list the adapter
 * also holds, then recomputes the total and switches between the list and the empty view. The
 * shared page field is advanced by load-more and, on a failed request, rolled back.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.StatisticalGoodDriverAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.YundanBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter state lives in plain fields (search, gmtCreatedStart, gmtCreatedEnd, page) that getData
 * reads at call time, so each handler must set them before calling it.
 */
public class FreightActivity extends BaseActivity {
    @BindView(R.id.txt_start_time)
    TextView txtStartTime;
    @BindView(R.id.lay_start_time)
    LinearLayout layStartTime;
    @BindView(R.id.txt_end_time)
    TextView txtEndTime;
    @BindView(R.id.lay_end_time)
    LinearLayout layEndTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.free_price)
    TextView freePrice;
    @BindView(R.id.icon_search)
    ImageView iconSearch;
    @BindView(R.id.search_count)
    EditText searchCount;
    /**
     * Built over the same dataList instance, so getData changes that list in place and then calls
     * notifyDataSetChanged rather than replacing the list.
     */
    StatisticalGoodDriverAdapter satisticalGoodDriverAdapter;
    /**
     * Rebuilt from zero over the whole accumulated list on each successful response, so after
     * appending page 2 the total covers pages 1 and 2.
     */
    private double mtotalPrice=0;
    TimePickerView pvTime;
    /**
     * These only seed the picker's initial position; the request uses the formatted strings in
     * gmtCreatedStart and gmtCreatedEnd instead.
     */
    private Date startTime = new Date(), endTime = new Date();
    /**
     * When true, a picker confirmation clears that bound instead of applying the chosen date; both
     * picker openings set it to false first.
     */
    private boolean isclean = false;
    /**
     * Updated only when the search icon is tapped, so text typed but not confirmed is not sent.
     */
    String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freight);
        ButterKnife.bind(this);
        initTimePicker();
        // The right-hand title action clears every filter, both labels and the search box, then
        // reloads from page 1.
        setTitleWithRightText("运费统计", "重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTime = new Date();
                txtStartTime.setText("开始时间");
                endTime = new Date();
                txtEndTime.setText("结束时间");
                // Emptied rather than nulled; getData skips the parameter either way because it
                // tests with TextUtils.isEmpty.
                gmtCreatedStart = "";
                gmtCreatedEnd = "";
                search = "";
                searchCount.setText("");
                page = 1;
                getData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        satisticalGoodDriverAdapter = new StatisticalGoodDriverAdapter(this, dataList);
        recyclerView.setAdapter(satisticalGoodDriverAdapter);
        // Pull-to-refresh restarts at page 1, so its response clears dataList before adding
        // records.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and a failed request rolls it back.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
        // First load, with no date bounds (both strings still null) and an empty search.
        getData();
    }

    /**
     * Null until a date is picked and empty after a reset or clear; both states leave the
     * parameter out of the request.
     */
    String gmtCreatedStart, gmtCreatedEnd;

    private void getData() {
        loading(true);
        // Captured so the callback can tell whether the shared page changed while this request was
        // in flight.
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("status", "5");
        // Sent even when empty, unlike the date bounds.
        map.put("searchInfo", search);
        if (!TextUtils.isEmpty(gmtCreatedStart)) {
            map.put("gmtCreatedStart", gmtCreatedStart);
        }
        if (!TextUtils.isEmpty(gmtCreatedEnd)) {
            map.put("gmtCreatedEnd", gmtCreatedEnd);
        }
        OkgoUtils.get(HttpPath.yundan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonObject) {
                loading(false);
                try {
                    // Page 1 replaces the list; any later page appends to it. A later page whose
                    // request was overtaken by a reload is dropped.
                    if (requestPage > page) {
                        refreshLayout.finishLoadMore(true);
                        return;
                    }
                    if (requestPage == 1) {
                        dataList.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    JSONObject object = new JSONObject(jsonObject);
                    YundanBean yundan = GsonUtil.gsonIntance().gsonToBean(object.toString(), YundanBean.class);
                    // A null or empty records list adds nothing, so on page 1 the cleared list
                    // stays empty and the no-data view is shown.
                    if (yundan.getData().getRecords() != null && !yundan.getData().getRecords().isEmpty()) {
                        dataList.addAll(yundan.getData().getRecords());
                    }
                    if (!dataList.isEmpty()) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mtotalPrice = 0;
                        // Records whose fee is null or empty are skipped; for example fees "12.5",
                        // "" and "3" give 15.5.
                        for (int i = 0; i < dataList.size(); i++) {
                            if (!TextUtils.isEmpty(dataList.get(i).getDeliveryFeePractical())) {
                                mtotalPrice += Double.parseDouble(dataList.get(i).getDeliveryFeePractical());
                            }
                        }
                      // Always two decimals, so 15.5 shows as 15.50 and 0.004 as 0.00.
                      String  mtotalPricerPrice = new DecimalFormat("#0.00").format(mtotalPrice);
                        freePrice.setText("合计："+mtotalPricerPrice);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        // The empty case prints a bare 0, not 0.00.
                        freePrice.setText("合计："+0);
                    }
                    satisticalGoodDriverAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Rolls back only a load-more that is still current: if page 3 fails while page is
                // 3 it returns to 2, but if a refresh has already reset page to 1 it is left
                // alone. Page 1 never drops to 0.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });
    }

    /**
     * The three ids are wired to this method through the click listeners set in the binding class.
     */
    @OnClick({R.id.lay_start_time, R.id.lay_end_time, R.id.icon_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_start_time:
                if (pvTime != null) {
                    isclean = false;
                    // Opens the picker at the last chosen date, or at the current time if none was
                    // chosen; passing the clicked view to show() is what lets onTimeSelect tell
                    // start from end.
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.setTime(startTime);
                    pvTime.setDate(selectedDate);
                    pvTime.show(view);
                }
                break;
            case R.id.lay_end_time:
                if (pvTime != null) {
                    isclean = false;
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.setTime(endTime);
                    pvTime.setDate(selectedDate);
                    pvTime.show(view);
                }
                break;
            case R.id.icon_search:
                // Takes the text as typed, including an empty string, and restarts paging.
                search = searchCount.getText().toString();
                page = 1;
                getData();
                break;
        }
    }

    /**
     * One picker instance serves both bounds, and the view handed to show() is the only thing that
     * tells them apart.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any view other than the start row is treated as the end row.
                if (v.getId() == R.id.lay_start_time) {
                    if (isclean) {
                        startTime = new Date();
                        txtStartTime.setText("开始时间");
                        gmtCreatedStart = "";
                        page = 1;
                        getData();
                    } else {
                        startTime = date;
                        txtStartTime.setText(getTime(date));
                        // The same yyyy-MM-dd string is shown in the label and sent as the request
                        // bound.
                        gmtCreatedStart = getTime(date);
                        page = 1;
                        getData();
                    }
                } else {
                    if (isclean) {
                        endTime = new Date();
                        txtEndTime.setText("结束时间");
                        gmtCreatedEnd = "";
                        page = 1;
                        getData();
                    } else {
                        endTime = date;
                        txtEndTime.setText(getTime(date));
                        gmtCreatedEnd = getTime(date);
                        page = 1;
                        getData();
                    }
                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择时间")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
    }

    private String getTime(Date date) {
        // A four-digit year, then two-digit month and day, joined by hyphens, with no time part
        // since the picker hides hours, minutes and seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * The field initializer runs before onCreate, so the list already exists when the adapter is
     * built around it.
     */
    private List<YundanBean.DataBean.RecordsBean> dataList = new ArrayList<>();

}
