/*
 * Shows a paged, pull-to-refresh list of order records from the order-hall endpoint, with optional
 * origin and destination filters picked from a three-level province, city and district picker.
 * Address data is parsed off the main thread: MSG_LOAD_DATA starts a thread that runs
 * initProvinceDatas, and MSG_LOAD_SUCCESS sets addressok, which the pickers need before they open.
 * The refresh, load-more, visibility, resume and detail-return paths all choose between getItemsss
 * and the unfiltered initDate. Those two share the page counter and dataList: page is set to 1
 * before a reload so the success callback replaces the list, and is incremented for load-more so
 * results are appended. Login state gates loading and opening the detail screen.
 */
package com.lanvalor.ntocc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.adapter.HomeSupplyAdapter;
import com.lanvalor.ntocc.base.BaseFragment;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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

/**
 * The bound views below are filled by ButterKnife.bind in onCreateView, and they must exist before
 * setAdapter or any callback touches them.
 */
public class SupplyFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.startime)
    TextView startime;
    @BindView(R.id.entime)
    TextView entime;
    Unbinder unbinder;
    private HomeSupplyAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter and changed in place; every change is
     * followed by notifyDataSetChanged, and click positions index straight into it.
     */
    private List<OrderBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private boolean isVisibleToUser;
    private String tx;
    /**
     * Index-aligned with lisdata: options1Items[i] is province i's name, options2Items[i][j] is
     * its city j's name, and options3Items[i][j][k] is that city's district k's name, so picker
     * indexes map straight back into lisdata.
     */
    private ArrayList<String> options1Items = new ArrayList<String>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    private String tx1 = null;
    int index = 0;
    /**
     * An empty string means no destination filter; getItemsss leaves an empty code out of the
     * request.
     */
    String destCode = "";
    /**
     * An empty string means no origin filter; it is set by the origin picker and reset to empty by
     * its clear button.
     */
    String originCode = "";
    Intent intent;
    /**
     * Becomes true only when MSG_LOAD_SUCCESS is handled; until then both filter buttons show a
     * toast and ask for parsing again instead of opening a picker.
     */
    boolean addressok = false;
    /**
     * Written by the picker's submit and clear buttons just before returnData, so onOptionsSelect
     * knows which branch to take; cancel leaves it as it was.
     */
    private boolean isclean = false;
    OptionsPickerView startpvOptions, endpvOptions;  //条件选择器
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Non-null from the first handled MSG_LOAD_DATA until a MSG_LOAD_FAILED resets it.
     */
    private Thread mThread;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Address parsing is requested here whatever the login state, so the picker data may
        // already be ready when the user first taps a filter.
        View view = inflater.inflate(R.layout.activity_huoyuan, null);
        unbinder = ButterKnife.bind(this, view);
        setAdapter();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        if (!isLoginNotost()) {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            initDate();
        }
        return view;
    }

    public void setAdapter() {
        mAdapter = new HomeSupplyAdapter(getActivity(), dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The position indexes dataList directly because the adapter was built from that list.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isLogin()) {
                    String code = dataList.get(position).getCode();
                    intent = new Intent(getActivity(), HuoYuanDetailActivity.class);
                    intent.putExtra("code", code);
                    // onActivityResult checks this same request code to decide whether to reload.
                    startActivityForResult(intent, 8899);
                } else {
                    toast("请先登录");
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!isLogin()) {
                    refreshLayout.finishRefresh(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    // Setting page to 1 makes the success callback clear dataList, so a refresh
                    // replaces the list rather than appending to it.
                    page = 1;
                    // The first three branches all amount to getItemsss(originCode, destCode),
                    // because getItemsss drops empty codes. Only the no-filter case goes through
                    // initDate, which also shows the loading indicator. The same chain appears in
                    // the other reload paths.
                    if (!"".equals(originCode) && !"".equals(destCode)) {
                        getItemsss(originCode, destCode);
                    } else if (!"".equals(originCode) && "".equals(destCode)) {
                        getItemsss(originCode, "");
                    } else if ("".equals(originCode) && !"".equals(destCode)) {
                        getItemsss("", destCode);
                    } else {
                        initDate();
                    }
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!isLogin()) {
                    refreshLayout.finishLoadMore(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    // page is incremented before the request and rolled back if the request
                    // fails, so the next attempt asks for the same page again.
                    page++;
                    if (!"".equals(originCode) && !"".equals(destCode)) {
                        getItemsss(originCode, destCode);
                    } else if (!"".equals(originCode) && "".equals(destCode)) {
                        getItemsss(originCode, "");
                    } else if ("".equals(originCode) && !"".equals(destCode)) {
                        getItemsss("", destCode);
                    } else {
                        initDate();
                    }
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is false until the fragment is added and its view is attached, so this guard
        // keeps the bound views from being touched before onCreateView.
        if (isVisibleToUser && isVisible()) {
            if (!isLoginNotost()) {
                dataList.clear();
                page = 1;
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                // Loads only when nothing is held yet, so coming back to the tab keeps the pages
                // already loaded.
                if (dataList == null || dataList.size() == 0) {
                    page = 1;
                    if (!"".equals(originCode) && !"".equals(destCode)) {
                        getItemsss(originCode, destCode);
                    } else if (!"".equals(originCode) && "".equals(destCode)) {
                        getItemsss(originCode, "");
                    } else if ("".equals(originCode) && !"".equals(destCode)) {
                        getItemsss("", destCode);
                    } else {
                        initDate();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logging out clears the list and resets paging, so that the next logged-in resume reloads
        // from page 1.
        if (!isLoginNotost()) {
            dataList.clear();
            page = 1;
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            if (dataList == null || dataList.size() == 0) {
                page = 1;
                if (!"".equals(originCode) && !"".equals(destCode)) {
                    getItemsss(originCode, destCode);
                } else if (!"".equals(originCode) && "".equals(destCode)) {
                    getItemsss(originCode, "");
                } else if ("".equals(originCode) && !"".equals(destCode)) {
                    getItemsss("", destCode);
                } else {
                    initDate();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the detail screen finishes with result code 9988 for
        // request 8899; any other result keeps the current list.
        if (requestCode == 8899 && resultCode == 9988) {
            page = 1;
            if (!"".equals(originCode) && !"".equals(destCode)) {
                getItemsss(originCode, destCode);
            } else if (!"".equals(originCode) && "".equals(destCode)) {
                getItemsss(originCode, "");
            } else if ("".equals(originCode) && !"".equals(destCode)) {
                getItemsss("", destCode);
            } else {
                initDate();
            }
        }
    }

    /**
     * Unfiltered request for the current page. It is the only request path that calls
     * loading(true), though both callbacks of either path call loading(false).
     */
    private void initDate() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("sortField", "gmt_created");
        params.put("sortType", "desc");
        params.put("isFromOrderHall", "1");
        OkgoUtils.get(HttpPath.order, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                // The response can arrive after onDestroyView has unbound the views. A null
                // recyclerView then skips all view work, and the loaded data is dropped.
                if (recyclerView != null) {
                    // Both indicators are finished before parsing, so they stop even if the body
                    // then fails to parse.
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    loading(false);
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // The body is parsed as a JSONObject first, so malformed JSON throws
                        // JSONException, which is caught below and leaves dataList as it was.
                        OrderBean orderBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OrderBean.class);
                        if (orderBean != null && orderBean.getData() != null) {
                            // For example, after a refresh page is 1 and the list is replaced;
                            // after two load-mores page is 3 and those records are appended.
                            if (page == 1) {
                                dataList.clear();
                            }
                            // A page with no records adds nothing, so the list stays as it was and
                            // the no-data view appears only if it was already empty.
                            if (orderBean.getData().getRecords() != null && orderBean.getData().getRecords().size() > 0) {
                                dataList.addAll(orderBean.getData().getRecords());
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
                // Undoes the load-more increment: a failed request for page 3 sets page back to 2,
                // while page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    toast(error.msg);
                    loading(false);
                }
            }
        });
    }


    @OnClick({R.id.startime, R.id.entime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startime:
                if (isLogin()) {
                    if (addressok) {
                        showPickerView();

                    } else {
                        toast("地址解析中请稍后重试");
                        // Asks for parsing again; the handler ignores this while a parsing thread
                        // is set, which a failed address fetch clears.
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                }
                break;
            case R.id.entime:
                if (isLogin()) {
                    if (addressok) {
                        // Opens the destination picker; the origin filter is kept.
                        showPicker();
                    } else {
                        toast("地址解析中请稍后重试");
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                }
                break;
        }
    }


    //出发地
    private void showPickerView() {// 弹出条件选择器
        // Built fresh on every open, with the current contents of the three option lists.
        startpvOptions = new OptionsPickerBuilder(getActivity(),
                new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3, View v) {
                        // The clear button resets only the origin. With the destination also
                        // empty, getItemsss sends no codes and gets the unfiltered list, without
                        // the loading indicator that initDate would show.
                        if (isclean) {
                            startime.setText("出发地");
                            // The clear branch resets page, so the reload replaces the list with
                            // the first page.
                            originCode = "";
                            page = 1;
                            getItemsss(originCode, destCode);
                        } else {
                            // The picker returns indexes only; the label comes from options3Items
                            // and the code from the same indexes in lisdata, which works because
                            // both were built in the same order.
                            tx = options3Items.get(options1).get(option2).get(options3);
                            originCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                            page = 1;
                            // A "全部" district sits at index 0 of every city. If the city is the
                            // inserted "全部" city (code 99999), the province's name and code are
                            // used; otherwise the city's. Example: province index 2, city index 0,
                            // district index 0 gives the province's code; city index 3, district
                            // index 0 gives city 3's code.
                            if ("全部".equals(tx)) {
                                if ("99999".equals(lisdata.get(options1).getCityList().get(option2).getCode())) {
                                    tx = lisdata.get(options1).getName();
                                    originCode = lisdata.get(options1).getCode();
                                } else {
                                    tx = lisdata.get(options1).getCityList().get(option2).getName();
                                    originCode = lisdata.get(options1).getCityList().get(option2).getCode();
                                }
                            }
                            getItemsss(originCode, destCode);
                            // The label is set after the request starts; the request itself uses
                            // originCode, not the label.
                            startime.setText(tx);
                        }

                    }
                }).setLayoutRes(R.layout.pickerview_supply_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // The custom layout replaces the picker's own buttons. Submit and clear both call
                // returnData, which delivers the current selection to onOptionsSelect, and they
                // set isclean first so the callback takes the right branch.
                TextView txt_submit = (TextView) v.findViewById(R.id.txt_submit);
                TextView txt_clean = (TextView) v.findViewById(R.id.txt_clean);
                TextView txt_cancel = (TextView) v.findViewById(R.id.txt_cancel);
                txt_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isclean = false;
                        startpvOptions.returnData();
                        startpvOptions.dismiss();
                    }
                });
                txt_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startpvOptions.dismiss();
                    }
                });
                txt_clean.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isclean = true;
                        startpvOptions.returnData();
                        startpvOptions.dismiss();
                    }
                });

            }
        })
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        startpvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        startpvOptions.show();
    }

    //目的地
    private void showPicker() {// 弹出条件选择器
        // Mirror of showPickerView for the destination. It writes destCode, tx1 and entime, and
        // keeps originCode unchanged.
        endpvOptions = new OptionsPickerBuilder(getActivity(),
                new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3, View v) {
                        // The clear button resets only the destination; any origin filter stays in
                        // the reload.
                        if (isclean) {
                            entime.setText("目的地");
                            destCode = "";
                            page = 1;
                            getItemsss(originCode, destCode);
                        } else {
                            tx1 = options3Items.get(options1).get(option2).get(options3);
                            destCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                            page = 1;
                            // Same resolution as the origin picker: a "全部" district under the "全部"
                            // city (code 99999) resolves to the province, and under a real city to
                            // that city.
                            if ("全部".equals(tx1)) {
                                if ("99999".equals(lisdata.get(options1).getCityList().get(option2).getCode())) {
                                    tx1 = lisdata.get(options1).getName();
                                    destCode = lisdata.get(options1).getCode();
                                } else {
                                    tx1 = lisdata.get(options1).getCityList().get(option2).getName();
                                    destCode = lisdata.get(options1).getCityList().get(option2).getCode();
                                }
                            }
                            getItemsss(originCode, destCode);
                            entime.setText(tx1);
                        }
                    }
                }).setLayoutRes(R.layout.pickerview_supply_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView txt_submit = (TextView) v.findViewById(R.id.txt_submit);
                TextView txt_clean = (TextView) v.findViewById(R.id.txt_clean);
                TextView txt_cancel = (TextView) v.findViewById(R.id.txt_cancel);
                txt_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isclean = false;
                        endpvOptions.returnData();
                        endpvOptions.dismiss();
                    }
                });
                txt_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        endpvOptions.dismiss();
                    }
                });
                txt_clean.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isclean = true;
                        endpvOptions.returnData();
                        endpvOptions.dismiss();
                    }
                });

            }
        })
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        endpvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        endpvOptions.show();
    }

    /**
     * d1 is sent as shipperSubdivisionCode and d2 as consigneeSubdivisionCode. An empty or null
     * code is left out, so getItemsss("", "") asks for the same unfiltered list as initDate. The
     * paging and sort parameters and the callback handling match initDate.
     */
    private void getItemsss(String d1, String d2) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(d1)) {
            params.put("shipperSubdivisionCode", d1);
        }
        if (!TextUtils.isEmpty(d2)) {
            params.put("consigneeSubdivisionCode", d2);
        }
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("sortField", "gmt_created");
        params.put("sortType", "desc");
        params.put("isFromOrderHall", "1");
        OkgoUtils.get(HttpPath.order, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    loading(false);
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        OrderBean orderBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OrderBean.class);
                        if (orderBean != null && orderBean.getData() != null) {
                            if (page == 1) {
                                dataList.clear();
                            }
                            if (orderBean.getData().getRecords() != null && orderBean.getData().getRecords().size() > 0) {
                                dataList.addAll(orderBean.getData().getRecords());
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
                // Same rollback as in initDate, so that a retried load-more asks for the page that
                // failed.
                if (page > 1) {
                    page--;
                }
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    toast(error.msg);
                    loading(false);
                }
            }
        });
    }


    /**
     * Province models from the address response, with the inserted "全部" city and district entries;
     * the picker's option lists are built from this in the same order.
     */
    private List<ProvinceModel> lisdata = new ArrayList<>();

    //获取所有地址
    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                Constant.setAllAddressBean(body);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            }
        });
    }


    /**
     * Coordinates address parsing. MSG_LOAD_DATA starts a parsing thread only when none has been
     * started; mThread is reset only by MSG_LOAD_FAILED. MSG_LOAD_SUCCESS unlocks the pickers.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Once a thread has been started, later MSG_LOAD_DATA messages do nothing.
                    // This is true even when that run threw and left addressok false; a failed
                    // address fetch resets mThread through MSG_LOAD_FAILED.
                    if (mThread == null) {
                        // Parsing runs here, away from the handler's thread. If the cached address
                        // string is empty, initProvinceDatas only starts getAddress, which parses
                        // again when its response arrives.
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    //省市区配置
                    addressok = true;
                    break;
                case MSG_LOAD_FAILED:
                    mThread = null;
                    break;
            }
        }
    };


    /**
     * Parses the cached address JSON into lisdata and the three option lists, then sends
     * MSG_LOAD_SUCCESS. Each call parses the cached string into new model objects, so the "全部"
     * entries added below are not added again to earlier models.
     */
    private void initProvinceDatas() {
        try {
            // With nothing cached, the work is handed to getAddress, and this call returns without
            // sending any message.
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
            } else {
                AllAddressBean addressBean = null;
                lisdata.clear();
                String allAddressBean = Constant.getAllAddressBean();
                addressBean = GsonUtil.gsonIntance().gsonToBean(allAddressBean, AllAddressBean.class);
                for (int i = 0; i < addressBean.getData().getRecords().size(); i++) {
                    ProvinceModel provinceModel = addressBean.getData().getRecords().get(i);
                    if (provinceModel.getCityList() != null) {
                        for (int j = 0; j < provinceModel.getCityList().size(); j++) {
                            // Each city gets a "全部" district with zipcode 99999 at index 0. A city
                            // without a district list gets a new list holding only that entry.
                            DistrictModel districtModel = new DistrictModel();
                            districtModel.setName("全部");
                            districtModel.setZipcode("99999");
                            if (provinceModel.getCityList().get(j).getDistrictList() != null) {
                                provinceModel.getCityList().get(j).getDistrictList().add(0, districtModel);
                            } else {
                                List<DistrictModel> list = new ArrayList<>();
                                list.add(districtModel);
                                provinceModel.getCityList().get(j).setDistrictList(list);
                            }
                        }
                    }
                    // Each province gets a "全部" city with code 99999 at index 0, holding a single
                    // "全部" district. Example: cities [A, B], where A has districts [x, y], become
                    // [全部, A, B], with A's districts [全部, x, y] and the new city's districts [全部].
                    List<DistrictModel> list = new ArrayList<>();
                    DistrictModel districtModel = new DistrictModel();
                    districtModel.setName("全部");
                    districtModel.setZipcode("99999");
                    list.add(districtModel);
                    CityModel cityModel = new CityModel();
                    cityModel.setName("全部");
                    cityModel.setCode("99999");
                    cityModel.setDistrictList(list);
                    if (provinceModel.getCityList() != null) {
                        provinceModel.getCityList().add(0, cityModel);
                    } else {
                        List<CityModel> listss = new ArrayList<>();
                        listss.add(cityModel);
                        provinceModel.setCityList(listss);
                    }
                    lisdata.add(provinceModel);
                }
                // Builds the option lists by walking lisdata in order, so indexes at all three
                // levels line up with the models.
                for (int i = 0; i < lisdata.size(); i++) {
                    options1Items.add(lisdata.get(i).getName());
                    ArrayList<String> yilei = new ArrayList<>();
                    ArrayList<ArrayList<String>> erlei = new ArrayList<>();
                    for (int j = 0; j < lisdata.get(i).getCityList().size(); j++) {
                        yilei.add(lisdata.get(i).getCityList().get(j).getName());
                        ArrayList<String> sanlei = new ArrayList<>();
                        // A city with no districts gets one empty label, so that the third picker
                        // column always has something to show.
                        if (lisdata.get(i).getCityList().get(j).getDistrictList() == null || lisdata.get(i).getCityList().get(j).getDistrictList().size() == 0) {
                            sanlei.add("");
                        } else {
                            for (int m = 0; m < lisdata.get(i).getCityList().get(j).getDistrictList().size(); m++) {
                                sanlei.add(lisdata.get(i).getCityList().get(j).getDistrictList().get(m).getName());
                            }
                        }
                        erlei.add(sanlei);
                    }
                    options2Items.add(yilei);
                    options3Items.add(erlei);
                }
                // Sent only after all lists are built; an exception before this point leaves
                // addressok false.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields; the request callbacks check recyclerView for
        // null so that late responses skip the views.
        unbinder.unbind();
    }
}
