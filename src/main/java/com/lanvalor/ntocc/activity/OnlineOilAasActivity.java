/*
 * Fuel top-up screen that shows the user's oil-card balance and links to the fuel QR code and the
 * record list. Each onResume calls initData, which fetches me_center and parses the reply into a
 * UserInfoBean. initData then writes the balance to the money view and caches tax, auth, signing,
 * e-sign type, card, QR and fuel-type values. It caches them in Constant and MyPreferenceManager
 * for other screens. The status bar is made transparent the same way as on the splash screen.
 */
package com.lanvalor.ntocc.activity;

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
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线加油加气
 */
public class OnlineOilAasActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lay_do_jiayou)
    LinearLayout laydojiayou;
    @BindView(R.id.lay_jilu)
    LinearLayout layjilu;
    @BindView(R.id.money)
    TextView money;
    private String money_num = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_oil_gas);
        ButterKnife.bind(this);
    }

    /**
     * Fetching in onResume rather than onCreate refreshes the balance each time the user comes
     * back from the QR or record screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                try {
                    // Parsing into a JSONObject first makes malformed text throw JSONException,
                    // which is caught below. Gson then receives the re-serialized string.
                    JSONObject jsonObject = new JSONObject(json);
                    UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserInfoBean.class);
                    // Only the bean is null-checked; getData() is used directly after that.
                    if (userInfoBean != null) {
                        Constant.setIsTax(userInfoBean.getData().getIsTax());
                        MyPreferenceManager.commitInt("authStatus",userInfoBean.getData().getAuthStatus());
                        MyPreferenceManager.commitInt("merchSign", userInfoBean.getData().getMerchSign());//是否签约
                        // A null or empty card value shows "0"; otherwise the value is shown as
                        // returned.
                        if(TextUtils.isEmpty(userInfoBean.getData().getOilCard())){
                            money.setText("0");
                        }else {
                            money.setText("" + userInfoBean.getData().getOilCard());
                        }
                        // e-sign type is overwritten only when non-empty, so an earlier value
                        // survives an empty reply. The values after this are stored
                        // unconditionally.
                        if (!TextUtils.isEmpty(userInfoBean.getData().getElecSignType())) {
                            Constant.setElecSignType(userInfoBean.getData().getElecSignType());
                        }
                        MyPreferenceManager.commitString("oilCard", userInfoBean.getData().getOilCard());
                        MyPreferenceManager.commitString("driverOliQrCode", userInfoBean.getData().getDriverQrCode());//加油二维码
                        MyPreferenceManager.commitString("oiltype",userInfoBean.getData().getZhaoyouService());//加油类型
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Loading is turned off on both paths so the spinner never stays up after a reply.
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Same transparent status-bar handling as the splash screen: statusColor is ignored, 5.0+
     * draws under a transparent bar, and 4.4 uses the translucent flag.
     */
    @Override
    public void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //去掉半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色为透明
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //添加
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//透明状态栏
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    /**
     * back closes the screen, lay_do_jiayou opens the driver fuel QR detail, and lay_jilu opens
     * the fuel record list.
     */
    @OnClick({R.id.back, R.id.lay_do_jiayou, R.id.lay_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_do_jiayou:
                startActivity(new Intent(OnlineOilAasActivity.this, DricerOliQrcodeDetailActivity.class));
                break;
            case R.id.lay_jilu:
                startActivity(new Intent(OnlineOilAasActivity.this, OilListActivity.class));
                break;
        }
    }
}
