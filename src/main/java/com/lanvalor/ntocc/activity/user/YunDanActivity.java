/*
 * Shows the detail screen for one waybill, whose code arrives in the launching Intent's "code"
 * extra. Each time the screen resumes with a logged-in user, initData fetches the waybill over
 * HTTP and parses it into db. It then copies the loading and unloading image lists, the address
 * labels and the coordinates into fields, and fills the bound views, turning groups of rows on
 * according to the detail's status code. onClick and the map-picker dialog later read those
 * fields. They pass the image lists to the photo screen, the coordinates and names to the route
 * web view or a map app, and the trace list to the trajectory screen. The fields therefore hold
 * whatever the last successful load left, with coordinates at 0.0 and lists empty before any load.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.WaybillTrajectoryActivity;
import com.lanvalor.ntocc.activity.order.WayPhotoActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.YundanDetailBean;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MapUtils;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YunDanActivity extends BaseActivity {
    @BindView(R.id.ll_beijing)
    LinearLayout ll_beijing;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_danhao)
    TextView tv_danhao;
    @BindView(R.id.star_num)
    TextView star_num;
    @BindView(R.id.ratingBar_hots)
    RatingBar ratingBar_hots;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_dingdan)
    TextView tv_dingdan;
    @BindView(R.id.chepai)
    TextView chepai;
    @BindView(R.id.start_address)
    TextView start_address;
    @BindView(R.id.enddess)
    TextView enddess;
    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.tv_fahuo)
    TextView tv_fahuo;
    @BindView(R.id.fahuo_tel)
    TextView fahuo_tel;
    @BindView(R.id.shouhuo)
    TextView shouhuo;
    @BindView(R.id.shouhuo_tel)
    TextView shouhuo_tel;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.zhuangche_danwei)
    TextView zhuangche_danwei;
    @BindView(R.id.zhuang_num)
    TextView zhuang_num;
    @BindView(R.id.xieche_danwei)
    TextView xieche_danwei;
    @BindView(R.id.xieche_num)
    TextView xieche_num;
    @BindView(R.id.yunfei_danwei)
    TextView yunfei_danwei;
    @BindView(R.id.yunfei_num)
    TextView yunfei_num;
    @BindView(R.id.xinxi_num)
    TextView xinxi_num;
    @BindView(R.id.yaoqiu)
    TextView yaoqiu;
    @BindView(R.id.jiedan_time)
    TextView jiedan_time;
    @BindView(R.id.zuiwanzhuang_time)
    TextView zuiwanzhuang_time;
    @BindView(R.id.zuiwanxie_time)
    TextView zuiwanxie_time;
    @BindView(R.id.fayun)
    TextView fayun;
    @BindView(R.id.luhao)
    TextView luhao;
    @BindView(R.id.huo_zong)
    TextView huo_zong;
    @BindView(R.id.dakuan_time)
    TextView dakuan_time;
    @BindView(R.id.touxiang)
    RoundImageView touxiang;
    @BindView(R.id.toubao)
    LinearLayout toubao;
    @BindView(R.id.hesuan)
    LinearLayout hesuan;
    @BindView(R.id.lay_dakuan_xianjin)
    LinearLayout layDakuanXianjin;
    @BindView(R.id.lay_shishou_xianjin)
    LinearLayout layShishouXianjin;
    @BindView(R.id.lay_yufu_xianjin)
    LinearLayout layYufuXianjin;
    @BindView(R.id.lay_dakuan_youdian)
    LinearLayout layDakuanYoudian;
    @BindView(R.id.lay_yufu_youdian)
    LinearLayout layYufuYoudian;
    @BindView(R.id.img_shishou_xianjin)
    ImageView imgShishouXianjin;
    @BindView(R.id.img_yufu_peice)
    ImageView imgYufuPeice;
    @BindView(R.id.lay_yingshou_yunfei)
    LinearLayout layYingshouYunfei;
    @BindView(R.id.lay_shishou_yunfei)
    LinearLayout layShishouYunfei;
    @BindView(R.id.lay_heji_shoukuan)
    LinearLayout layHejiShoukuan;
    @BindView(R.id.lay_jiesuandunwei)
    LinearLayout layJiesuandunwei;
    @BindView(R.id.lay_yichang_price)
    LinearLayout layYichangPrice;
    @BindView(R.id.lay_yufu_peice)
    LinearLayout layYufuPeice;
    @BindView(R.id.other_money)
    TextView other_mon;
    @BindView(R.id.txt_dakuan_xianjin)
    TextView txtDakuanXianjin;
    @BindView(R.id.txt_shishou_xianjin)
    TextView txtShishouXianjin;
    @BindView(R.id.txt_yufu_xianjin)
    TextView txtYufuXianjin;
    @BindView(R.id.txt_dakuan_youdian)
    TextView txtDakuanYoudian;
    @BindView(R.id.txt_yufu_youdian)
    TextView txtYufuYoudian;
    @BindView(R.id.txt_yingshou_yunfei)
    TextView txtYingshouYunfei;
    @BindView(R.id.txt_shishou_yunfei)
    TextView txtShishouYunfei;
    @BindView(R.id.txt_yugu_yunfei)
    TextView txtYuguYunfei;
    @BindView(R.id.txt_heji_shoukuan)
    TextView txtHejiShoukuan;
    @BindView(R.id.txt_jiesuandunwei)
    TextView txtJiesuandunwei;
    @BindView(R.id.txt_yichang_price)
    TextView txtYichangPrice;
    @BindView(R.id.txt_yufu_peice)
    TextView txtYufuPeice;
    @BindView(R.id.txt_yunshufangshi)
    TextView txtYunshufangshi;

    /**
     * Single formatter reused for every amount initData writes, so a value of 150 shows as 150.00
     * in each money row.
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    @BindView(R.id.ll_xieche)
    LinearLayout llXieche;
    @BindView(R.id.view_xieche)
    View viewXieche;
    @BindView(R.id.dakuan)
    LinearLayout dakuan;
    @BindView(R.id.lay_go_map)
    LinearLayout layGoMap;
    @BindView(R.id.other)
    LinearLayout other;

    /**
     * Waybill code read from the Intent in onCreate and never reassigned; initData appends it to
     * the detail path on every reload.
     */
    String codes;
    /**
     * Reused by each onClick branch that opens another screen; each branch builds a fresh Intent
     * before filling it, so nothing carries over between clicks.
     */
    Intent intent;
    /**
     * Image entries from the fill list of the last load, handed to the photo screen with type "0";
     * initData clears this list on every reload, so repeated loads do not duplicate entries.
     */
    ArrayList<String> data = new ArrayList<>();
    /**
     * Image entries from the sign list of the last load, handed to the photo screen with type "1";
     * initData clears it together with data.
     */
    ArrayList<String> datass = new ArrayList<>();
    /**
     * Parsed response of the last successful load. It is null until one arrives, and a response
     * that fails JSON parsing leaves the previous value in place.
     */
    YundanDetailBean db;
    /**
     * Start and end labels, each built by joining the order's address and detail address, and
     * passed to the route view and the map apps.
     */
    String sname;
    String dname;
    /**
     * Coordinates parsed from the order's latitude and longitude strings; each stays at 0.0, or at
     * the previous load's value, when the server sends an empty string.
     */
    double slon;
    double slat;
    double dlon;
    double dlat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yundan_detail);
        ButterKnife.bind(this);
        // Read once here; the load itself runs from onResume, so returning from another screen
        // fetches the waybill again.
        codes = getIntent().getStringExtra("code");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a logged-in user no request is made, and the views keep their layout defaults or
        // the values from the last load.
        if (isLogin()) {
            initData();
        }
    }

    /**
     * Builds the option dialog with the transparent frame style. It is shown only while the
     * activity is not finishing, but the dialog is returned either way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> datas) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, datas);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Offers three map apps. The order of the strings sets the positions handled in the switch
     * below, so reordering one means reordering the other. The coordinates used are the ones the
     * last load parsed, or 0.0 before any load.
     */
    public void Dialog() {
        List<String> datas = new ArrayList<>();
        datas.add("高德地图");
        datas.add("百度地图");
        datas.add("腾讯地图");
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, 1 or 2 picks the matching MapUtils call; any other position does
                // nothing.
                switch (position) {
                    case 0:
                        MapUtils.openGaoDe(YunDanActivity.this, sname, slat, slon, dname, dlat, dlon);
                        break;
                    case 1:
                        MapUtils.openBaidu(YunDanActivity.this, sname, slat, slon, dname, dlat, dlon);
                        break;
                    case 2:
                        MapUtils.openTT(YunDanActivity.this, sname, slat, slon, dname, dlat, dlon);
                        break;
                }
            }
        }, datas);

    }

    /**
     * The map, trajectory and extra-fee entries read db, so they do nothing until a load has
     * succeeded.
     */
    @OnClick({R.id.back, R.id.ll_zhuangche, R.id.ll_xieche, R.id.lay_yufu_peice, R.id.lay_shishou_xianjin, R.id.other, R.id.lay_go_map, R.id.ll_trajectory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_go_map:
                if (db == null) {
                    break;
                }
                intent = new Intent(this, WayWebActivity.class);
                // Only db is checked above, so db.getData().getOrder() must also be non-null here.
                // The route page URL is the configured server base plus the enclosure path and the
                // order code, and the coordinates and names travel as separate extras.
                intent.putExtra("tupian", Constant.getHttpUrl() + "/admin/#/enclosure?orderCode=" + db.getData().getOrder().getCode());

                intent.putExtra("title", "查看路线");
                intent.putExtra("slat",slat);
                intent.putExtra("flag",5);
                intent.putExtra("slon",slon);
                intent.putExtra("dlat",dlat);
                intent.putExtra("dlon",dlon);
                intent.putExtra("sname",sname);
                intent.putExtra("dname",dname);
                startActivity(intent);

                break;
            case R.id.ll_zhuangche:
                //装车
                intent = new Intent(this, WayPhotoActivity.class);
                // This branch has no db check; before a load the list is empty, so the photo
                // screen receives an empty list rather than null.
                intent.putExtra("type", "0");
                intent.putStringArrayListExtra("data", data);
                startActivity(intent);
                break;
            case R.id.ll_xieche:
                // Opens the same screen as the loading branch; it differs only in the list it
                // passes, the sign images, and in type "1".
                intent = new Intent(this, WayPhotoActivity.class);
                intent.putStringArrayListExtra("data", datass);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.lay_shishou_xianjin:
                // The expanded state is read from the cash row alone, but both rows are switched
                // together, and the icon flips between more and icon_address_down. Loads with
                // status 4 or 5 start this section expanded.
                if (layDakuanXianjin.getVisibility() == View.VISIBLE) {
                    layDakuanXianjin.setVisibility(View.GONE);
                    layDakuanYoudian.setVisibility(View.GONE);
                    imgShishouXianjin.setImageResource(R.mipmap.more);
                } else {
                    layDakuanXianjin.setVisibility(View.VISIBLE);
                    layDakuanYoudian.setVisibility(View.VISIBLE);
                    imgShishouXianjin.setImageResource(R.mipmap.icon_address_down);
                }
                break;
            case R.id.lay_yufu_peice:
                // Works like the branch above, for the prepayment section. layYufuPeice itself is
                // visible only when initData found a platform prepayment above zero.
                if (layYufuXianjin.getVisibility() == View.VISIBLE) {
                    layYufuXianjin.setVisibility(View.GONE);
                    layYufuYoudian.setVisibility(View.GONE);
                    imgYufuPeice.setImageResource(R.mipmap.more);
                } else {
                    layYufuXianjin.setVisibility(View.VISIBLE);
                    layYufuYoudian.setVisibility(View.VISIBLE);
                    imgYufuPeice.setImageResource(R.mipmap.icon_address_down);
                }
                break;
            case R.id.ll_trajectory:
                // The trace list is checked separately because the response may omit it even after
                // a successful load.
                if (db != null && db.getData().getOrderTraceList() != null) {
                    intent = new Intent(this, WaybillTrajectoryActivity.class);
                    // The cast selects the Serializable overload of putExtra; it throws
                    // ClassCastException if the list's runtime type is not Serializable.
                    intent.putExtra("data", (Serializable) db.getData().getOrderTraceList());
                    startActivity(intent);
                }
                break;
            case R.id.other:
                if (db == null) {
                    break;
                }
                intent = new Intent(this, OtherActivity.class);
                // Passes the detail's own code and its raw extra fee. getOrderDetail must be
                // non-null here, whereas initData tests it before use.
                intent.putExtra("CODE", db.getData().getOrderDetail().getCode());
                intent.putExtra("money", db.getData().getOrderDetail().getExtraFee());
                startActivity(intent);
                break;
        }
    }

    private void initData() {
        // Clearing first keeps repeated resumes from appending the same images twice. If the
        // request then fails, both lists stay empty.
        data.clear();
        datass.clear();
        // Both callbacks turn the indicator off as their first step, so it is hidden even when
        // parsing the response throws.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // The parameter map is empty because the waybill code travels in the path; code A1, for
        // example, requests HttpPath.yundan + "/A1".
        OkgoUtils.get(HttpPath.yundan + "/" + codes, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                try {
                    // Parsing into a JSONObject first rejects any body that is not a JSON object
                    // with a JSONException, which is caught below so db keeps its previous value.
                    // The object is then written back to text for Gson.
                    JSONObject bean = new JSONObject(result);
                    db = GsonUtil.gsonIntance().gsonToBean(bean.toString(), YundanDetailBean.class);
                    // A null or empty list adds nothing to the lists built for the photo
                    // screens.
                    if (db.getData().getFillImageInfoList() != null && db.getData().getFillImageInfoList().size() != 0) {
                        for (String imgAllInfo : db.getData().getFillImageInfoList()) {
                            data.add(imgAllInfo);
                        }
                    }

                    if (db.getData().getSignImageInfoList() != null && db.getData().getSignImageInfoList().size() != 0) {
                        for (String imgAllInfo : db.getData().getSignImageInfoList()) {
                            datass.add(imgAllInfo);
                        }
                    }
                    // These labels feed the route view and the map apps; the same concatenations
                    // are shown again in the address views further down.
                    sname = db.getData().getOrder().getShipperAddress() + db.getData().getOrder().getShipperDetailAddress();
                    dname = db.getData().getOrder().getConsigneeAddress() + db.getData().getOrder().getConsigneeDetailAddress();
                    // An empty or null string skips the parse, so the field keeps its old value;
                    // "34.75" becomes 34.75. Non-numeric text makes parseDouble throw
                    // NumberFormatException, which the JSONException handler does not catch.
                    if (!TextUtils.isEmpty(db.getData().getOrder().getShipperLatitude())) {
                        slat = Double.parseDouble(db.getData().getOrder().getShipperLatitude());
                    }
                    if (!TextUtils.isEmpty(db.getData().getOrder().getShipperLongitude())) {
                        slon = Double.parseDouble(db.getData().getOrder().getShipperLongitude());
                    }
                    if (!TextUtils.isEmpty(db.getData().getOrder().getConsigneeLatitude())) {
                        dlat = Double.parseDouble(db.getData().getOrder().getConsigneeLatitude());
                    }
                    if (!TextUtils.isEmpty(db.getData().getOrder().getConsigneeLongitude())) {
                        dlon = Double.parseDouble(db.getData().getOrder().getConsigneeLongitude());
                    }

                    // An empty or missing transport type shows the same placeholder text this
                    // screen uses for other empty fields.
                    if (TextUtils.isEmpty(db.getData().getOrder().getTransportTypeName())) {
                        txtYunshufangshi.setText("暂无");
                    } else {
                        txtYunshufangshi.setText(db.getData().getOrder().getTransportTypeName());
                    }

                    // Everything below depends on the order detail. Without it, the status,
                    // driver, price and time views keep their earlier contents.
                    if (db.getData().getOrderDetail() != null) {
                        // Statuses are compared with "1".equals(...), which is null-safe. The
                        // branches only ever set the settlement rows to VISIBLE, never GONE, so a
                        // row shown by an earlier load stays shown if a later resume reports an
                        // earlier status.
                        if ("1".equals(db.getData().getOrderDetail().getStatus())) {//待运输
                            ll_beijing.setBackgroundResource(R.mipmap.daiyunshu);
                            tv_status.setText("待运输");
                            llXieche.setVisibility(View.GONE);
                            viewXieche.setVisibility(View.GONE);
                        } else if ("2".equals(db.getData().getOrderDetail().getStatus())) {//运输中
                            ll_beijing.setBackgroundResource(R.mipmap.yunshuzhong);
                            tv_status.setText("运输中");
                            llXieche.setVisibility(View.GONE);
                            viewXieche.setVisibility(View.GONE);
                        } else if ("3".equals(db.getData().getOrderDetail().getStatus())) {//待结算
                            ll_beijing.setBackgroundResource(R.mipmap.daijiesuan);
                            llXieche.setVisibility(View.VISIBLE);
                            viewXieche.setVisibility(View.VISIBLE);
                            layJiesuandunwei.setVisibility(View.VISIBLE);
                            layYingshouYunfei.setVisibility(View.VISIBLE);
                            tv_status.setText("待结算");
                            // The extra-fee entry appears only when isUnloadingConfirm is "1".
                            // Statuses 1 and 2 and the cancelled case leave it as it was.
                            if ("1".equals(db.getData().getOrderDetail().getIsUnloadingConfirm())) {
                                other.setVisibility(View.VISIBLE);
                            } else {
                                other.setVisibility(View.GONE);
                            }
                        } else if ("4".equals(db.getData().getOrderDetail().getStatus())) {//待打款
                            // Status 4 adds the payment breakdown and expands its two sub-rows
                            // with the down icon, which the toggle in onClick reads as the
                            // expanded state.
                            ll_beijing.setBackgroundResource(R.mipmap.daidakuan);
                            tv_status.setText("待打款");
                            hesuan.setVisibility(View.VISIBLE);
                            llXieche.setVisibility(View.VISIBLE);
                            viewXieche.setVisibility(View.VISIBLE);
                            layJiesuandunwei.setVisibility(View.VISIBLE);
                            layYingshouYunfei.setVisibility(View.VISIBLE);
                            layShishouYunfei.setVisibility(View.VISIBLE);
                            layShishouXianjin.setVisibility(View.VISIBLE);
                            layDakuanXianjin.setVisibility(View.VISIBLE);
                            layDakuanYoudian.setVisibility(View.VISIBLE);
                            imgShishouXianjin.setImageResource(R.mipmap.icon_address_down);
                            layHejiShoukuan.setVisibility(View.VISIBLE);
                            layYichangPrice.setVisibility(View.VISIBLE);
                            if ("1".equals(db.getData().getOrderDetail().getIsUnloadingConfirm())) {
                                other.setVisibility(View.VISIBLE);
                            } else {
                                other.setVisibility(View.GONE);
                            }
                        } else if ("5".equals(db.getData().getOrderDetail().getStatus())) {//已完成
                            // Same rows as status 4, plus the dakuan section.
                            ll_beijing.setBackgroundResource(R.mipmap.yiwancheng);
                            tv_status.setText("已完成");
                            llXieche.setVisibility(View.VISIBLE);
                            viewXieche.setVisibility(View.VISIBLE);
                            hesuan.setVisibility(View.VISIBLE);
                            layJiesuandunwei.setVisibility(View.VISIBLE);
                            layYingshouYunfei.setVisibility(View.VISIBLE);
                            layShishouYunfei.setVisibility(View.VISIBLE);
                            layShishouXianjin.setVisibility(View.VISIBLE);
                            layDakuanXianjin.setVisibility(View.VISIBLE);
                            layDakuanYoudian.setVisibility(View.VISIBLE);
                            imgShishouXianjin.setImageResource(R.mipmap.icon_address_down);
                            layHejiShoukuan.setVisibility(View.VISIBLE);
                            layYichangPrice.setVisibility(View.VISIBLE);
                            dakuan.setVisibility(View.VISIBLE);
                            if ("1".equals(db.getData().getOrderDetail().getIsUnloadingConfirm())) {
                                other.setVisibility(View.VISIBLE);
                            } else {
                                other.setVisibility(View.GONE);
                            }
                        } else if ("1".equals(db.getData().getOrderDetail().getDeleted())) {//已取消
                            ll_beijing.setBackgroundResource(R.mipmap.yiquxiao);
                            tv_status.setText("已取消");
                            llXieche.setVisibility(View.GONE);
                            viewXieche.setVisibility(View.GONE);
                        }

                        tv_danhao.setText(db.getData().getOrderDetail().getOrderCode());
                        // Falls back to the team name when no driver name is present.
                        if (!TextUtils.isEmpty(db.getData().getOrderDetail().getDriverName())) {
                            tv_nick.setText(db.getData().getOrderDetail().getDriverName());
                        } else {
                            tv_nick.setText(db.getData().getOrderDetail().getTeamName());
                        }
                        GlideUtils.loadImageView(YunDanActivity.this, db.getData().getOrderDetail().getDriverHeadImg(),
                                R.mipmap.default_person_icon, touxiang);

                        // The same average drives both the numeric text and the rating bar.
                        star_num.setText(db.getData().getOrderDetail().getDriverAverage() + "");
                        ratingBar_hots.setRating(db.getData().getOrderDetail().getDriverAverage());
                        // A missing count shows as zero orders.
                        if (TextUtils.isEmpty(db.getData().getOrderDetail().getDriverHistoryCount())) {
                            tv_dingdan.setText("历史订单：0单");
                        } else {
                            tv_dingdan.setText("历史订单：" + db.getData().getOrderDetail().getDriverHistoryCount() + "单");
                        }
                        // Unit suffix appended to both quantities. It is empty when the order has
                        // no unit name, so a load quantity of 30 with unit name U shows as "30U",
                        // and without a name as "30".
                        String unit;
                        if (TextUtils.isEmpty(db.getData().getOrder().getCoalUnitName())) {
                            unit = "";
                        } else {
                            unit = db.getData().getOrder().getCoalUnitName();
                        }
                        chepai.setText(db.getData().getOrderDetail().getVehicleLicense());
                        start_address.setText(db.getData().getOrder().getShipperAddress() + db.getData().getOrder().getShipperDetailAddress());
                        enddess.setText(db.getData().getOrder().getConsigneeAddress() + db.getData().getOrder().getConsigneeDetailAddress());
                        tv_fahuo.setText(db.getData().getOrder().getShipperName());
                        fahuo_tel.setText(db.getData().getOrder().getShipperPhone());
                        shouhuo.setText(db.getData().getOrder().getConsigneeName());
                        shouhuo_tel.setText(db.getData().getOrder().getConsigneePhone());
                        leixing.setText(db.getData().getOrderDetail().getCoalTypeName());

                        zhuangche_danwei.setText("装车数量");
                        zhuang_num.setText(db.getData().getOrderDetail().getLoadQuantity() + unit);
                        xieche_danwei.setText("卸车数量");
                        xieche_num.setText(db.getData().getOrderDetail().getUnloadQuantity() + unit);

                        yunfei_danwei.setText("承运单价");
                        // Only the exact string "0" hides the insurance row; null or any other
                        // value shows it.
                        if ("0".equals(db.getData().getOrderDetail().getIsInsure())) {
                            toubao.setVisibility(View.GONE);
                        } else {
                            toubao.setVisibility(View.VISIBLE);
                        }
                        xinxi_num.setText(db.getData().getOrderDetail().getInsuranceFee() + "元");
                        juli.setText(db.getData().getOrder().getDistance() + "公里");
                        jiedan_time.setText(db.getData().getOrderDetail().getGmtCreated());
                        // Fill and sign times fall back to the placeholder when empty; the settle
                        // time below has no fallback.
                        if (TextUtils.isEmpty(db.getData().getOrderDetail().getFillTime())) {
                            zuiwanzhuang_time.setText("暂无");
                        } else {
                            zuiwanzhuang_time.setText(db.getData().getOrderDetail().getFillTime());
                        }
                        if (TextUtils.isEmpty(db.getData().getOrderDetail().getSignTime())) {
                            zuiwanxie_time.setText("暂无");
                        } else {
                            zuiwanxie_time.setText(db.getData().getOrderDetail().getSignTime());
                        }
                        fayun.setText(db.getData().getOrderDetail().getSettleTime());
                        // Three cases: with no type name, only the amount is shown; a type name
                        // containing 不计 is shown alone; otherwise the amount and the name are
                        // joined, so amount 2 with name N shows "2N".
                        if (TextUtils.isEmpty(db.getData().getOrder().getLimitWastageTypeName())) {
                            luhao.setText(db.getData().getOrder().getLimitWastageAmount());
                        } else {
                            if (db.getData().getOrder().getLimitWastageTypeName().contains("不计")) {
                                luhao.setText(db.getData().getOrder().getLimitWastageTypeName());
                            } else {
                                luhao.setText(db.getData().getOrder().getLimitWastageAmount() + db.getData().getOrder().getLimitWastageTypeName());
                            }
                        }
                        // DecimalFormat "#0.00" always prints two decimals and at least one
                        // integer digit, so "0.5" shows as "0.50" and "1234.567" as "1234.57". A
                        // null or empty price is shown as zero; non-numeric text still throws and
                        // aborts the rest of the fill-in.
                        huo_zong.setText(df.format(AppUtils.toAmount(db.getData().getOrder().getCoalPrice())) + "元");
                        if (TextUtils.isEmpty(db.getData().getOrderDetail().getCoalName())) {
                            yaoqiu.setText("暂无");
                        } else {
                            yaoqiu.setText(db.getData().getOrderDetail().getCoalName());
                        }
                        // The price is passed to the formatter directly, without
                        // AppUtils.toAmount, unlike the amounts that follow.
                        yunfei_num.setText(df.format(db.getData().getOrderDetail().getPrice()) + "元");
                        txtYuguYunfei.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getDeliveryFeeDeserved())) + "元");
                        txtYufuXianjin.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getPayAmount())) + "元");
                        txtYufuYoudian.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getPayOil())) + "元");
                        txtJiesuandunwei.setText(db.getData().getOrderDetail().getSettlementWeight() + "吨");
                        txtYingshouYunfei.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getDeliveryFeePractical())) + "元");
                        txtShishouYunfei.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getDriverActualFreight())) + "元");
                        txtShishouXianjin.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getDriverActualCash())) + "元");
                        txtDakuanXianjin.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getAllotAmount())) + "元");
                        txtDakuanYoudian.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getAllotOil())) + "元");
                        txtHejiShoukuan.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getDeliveryCashFee())) + "元");
                        // The prepayment row is the only amount row whose visibility depends on
                        // its value. Above zero it shows, so 150 becomes 150.00元; zero, a negative
                        // value or a missing value hides it.
                        double platformPrepayment = AppUtils.toAmount(db.getData().getOrderDetail().getPlatformPrepayment());
                        if (platformPrepayment > 0) {
                            layYufuPeice.setVisibility(View.VISIBLE);
                            txtYufuPeice.setText(df.format(platformPrepayment) + "元");
                        } else {
                            layYufuPeice.setVisibility(View.GONE);
                        }
                        txtYichangPrice.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getAbnormalFee())) + "元");

                        dakuan_time.setText(db.getData().getOrderDetail().getPayTime());
                        // The extra fee is formatted here for display, while onClick passes the
                        // unformatted value to OtherActivity.
                        other_mon.setText(df.format(AppUtils.toAmount(db.getData().getOrderDetail().getExtraFee())) + "元");

                    }
                } catch (JSONException e) {
                    // Only a JSONException lands here. The screen then keeps what the previous
                    // load left, and the image lists stay empty after the clear.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Status 500 shows a fixed not-found message; any other error shows the server's
                // message text.
                if (errorBean.status == 500) {
                    toast("货源单不存在或已被删除");
                } else {
                    toast(errorBean.msg);
                }
            }
        });
    }
}
