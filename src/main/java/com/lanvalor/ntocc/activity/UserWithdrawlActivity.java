/*
 * Lets the user withdraw the balance to the default bank card in two steps. onCreate shows the
 * balance stored in preferences and calls getCard, which records the default card's code in
 * cardCode. Tapping apply runs createWithdraw, which needs that code and an amount and posts a
 * withdrawal order. The order code in the response goes to WangShangDialog, and its confirm
 * callback calls putConfim with that order code and the SMS code. putConfim PUTs the confirmation
 * and closes the screen on success.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.IdCardBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.WangShangDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现：把余额提到默认银行卡。先创建提现单，再在 WangShangDialog 里取短信验证码并确认。
 */
public class UserWithdrawlActivity extends BaseActivity {
    TextView money;
    TextView txtCard;
    EditText edtMoney;
    WangShangDialog wangShangDialog;
    /**
     * Null until getCard finds a default card; createWithdraw refuses to go on while it is empty.
     */
    private String cardCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_withdrawl);
        setTitle("提现");
        money = (TextView) findViewById(R.id.money);
        txtCard = (TextView) findViewById(R.id.txt_card);
        edtMoney = (EditText) findViewById(R.id.edt_money);
        // 可提现余额是 UserInfoActivity 从个人中心存下的
        money.setText("可提现余额：" + MyPreferenceManager.getString("balance", "0"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_apply).setOnClickListener(v -> createWithdraw());
        getCard();
    }

    /**
     * 提现到默认银行卡
     */
    private void getCard() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        // Requests a single page of up to 99 cards; a default card beyond that page would not be
        // found.
        params.put("pageSize", "99");
        OkgoUtils.get(HttpPath.search_card, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String o) {
                IdCardBean idCardBean = GsonUtil.gsonIntance().gsonToBean(o, IdCardBean.class);
                // The prompt is set first and replaced only when a card has isDefault 1; if
                // several do, the last one in the list wins.
                txtCard.setText("请先添加银行卡");
                if (idCardBean.getData().getRecords() != null) {
                    for (IdCardBean.DataBean.RecordsBean card : idCardBean.getData().getRecords()) {
                        if (card.getIsDefault() == 1) {
                            cardCode = card.getCode();
                            txtCard.setText(card.getBankName() + " " + card.getAccount());
                        }
                    }
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    private void createWithdraw() {
        String amount = edtMoney.getText().toString().trim();
        // The card is checked before the amount. The amount is only checked for being non-empty
        // and is sent as typed, with no range or format check here.
        if (TextUtils.isEmpty(cardCode)) {
            toast("请先添加银行卡");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            toast("请输入提现金额");
            return;
        }
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("totalAmount", amount);
        map.put("bankCardCode", cardCode);
        OkgoUtils.post(HttpPath.MybankWithdrawCreateWithdraw, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    // The response's data.code identifies the created order and is captured by the
                    // confirm callback.
                    final String code = new JSONObject(data).getJSONObject("data").getString("code");
                    // 对话框里点“验证码”发送短信（withdrawApply），确定时按下的验证码在按钮的 tag 里
                    wangShangDialog = new WangShangDialog(UserWithdrawlActivity.this, R.style.CustomDialog,
                            "提现验证", code, v -> putConfim(code, (String) v.getTag()));
                    wangShangDialog.show();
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

    private void putConfim(String code, String smsCode) {
        // An empty SMS code stops here and leaves the dialog open for another try.
        if (TextUtils.isEmpty(smsCode)) {
            toast("请输入验证码");
            return;
        }
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("smsCode", smsCode);
        OkgoUtils.put(HttpPath.MybankWithdrawWithdrawConfirm, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                // The dialog is dismissed only on success, so after a failure the user can correct
                // the code and confirm again.
                wangShangDialog.dismiss();
                toast("提现成功");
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
