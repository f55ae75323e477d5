/*
 * Posts the typed description, with the waybill code from the "bar" extra, to transportAbnormal
 * and shows the server's message either way. On success it returns result code 8877 and closes. On
 * error it stays open so the text can be sent again.
 */
package com.lanvalor.ntocc.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

/**
 * Reports a transport exception of the waybill passed in as "bar".
 */
public class ExceptionReportingActivity extends BaseActivity {
    EditText et_content;
    String bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception_reporting);
        bar = getIntent().getStringExtra("bar");
        et_content = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * The description is sent as typed, untrimmed, and an empty field is not checked here. The
     * loading indicator is turned off in both callbacks.
     */
    private void submit() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("orderDetailCode", bar);
        map.put("abnormalDesc", et_content.getText().toString());
        OkgoUtils.post(HttpPath.transportAbnormal, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                // 8877 is set without result data, so the caller gets only the code.
                setResult(8877);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }
}
