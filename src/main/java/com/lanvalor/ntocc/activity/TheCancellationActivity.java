/*
 * Shows the account-cancellation conditions returned by the server and unlocks the continue button
 * only when none of them reports "NO". onCreate wires the list and the button, then getData fills
 * the shared dataList and decides the button state. The button opens DoCancellationActivity, and
 * onActivityResult passes that screen's outcome on to this screen's own caller.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.ZhuXiaoLiatAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.ZhuXiaoBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 注销申请：列出注销条件，全部满足后进入验证（DoCancellationActivity），注销成功返回6666
 */
public class TheCancellationActivity extends BaseActivity {
    RecyclerView recyclerView;
    Button btnSave;
    ZhuXiaoLiatAdapter adapter;
    /**
     * Owned by this activity and shared with the adapter, so it is cleared and refilled in place
     * instead of being replaced.
     */
    private List<ZhuXiaoBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_cancellation);
        setTitle("注销账号");
        recyclerView = findViewById(R.id.recyclerView);
        btnSave = findViewById(R.id.btn_save);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZhuXiaoLiatAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        // Stays disabled until the conditions load, and a failed request leaves it disabled.
        btnSave.setEnabled(false);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TheCancellationActivity.this, DoCancellationActivity.class), 7777);
            }
        });
        getData();
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.PartyBye, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                ZhuXiaoBean bean = GsonUtil.gsonIntance().gsonToBean(result, ZhuXiaoBean.class);
                dataList.clear();
                if (bean.getData() != null) {
                    dataList.addAll(bean.getData());
                }
                adapter.notifyDataSetChanged();
                // One "NO" blocks cancellation: for results YES, NO, YES the flag ends false. An
                // empty or missing list leaves it true, so the button is enabled.
                boolean pass = true;
                for (ZhuXiaoBean.DataBean item : dataList) {
                    if ("NO".equals(item.getResult())) {
                        pass = false;
                    }
                }
                btnSave.setEnabled(pass);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: when the verification screen finishes with 7777, this
        // screen reports 6666 to its own caller and closes.
        if (resultCode == 7777) {
            setResult(6666);
            finish();
        }
    }
}
