package com.lanvalor.ntocc.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.NotificationMessageActivity;
import com.lanvalor.ntocc.activity.OnlineOilAasActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.adapter.FreightIndexAdapter;
import com.lanvalor.ntocc.adapter.HomeAdapter;
import com.lanvalor.ntocc.base.BaseFragment;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.OrderBean;
import com.lanvalor.ntocc.bean.OrderFreightIndexListBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.ComplexViewMF;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 首页：轮播图、运价走马灯和运价列表、货源列表、未读消息、客服电话和常用入口
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.icon02)
    LinearLayout icon02;
    @BindView(R.id.icon05)
    LinearLayout icon05;
    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    @BindView(R.id.txt_kefu)
    TextView txtKefu;
    @BindView(R.id.lay_yunjia)
    LinearLayout layYunjia;
    @BindView(R.id.gdlist_linenodata)
    LinearLayout gdlistLinenodata;
    @BindView(R.id.image_isread)
    TextView imageIsread;
    Unbinder unbinder;
    List<OrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();
    List<OrderFreightIndexListBean.DataBean.RecordsBean> freightList = new ArrayList<>();
    HomeAdapter homeAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        rvOffice.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeAdapter = new HomeAdapter(getActivity(), orderList);
        homeAdapter.setOnItemClickListener(new HomeAdapter.OnHuoYuanItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), HuoYuanDetailActivity.class);
                    intent.putExtra("code", orderList.get(position).getCode());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemPhoneClick(View v, int position) {
                AppUtils.call(getActivity(), orderList.get(position).getShipperPhone());
            }
        });
        rvOffice.setAdapter(homeAdapter);
        swipeRefresh.setOnRefreshListener(this::initData);
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        txtKefu.setText(Constant.getMobilePhone());
        if (isLoginNotost()) {
            getUnread();
        } else {
            imageIsread.setVisibility(View.GONE);
        }
    }

    private void initData() {
        getBanner();
        getFreightIndex();
        if (isLoginNotost()) {
            getOrders();
        } else {
            swipeRefresh.setRefreshing(false);
            gdlistLinenodata.setVisibility(View.VISIBLE);
        }
    }

    private void getBanner() {
        OkgoUtils.get(HttpPath.search_banner, new HashMap<>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONArray array = new JSONObject(result).getJSONArray("data");
                    List<String> images = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        images.add(array.getJSONObject(i).optString("imgUrl"));
                    }
                    banner.setImages(images).start();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    private void getFreightIndex() {
        HashMap<String, String> map = new HashMap<>();
        map.put("branchCode", Constant.getBranchCode());
        OkgoUtils.get(HttpPath.OrderFreightIndexList, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                OrderFreightIndexListBean bean = GsonUtil.gsonIntance().gsonToBean(result, OrderFreightIndexListBean.class);
                freightList.clear();
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    freightList.addAll(bean.getData().getRecords());
                }
                ComplexViewMF marqueeFactory = new ComplexViewMF(getActivity());
                marqueeFactory.setData(freightList);
                marqueeView.setMarqueeFactory(marqueeFactory);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    private void getOrders() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", pagesize + "");
        map.put("branchCode", Constant.getBranchCode());
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                swipeRefresh.setRefreshing(false);
                txtKefu.setText(Constant.getMobilePhone());
                OrderBean bean = GsonUtil.gsonIntance().gsonToBean(result, OrderBean.class);
                orderList.clear();
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    orderList.addAll(bean.getData().getRecords());
                }
                homeAdapter.notifyDataSetChanged();
                gdlistLinenodata.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                swipeRefresh.setRefreshing(false);
                gdlistLinenodata.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void getUnread() {
        OkgoUtils.get(HttpPath.JpushMessageUnreadTotal, new HashMap<>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    int total = new JSONObject(result).optInt("data");
                    imageIsread.setText(String.valueOf(total));
                    imageIsread.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /**
     * 运价列表弹窗
     */
    private void showFreightIndex() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new FreightIndexAdapter(getActivity(), freightList));
        dialog.setContentView(recyclerView);
        dialog.show();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_kefu:
                AppUtils.call(getActivity(), Constant.getMobilePhone());
                break;
            case R.id.lay_yunjia:
                showFreightIndex();
                break;
            case R.id.more04:
                EventBean eventBean = new EventBean();
                eventBean.setOrder(true);
                EventBus.getDefault().post(eventBean);
                break;
            case R.id.icon01:
                if (isLogin()) startActivity(new Intent(getActivity(), WaybillActivity.class));
                break;
            case R.id.icon02:
                if (isLogin()) startActivity(new Intent(getActivity(), OnlineOilAasActivity.class));
                break;
            case R.id.icon03:
                if (isLogin()) startActivity(new Intent(getActivity(), NotificationMessageActivity.class));
                break;
            case R.id.icon04:
                if (isLogin()) zhaoYou();
                break;
        }
    }

    /**
     * 找油：开通了找油服务时打开找油页面
     */
    private void zhaoYou() {
        if (!"1".equals(MyPreferenceManager.getString("oiltype", ""))) {
            toast("暂未开通找油服务");
            return;
        }
        OkgoUtils.get(HttpPath.ZhaoYouH5, new HashMap<>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    Intent intent = new Intent(getActivity(), WayWebActivity.class);
                    intent.putExtra("tupian", new JSONObject(result).optString("data"));
                    intent.putExtra("flag", 3);
                    intent.putExtra("title", "找油");
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
