/*
 * Shows the account balance and opens the transaction, withdrawal and record screens. Each time
 * the screen resumes it fetches HttpPath.me_center, formats the balance into the money text view,
 * and saves authStatus, merchSign, isTax and the signature type into MyPreferenceManager and
 * Constant. Views are bound in onCreate, which comes before onResume, so money is set by the time
 * the request's callback writes to it.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.UserTeansactionRecordsActivity;
import com.lanvalor.ntocc.activity.UserWithdrawalRecordActivity;
import com.lanvalor.ntocc.activity.UserWithdrawlActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lay_transaction_records)
    LinearLayout layTransactionRecords;
    @BindView(R.id.lay_withdrawal)
    LinearLayout layWithdrawal;
    @BindView(R.id.lay_chongzhi)
    LinearLayout layChongzhi;
    @BindView(R.id.money)
    TextView money;

    private String money_num = "";

    /**
     * The pattern "#0.00" always shows two decimals and at least one integer digit, with no
     * grouping. For example, 1234.5 becomes "1234.50" and 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        ButterKnife.bind(this);


    }

    /**
     * Fetching here rather than in onCreate reloads the balance whenever the user returns from one
     * of the screens opened in onViewClicked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();

    }

    /**
     * Shows the loading indicator and requests HttpPath.me_center with an empty parameter map.
     * Both callbacks hide the indicator before doing anything else with the result.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                try {
                    // The response is first parsed as a JSONObject, so text that is not a JSON
                    // object throws JSONException and is only printed. The object is then turned
                    // back into a string for Gson to map onto UserInfoBean.
                    JSONObject jsonObject = new JSONObject(s);
                    UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserInfoBean.class);
                    if (bean != null) {
                        // An empty or absent signature type leaves the previous Constant value in
                        // place instead of overwriting it.
                        if (!TextUtils.isEmpty(bean.getData().getElecSignType())) {
                            Constant.setElecSignType(bean.getData().getElecSignType());
                        }
                        MyPreferenceManager.commitInt("authStatus", bean.getData().getAuthStatus());
                        MyPreferenceManager.commitInt("merchSign", bean.getData().getMerchSign());

                        Constant.setIsTax(bean.getData().getIsTax());

                        // The balance comes as a string. An absent or empty value shows as zero. A
                        // value that is not numeric throws NumberFormatException, which the
                        // JSONException handler below does not catch.
                        String format = df.format(AppUtils.toAmount(bean.getData().getBalance()));
                        money.setText(format);

                        // The raw balance string is stored, not the formatted one, so anything
                        // reading "balance" gets the server's value unchanged.
                        MyPreferenceManager.commitString("balance", bean.getData().getBalance());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                // Only a toast of error.msg is shown; the money text keeps whatever it showed
                // before.
                toast(error.msg);
            }
        });
    }

    /**
     * Left empty, so this screen does nothing for this call in place of the BaseActivity version.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    /**
     * statusColor is not read. On API 21 and above the bar becomes transparent with content drawn
     * beneath it; on API 19 and 20 it is only made translucent; below 19 nothing changes.
     */
    @Override
    public void setStatusBarColor(Activity activity, int statusColor) {
        // 透明状态栏，API大于等于21（Android 5.0）时生效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // 清除状态栏的半透明标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 添加Flag清除半透明状态栏，使状态栏颜色为可以绘制
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Routes the four bound views by id. Back closes this screen, and each other row starts its
     * own activity without extras, leaving this one on the back stack so onResume fetches again on
     * return.
     */
    @OnClick({R.id.back, R.id.lay_transaction_records, R.id.lay_withdrawal, R.id.lay_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_transaction_records:
                startActivity(new Intent(this, UserTeansactionRecordsActivity.class));
                break;
            case R.id.lay_withdrawal:
                startActivity(new Intent(this, UserWithdrawlActivity.class));
                break;
            case R.id.lay_chongzhi:
                startActivity(new Intent(this, UserWithdrawalRecordActivity.class));
                break;
            default:
                break;
        }
    }
}
