/*
 * Lets the user type feedback and POST it to fankui as the content field. The button first checks
 * that the text is not empty. On success the server message is shown and the screen closes; on
 * failure the message is shown and the text stays for another try.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     问题反馈
 * </pre>
 */

public class FeedBackActivity extends BaseActivity{

    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fankui);
        ButterKnife.bind(this);
        // Attaches MySpecificationTextWatcher to the input with its PropertysBean settings, so it
        // reacts to each edit of etContent.
        etContent.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",255),etContent));
    }

    @OnClick({R.id.back,R.id.btn})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                // TextUtils.isEmpty is true only for empty text, so input of spaces alone passes
                // this check and is sent.
                if(TextUtils.isEmpty(etContent.getText().toString())){
                    toast("请填写内容");
                }else {
                    initData(etContent.getText().toString());
                }
                break;
        }
    }

    private void initData(String content) {
        Map<String,String> map = new HashMap<>();
        map.put("content",content);
        // MyStringTestback hands an ErrorBean to both callbacks, so msg is read on success as well
        // as on failure.
        OkgoUtils.post(HttpPath.fankui, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean resultData) {
                toast(resultData.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }
}
