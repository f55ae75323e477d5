/*
 * Loads the signed-in user's driver and vehicle certification record from the server and pre-fills
 * the certification form with it. initData sends one GET to HttpPath.info and handles the reply in
 * an anonymous MyStringCallback. On success the JSON is turned into an InfoBean, and each value is
 * written into a bound view. Many values are also copied into the activity's String fields, such
 * as codes behind displayed names, dates and image paths, so the rest of the class can read them
 * without going back to the views. The vehicle and trailer part runs only when the reply holds a
 * vehicle object. Overdue documents are recoloured red after the uploaded-state colours, so the
 * red always wins.
 */
package com.lanvalor.ntocc.activity.user;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.InfoBean;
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
 * 认证
 */
public class DriverActivity extends BaseActivity {
    /**
     * Paired with checkGuakaoYes. initData always leaves exactly one of the two ticked, based on
     * the vehicle's isLinked flag.
     */
    @BindView(R.id.check_guakao_no)
    CheckBox checkGuakaoNo;
    /**
     * Shows the axle count. The same value is kept in chezhoushu.
     */
    @BindView(R.id.tv_chezhou)
    EditText tvChezhou;
    /**
     * Vehicle code copied from the server's vehicle object. It stays null when the reply has no
     * vehicle object.
     */
    String code;
    /**
     * Server values kept beside their views. chezhongCode holds the self-weight and allzhongCode
     * the total weight; energytypeCode and carcolorCode hold codes while the views show names.
     * Each is assigned only when the server value is non-empty, so otherwise it keeps its previous
     * value, or null before the first load.
     */
    String chezhoushu, chezhongCode, allzhongCode,
            energytypeCode, carcolorCode;
    /**
     * Raw height and length strings from the vehicle object. They are assigned only when
     * non-empty.
     */
    String hightcode, lengthcode;
    /**
     * Image paths from the server, one per document. Each is set only when the server returns a
     * non-empty path, and its label is recoloured at the same time.
     */
    String daolujingyingImg;
    String daoluImg;
    String carImage;
    String newguaImg;
    String guayingImg;
    String cheZhuShengMingImage;
    /**
     * trailerClassificationCode keeps the code while tvTrailerClassification shows the name.
     * daoluTime is the road transport certificate date shown in tvDaolu.
     */
    String trailerClassificationCode, daoluTime;
    /**
     * Work licence due date, mirrored in tvCongye.
     */
    String congyeTime;
    /**
     * Trailer licence front-page image path, paired with the tvGuache label.
     */
    String guaxingImg;
    /**
     * Trailer licence deputy-page image path, paired with the label of the same name.
     */
    String trailerVehicleLicenseDeputyPageImg;
    /**
     * Trailer plate colour code. The view txtTrailerCarColor shows the matching name instead.
     */
    String trailerColorCode;
    /**
     * Image path paired with the tvGuakao label.
     */
    String guaKaoXieYiImg;
    /**
     * Trailer total weight, kept in sync with etTrailerTotalWeight when the server sends a value.
     */
    String guaZongZhong;
    /**
     * Trailer load weight, kept in sync with etTrailerLoadWeight when the server sends a value.
     */
    String guaZaiZhong;
    /**
     * Region codes and names are filled only to the depth the server returns. A deeper level that
     * is absent keeps whatever value it already had.
     */
    String proCode, cityCode;
    String countyCode;
    String proName, cityName;
    String countyName;
    /**
     * Assigned straight from the server without an empty check, so it can be null.
     */
    String idcardEndTime;
    /**
     * Always set to the same string as jiashiTime when the driver licence due date is present.
     */
    String jiaShiEndTime;
    String jiashiTime;
    /**
     * bankCode receives the vehicle classification code in initData. JiaShiStartTime receives the
     * driver licence start date.
     */
    String bankCode, JiaShiStartTime;
    String sijiImg, fanImg;
    String anquanzerenImg, congyeImg, jiashiImg;
    /**
     * Vehicle register date and issue date, each mirrored in a text view.
     */
    String registerDatetime, issueDatetime;

    /**
     * Ticked when the vehicle reports a trailer. It changes together with llYincang and imgChakan.
     */
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.check_guakao_yes)
    CheckBox checkGuakaoYes;
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    @BindView(R.id.tv_jia_time)
    TextView tvJiaTime;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.tv_ying)
    TextView tvYing;
    @BindView(R.id.tv_jingying_image)
    TextView tvJingyingImage;
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    @BindView(R.id.tv_xingshi)
    TextView tvXingShi;
    @BindView(R.id.tv_car_image)
    TextView tvCarImage;
    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.tv_guache)
    TextView tvGuache;
    /**
     * Its drawable is swapped between two triangle images to match whether llYincang is expanded.
     */
    @BindView(R.id.img_chakan)
    ImageView imgChakan;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    /**
     * Holds the trailer fields. It is GONE when isHasTrailer is 0 and VISIBLE otherwise.
     */
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.et_chepai)
    EditText etChepai;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.tv_trailerClassification)
    TextView tvTrailerClassification;
    @BindView(R.id.tv_guakao)
    TextView tvGuakao;
    @BindView(R.id.tv_daolu)
    TextView tvDaolu;
    /**
     * Shows the review status text picked from authStatus in initData.
     */
    @BindView(R.id.tv_syatus)
    TextView tvSyatus;
    @BindView(R.id.tv_chezhushengming)
    TextView tvChezhushengming;
    /**
     * Bound to the chepai_color id. It shows the plate colour name, while carcolorCode keeps the
     * code.
     */
    @BindView(R.id.chepai_color)
    TextView tvChepaiColor;
    @BindView(R.id.tv_xing)
    TextView tvXing;
    @BindView(R.id.tv_trailerVehicleLicenseDeputyPageImg)
    TextView tvTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_vehicleLicenseDeputyPageImg)
    TextView tvVehicleLicenseDeputyPageImg;
    /**
     * Filled with the vehicle's real owner. A null value becomes an empty string.
     */
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;

    /**
     * Sends the info request and fills the whole form from the reply. It has no return value;
     * every result reaches the views and fields through the callback.
     */
    private void initData() {
        // The loading indicator goes on before the request. It is turned off once the bean is
        // built, or in onTransformError.
        loading(true);
        // Empty parameter map, so no query values are sent with the info request.
        HashMap<String, String> map = new HashMap<String, String>();
        // OkgoUtils.get runs the request. MyStringCallback hands back either the body string on
        // success or an ErrorBean on failure.
        OkgoUtils.get(HttpPath.info, map,
                new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        try {
                            // The body is parsed with org.json first, so a malformed body throws
                            // JSONException into the catch below before Gson sees it.
                            JSONObject jsonObject = new JSONObject(s);
                            InfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(),
                                    InfoBean.class);
                            // Turned off as soon as the bean exists, before any view is filled.
                            loading(false);
                            // When data is null nothing is filled and no auth status is stored.
                            if (infoBean.getData() != null) {
                                /**
                                 * 审核状态 0 未审核 1 审核中 2 审核未通过 3 通过
                                 */
                                if (infoBean.getData().getAuthStatus() == 0) {
                                    // Reached for 0. A status outside 0 to 3 matches no branch and
                                    // leaves tvSyatus with its previous text, but the raw value is
                                    // still stored below.
                                    tvSyatus.setText("未审核");
                                } else if (infoBean.getData().getAuthStatus() == 1) {
                                    tvSyatus.setText("审核中");
                                } else if (infoBean.getData().getAuthStatus() == 2) {
                                    tvSyatus.setText("审核未通过");
                                } else if (infoBean.getData().getAuthStatus() == 3) {
                                    tvSyatus.setText("审核通过");
                                }
                                // The raw status is saved under the key "authStatus" for every
                                // value, not only the four mapped ones.
                                MyPreferenceManager.commitInt("authStatus",infoBean.getData().getAuthStatus() );

                                // Personal fields are set directly without empty checks, so a null
                                // from the server reaches setText as it is.
                                txtDriverphone.setText(infoBean.getData().getPhone());
                                congye.setText(infoBean.getData().getWorkLicense());
                                nick.setText(infoBean.getData().getName());
                                idcardNum.setText(infoBean.getData().getIdentificationNumber());
                                etGongzuodanwei.setText(infoBean.getData().getWorkCompany());
                                etAddress.setText(infoBean.getData().getHomeAddress());
                                // Stored before the long-term check, so idcardEndTime always
                                // matches what is shown in txtIdCardDueDate.
                                idcardEndTime = infoBean.getData().getIdCardDueDate();
                                // When the due date equals changQiTime, the long-term box is
                                // ticked and isIdcardEndTime becomes 1. Nothing here unticks it or
                                // resets the flag when the value differs.
                                if (changQiTime.equals(infoBean.getData().getIdCardDueDate())) {// 身份证是否是长期
                                    checkIdcardTime.setChecked(true);
                                    isIdcardEndTime = 1;
                                }
                                // Shows the raw due date, including the long-term value when that
                                // is what the server sent.
                                txtIdCardDueDate.setText(infoBean.getData().getIdCardDueDate());


                                // 地区
                                if (!TextUtils.isEmpty(infoBean.getData().getCountyCode())) {// 三级联动
                                    // Branches are tried deepest first. For example, with a county
                                    // code present, address shows proName + cityName + countyName
                                    // joined with no separator.
                                    proCode = infoBean.getData().getProvinceCode();
                                    proName = infoBean.getData().getProvinceName();
                                    cityCode = infoBean.getData().getCityCode();
                                    cityName = infoBean.getData().getCityName();
                                    countyCode = infoBean.getData().getCountyCode();
                                    countyName = infoBean.getData().getCountyName();
                                    address.setText(proName + cityName + countyName);
                                } else if (!TextUtils.isEmpty(infoBean.getData().getCityCode())) {// 二级联动
                                    // A city code without a county code fills only the province
                                    // and city. countyCode and countyName keep their earlier
                                    // values.
                                    proCode = infoBean.getData().getProvinceCode();
                                    proName = infoBean.getData().getProvinceName();
                                    cityCode = infoBean.getData().getCityCode();
                                    cityName = infoBean.getData().getCityName();
                                    address.setText(proName + cityName);
                                } else if (!TextUtils.isEmpty(infoBean.getData().getProvinceCode())) {
                                    // Province only. If all three codes are empty, no region field
                                    // changes and address keeps its current text.
                                    proCode = infoBean.getData().getProvinceCode();
                                    proName = infoBean.getData().getProvinceName();
                                    address.setText(proName);
                                }


                                // 车辆等级名称
                                if (!TextUtils.isEmpty(infoBean.getData().getVehicleClassificationCode())) {
                                    // The name is shown, and the matching code goes into bankCode
                                    // for later use.
                                    tvStyle.setText(infoBean.getData().getVehicleClassificationName());
                                    bankCode = infoBean.getData().getVehicleClassificationCode();
                                }
                                /****************************
                                 * 驾驶证有效期
                                 ***************************/
                                if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseDueDate())) {
                                    // jiashiTime and tvJiaTime are set only when a due date
                                    // exists, so an empty server value leaves the old display in
                                    // place.
                                    jiashiTime = infoBean.getData().getDriverLicenseDueDate();
                                    tvJiaTime.setText(jiashiTime);
                                    // Same long-term test as the ID card: a match ticks
                                    // checkJishiTime and sets isJiaShiEndTime to 1.
                                    if (changQiTime.equals(infoBean.getData().getDriverLicenseDueDate())) {// 驾驶证是否是长期
                                        checkJishiTime.setChecked(true);
                                        isJiaShiEndTime = 1;
                                    }
                                    // Duplicates jiashiTime, so both fields hold the same date
                                    // string.
                                    jiaShiEndTime = infoBean.getData().getDriverLicenseDueDate();
                                }
                                // 驾驶证起始日期
                                if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseFromDate())) {
                                    // Start date is copied to the field and the view together.
                                    JiaShiStartTime = infoBean.getData().getDriverLicenseFromDate();
                                    tvJiaStartTime.setText(JiaShiStartTime);
                                }




                                // Work licence due date. An empty value leaves congyeTime and
                                // tvCongye unchanged.
                                if (!TextUtils.isEmpty(infoBean.getData().getWorkLicenseDueDate())) {
                                    congyeTime = infoBean.getData().getWorkLicenseDueDate();
                                    tvCongye.setText(congyeTime);
                                }
                                // Driver licence number, set without an empty check.
                                jiashi.setText(infoBean.getData().getDriverLicense());
                                // 准驾车型
                                if (!TextUtils.isEmpty(infoBean.getData().getVehicleClass())) {
                                    // The vehicle class string is both displayed and kept as
                                    // typeAllowCode. The same value serves as label and code.
                                    txtZhunjia.setText(infoBean.getData().getVehicleClass());
                                    typeAllowCode = infoBean.getData().getVehicleClass();
                                }
                                // 发证机关
                                txtJiashizhengFazhengjiguan.setText(infoBean.getData().getIssuingOrganizations());
                                /****************************
                                 * 上传图片
                                 ***************************/
                                // 身份证人像面照片
                                if (!TextUtils.isEmpty(infoBean.getData().getIdentificationImg())) {
                                    // Upload pattern used for every image below: keep the server
                                    // path in its field, then replace the label text and switch
                                    // its colour to tx_color. When the path is empty the label
                                    // keeps its default text and colour.
                                    zhengImg = infoBean.getData().getIdentificationImg();
                                    tvFan.setText("司机身份证人像面照片已上传");
                                    tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                }
                                // 身份证国徽面照片
                                if (!TextUtils.isEmpty(infoBean.getData().getIdentificationBackImg())) {
                                    // Back of the ID card. Its label tvShou may be turned red
                                    // again by the idCard overdue check further down.
                                    fanImg = infoBean.getData().getIdentificationBackImg();
                                    tvShou.setText("司机身份证国徽面照片已上传");
                                    tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                }
                                // 司机半身照片
                                if (!TextUtils.isEmpty(infoBean.getData().getDriverImg())) {
                                    // Driver photo path and its label.
                                    sijiImg = infoBean.getData().getDriverImg();
                                    tvDriver.setText("司机半身照已上传");
                                    tvDriver.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                }
                                //安全责任险照片
                                if (!TextUtils.isEmpty(infoBean.getData().getSafeDutyInsureImg())) {
                                    // Path and label for the insurance image.
                                    anquanzerenImg = infoBean.getData().getSafeDutyInsureImg();
                                    tvAnquanzerenxian.setText("安全责任险照片已上传");
                                    tvAnquanzerenxian.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                }
                                // 驾驶证图片
                                if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseImg())) {
                                    // Driver licence image. tvZheng may be recoloured red by the
                                    // driver overdue check.
                                    jiashiImg = infoBean.getData().getDriverLicenseImg();
                                    tvZheng.setText("机动车驾驶证照片已上传");
                                    tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                }
                                // 从业资格证图片
                                if (!TextUtils.isEmpty(infoBean.getData().getWorkLicenseImg())) {
                                    // Work licence image. tvYing may be recoloured red by the work
                                    // overdue check.
                                    congyeImg = infoBean.getData().getWorkLicenseImg();
                                    tvYing.setText("道路运输从业资格证照片已上传");
                                    tvYing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                }
                                /****************************
                                 * 从业资格证过期
                                 ***************************/
                                if (infoBean.getData().getOverDueType() != null) {
                                    // overDueType is tested by substring, so one string can flag
                                    // several documents. For example, "work,driver" turns both the
                                    // work licence and the driver licence rows red. These checks
                                    // run after the uploaded colours are set, so red overrides
                                    // tx_color.
                                    if (infoBean.getData().getOverDueType().contains("work")) {
                                        tvCongye.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                        tvYing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                    }
                                }
                                /****************************
                                 * 驾驶证过期
                                 ***************************/
                                if (infoBean.getData().getOverDueType() != null) {
                                    // Driver licence overdue marks both the due date text and the
                                    // licence image label.
                                    if (infoBean.getData().getOverDueType().contains("driver")) {
                                        tvJiaTime.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                        tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                    }
                                }
                                /****************************
                                 * 身份证过期
                                 ***************************/
                                if (infoBean.getData().getOverDueType() != null) {
                                    // ID card overdue also shows the txtIdCardDueDateTishi hint
                                    // and reddens both ID image labels.
                                    if (infoBean.getData().getOverDueType().contains("idCard")) {
                                        txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                        txtIdCardDueDateTishi.setVisibility(View.VISIBLE);
                                        tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                        tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                    }
                                }


                                // Every vehicle and trailer field is read from this object.
                                // Without it, none of the vehicle views or fields are touched.
                                if (infoBean.getData().getVehicleVO() != null) {// 有车信息
                                    /****************************
                                     * 车的信息
                                     ***************************/
                                    txtCarBrand.setText(infoBean.getData().getVehicleVO().getBrand());
                                    // Brand and road permit number are set without empty checks.
                                    txtDaoluJingji.setText(infoBean.getData().getVehicleVO().getRoadPermitNumber());




                                    // 道路运输经营许可证
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getRoadPermitNumberImg())) {
                                        // Road permit image path and its label.
                                        daolujingyingImg = infoBean.getData().getVehicleVO().getRoadPermitNumberImg();
                                        tvJingyingImage.setText("道路运输经营许可证照片已上传");
                                        tvJingyingImage.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    // Vehicle licence number goes into xingshiCode. The vehicle
                                    // code is kept for later use.
                                    xingshiCode.setText(infoBean.getData().getVehicleVO().getVehicleLicense());
                                    code = infoBean.getData().getVehicleVO().getCode();
                                    // 车牌号
                                    chepaiNum.setText(infoBean.getData().getVehicleVO().getLicenseNumber());
                                    // 道路运输证号
                                    daolu.setText(infoBean.getData().getVehicleVO().getRoadTransportCertificateNumber());
                                    /*****************************
                                     * 是否挂靠协议
                                     ******************************/
                                    isgaokaoyes = infoBean.getData().getVehicleVO().getIsLinked();
                                    // Only 1 counts as linked. Any other value, including 0, ticks
                                    // the "no" box, so exactly one box ends up checked.
                                    if (isgaokaoyes == 1) {
                                        checkGuakaoYes.setChecked(true);
                                        checkGuakaoNo.setChecked(false);
                                    } else {
                                        checkGuakaoYes.setChecked(false);
                                        checkGuakaoNo.setChecked(true);
                                    }

                                    // 实际所有人
                                    edtRealOwner.setText(infoBean.getData().getVehicleVO().getRealOwner() == null ?
                                            "" : infoBean.getData().getVehicleVO().getRealOwner());
                                    // Both real-owner fields turn null into an empty string before
                                    // display.
                                    edtRealOwnerPhone.setText(infoBean.getData().getVehicleVO().getRealOwnerPhone() == null ?
                                            "" : infoBean.getData().getVehicleVO().getRealOwnerPhone());

                                    /*****************************
                                     * 车主声明照片
                                     *************************/
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getStateImg())) {
                                        // Image path and its tvChezhushengming label.
                                        cheZhuShengMingImage = infoBean.getData().getVehicleVO().getStateImg();
                                        tvChezhushengming.setText("车主声明照片已上传");
                                        tvChezhushengming
                                                .setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    /********************************
                                     * 行驶证有效期
                                     *************************/
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleLicenseDueDate())) {
                                        // Vehicle licence due date, copied to xingshiTime and
                                        // tvXing. It may be reddened by the vehicle overdue check.
                                        xingshiTime = infoBean.getData().getVehicleVO().getVehicleLicenseDueDate();
                                        tvXing.setText(xingshiTime);
                                    }
                                    /********************************
                                     * 道路运输证有效期
                                     *************************/
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getRoadTransportCertificateDate())) {
                                        // Road transport certificate date. It may be reddened by
                                        // the road overdue check.
                                        daoluTime = infoBean.getData().getVehicleVO().getRoadTransportCertificateDate();
                                        tvDaolu.setText(daoluTime);
                                    }
                                    // 0 means no trailer: guache and dianji become "0", the box is
                                    // unticked, the trailer section collapses and the arrow
                                    // drawable flips. Any other value, for example 2, takes the
                                    // else branch and sets everything to the trailer state with
                                    // "1".
                                    if (infoBean.getData().getVehicleVO().getIsHasTrailer() == 0) {
                                        guache = "0";
                                        dianji = "0";
                                        checkGuache.setChecked(false);
                                        llYincang.setVisibility(View.GONE);
                                        imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                                    } else {
                                        // guache and dianji always hold the same string after this
                                        // block.
                                        guache = "1";
                                        checkGuache.setChecked(true);
                                        dianji = "1";
                                        llYincang.setVisibility(View.VISIBLE);
                                        imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                                    }
                                    // 挂车车牌号
                                    etChepai.setText(infoBean.getData().getVehicleVO().getTrailerNum());
                                    // 挂车运输证
                                    etGuacgeDaoluCode
                                            .setText(infoBean.getData().getVehicleVO().getTrailerRoadTransport());


                                    /*****************************
                                     * 上传图片
                                     ******************************/
                                    // 车辆行驶证正页
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleLicenseImg())) {
                                        // Front page of the vehicle licence. tvXingShi can later
                                        // be reddened by the vehicle overdue check.
                                        xingShiImg = infoBean.getData().getVehicleVO().getVehicleLicenseImg();
                                        tvXingShi.setText("车辆行驶证正页照片已上传");
                                        tvXingShi.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    // 车辆行驶证副页
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleLicenseDeputyPageImg())) {
                                        // Deputy page of the vehicle licence. Its path and label
                                        // are updated together.
                                        vehicleLicenseDeputyPageImg = infoBean.getData().getVehicleVO().getVehicleLicenseDeputyPageImg();
                                        tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页照片已上传");
                                        tvVehicleLicenseDeputyPageImg
                                                .setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    // 挂车车辆行驶证副页
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerVehicleLicenseDeputyPageImg())) {
                                        // Trailer deputy-page image path and its label.
                                        trailerVehicleLicenseDeputyPageImg = infoBean.getData().getVehicleVO().getTrailerVehicleLicenseDeputyPageImg();
                                        tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                                        tvTrailerVehicleLicenseDeputyPageImg
                                                .setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    // 挂车总重
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerTotalWeight())) {
                                        // Weight values are copied to both the String field and
                                        // the EditText. An empty server value leaves both
                                        // untouched.
                                        guaZongZhong = infoBean.getData().getVehicleVO().getTrailerTotalWeight();
                                        etTrailerTotalWeight.setText(infoBean.getData().getVehicleVO().getTrailerTotalWeight());
                                    }

                                    // 挂车载重
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerLoadWeight())) {
                                        // Trailer load weight follows the same rule as total
                                        // weight.
                                        guaZaiZhong = infoBean.getData().getVehicleVO().getTrailerLoadWeight();
                                        etTrailerLoadWeight.setText(infoBean.getData().getVehicleVO().getTrailerLoadWeight());
                                    }

                                    // 挂车车牌颜色
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerLicenseColor())) {
                                        // The name is shown while the code is kept in
                                        // trailerColorCode. Both are set only when the color code
                                        // is non-empty.
                                        txtTrailerCarColor.setText(infoBean.getData().getVehicleVO().getTrailerLicenseColorName());
                                        trailerColorCode = infoBean.getData().getVehicleVO().getTrailerLicenseColor();
                                    }

                                    // 挂靠协议
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getDepenDealImg())) {
                                        // Image path paired with tvGuakao.
                                        guaKaoXieYiImg = infoBean.getData().getVehicleVO().getDepenDealImg();
                                        tvGuakao.setText("挂靠协议照片已上传");
                                        tvGuakao.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    // 道路运输证 照片
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getRoadTransportCertificateImg())) {
                                        // Road transport certificate image. tvYunShu may be turned
                                        // red by the road overdue check that follows.
                                        daoluImg = infoBean.getData().getVehicleVO().getRoadTransportCertificateImg();
                                        tvYunShu.setText("道路运输证照片已上传");
                                        tvYunShu.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    // 车辆照片
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleImg())) {
                                        // Vehicle photo path and its label.
                                        carImage = infoBean.getData().getVehicleVO().getVehicleImg();
                                        tvCarImage.setText("车辆照片已上传");
                                        tvCarImage.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    //挂车行驶证
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerVehicleLicenseImg())) {
                                        // Trailer licence front page. The path goes to guaxingImg
                                        // and the label is tvGuache.
                                        guaxingImg = infoBean.getData().getVehicleVO().getTrailerVehicleLicenseImg();
                                        tvGuache.setText("挂车车辆行驶证正页照片已上传");
                                        tvGuache.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    // 挂车照片
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerVehicleImg())) {
                                        // Trailer photo path and its label.
                                        newguaImg = infoBean.getData().getVehicleVO().getTrailerVehicleImg();
                                        tvNewGua.setText("挂车照片已上传");
                                        tvNewGua.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    // 挂车营运证 照片
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg())) {
                                        // Trailer certificate image path and the tvYingyun label.
                                        guayingImg = infoBean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg();
                                        tvYingyun.setText("挂车营运证照已上传");
                                        tvYingyun.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                                    }
                                    // 挂车等级名称
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerClassificationCode())) {
                                        // Code kept in trailerClassificationCode, name shown in
                                        // tvTrailerClassification.
                                        trailerClassificationCode = infoBean.getData().getVehicleVO().getTrailerClassificationCode();
                                        tvTrailerClassification.setText(infoBean.getData().getVehicleVO().getTrailerClassificationName());
                                    }

                                    /*****************************
                                     * 道路运输证 过期
                                     ******************************/
                                    if (infoBean.getData().getOverDueType() != null) {
                                        // Runs after the road certificate label was coloured
                                        // tx_color, so an overdue "road" marker replaces that
                                        // colour with red.
                                        if (infoBean.getData().getOverDueType().contains("road")) {
                                            tvDaolu.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                            tvYunShu.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                        }

                                    }

                                    /*****************************
                                     * 车辆行驶证 过期
                                     ******************************/
                                    if (infoBean.getData().getOverDueType() != null) {
                                        // Same ordering for "vehicle": the licence date and
                                        // front-page label turn red after their uploaded colour
                                        // was set.
                                        if (infoBean.getData().getOverDueType().contains("vehicle")) {
                                            tvXing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                            tvXingShi.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                        }

                                    }


                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleLicenseColor())) {
                                        // The guard and the stored code come from the vehicle
                                        // object, while the displayed name is read from the outer
                                        // data object.
                                        tvChepaiColor.setText(infoBean.getData().getVehicleLicenseColorName());
                                        carcolorCode = infoBean.getData().getVehicleVO().getVehicleLicenseColor();
                                    }

                                    // 自重
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getSelfRespect())) {
                                        // Self-weight is shown and kept in chezhongCode.
                                        tvZizhong.setText(infoBean.getData().getVehicleVO().getSelfRespect());
                                        chezhongCode = infoBean.getData().getVehicleVO().getSelfRespect();
                                    }
                                    // 载重
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getLoadWeight())) {
                                        // Load weight is shown and kept in zaizhongCode.
                                        tvZaizhong.setText(infoBean.getData().getVehicleVO().getLoadWeight());
                                        zaizhongCode = infoBean.getData().getVehicleVO().getLoadWeight();
                                    }
                                    // 总重
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTotalWeight())) {
                                        // Total weight is shown in the EditText and kept in
                                        // allzhongCode.
                                        tvAllZhong.setText(infoBean.getData().getVehicleVO().getTotalWeight());
                                        allzhongCode = infoBean.getData().getVehicleVO().getTotalWeight();
                                    }
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getAxlenum())) {
                                        // Axle count, copied to chezhoushu and tvChezhou.
                                        chezhoushu = infoBean.getData().getVehicleVO().getAxlenum();
                                        tvChezhou.setText(infoBean.getData().getVehicleVO().getAxlenum());
                                    }

                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleEnergyType())) {
                                        // As with plate colour, the energy type name comes from
                                        // the outer data object and the code from the vehicle
                                        // object.
                                        tvEnergyYpe.setText(infoBean.getData().getVehicleEnergyTypeName());
                                        energytypeCode = infoBean.getData().getVehicleVO().getVehicleEnergyType();
                                    }
                                    /**
                                     * 车长度 宽度 高度
                                     */
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getHeight())) {
                                        // Height is shown and kept in hightcode.
                                        txtCarHeight.setText(infoBean.getData().getVehicleVO().getHeight());
                                        hightcode = infoBean.getData().getVehicleVO().getHeight();
                                    }

                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getLength())) {
                                        // Length is shown and kept in lengthcode.
                                        txtCarLength.setText(infoBean.getData().getVehicleVO().getLength());
                                        lengthcode = infoBean.getData().getVehicleVO().getLength();

                                    }

                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getWidth())) {
                                        // Width is shown and stored in weightcode.
                                        txtCarWidth.setText(infoBean.getData().getVehicleVO().getWidth());
                                        weightcode = infoBean.getData().getVehicleVO().getWidth();
                                    }
                                    // 所有人
                                    txtSuoyouren.setText(infoBean.getData().getVehicleVO().getOwner());
                                    // 使用性质
                                    txtShiyongxingzhi.setText(infoBean.getData().getVehicleVO().getUseCharacter());
                                    // 车辆识别代号 车架号
                                    txtCarVin.setText(infoBean.getData().getVehicleVO().getVin());
                                    // 发证机关
                                    txtFazhengjiguan.setText(infoBean.getData().getVehicleVO().getIssuingOrganizations());
                                    /**************************
                                     * 注册日期
                                     *******************************/
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getRegisterDate())) {
                                        // Register date, copied to registerDatetime and
                                        // tvZhuceTime.
                                        registerDatetime = infoBean.getData().getVehicleVO().getRegisterDate();
                                        tvZhuceTime.setText(registerDatetime);
                                    }
                                    // 发证日期
                                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getIssueDate())) {
                                        // Issue date, copied to issueDatetime and tvFazhengTime.
                                        issueDatetime = infoBean.getData().getVehicleVO().getIssueDate();
                                        tvFazhengTime.setText(issueDatetime);
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            // On a parse failure the trace is printed. Views filled before the
                            // exception keep their values, and the rest of the form stays as it
                            // was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        // Failure path: the indicator is switched off and the server or network
                        // message in errorBean.msg is shown as a toast. No view is changed.
                        loading(false);
                        toast(errorBean.msg);
                    }
                }
        );
    }

}
