/*
 * Loads the driver's oil cards from GetDriverAllOilCard into dataList, which the adapter renders.
 * Tapping a row sends that card's branch code to GetDriverOilQrCode and stores the returned string
 * on the same bean. Both requests change dataList in place and then notify the adapter. The QR
 * request finds its row by position when the response arrives, so it relies on the list being
 * unchanged in the meantime.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.DricerOliAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.DricerOilBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加油二维码：司机的各油卡（所属网点、余额），点一张卡取它的加油二维码
 */
public class DricerOliQrcodeDetailActivity extends BaseActivity {
    DricerOliAdapter dricerOliAdapter;
    /**
     * Handed to the adapter in onCreate and refilled with clear and addAll, so the object that was
     * passed stays the one that is changed.
     */
    private List<DricerOilBean> dataList = new ArrayList<>();
    RecyclerView recyclerView;
    LinearLayout layNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ((TextView) findViewById(R.id.tv_title)).setText("加油二维码");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layNoData = (LinearLayout) findViewById(R.id.lay_no_data);
        dricerOliAdapter = new DricerOliAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dricerOliAdapter);
        // Adapter-library touch listener; a tap anywhere on a row reports that row's adapter
        // position.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                getQrCode(position);
            }
        });
        getData();
    }

    private void getData() {
        loading(true);
        // Sent empty; the request carries no parameters of its own.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.GetDriverAllOilCard, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    // The list is cleared before parsing, so a parse failure leaves it empty. That
                    // is why the catch block shows the no-data view and notifies the adapter.
                    dataList.clear();
                    // The response's data member is a JSON array. It is serialised back to text
                    // and passed to Gson with a TypeToken so the generic element type survives
                    // erasure.
                    List<DricerOilBean> list = new Gson().fromJson(new JSONObject(data).getJSONArray("data").toString(),
                            new TypeToken<List<DricerOilBean>>() {
                            }.getType());
                    dataList.addAll(list);
                    layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    dricerOliAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    layNoData.setVisibility(View.VISIBLE);
                    dricerOliAdapter.notifyDataSetChanged();
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }

    /**
     * 取这张油卡的加油二维码，取到后这一行显示二维码图片
     */
    private void getQrCode(final int position) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // position indexes dataList directly; it matches the adapter rows because the adapter was
        // built on this same list.
        map.put("branchCode", dataList.get(position).getBranchCode());
        OkgoUtils.get(HttpPath.GetDriverOilQrCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    // data is read as a plain string. The whole adapter is notified, not one item,
                    // so any row can redraw with its new value.
                    dataList.get(position).setDriverOliQrCode(new JSONObject(data).getString("data"));
                    dricerOliAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }
}
