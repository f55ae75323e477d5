/*
 * Collects five star grades and a remark for one waybill and posts them once every grade is at
 * least 1. While the post is pending, tv_nick is unclickable and the loading indicator shows.
 * Success closes with result 8877; failure re-enables tv_nick and shows the server message.
 */
package com.lanvalor.ntocc.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

/**
 * The driver rates the shipper of a waybill (extra "bar", the waybill's code): five grades and a
 * remark, posted to yundan_ping; 8877 tells WaybillActivity to reload.
 */
public class WayPingJiaActivity extends BaseActivity {
    /**
     * Parallel to GRADES: the rating bar at index i supplies the parameter named at the same
     * index, so both arrays must keep the same length and order.
     */
    private static final int[] BARS = {R.id.ratingBar_hots, R.id.ratingBar_times, R.id.ratingBar_addressGrade,
            R.id.ratingBar_loadGrade, R.id.ratingBar_multipleGrade};
    private static final String[] GRADES = {"truthGrade", "timeGrade", "addressGrade", "loadGrade", "multipleGrade"};

    String bar;
    EditText etCont;
    View tvNick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_pingjia);
        bar = getIntent().getStringExtra("bar");
        etCont = (EditText) findViewById(R.id.et_cont);
        tvNick = findViewById(R.id.tv_nick);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvNick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < BARS.length; i++) {
            // Ratings are truncated to whole numbers. So 3.5 stars sends "3", and half a star
            // becomes 0, which fails the check below and stops the submit before anything is sent.
            int grade = (int) ((RatingBar) findViewById(BARS[i])).getRating();
            if (grade < 1) {
                toast("请为每一项打分");
                return;
            }
            map.put(GRADES[i], grade + "");
        }
        map.put("orderDetailCode", bar);
        // commentType "1" marks this as the driver's rating. The remark is trimmed and may be
        // empty.
        map.put("commentType", "1");
        map.put("commentContent", etCont.getText().toString().trim());
        tvNick.setClickable(false);
        loading(true);
        OkgoUtils.post(HttpPath.yundan_ping, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                toast("评价成功");
                setResult(8877);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                tvNick.setClickable(true);
                toast(errorBean.msg);
            }
        });
    }
}
