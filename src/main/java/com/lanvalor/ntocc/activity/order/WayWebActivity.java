/*
 * Shows a web page from the "tupian" extra under the "title" extra and, only when the "flag" extra
 * is 4, offers an agree button. Tapping it posts the "acceptCode" extra to
 * HttpPath.AcceptVehicleAccept. Success returns RESULT_OK to the caller and closes the screen;
 * failure shows the server message and leaves the button for another try.
 */
package com.lanvalor.ntocc.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

/**
 * 网页：协议、路线等；flag 4 为代收协议，可同意
 */
public class WayWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_web);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.txt_title)).setText(TextUtils.isEmpty(title) ? "" : title);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links load inside this WebView instead of handing them to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("tupian"));
        TextView agree = findViewById(R.id.btn_agree);
        // A missing flag reads as 0, so the button stays hidden unless the caller passes exactly
        // 4.
        if (getIntent().getIntExtra("flag", 0) == 4) {
            agree.setVisibility(View.VISIBLE);
            agree.setOnClickListener(v -> accept(getIntent().getStringExtra("acceptCode")));
        } else {
            agree.setVisibility(View.GONE);
        }
    }

    /**
     * 同意代收协议
     */
    private void accept(String acceptCode) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("acceptCode", acceptCode);
        OkgoUtils.post(HttpPath.AcceptVehicleAccept, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                toast("已同意");
                // Leaving by the back view never sets a result, so the caller sees RESULT_CANCELED
                // and knows nothing was accepted.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
}
