/*
 * Shows one freight order and lets the current user accept it or bid on it. onCreate binds the
 * views, builds the time picker, reads the order code from the "code" extra into bar, loads the
 * order with initData and starts a location client. initData fills the views and sets the submit
 * mode num from three inputs: the order's quote flag, its car count, and the stored "type"
 * preference. The location listener keeps latitude and longitude current in the background.
 * Tapping sure checks the agreement box and the fields that num needs, then posts to one of four
 * endpoints; success returns result 9988 and closes the screen.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.HuoYuanBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MoneyTextWatcher;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoYuanDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @BindView(R.id.quan_ll)
    LinearLayout quanLl;
    @BindView(R.id.tv_toubao)
    LinearLayout tvToubao;
    @BindView(R.id.toubao_price)
    TextView toubaoPrice;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_huowu)
    TextView tvHuowu;
    @BindView(R.id.img_go_unloadinggood)
    ImageView imgGoUnloadinggood;
    @BindView(R.id.lay_unloadinggood)
    LinearLayout layUnloadinggood;
    @BindView(R.id.txt_goodsuoshu)
    TextView txtGoodsuoshu;
    @BindView(R.id.lay_goodsuoshu)
    LinearLayout layGoodsuoshu;
    @BindView(R.id.img_go_loadinggood)
    ImageView imgGoLoadinggood;
    @BindView(R.id.lay_loadinggood)
    LinearLayout layLoadinggood;
    @BindView(R.id.lay_go_map)
    LinearLayout layGoMap;
    @BindView(R.id.dun)
    TextView dun;
    @BindView(R.id.zhong)
    TextView zhong;
    @BindView(R.id.huowu)
    TextView huowu;
    @BindView(R.id.dunshu)
    TextView dunshu;
    @BindView(R.id.xuqiu)
    TextView xuqiu;
    @BindView(R.id.weijie)
    TextView weijie;
    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.zhuang_time)
    TextView zhuangTime;
    @BindView(R.id.xie_time)
    TextView xieTime;
    @BindView(R.id.xinxi)
    TextView xinxi;
    @BindView(R.id.fayun)
    TextView fayun;
    @BindView(R.id.yunshu)
    TextView yunshu;
    @BindView(R.id.luhao)
    TextView luhao;
    @BindView(R.id.huowu_price)
    TextView huowuPrice;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.chengyun)
    TextView chengyun;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.zhuang)
    TextView zhuang;
    @BindView(R.id.xie)
    TextView xie;
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_che)
    EditText etChe;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.ll_che)
    LinearLayout llChe;
    /**
     * Holds the picked arrival time as "yyyy-MM-dd HH:mm". An empty string means no time has been
     * picked, and modes 3, 4, 5 and the default branch of onClick refuse to submit while it is
     * empty.
     */
    String timeTest = "";
    private TimePickerView mPvTime;
    /**
     * Submit mode read by onClick. It stays 0 until initData overwrites it, so a tap on sure
     * before the details load, or after they fail to parse, is handled as mode 0.
     */
    int num = 0;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    /**
     * bar is the order code from the launching intent and is sent with every request. quantity,
     * vehicleCount and price are re-read from the edit fields on each sure tap. baojia, fenlei and
     * dunwei are filled by initData.
     */
    String quantity, vehicleCount, price, bar, baojia, fenlei, dunwei;
    @BindView(R.id.lay_yunfei)
    LinearLayout layyunfei;

    @BindView(R.id.lay_go_loadinggood)
    LinearLayout layGoLoadinggood;

    /**
     * Both start at 0 and change only on a successful location fix, so a submission made before
     * the first fix sends "0.0" for each.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Two fixed decimals for prices shown in initData; for example 12.5 is shown as "12.50" and
     * 300 as "300.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Parameter names shared by all the submit methods, plus stringTishi, the toast shown when a
     * required field is empty.
     */
    String stringTishi = "请填写完整", stringMainOrderCode="mainOrderCode", stringLongitude="longitude", stringLatitude="latitude", stringBidPrice="bidPrice", stringArrivalTime="arrivalTime";

    /**
     * Shipper (s) and consignee (d) coordinates and address names, filled by initData and passed
     * to the route page. A coordinate stays 0 when the server value is empty or cannot be parsed.
     */
    double slat, slon, dlat, dlon;
    String sname, dname;

    @BindView(R.id.lay_qr)
    LinearLayout layQr;
    @BindView(R.id.view_qr)
    View viewQr;
    @BindView(R.id.loadingQr_image)
    ImageView loadingQrImage;
    @BindView(R.id.unloadingQr_image)
    ImageView unloadingQrImage;
    @BindView(R.id.danhao)
    TextView danhao;
    /**
     * Kept in fields so that both QR image taps can open the same two-image viewer.
     */
    String loadingQrImg, unloadingQrImg;//装卸货二维码
    @BindView(R.id.lay_go_unloadinggood)
    LinearLayout layGoUnloadinggood;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_detail);
        ButterKnife.bind(this);
        // The picker must exist before any tap on ll_time, because onClick calls mPvTime.show()
        // without a null check.
        picker();

        bar = getIntent().getStringExtra("code");
        // Loads the order asynchronously. Until the response arrives, num and the visible input
        // rows keep their defaults.
        initData(bar);

        // Car count and price get their watchers here. etNum gets its watcher later in initData,
        // because its type depends on the order's coal unit.
        etChe.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 17), etChe));
        etPrice.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 17), etPrice));

        // mLocationListener is a field initializer, so it is already set when onCreate runs, even
        // though it is declared further down.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // Configured for transport use in high-accuracy mode with address lookup, mock locations
        // allowed and the location cache off, so each fix comes fresh from the provider.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        // Stopping before starting makes sure any session that is already running is restarted
        // with the options just set.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();

    }

    @Override
    @OnClick({R.id.sure, R.id.back, R.id.ll_time, R.id.xieyi, R.id.lay_go_unloadinggood, R.id.lay_go_loadinggood, R.id.lay_go_map, R.id.loadingQr_image, R.id.unloadingQr_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure: {
                // Every mode needs the transport agreement box to be checked before anything is
                // validated or sent.
                if (!checkXieyi.isChecked()) {
                    toast(getResources().getString(R.string.yunshuxieyiyes));
                    return;
                }
                quantity = etNum.getText().toString();
                vehicleCount = etChe.getText().toString();
                price = etPrice.getText().toString();
                // Each mode checks only the fields whose rows initData made visible. For example,
                // with num 3 the time, quantity and price must all be non-empty before yunxu is
                // called; if any one is empty, stringTishi is shown.
                if (num == 0) {
                    if (quantity.isEmpty()) {
                        toast("请填写数量");
                    } else {
                        // Disabling sure before the request stops a second submission while one is
                        // in flight. Every error callback turns it back on, and every success
                        // callback closes the screen.
                        sure.setClickable(false);
                        indata(quantity);
                    }
                } else if (num == 1) {
                    if (quantity.isEmpty() || vehicleCount.isEmpty()) {
                        toast(stringTishi);
                    } else {
                        sure.setClickable(false);
                        inidata(quantity, vehicleCount);
                    }
                } else if (num == 2) {
                    if (vehicleCount.isEmpty()) {
                        toast("请填写车数");
                    } else {
                        sure.setClickable(false);
                        insiji(vehicleCount);
                    }
                } else if (num == 3) {
                    if ("".equals(timeTest) || quantity.isEmpty() || price.isEmpty()) {
                        toast(stringTishi);
                    } else {
                        sure.setClickable(false);
                        yunxu(timeTest, quantity, price);
                    }
                } else if (num == 4) {
                    if (price.isEmpty() || "".equals(timeTest)) {
                        toast(stringTishi);
                    } else {
                        sure.setClickable(false);
                        xu(timeTest, price);
                    }
                } else if (num == 5) {
                    if ("".equals(timeTest) || vehicleCount.isEmpty() || price.isEmpty()) {
                        toast(stringTishi);
                    } else {
                        sure.setClickable(false);
                        yun(timeTest, vehicleCount, price);
                    }
                } else if (num == 6) {
                    // Mode 6 (fixed car count, no bid, single user) has no input rows, so it
                    // submits at once with only the order code and location.
                    sure.setClickable(false);
                    dada();
                } else {
                    if ("".equals(timeTest) || vehicleCount.isEmpty() || price.isEmpty() || quantity.isEmpty()) {
                        toast(stringTishi);
                    } else {
                        sure.setClickable(false);
                        quan(quantity, vehicleCount, price, timeTest);
                    }
                }
            }
            break;
            case R.id.lay_go_unloadinggood: {
                // Folds or unfolds the unloading address section and swaps the arrow icon to
                // match. The loading section below works the same way.
                if (layUnloadinggood.getVisibility() == View.VISIBLE) {
                    layUnloadinggood.setVisibility(View.GONE);
                    imgGoUnloadinggood.setImageResource(R.mipmap.arrow_right);
                }else {
                    layUnloadinggood.setVisibility(View.VISIBLE);
                    imgGoUnloadinggood.setImageResource(R.mipmap.icon_address_down);
                }
            }
                break;
            case R.id.lay_go_loadinggood: {
                if (layLoadinggood.getVisibility() == View.VISIBLE) {
                    layLoadinggood.setVisibility(View.GONE);
                    imgGoLoadinggood.setImageResource(R.mipmap.arrow_right);
                }else {
                    layLoadinggood.setVisibility(View.VISIBLE);
                    imgGoLoadinggood.setImageResource(R.mipmap.icon_address_down);
                }
            }
                break;
            case R.id.back: {
                finish();

                break;
            }
            case R.id.xieyi: {
                // Opens the transport agreement in WayWebActivity with flag 1. The agreement
                // address comes from HttpPath.receiveAgreement.
                Intent intent = new Intent(this, WayWebActivity.class);
                intent.putExtra("tupian", HttpPath.receiveAgreement);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            }
            case R.id.ll_time: {
                // The keyboard is hidden first so it does not cover the picker overlay.
                AppUtils.hideKeyBord(this);
                mPvTime.show();
                break;
            }
            case R.id.loadingQr_image: {
                // Both QR taps pass the same two-item list (loading QR first, unloading QR
                // second). Only currentPos differs: 0 here, 1 for the unloading tap. The "xiazai"
                // flag is passed as true to ImgDetailActivity.
                ArrayList list = new ArrayList();
                list.add(loadingQrImg);//装卸货二维码
                list.add(unloadingQrImg);
                Intent in = new Intent(HuoYuanDetailActivity.this, ImgDetailActivity.class);
                in.putStringArrayListExtra("PicList", list);
                in.putExtra("currentPos", 0);
                in.putExtra("xiazai", true);
                startActivity(in);
            }
            break;
            case R.id.unloadingQr_image: {
                ArrayList list = new ArrayList();
                list.add(loadingQrImg);
                list.add(unloadingQrImg);//装卸货二维码
                Intent in = new Intent(HuoYuanDetailActivity.this, ImgDetailActivity.class);
                in.putStringArrayListExtra("PicList", list);
                in.putExtra("currentPos", 1);
                in.putExtra("xiazai", true);
                startActivity(in);
            }
            break;
            case R.id.lay_go_map: {
                Intent intent = new Intent(this, WayWebActivity.class);
                // The route page gets a web address built from the order code, plus the endpoint
                // coordinates and names that initData stored. If the details never loaded, the
                // coordinates are 0 and the names are null.
                intent.putExtra("tupian", Constant.getHttpUrl()+"/admin/#/enclosure?orderCode=" + bar);
                intent.putExtra("title", "查看路线");
                intent.putExtra("flag", 5);
                intent.putExtra("slat", slat);
                intent.putExtra("slon", slon);
                intent.putExtra("dlat", dlat);
                intent.putExtra("dlon", dlon);
                intent.putExtra("sname", sname);
                intent.putExtra("dname", dname);
                startActivity(intent);
            }
            break;
        }
    }

    private void picker() {
        // One selection sets both the label and timeTest, so the value on screen always matches
        // the value that is sent.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(getTimeMinute(date));
                timeTest = getTimeMinute(date);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Formats the picked arrival time as "yyyy-MM-dd HH:mm".
     */
    private String getTimeMinute(Date date) {
        // A new formatter is built on every call, so no formatter state is shared between calls.
        // It uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Mode 6 submit. It posts only the order code and current location to HttpPath.du, the same
     * endpoint that mode 0 uses with a quantity.
     */
    private void dada() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                sure.setClickable(true);
                toast(bean.msg);
            }
        });
    }

    /**
     * Default and mode 10 submit (batch bid). It posts weight, car count, bid price and arrival
     * time to HttpPath.item_drive, the batch-bid endpoint that yun also uses.
     */
    private void quan(String quantity, String vehicleCount, String orifPriceTon, String arrivalTime) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("bidWeight", quantity);
        map.put("bidCount", vehicleCount);
        map.put(stringBidPrice, orifPriceTon);
        map.put(stringArrivalTime, arrivalTime);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.item_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                sure.setClickable(true);
            }
        });
    }

    /**
     * Mode 5 submit (batch bid on a fixed car count). It posts to HttpPath.item_drive like quan,
     * but without bidWeight.
     */
    private void yun(String arrivalTime, String vehicleCount, String orifPriceTon) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("bidCount", vehicleCount);
        map.put(stringBidPrice, orifPriceTon);
        map.put(stringArrivalTime, arrivalTime);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.item_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                sure.setClickable(true);
            }
        });
    }

    /**
     * Mode 4 submit (single bid on a fixed car count). It sends bid price and arrival time to
     * HttpPath.du_drive. On success it closes through finishMe rather than finish.
     */
    private void xu(String arrivalTime, String price) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put(stringBidPrice, price);
        map.put(stringMainOrderCode, bar);
        map.put(stringArrivalTime, arrivalTime);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                setResult(9988);
                finishMe();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                sure.setClickable(true);
            }
        });
    }

    /**
     * Mode 3 submit (single bid with no car limit). It sends weight, bid price and arrival time to
     * HttpPath.du_drive, the same endpoint as xu.
     */
    private void yunxu(String arrivalTime, String weight, String orifPriceTon) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("bidWeight", weight);
        map.put(stringBidPrice, orifPriceTon);
        map.put(stringMainOrderCode, bar);
        map.put(stringArrivalTime, arrivalTime);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                sure.setClickable(true);
                toast(bean.msg);
            }
        });
    }

    /**
     * Mode 2 submit (batch accept on a fixed car count). The car count the user entered goes out
     * as coalNumber to HttpPath.du_item.
     */
    private void insiji(String carNumder) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("coalNumber", carNumder);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_item, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                sure.setClickable(true);
                toast(bean.msg);
            }
        });
    }

    /**
     * Mode 1 submit (batch accept with no car limit). It sends the entered quantity as perWeight
     * and the car count as coalNumber to HttpPath.du_item.
     */
    private void inidata(String cntperWeight, String carNumder) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("perWeight", cntperWeight);
        map.put("coalNumber", carNumder);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_item, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                sure.setClickable(true);
                toast(bean.msg);
            }
        });
    }

    /**
     * Mode 0 submit (single accept with no car limit). It sends the entered quantity as perWeight
     * to HttpPath.du.
     */
    private void indata(String floatPerWeight) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("perWeight", floatPerWeight);
        map.put(stringMainOrderCode, bar);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                sure.setClickable(true);
            }
        });
    }

    private void initData(String orderId) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // The order code is added to the URL path, and the parameter map is sent empty.
        OkgoUtils.get(HttpPath.hy_detail + "/" + orderId, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String tData) {
                loading(false);
                try {
                    // The text is parsed into a JSONObject and turned back into a string before
                    // Gson reads it. Malformed JSON is therefore caught by the JSONException
                    // handler, and the screen keeps its default mode 0.
                    JSONObject jsonObject = new JSONObject(tData);
                    HuoYuanBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), HuoYuanBean.class);
                    // Only the bean is checked for null; every line below calls getData() on it
                    // without a check.
                    if (bean != null) {
                        // The QR row and its divider appear only when qrCodeOnOff is exactly "1".
                        // In that case both images are loaded, with a default image as the
                        // placeholder.
                        if (!TextUtils.isEmpty(bean.getData().getQrCodeOnOff()) && "1".equals(bean.getData().getQrCodeOnOff())) {
                            layQr.setVisibility(View.VISIBLE);
                            viewQr.setVisibility(View.VISIBLE);
                            loadingQrImg = bean.getData().getLoadingQr();//装卸货二维码
                            unloadingQrImg = bean.getData().getUnloadingQr();
                            GlideUtils.loadImageView(HuoYuanDetailActivity.this, loadingQrImg, R.mipmap.img_default_image, loadingQrImage);
                            GlideUtils.loadImageView(HuoYuanDetailActivity.this, unloadingQrImg, R.mipmap.img_default_image, unloadingQrImage);
                        } else {
                            layQr.setVisibility(View.GONE);
                            viewQr.setVisibility(View.GONE);
                        }
                        danhao.setText(bean.getData().getMainOrderNumber());
                        // The same shipper and consignee strings are saved for the route page and
                        // shown in the loading and unloading address fields.
                        sname = bean.getData().getShipperAddress() + bean.getData().getShipperDetailAddress();
                        dname = bean.getData().getConsigneeAddress() + bean.getData().getConsigneeDetailAddress();
                        zhuang.setText(bean.getData().getShipperAddress() + bean.getData().getShipperDetailAddress());
                        xie.setText(bean.getData().getConsigneeAddress() + bean.getData().getConsigneeDetailAddress());
                        // The industry row appears only when Constant.getIsTax() returns "1" and
                        // the order has an industry code; otherwise it is hidden.
                        if (TextUtils.isEmpty(Constant.getIsTax()) || !"1".equals(Constant.getIsTax())) {
                            layGoodsuoshu.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(bean.getData().getIndustryCode())) {
                                layGoodsuoshu.setVisibility(View.GONE);
                            } else {
                                layGoodsuoshu.setVisibility(View.VISIBLE);
                                txtGoodsuoshu.setText(bean.getData().getIndustryName());
                            }
                        }
                        // Each coordinate is handled on its own. An empty value leaves the field
                        // unchanged, so it stays 0 on first load, and an unparsable value sets it
                        // to 0.
                        if (!TextUtils.isEmpty(bean.getData().getShipperLatitude())) {
                            try {
                                slat = Double.parseDouble(bean.getData().getShipperLatitude());
                            } catch (NumberFormatException e) {
                                slat = 0;
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getData().getShipperLongitude())) {
                            try {
                                slon = Double.parseDouble(bean.getData().getShipperLongitude());
                            } catch (NumberFormatException e) {
                                slon = 0;
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getData().getConsigneeLatitude())) {
                            try {
                                dlat = Double.parseDouble(bean.getData().getConsigneeLatitude());
                            } catch (NumberFormatException e) {
                                dlat = 0;
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getData().getConsigneeLongitude())) {
                            try {
                                dlon = Double.parseDouble(bean.getData().getConsigneeLongitude());
                            } catch (NumberFormatException e) {
                                dlon = 0;
                            }
                        }

                        nick.setText(bean.getData().getShipperName());
                        tel.setText(bean.getData().getShipperPhone());
                        huowu.setText(bean.getData().getCoalTypeName());
                        // A coalNumber of "0" means the order has no car limit, so both the demand
                        // and the remaining count show the same "unlimited" text. Otherwise a
                        // value of "5" is shown as "5车".
                        if ("0".equals(bean.getData().getCoalNumber())) {
                            xuqiu.setText("不限");
                            weijie.setText("不限");
                        } else {
                            xuqiu.setText(bean.getData().getCoalNumber() + "车");
                            weijie.setText(bean.getData().getNotReceivedCount() + "车");
                        }
                        // kg is the coal unit name, or empty when there is none. It is added after
                        // the goods price, both weight labels and the chengyun label.
                        String kg;
                        if (TextUtils.isEmpty(bean.getData().getCoalUnitName())) {
                            kg = "";
                            tvHuowu.setText("货物单价");
                            // With no unit name a price of 300 shows as "300.00元"; with unit name
                            // U it shows as "300.00元/U".
                            huowuPrice.setText(df.format(bean.getData().getCoalPrice())+"元");
                        } else {
                            kg = bean.getData().getCoalUnitName();
                            tvHuowu.setText("货物单价");
                            huowuPrice.setText(df.format(bean.getData().getCoalPrice())+"元/"+kg);
                        }
                        // The freight row is always made visible here. Later, modes 3, 4, 5 and 10
                        // hide it again, because in those modes the user enters their own price.
                        layyunfei.setVisibility(View.VISIBLE);
                        String dun;
                        if (TextUtils.isEmpty(bean.getData().getIsTrunkName())) {
                            dun = "";
                            tvYunfei.setText("运费单价");
                            yunfei.setText("" + df.format(bean.getData().getPrice()));
                        } else {
                            dun = bean.getData().getIsTrunkName();
                            tvYunfei.setText("运费单价");
                            yunfei.setText(df.format(bean.getData().getPrice()) + dun);
                        }

                        zhong.setText(bean.getData().getWeight() + kg);
                        HuoYuanDetailActivity.this.dun.setText(bean.getData().getLastWeight() + kg);
                        juli.setText(bean.getData().getDistance() + "公里");
                        xinxi.setText(bean.getData().getInfoFee() + "");
                        zhuangTime.setText(bean.getData().getLastLoadingTime());
                        xieTime.setText(bean.getData().getLastUnloadingTime());
                        if (TextUtils.isEmpty(bean.getData().getPushVehicleUse())) {
                            fayun.setText("暂无");
                        } else {
                            fayun.setText(bean.getData().getPushVehicleUse() );
                        }
                        // Wastage label rule: the amount alone when there is no type name; the
                        // type name alone when it contains "不计"; otherwise the amount followed by
                        // the type name.
                        if (TextUtils.isEmpty(bean.getData().getLimitWastageTypeName())){
                            luhao.setText(bean.getData().getLimitWastageAmount());
                        }else {
                            if (bean.getData().getLimitWastageTypeName().contains("不计")){
                                luhao.setText(bean.getData().getLimitWastageTypeName());
                            }else {
                                luhao.setText(bean.getData().getLimitWastageAmount() + bean.getData().getLimitWastageTypeName());
                            }
                        }
                        if (TextUtils.isEmpty(bean.getData().getCoalName())) {
                            yunshu.setText("暂无");
                        } else {
                            yunshu.setText(bean.getData().getCoalName());
                        }
                        // The insurance row is hidden only when the stored "pay" preference is
                        // "1". The insurance fee text is set in either case.
                        if ("1".equals(MyPreferenceManager.getString("pay", ""))) {
                            tvToubao.setVisibility(View.GONE);
                        } else {
                            tvToubao.setVisibility(View.VISIBLE);
                        }
                        toubaoPrice.setText(bean.getData().getInsuranceFee() + "元/车");
                        // String concatenation turns isQuote and coalNumber into text. A null
                        // value becomes "null", which matches no "0" test below, so it takes the
                        // bid branch or the fixed-car-count branch.
                        baojia = "" + bean.getData().getIsQuote();
                        fenlei = "" + bean.getData().getCoalNumber();
                        // The stored user "type" decides single ("0") or batch ("1") handling. Any
                        // other value hides the accept area, and num stays 0.
                        String car = MyPreferenceManager.getString("type", "");
                        dunwei = dun;
                        dunshu.setText("(" + dunwei + ")");

                        chengyun.setText("(" + kg + ")");
                        // A coal unit of "2" limits the quantity field to integers. Any other unit
                        // uses the money-style watcher.
                        if ("2".equals(bean.getData().getCoalUnit())) {
                            etNum.addTextChangedListener(new MySpecificationTextWatcher(HuoYuanDetailActivity.this, new PropertysBean("int", true, "", 20), etNum));
                        } else {
                            etNum.addTextChangedListener(new MoneyTextWatcher(etNum));
                        }
                        // The mode is chosen from isQuote, then coalNumber, then type. For
                        // example, isQuote "1", coalNumber "0" and type "1" give num 10 and show
                        // the car, quantity, price and time rows. isQuote "0", coalNumber "3" and
                        // type "0" give num 6 with no input rows.
                        if ("0".equals(baojia)) {
                            //--不报价
                            if ("0".equals(fenlei)) {
                                //不限 固定报价 不报价
                                if ("0".equals(car)) {
                                    num = 0;
                                    tvBian.setText("接单");
                                    llNum.setVisibility(View.VISIBLE);
                                } else if ("1".equals(car)) {
                                    num = 1;
                                    tvBian.setText("批量接单");
                                    llNum.setVisibility(View.VISIBLE);
                                    llChe.setVisibility(View.VISIBLE);
                                } else {
                                    quanLl.setVisibility(View.GONE);
                                }
                            } else {
                                //固定车数
                                if ("0".equals(car)) {
                                    num = 6;
                                    tvBian.setText("接单");
                                    quanLl.setVisibility(View.VISIBLE);
                                } else if ("1".equals(car)) {
                                    num = 2;
                                    tvBian.setText("批量接单");
                                    llChe.setVisibility(View.VISIBLE);
                                } else {

                                    quanLl.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            //--- 报价
                            if ("0".equals(fenlei)) {
                                if ("0".equals(car)) {
                                    num = 3;
                                    tvBian.setText("报价承运");
                                    llNum.setVisibility(View.VISIBLE);
                                    llPrice.setVisibility(View.VISIBLE);
                                    llTime.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                } else if ("1".equals(car)) {
                                    num = 10;  //批量报价
                                    tvBian.setText("批量报价");
                                    llChe.setVisibility(View.VISIBLE);
                                    llNum.setVisibility(View.VISIBLE);
                                    llPrice.setVisibility(View.VISIBLE);
                                    llTime.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                } else {

                                    quanLl.setVisibility(View.GONE);
                                }
                            } else {
                                if ("0".equals(car)) {
                                    num = 4;
                                    tvBian.setText("报价承运");
                                    llPrice.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                    llTime.setVisibility(View.VISIBLE);
                                } else if ("1".equals(car)) {
                                    num = 5;
                                    tvBian.setText("批量报价");
                                    llChe.setVisibility(View.VISIBLE);
                                    llPrice.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                    llTime.setVisibility(View.VISIBLE);
                                } else {

                                    quanLl.setVisibility(View.GONE);
                                }
                            }
                        }
                    }


                } catch (JSONException e) {
                    // A parse failure only prints the stack trace. Loading has already been turned
                    // off, so the screen stays with its default views and mode 0.
                    e.printStackTrace();
                }


            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // The result is set to 9988 even on failure, so the caller gets the same code as
                // after a successful submit. A status of 500 also hides sure, which leaves no way
                // to submit from this screen.
                setResult(9988);
                if (bean.status == 500) {
                    sure.setVisibility(View.GONE);
                    toast(bean.msg);
                } else {
                    toast(bean.msg);
                }
            }
        });


    }

    /**
     * These are declared here but created in onCreate. The listener is assigned at construction.
     */
    protected AMapLocationClientOption mLocationOption = null;
    protected AMapLocationClient mLocationClient = null;
    protected AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only fixes with error code 0 update the coordinates. A failed fix keeps the previous
            // values, which are the initial zeros until the first success.
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and destroying the client here ends location updates when the screen closes.
        // The listener is not called again after that.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

}
