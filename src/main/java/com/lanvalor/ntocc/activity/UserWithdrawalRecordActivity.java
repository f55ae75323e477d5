/*
 * Lists the user's withdrawal records in one RecyclerView, which can be filtered by status tab and
 * by a start and end date. The ViewPager holds one SimpleCardFragment per title so the
 * SlidingTabLayout has tabs to show. onTabSelect turns the chosen position into a status string
 * and reloads from page 1. The date picker, the clear button and pull-to-refresh also reload from
 * page 1, while load-more asks for the next page. Row buttons either start a payout or refresh its
 * state. A payout goes through an apply request, an SMS-code dialog and then a confirm request,
 * which reloads the list once it succeeds.
 */
package com.lanvalor.ntocc.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.SimpleCardFragment;
import com.lanvalor.ntocc.activity.order.ViewFindUtils;
import com.lanvalor.ntocc.adapter.UserWithdrawalRecordAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserWithdrawalRecordBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.WangShangDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现记录
 */
public class UserWithdrawalRecordActivity extends BaseActivity implements OnTabSelectListener {
    UserWithdrawalRecordAdapter userWithdrawalRecordAdapter;
    /**
     * The same list object the adapter was built with. Row clicks index into it by adapter
     * position.
     */
    private List<UserWithdrawalRecordBean.DataBean.RecordsBean> dataList = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    WangShangDialog wangShangDialog;


    @BindView(R.id.txt_strt_time)
    TextView txtStrtTime;
    @BindView(R.id.txt_end_time)
    TextView txtEndTime;

    private TimePickerView mPvTime;
    /**
     * Dates in yyyy-MM-dd form, sent as gmtCreatedStart and gmtCreatedEnd. A null or empty value
     * means no bound.
     */
    String withdrawApplyDateStart;
    String withdrawFinishDateEnd;
    /**
     * Empty for the "全部" tab, which sends no status parameter.
     */
    private String status;
    private UserWithdrawalRecordActivity.MyPagerAdapter Adapter;
    SlidingTabLayout tabLayout_3;
    /**
     * The order must match the position checks in onTabSelect: position 0 is everything and
     * position 6 is "FAIL".
     */
    private final String[] mTitles = {
            "全部", "待审核", "已审核", "驳回", "处理中", "成功", "失败"
    };
    /**
     * Filled in onCreate with one fragment per entry of mTitles, so the pager's count and the
     * title indexes line up.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @OnClick({R.id.txt_clear, R.id.txt_end_time, R.id.txt_strt_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_clear:
                // Setting the dates to empty strings makes getData skip both date parameters.
                withdrawApplyDateStart = "";
                txtStrtTime.setText("开始时间");
                withdrawFinishDateEnd = "";
                txtEndTime.setText("结束时间");
                page = 1;
                getData();
                break;
            case R.id.txt_end_time:
                AppUtils.hideKeyBord(UserWithdrawalRecordActivity.this);
                // xuanze must be set before the picker opens, because the picker's callback reads
                // it to decide which bound to fill.
                xuanze = 1;
                mPvTime.show();
                break;
            case R.id.txt_strt_time:
                AppUtils.hideKeyBord(UserWithdrawalRecordActivity.this);
                xuanze = 0;
                mPvTime.show();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_only_listview);
        ButterKnife.bind(this);
        setTitle("提现记录");
        for (String title : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(title));
        }
        final View decorView = getWindow().getDecorView();
        ViewPager vp = (ViewPager) ViewFindUtils.find(decorView, R.id.vp);
        Adapter = new UserWithdrawalRecordActivity.MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(Adapter);

        tabLayout_3 = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.tl_3);
        tabLayout_3.setViewPager(vp);
        tabLayout_3.setOnTabSelectListener(this);

        inintview();

        picker();
    }

    @Override
    public void onTabSelect(int position) {
        // The empty view is hidden while the new status loads; the callback shows it again if the
        // result is empty.
        layNoData.setVisibility(View.GONE);
        page = 1;
        if (position == 0) {
            status = "";
        } else if (position == 1) {
            status = "WAIT_AUDIT";
        } else if (position == 2) {
            status = "AUDITED";
        } else if (position == 3) {
            status = "REJECT";
        } else if (position == 4) {
            // One tab covers two states, sent as a single comma-joined status value.
            status = "DEALING,CONVERSION";
        } else if (position == 5) {
            status = "SUCCESS";
        } else if (position == 6) {
            status = "FAIL";
        } else {
            status = "";
        }
        getData();
    }

    @Override
    public void onTabReselect(int position) {

    }

    // 0: picking the start date, 1: picking the end date
    private int xuanze = 0;

    private void picker() {
        // Picking either date updates that bound and its label, then reloads from page 1 with both
        // bounds applied.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (xuanze == 0) {
                    withdrawApplyDateStart = getTime(date);
                    txtStrtTime.setText(withdrawApplyDateStart);

                } else if (xuanze == 1) {
                    withdrawFinishDateEnd = getTime(date);
                    txtEndTime.setText(withdrawFinishDateEnd);
                }
                page = 1;
                getData();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    private String getTime(Date date) {
        // The time of day is dropped, leaving a four-digit year followed by a zero-padded month
        // and day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void inintview() {
        userWithdrawalRecordAdapter = new UserWithdrawalRecordAdapter(this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(userWithdrawalRecordAdapter);
        // Row button clicks: txt_dakuan starts the apply-and-confirm flow, and txt_shuxin asks the
        // server to refresh that record. Both pass the record's code.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String wscode = dataList.get(position).getCode();
                if (view.getId() == R.id.txt_dakuan) {
                    getMobileReset(wscode);
                }else   if(view.getId() == R.id.txt_shuxin){
                    putwithdrawQuery(wscode);
                }

            }


        });

        // page is reset before the first load because this activity starts at page 1 explicitly.
        page = 1;
        getData();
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
                // The page is advanced before the request; onTransformError rolls it back on
                // failure.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }


    /**
     * Sends the record code by PUT to the apply endpoint. On success it asks for an SMS code in a
     * numeric-only field. Confirming passes the trimmed text to putConfim, while cancelling does
     * nothing.
     */
    private void getMobileReset(final String wscode) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", wscode);
        OkgoUtils.put(HttpPath.MybankWithdrawWithdrawApply, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                final EditText input = new EditText(UserWithdrawalRecordActivity.this);
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                new AlertDialog.Builder(UserWithdrawalRecordActivity.this)
                        .setTitle("请输入短信验证码")
                        .setView(input)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The spinner is turned on here because putConfim does not turn it
                                // on itself; its callbacks only turn it off.
                                loading(true);
                                putConfim(wscode, input.getText().toString().trim());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
            }
        });
    }

    /**
     * The query carries the page and the optional status and date bounds. Each filter is added
     * only when it is non-empty.
     */
    private void getData() {
        loading(true);
        HashMap map = new HashMap();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(withdrawApplyDateStart)) {
            map.put("gmtCreatedStart", withdrawApplyDateStart);
        }
        if (!TextUtils.isEmpty(withdrawFinishDateEnd)) {
            map.put("gmtCreatedEnd", withdrawFinishDateEnd);
        }
        OkgoUtils.get(HttpPath.MybankWithdraw, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    // Only a page-1 reply clears the list; later pages are appended.
                    if (page == 1) {
                        dataList.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    List<UserWithdrawalRecordBean.DataBean.RecordsBean> list = new ArrayList<>();
                    JSONObject object = new JSONObject(data);
                    if (object.has("data")) {
                        JSONObject object1 = object.getJSONObject("data");
                        JSONArray array = object1.getJSONArray("records");
                        Gson gson = new Gson();
                        list = gson.fromJson(array.toString(), new TypeToken<List<UserWithdrawalRecordBean.DataBean.RecordsBean>>() {
                        }.getType());
                    }
                    if (list != null) {
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                    }
                    // The empty view depends on the whole list, so an empty later page leaves the
                    // earlier rows visible.
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    userWithdrawalRecordAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // A failed load of page 3 sets page back to 2, so the next load-more asks for page
                // 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                toast(bean.msg);
            }
        });
    }

    /**
     * Sends the record code and the SMS code to the confirm endpoint. On success it reloads from
     * page 1 so the record's new status shows.
     */
    private void putConfim(String code, String smsCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("smsCode", smsCode);

        OkgoUtils.put(HttpPath.MybankWithdrawWithdrawConfirm, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                page = 1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }


    /**
     * A single record code is sent under the key "codes". On success a toast is shown and the list
     * reloads from page 1.
     */
    private void putwithdrawQuery(String codes) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("codes", codes);
        OkgoUtils.put(HttpPath.MybankWithdrawWithdrawQuery, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                toast("刷新成功");
                page = 1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }


    /**
     * Serves the fragments and titles by position. getCount comes from mFragments, which has one
     * entry per title, so getPageTitle never indexes past mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
