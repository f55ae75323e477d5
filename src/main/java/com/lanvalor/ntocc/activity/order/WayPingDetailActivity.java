/*
 * Loads a complaint by GETting yundan_tousu with the code from "bar" appended as a path segment.
 * It maps the data object to ComplaintsListBean and fills five text views. confirm PUTs the same
 * code to SatisfyConfirm and then calls initData again. The state text and tv_nick are therefore
 * redrawn from the server's reply rather than changed locally.
 */
package com.lanvalor.ntocc.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.ComplaintsListBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One complaint (extra "bar", the complaint's code). While a complaint that the driver filed is
 * unhandled, tv_nick confirms through SatisfyConfirm that it is settled (不再投诉).
 */
public class WayPingDetailActivity extends BaseActivity {
    String bar;
    TextView tvYuanyin, tvRemark, tvTime, tvState, tvResult, tvNick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_ping_detail);
        bar = getIntent().getStringExtra("bar");
        tvYuanyin = (TextView) findViewById(R.id.txt_yuanyin);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvState = (TextView) findViewById(R.id.txt_state);
        tvResult = (TextView) findViewById(R.id.tv_result);
        tvNick = (TextView) findViewById(R.id.tv_nick);
        // tv_nick stays hidden until a load decides whether it may be shown.
        tvNick.setVisibility(View.GONE);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvNick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        initData();
    }

    private void initData() {
        OkgoUtils.get(HttpPath.yundan_tousu + "/" + bar, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    // getJSONObject throws a JSONException when data is missing or not an object.
                    // The exception is only printed, and the views keep their previous text.
                    ComplaintsListBean bean = new Gson().fromJson(new JSONObject(result).getJSONObject("data").toString(), ComplaintsListBean.class);
                    tvYuanyin.setText(bean.getAbnormalTypeName());
                    tvRemark.setText(bean.getAbnormalRemark());
                    tvTime.setText(bean.getOccurrenceTime());
                    // isHandle 0 reads as unhandled; any other value, such as 1 or 2, reads as
                    // handled.
                    tvState.setText(bean.getIsHandle() == 0 ? "未处理" : "已处理");
                    tvResult.setText(bean.getHandleRemark());
                    // Shown only when abnormalFrom equals "1" and isHandle is 0. For example,
                    // abnormalFrom "2" with isHandle 0 keeps it hidden, and so does a null
                    // abnormalFrom.
                    tvNick.setVisibility("1".equals(bean.getAbnormalFrom()) && bean.getIsHandle() == 0 ? View.VISIBLE : View.GONE);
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

    private void confirm() {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", bar);
        OkgoUtils.put(HttpPath.SatisfyConfirm, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                toast("已确认解决");
                // Reloading after the confirm lets the server's new isHandle hide tv_nick and
                // update the state text.
                initData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }
}
