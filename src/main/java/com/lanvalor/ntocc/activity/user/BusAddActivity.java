/*
 * Collects a vehicle's registration data and posts it to the edit endpoint, either as a new
 * vehicle or, when the launching intent carries a CODE extra, as an update to a loaded one.
 * Startup attaches input watchers, fetches three dictionaries that feed option pickers, and
 * fetches a field-settings object whose flags drive both the required markers and the checks run
 * on submit. Once the settings arrive, the screen either loads the existing vehicle or pulls road
 * permit defaults from an info endpoint. Document photos return from AddBusActivity through
 * onActivityResult, which also copies recognised text into fields, and submit sends all collected
 * values together.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.AddBusActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.CarEdit;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加车辆
 */
public class BusAddActivity extends BaseActivity {
    /**
     * Log tag used by the dictionary callbacks and initTeamData to record request failures, which
     * are logged rather than shown to the user.
     */
    static final String TAG = "BusAddActivity";
    /**
     * Request code used for every AddBusActivity launch. onActivityResult acts only when this code
     * comes back with RESULT_OK, and it tells the documents apart by the returned "code" extra,
     * not by the request code.
     */
    public static final int ZHENG_CODE = 100;
    //时间选择控件的类型  1 行驶证到期时间  2 道路运输证到期时间  5 注册日期  6 发证日期
    String timePickerTarget;
    /**
     * Text of tvAllZhong. It is read from the field on submit, and preset by getCar or by
     * side-page OCR. It is sent as totalWeight, and the required check reads this copy.
     */
    String allzhongCode;
    /**
     * Classification code of the main vehicle. It is set by the pvOptionsbank selection, by
     * getCar, or by road transport certificate OCR, and sent as classificationCode. Submit rejects
     * an empty value when the classificationCode flag is 1.
     */
    String bankCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.bus_style)
    LinearLayout busStyle;
    @BindView(R.id.bus_weight)
    LinearLayout busWeight;
    @BindView(R.id.bus_zaizhong)
    LinearLayout busZaizhong;
    /**
     * CODE extra from the launching intent. A non-empty value puts the screen in edit mode: it
     * picks the title, makes getFieldFrom call getCar instead of initTeamData, and is sent as code
     * on submit.
     */
    String buscode;
    @BindView(R.id.car_brand_logo)
    TextView carBrandLogo;
    /**
     * Plate colour code for the main vehicle, paired by index with the name shown in
     * tvChepaiColor. It comes from the picker, from getCar, or from road transport OCR.
     */
    String carcolorCode;
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.check_guakao_no)
    CheckBox checkGuakaoNo;
    @BindView(R.id.check_guakao_yes)
    CheckBox checkGuakaoYes;
    @BindView(R.id.chepai)
    EditText chepai;
    @BindView(R.id.chetou_photo)
    LinearLayout chetouPhoto;
    //车轴数
    String chezhoushu;
    /**
     * Image value returned for CODE "10". It is checked and sent as stateImg only when the user
     * type is not "2" and the tax flag is "1".
     */
    String chezhushengmingImage;
    @BindView(R.id.classificationCode_logo)
    TextView classificationCodeLogo;
    /**
     * Image value returned for CODE "4", or loaded by getCar. It is sent as
     * trailerRoadTransportCertificateImg and is required only while a trailer is selected.
     */
    String congyeImg;
    /**
     * Road permit image value. It is set by CODE "7", by getCar, or by initTeamData when still
     * empty, and sent as roadPermitNumberImg.
     */
    String daoluImg;
    @BindView(R.id.daolu_time)
    TextView daoluTime;
    @BindView(R.id.depenDealImg_logo)
    TextView depenDealImgLogo;
    /**
     * Field-settings response from getFieldFrom. It stays null until that response parses, so the
     * submit branch refuses to run before then. For each getter, a value of 1 turns on the red
     * marker and the empty-value check for that field.
     */
    DriverFieldFromBean driverFieldFromBean;
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;
    /**
     * Energy type code paired with the name in tvEnergyYpe. It is sent as vehicleEnergyType.
     */
    String energyTypeCode;
    @BindView(R.id.et_chepai)
    EditText etChepai;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    /**
     * Image value returned for CODE "2", or loaded by getCar. It is sent as vehicleImg.
     */
    String fanImg;
    /**
     * Trailer load weight text. It is read from etTrailerLoadWeight on submit, or preset from
     * getCar or CODE "9" OCR with "kg" removed, and sent as trailerLoadWeight.
     */
    String guaZaiZhong;
    /**
     * Trailer total weight text, handled like guaZaiZhong and sent as trailerTotalWeight.
     */
    String guaZongZhong;
    @BindView(R.id.guache_photo)
    LinearLayout guachePhoto;
    /**
     * Image value returned for CODE "6", or loaded by getCar. It is sent as depenDealImg, and it
     * is checked only when isgaokaoyes is 1 and the tax conditions hold.
     */
    String guakaoxieyiImg;
    /**
     * Height text from txtCarHeight, side-page OCR or getCar. It is sent as height.
     */
    String hightcode;
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    /**
     * Reused for every AddBusActivity launch. Each launch replaces it, so it holds no state
     * between clicks.
     */
    Intent intent;
    //更多信息是否展开  0 否  1 是
    int is45;
    /**
     * Issue date as yyyy-MM-dd text, from the time picker (target "6"), from getCar, or from
     * formatted main-page OCR.
     */
    String issueDatetime;
    /**
     * Image value returned for CODE "0", or loaded by getCar. It is sent back as the "img" extra
     * when the page is reopened, and sent as vehicleLicenseImg on submit.
     */
    String jiashiImg;
    @BindView(R.id.jiashi_style)
    EditText jiashiStyle;
    @BindView(R.id.jiashi_time)
    TextView jiashiTime;
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    @BindView(R.id.lay_car_brand)
    LinearLayout layCarBrand;
    LinearLayout layCarHeight;
    @BindView(R.id.lay_car_length)
    LinearLayout layCarLength;
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.lay_chak_guakao)
    LinearLayout layChakGuakao;
    @BindView(R.id.lay_chezhushengming)
    LinearLayout layChezhushengming;
    @BindView(R.id.lay_fazheng_time)
    LinearLayout layFazhengTime;
    @BindView(R.id.lay_fazhengjiguan)
    LinearLayout layFazhengjiguan;
    @BindView(R.id.lay_is_tax)
    LinearLayout layIsTax;
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;
    @BindView(R.id.lay_suoyouren)
    LinearLayout laySuoyouren;
    @BindView(R.id.lay_trailerVehicleLicenseDeputyPageImg)
    LinearLayout layTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.lay_zhuce_time)
    LinearLayout layZhuceTime;
    @BindView(R.id.length_width_height_logo)
    TextView lengthWidthHeightLogo;
    /**
     * Length text from txtCarLength, the first part of OCR dimensions, or getCar. It is sent as
     * length.
     */
    String lengthcode;
    /**
     * Plate number read from chepai on submit. It must be non-empty and pass
     * AppUtils.isCarNumberNO, and spaces are stripped when sent.
     */
    String licenseNumber;
    @BindView(R.id.licenseNumber_logo)
    TextView licenseNumberLogo;
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    @BindView(R.id.ll_chakan45)
    LinearLayout llChakan45;
    @BindView(R.id.ll_chepai_color)
    LinearLayout llChepaiColor;
    @BindView(R.id.ll_chezhou)
    LinearLayout llChezhou;
    @BindView(R.id.ll_daolu)
    LinearLayout llDaolu;
    @BindView(R.id.ll_energy_ype)
    LinearLayout llEnergyYpe;
    @BindView(R.id.ll_guakao)
    LinearLayout llGuakao;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_vehicleLicenseDeputyPageImg)
    LinearLayout llVehicleLicenseDeputyPageImg;
    @BindView(R.id.ll_xingshi)
    LinearLayout llXingshi;
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.loadWeight_logo)
    TextView loadWeightLogo;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.logo_chak_guakao)
    TextView logoChakGuakao;
    @BindView(R.id.logo_chezhou)
    TextView logoChezhou;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.logo_real_owner)
    TextView logoRealOwner;
    @BindView(R.id.logo_real_owner_phone)
    TextView logoRealOwnerPhone;
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.logo_suoyouren)
    TextView logoSuoyouren;
    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    //选择时间
    private TimePickerView mPvTime;
    /**
     * Image value returned for CODE "5", or loaded by getCar. It is sent as trailerVehicleImg.
     */
    String newguaImg;
    /**
     * Owner text from txtSuoyouren, sent with spaces removed.
     */
    String owner;
    /**
     * Main plate-colour picker. It stays null until the colour dictionary loads, so the click
     * handler checks for null before showing it.
     */
    OptionsPickerView pvOptionsCarColor;
    /**
     * Energy-type picker, null until its dictionary loads.
     */
    OptionsPickerView pvOptionsEnergyType;
    /**
     * Trailer plate-colour picker. It shares listCarcolor with pvOptionsCarColor but writes
     * trailerColorCode.
     */
    OptionsPickerView pvOptionsTrailerCarColor;
    /**
     * Trailer classification picker. It shares the classification lists and search logic with
     * pvOptionsbank.
     */
    OptionsPickerView pvOptionsTrailerClassification;
    /**
     * Main classification picker with a search box. It is built in initBankOptionsPicker after the
     * classification dictionary arrives.
     */
    OptionsPickerView pvOptionsbank;
    /**
     * Register date as yyyy-MM-dd text, from picker target "5", from getCar, or from formatted
     * OCR.
     */
    String registerDatetime;
    @BindView(R.id.roadPermitNumberImg_logo)
    TextView roadPermitNumberImgLogo;
    @BindView(R.id.roadPermitNumber_logo)
    TextView roadPermitNumberLogo;
    @BindView(R.id.roadTransportCertificateDate_logo)
    TextView roadTransportCertificateDateLogo;
    @BindView(R.id.roadTransportCertificateImg_logo)
    TextView roadTransportCertificateImgLogo;
    /**
     * Road transport certificate number read from yunshu on submit.
     */
    String roadTransportCertificateNumber;
    @BindView(R.id.roadTransportCertificateNumber_logo)
    TextView roadTransportCertificateNumberLogo;
    @BindView(R.id.selfRespect_logo)
    TextView selfRespectLogo;
    /**
     * Image value returned for CODE "3", or loaded by getCar. It is sent as
     * trailerVehicleLicenseImg.
     */
    String sijiImg;
    @BindView(R.id.stateImg_logo)
    TextView stateImgLogo;
    @BindView(R.id.totalWeight_logo)
    TextView totalWeightLogo;
    //挂车车辆类型
    String trailerClassificationCode;
    @BindView(R.id.trailerClassification_logo)
    TextView trailerClassificationLogo;
    //挂车车牌颜色
    String trailerColorCode;
    @BindView(R.id.trailerLoadWeight_logo)
    TextView trailerLoadWeightLogo;
    /**
     * Trailer plate read from etChepai. With a trailer and the trailerNum flag at 1, it must also
     * pass isCarNumberNO.
     */
    String trailerNum;
    @BindView(R.id.trailerNum_logo)
    TextView trailerNumLogo;
    @BindView(R.id.trailerRoadTransportCertificateImg_logo)
    TextView trailerRoadTransportCertificateImgLogo;
    @BindView(R.id.trailerRoadTransport_logo)
    TextView trailerRoadTransportLogo;
    @BindView(R.id.trailerTotalWeight_logo)
    TextView trailerTotalWeightLogo;
    @BindView(R.id.trailerVehicleImg_logo)
    TextView trailerVehicleImgLogo;
    @BindView(R.id.trailer_vehicleLicenseColor_logo)
    TextView trailerVehicleLicenseColorLogo;
    /**
     * Image value returned for CODE "9", or loaded by getCar. It is sent as
     * trailerVehicleLicenseDeputyPageImg.
     */
    String trailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.trailerVehicleLicenseDeputyPageImg_logo)
    TextView trailerVehicleLicenseDeputyPageImgLogo;
    @BindView(R.id.trailerVehicleLicenseImg_logo)
    TextView trailerVehicleLicenseImgLogo;
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    @BindView(R.id.tv_chakan45)
    TextView tvChakan45;
    @BindView(R.id.chepai_color)
    TextView tvChepaiColor;
    @BindView(R.id.tv_chetou)
    TextView tvChetou;
    @BindView(R.id.tv_chezhou)
    EditText tvChezhou;
    @BindView(R.id.tv_chezhushengming)
    TextView tvChezhushengming;
    @BindView(R.id.tv_dao)
    TextView tvDao;
    @BindView(R.id.tv_daolu)
    TextView tvDaolu;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.tv_guache)
    TextView tvGuache;
    @BindView(R.id.tv_guakao)
    TextView tvGuakao;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_trailerClassification)
    TextView tvTrailerClassification;
    @BindView(R.id.tv_trailerVehicleLicenseDeputyPageImg)
    TextView tvTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_vehicleLicenseDeputyPageImg)
    TextView tvVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_wight)
    EditText tvWight;
    @BindView(R.id.tv_xingshi)
    TextView tvXingshi;
    @BindView(R.id.tv_yingyun)
    TextView tvYingyun;
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;
    @BindView(R.id.txt_car_length)
    EditText txtCarLength;
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;
    @BindView(R.id.txt_loadWeight_name)
    TextView txtLoadWeightName;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.txt_totalWeight_name)
    TextView txtTotalWeightName;
    @BindView(R.id.txt_trailer_car_color)
    TextView txtTrailerCarColor;
    /**
     * Use character text from txtShiyongxingzhi, sent with spaces removed.
     */
    String useCharacter;
    @BindView(R.id.vehicleEnergyType_logo)
    TextView vehicleEnergyTypeLogo;
    @BindView(R.id.vehicleImg_logo)
    TextView vehicleImgLogo;
    @BindView(R.id.vehicleLicenseColor_logo)
    TextView vehicleLicenseColorLogo;
    /**
     * Image value returned for CODE "8", or loaded by getCar. It is sent as
     * vehicleLicenseDeputyPageImg.
     */
    String vehicleLicenseDeputyPageImg;
    @BindView(R.id.vehicleLicenseDeputyPageImg_logo)
    TextView vehicleLicenseDeputyPageImgLogo;
    @BindView(R.id.vehicleLicenseDueDate_logo)
    TextView vehicleLicenseDueDateLogo;
    @BindView(R.id.vehicleLicenseImg_logo)
    TextView vehicleLicenseImgLogo;
    @BindView(R.id.vehicleLicense_logo)
    TextView vehicleLicenseLogo;
    @BindView(R.id.view_car_brand)
    View viewCarBrand;
    @BindView(R.id.view_chezhou)
    View viewChezhou;
    @BindView(R.id.view_chezhushengming)
    View viewChezhushengming;
    @BindView(R.id.view_guakao_image)
    View viewGuakaoImage;
    /**
     * VIN text from txtCarVin, sent with spaces removed.
     */
    String vin;
    /**
     * Issuing organisation text from txtFazhengjiguan. It is sent under the key
     * issuingOrganizations.
     */
    String vissuingOrganizations;
    /**
     * Text of tvWight, sent as selfRespect, and filled by side-page OCR from the curb weight with
     * k and g letters removed.
     */
    String weightCode;
    /**
     * Width text from txtCarWidth, the second part of OCR dimensions, or getCar. It is sent as
     * width; it is distinct from weightCode despite the similar name.
     */
    String weightcode;
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    /**
     * Text of xingshiCode read on submit and sent as vehicleLicense.
     */
    String xingshiode;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;
    @BindView(R.id.yunshu)
    EditText yunshu;
    @BindView(R.id.yunshuyunshujingying)
    EditText yunshuyunshujingying;
    /**
     * Text of tvZaizhong, sent as loadWeight. Its label switches with the trailer checkbox, but
     * the stored key does not change.
     */
    String zaizhongCode;
    /**
     * Image value returned for CODE "1", or loaded by getCar. It is sent as
     * roadTransportCertificateImg.
     */
    String zhengImg;

    //车辆类型
    List<String> listLeixingData = new ArrayList<>();
    /**
     * Codes for listLeixingData, kept index-aligned with it so that a picker position maps to the
     * same entry in both lists.
     */
    List<String> listLeixingDataCode = new ArrayList<>();
    /**
     * Unfiltered master copy of the classification names. Search filters rebuild the working lists
     * from it, and cancel restores them from it.
     */
    List<String> listLeixingDataOld = new ArrayList<>();
    /**
     * Unfiltered master copy of the classification codes, aligned with listLeixingDataOld.
     */
    List<String> listLeixingDataCodeOld = new ArrayList<>();

    //行驶证到期时间 和 道路运输证到期时间
    String xingTime = "", daoTime = "";

    //是否有挂车   0 否  1 有
    String job = "0";

    /**
     * Plate colour names from the vehicleLicenseColor dictionary. Both the main and the trailer
     * colour pickers read this one list.
     */
    List<String> listCarcolor = new ArrayList<>();
    /**
     * Plate colour codes aligned by index with listCarcolor.
     */
    List<String> listCarcolorCode = new ArrayList<>();
    /**
     * Energy type names from the vehicleEnergyType dictionary.
     */
    List<String> listVehicleEnergyType = new ArrayList<>();
    /**
     * Energy type codes aligned by index with listVehicleEnergyType.
     */
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();

    //是否挂靠
    int isgaokaoyes = 0;

    //字典类型参数名
    String stringTypes = "types";
    //识别 bean
    String stringOcrBean = "ocrBean";
    //道路运输经营许可证照片已上传提示
    String STRING_DOLU_INAGE_TISHI = "道路运输经营许可证照片已上传";


    /**
     * Sets up the form in a fixed order. It binds views before any view is touched, reads CODE
     * before the asynchronous calls whose callbacks depend on it, and builds the time picker
     * synchronously. The dictionary and settings requests return later, so the option pickers can
     * still be null while the screen is already usable.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_add);
        // Must run before any bound field is used. Every watcher, listener and visibility call
        // below depends on the injected views.
        ButterKnife.bind(this);
        // Read before getFieldFrom starts, because its success callback uses buscode to choose
        // between getCar and initTeamData.
        buscode = getIntent().getStringExtra("CODE");


        // Free-text fields get watchers built from PropertysBean("", false, "", n). Fields that
        // share the same settings behave alike, whatever MySpecificationTextWatcher does with
        // them.
        yunshu.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("", false, "", 32), yunshu));
        xingshiCode.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("", false, "", 32), xingshiCode));

        txtSuoyouren.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("", false, "", 255), txtSuoyouren));
        txtShiyongxingzhi.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("", false, "", 255), txtShiyongxingzhi));
        txtCarVin.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("", false, "", 32), txtCarVin));
        txtFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("", false, "", 255), txtFazhengjiguan));
        yunshuyunshujingying.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("", false, "", 32), yunshuyunshujingying));


        // Dimension fields use the "int" setting with true. The weight fields below follow the
        // same pattern with a different last argument.
        txtCarLength.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("int", true, "", 6), txtCarLength));
        txtCarWidth.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("int", true, "", 6), txtCarWidth));
        txtCarHeight.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("int", true, "", 6), txtCarHeight));

        tvAllZhong.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("int", true, "", 10), tvAllZhong));
        tvZaizhong.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("int", true, "", 10), tvZaizhong));
        tvWight.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("int", true, "", 10), tvWight));
        etTrailerLoadWeight.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("int", true, "", 10), etTrailerLoadWeight));
        etTrailerTotalWeight.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("int", true, "", 10), etTrailerTotalWeight));

        txtCarBrand.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("", false, "", 32), txtCarBrand));
        edtRealOwner.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("", false, "", 255), edtRealOwner));
        // The phone field uses the "int" setting, unlike the owner name field above it.
        edtRealOwnerPhone.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("int", true, "", 32), edtRealOwnerPhone));
        // The axle row, its divider and its watcher exist only when the stored reportPlatform is
        // "3". The same test gates the axle check in onClick and the axlenum parameter in submit,
        // so all three stay in agreement.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", "")) && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
            llChezhou.setVisibility(View.VISIBLE);
            viewChezhou.setVisibility(View.VISIBLE);
            tvChezhou.addTextChangedListener(new MySpecificationTextWatcher(BusAddActivity.this, new PropertysBean("int", true, "", 2), tvChezhou));
        } else {
            llChezhou.setVisibility(View.GONE);
            viewChezhou.setVisibility(View.GONE);
        }

        // initData, initCarColor, initEnergyType and getFieldFrom each start a request. Their
        // order here does not fix the order in which the responses arrive.
        initData();
        // Builds mPvTime immediately, so the date rows can call show() without a null check,
        // unlike the option pickers.
        picker();
        getFieldFrom();
        if (!TextUtils.isEmpty(buscode)) {
            setTitle("编辑车辆");
        } else {
            setTitle("新增车辆");
        }
        // The trailer checkbox is the only writer of job from the UI. Checking it shows the
        // trailer block and renames the two weight labels to the tractor wording, and the submit
        // toasts use the same wording based on job.
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llYincang.setVisibility(View.VISIBLE);
                    job = "1";
                    txtTotalWeightName.setText("车头整备质量（kg）");
                    txtLoadWeightName.setText("准牵引总质量（kg）");
                } else {
                    llYincang.setVisibility(View.GONE);
                    job = "0";
                    txtTotalWeightName.setText("车辆总质量（kg）");
                    txtLoadWeightName.setText("核定载质量（kg）");
                }
            }
        });
        initCarColor();


        initEnergyType();
        // Tax mode is on when Constant.getIsTax() returns "1". It shows the owner statement, the
        // tax section and the brand row. Otherwise those rows and the affiliation image row are
        // hidden.
        if (!TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
            viewChezhushengming.setVisibility(View.VISIBLE);
            layChezhushengming.setVisibility(View.VISIBLE);
            layIsTax.setVisibility(View.VISIBLE);
            layCarBrand.setVisibility(View.VISIBLE);
            viewCarBrand.setVisibility(View.VISIBLE);
        } else {
            viewChezhushengming.setVisibility(View.GONE);
            layChezhushengming.setVisibility(View.GONE);
            llGuakao.setVisibility(View.GONE);
            viewGuakaoImage.setVisibility(View.GONE);
            layIsTax.setVisibility(View.GONE);
            layCarBrand.setVisibility(View.GONE);
            viewCarBrand.setVisibility(View.GONE);
        }
        // The two affiliation boxes mirror each other. CompoundButton only calls a listener when
        // the checked state really changes, so the chain stops after one hop. For example,
        // checking Yes sets isgaokaoyes to 1 and unchecks No. The No listener then sets Yes to
        // true, which is already true, so no further callback fires.
        checkGuakaoYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isgaokaoyes = 1;
                    checkGuakaoNo.setChecked(false);
                    llGuakao.setVisibility(View.VISIBLE);
                    viewGuakaoImage.setVisibility(View.VISIBLE);
                } else {
                    isgaokaoyes = 0;
                    checkGuakaoNo.setChecked(true);
                    llGuakao.setVisibility(View.GONE);
                    viewGuakaoImage.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the Yes listener: checking No clears isgaokaoyes and hides the agreement row,
        // and unchecking No turns Yes back on.
        checkGuakaoNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isgaokaoyes = 0;
                    checkGuakaoYes.setChecked(false);
                    llGuakao.setVisibility(View.GONE);
                    viewGuakaoImage.setVisibility(View.GONE);
                } else {
                    isgaokaoyes = 1;
                    checkGuakaoYes.setChecked(true);
                    llGuakao.setVisibility(View.VISIBLE);
                    viewGuakaoImage.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    /**
     * Loads the energy-type dictionary from HttpPath.IDCARD with types=vehicleEnergyType, then
     * builds its picker.
     */
    private void initEnergyType() {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put(stringTypes, "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, stringStringMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String str) {
                try {
                    // Parsing into JSONObject first makes malformed text throw JSONException. That
                    // exception is caught and printed, so the lists stay empty and no picker is
                    // built.
                    JSONObject jsonObject = new JSONObject(str);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    // Only the first element of data is read, and an empty data list is skipped.
                    if (busStyleBean.getData() != null && !busStyleBean.getData().isEmpty() && busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listVehicleEnergyType.add(name);
                            listVehicleEnergyTypeCpde.add(code);
                        }
                        // The picker is built only after the lists are filled. If the data is null
                        // or empty, pvOptionsEnergyType stays null and the row click does nothing.
                        initEnergyTypeOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e(TAG, errorBean.toString());
            }
        });
    }

    /**
     * Loads the plate colour dictionary once and builds two pickers from it, one for the main
     * vehicle and one for the trailer.
     */
    private void initCarColor() {
        HashMap<String, String> stringStringMap = new HashMap<>();

        stringStringMap.put(stringTypes, "vehicleLicenseColor");

        OkgoUtils.get(HttpPath.IDCARD, stringStringMap, new MyStringCallback() {


            @Override
            public void onTransformSuccess(String str) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    // Reads only the first data element. A null or empty data list, or a null
                    // dictList, leaves both colour pickers unbuilt.
                    if (busStyleBean.getData() != null && !busStyleBean.getData().isEmpty() && busStyleBean.getData().get(0).getDictList() != null) {

                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listCarcolor.add(name);
                            listCarcolorCode.add(code);
                        }
                        // Both pickers are created from the same filled listCarcolor, so they must
                        // be built after the loop.
                        initCarColorOptionsPicker();
                        initTrailerCarColorOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e(TAG, errorBean.toString());

            }
        });
    }

    /**
     * Loads vehicle classifications. Each entry goes into both the working lists and the Old
     * master lists, which the search filter needs later.
     */
    private void initData() {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put(stringTypes, "vehicleClassification");

        OkgoUtils.get(HttpPath.IDCARD, stringStringMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String str) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData() != null && !busStyleBean.getData().isEmpty() && busStyleBean.getData().get(0).getDictList() != null) {

                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listLeixingData.add(name);
                            listLeixingDataCode.add(code);
                            listLeixingDataOld.add(name);
                            listLeixingDataCodeOld.add(code);
                        }
                        // Both classification pickers are built from the same shared working
                        // lists.
                        initBankOptionsPicker();
                        initTrailerClassificationOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e(TAG, errorBean.toString());

            }
        });
    }

    /**
     * Builds the searchable classification picker as a bottom dialog with a custom layout. The
     * layout's own confirm and cancel views replace the default buttons, and the search box
     * filters the shared working lists on each edit.
     */
    private void initBankOptionsPicker() {
        pvOptionsbank = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String bankstring = listLeixingData.get(options1);
                // options1 indexes the currently filtered lists. For example, if a search left
                // only two entries and the second is chosen, options1 is 1 and both lists yield
                // that entry's name and code.
                bankCode = listLeixingDataCode.get(options1);
                tvStyle.setText(bankstring);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {

                final EditText editText = v.findViewById(R.id.editText);
                TextView tvSubmit = v.findViewById(R.id.txt_submit);
                TextView ivCancel = v.findViewById(R.id.txt_cancel);
                // Confirm handler. It either commits the current wheel position or resets the
                // search when nothing matches.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty filtered list means there is nothing to select. The handler
                        // shows a toast, restores the full lists from the masters, clears the
                        // search text and closes the picker without changing bankCode.
                        if (listLeixingDataCode.size() == 0) {
                            toast("没有对应的选择结果");

                            listLeixingData.clear();
                            listLeixingDataCode.clear();
                            listLeixingData.addAll(listLeixingDataOld);
                            listLeixingDataCode.addAll(listLeixingDataCodeOld);
                            pvOptionsbank.setPicker(listLeixingData);
                            editText.setText("");
                            pvOptionsbank.dismiss();
                        } else {
                            // returnData makes the library call onOptionsSelect with the current
                            // wheel position, which writes bankCode and tvStyle. The picker is
                            // dismissed afterwards.
                            pvOptionsbank.returnData();
                            pvOptionsbank.dismiss();
                        }
                    }
                });

                // Cancel leaves bankCode unchanged, but it restores the full lists and clears the
                // search box so the next opening starts unfiltered.
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listLeixingData.clear();
                        listLeixingDataCode.clear();
                        listLeixingData.addAll(listLeixingDataOld);
                        listLeixingDataCode.addAll(listLeixingDataCodeOld);
                        pvOptionsbank.setPicker(listLeixingData);
                        editText.setText("");
                        pvOptionsbank.dismiss();
                    }
                });
                // Only afterTextChanged acts. Each edit rebuilds the filtered lists and reloads
                // them into the wheel.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Filtering must come before setPicker so that the wheel shows the rebuilt
                        // list rather than stale entries.
                        getDataNewLeiXing(s.toString());
                        pvOptionsbank.setPicker(listLeixingData);
                    }
                });
            }
        })

                .isDialog(true)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The initial load uses the full list, because no filter has run yet.
        pvOptionsbank.setPicker(listLeixingData);//一级选择器
        // isDialog(true) gives the picker a Dialog. The window is then moved to the bottom with a
        // slide animation and stretched to the display width.
        Dialog mDialog = pvOptionsbank.getDialog();
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                WindowManager wm = dialogWindow.getWindowManager();
                Display disp = wm.getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Sets the dialog width to the full display width, so that the bottom sheet spans
                // the screen.
                lp.width = disp.getWidth();
                dialogWindow.setAttributes(lp);

            }

            // The inner container is also set to match the parent width and sit at the bottom with
            // zero side margins, matching the stretched window.
            ViewGroup dialogContainerLayout = pvOptionsbank.getDialogContainerLayout();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            dialogContainerLayout.setLayoutParams(layoutParams);
        }
    }

    //挂车
    private void initTrailerClassificationOptionsPicker() {
        // Same searchable picker as pvOptionsbank, but it writes trailerClassificationCode and
        // tvTrailerClassification. Because both pickers share listLeixingData, a search left in
        // one changes what the other shows until a reset.
        pvOptionsTrailerClassification = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String bankstring = listLeixingData.get(options1);
                // options1 indexes the filtered shared lists, which the search keeps aligned with
                // listLeixingData.
                trailerClassificationCode = listLeixingDataCode.get(options1);

                tvTrailerClassification.setText(bankstring);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {

                final EditText editText = v.findViewById(R.id.editText);
                TextView tvSubmit = v.findViewById(R.id.txt_submit);
                TextView ivCancel = v.findViewById(R.id.txt_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no matches, the handler restores the full lists and clears the
                        // search without changing trailerClassificationCode.
                        if (listLeixingDataCode.size() == 0) {
                            toast("没有对应的选择结果");

                            listLeixingData.clear();
                            listLeixingDataCode.clear();
                            listLeixingData.addAll(listLeixingDataOld);
                            listLeixingDataCode.addAll(listLeixingDataCodeOld);
                            pvOptionsTrailerClassification.setPicker(listLeixingData);
                            editText.setText("");
                            pvOptionsTrailerClassification.dismiss();
                        } else {

                            // Commits through onOptionsSelect, as in the main classification
                            // picker.
                            pvOptionsTrailerClassification.returnData();
                            pvOptionsTrailerClassification.dismiss();

                        }
                    }
                });

                // Restores the full shared lists and clears the search box before closing.
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listLeixingData.clear();
                        listLeixingDataCode.clear();
                        listLeixingData.addAll(listLeixingDataOld);
                        listLeixingDataCode.addAll(listLeixingDataCodeOld);
                        pvOptionsTrailerClassification.setPicker(listLeixingData);
                        editText.setText("");
                        pvOptionsTrailerClassification.dismiss();
                    }
                });
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The filter rebuilds the shared working lists, and setPicker refreshes
                        // this picker's wheel from them.
                        getDataNewLeiXing(s.toString());
                        pvOptionsTrailerClassification.setPicker(listLeixingData);
                    }
                });
            }
        })

                .isDialog(true)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Loads the full classification list at build time.
        pvOptionsTrailerClassification.setPicker(listLeixingData);//一级选择器
        // Applies the same bottom, full-width dialog styling as the main classification picker.
        Dialog mDialog = pvOptionsTrailerClassification.getDialog();
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                WindowManager wm = dialogWindow.getWindowManager();
                Display disp = wm.getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = disp.getWidth();
                dialogWindow.setAttributes(lp);

            }
            ViewGroup dialogContainerLayout = pvOptionsTrailerClassification.getDialogContainerLayout();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            dialogContainerLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Rebuilds the working classification lists from the master copies. An empty query restores
     * every entry. Otherwise an entry is kept when its name contains the query or the query
     * contains the name. For example, "truck" keeps "heavy truck" and "light truck", and "heavy
     * truck cab" keeps "heavy truck".
     */
    private void getDataNewLeiXing(String s) {

        // Clearing first means that each call starts from nothing, so repeated edits never add
        // entries twice.
        listLeixingData.clear();
        listLeixingDataCode.clear();
        if (TextUtils.isEmpty(s)) {
            listLeixingData.addAll(listLeixingDataOld);
            listLeixingDataCode.addAll(listLeixingDataCodeOld);
        } else {
            for (int i = 0; i < listLeixingDataOld.size(); i++) {
                // The same index i is used to copy the name and the code, which keeps the two
                // working lists aligned.
                if (listLeixingDataOld.get(i).contains(s) || s.contains(listLeixingDataOld.get(i))) {
                    listLeixingData.add(listLeixingDataOld.get(i));
                    listLeixingDataCode.add(listLeixingDataCodeOld.get(i));
                }
            }
            // On no match, the user gets a toast while the lists stay empty. The confirm handler
            // then sees size 0 and resets.
            if (listLeixingDataCode.isEmpty()) {
                toast("没有搜索到结果");
            }
        }
    }

    //主车
    private void initCarColorOptionsPicker() {
        // Builds the plain plate-colour picker for the main vehicle. It has no search and no
        // dialog mode and is attached to the content view.
        pvOptionsCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String bankstring = listCarcolor.get(options1);
                carcolorCode = listCarcolorCode.get(options1);
                tvChepaiColor.setText(bankstring);
            }
        }).setTitleText("车牌颜色")

                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pvOptionsCarColor.setPicker(listCarcolor);//一级选择器
    }

    /**
     * Builds the plain energy-type picker from the energy lists.
     */
    private void initEnergyTypeOptionsPicker() {
        pvOptionsEnergyType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String bankstring = listVehicleEnergyType.get(options1);
                energyTypeCode = listVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(bankstring);
            }
        }).setTitleText("车辆能源类型")
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pvOptionsEnergyType.setPicker(listVehicleEnergyType);//一级选择器
    }

    /**
     * Builds the trailer colour picker. It reads the same colour lists as the main picker but
     * stores into trailerColorCode and txtTrailerCarColor.
     */
    private void initTrailerCarColorOptionsPicker() {
        pvOptionsTrailerCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String bankstring = listCarcolor.get(options1);
                trailerColorCode = listCarcolorCode.get(options1);
                txtTrailerCarColor.setText(bankstring);
            }
        }).setTitleText("挂车车牌颜色")

                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTrailerCarColor.setPicker(listCarcolor);//一级选择器
    }

    /**
     * Click handler for the views listed in the annotation, dispatched on the view id. Photo rows
     * start AddBusActivity with a CODE and the current image, date rows set timePickerTarget,
     * picker rows show their picker when it exists, and btn_submit validates before calling
     * submit.
     */
    @OnClick({2131296381, 2131296382, 2131296383, 2131296824, 2131296810, 2131296867, 2131296836, 2131296418,
            2131296569, 2131297521, 2131296376, 2131296805, 2131296797, 2131296818, 2131296756, 2131296693, 2131296812,
            2131296715, 2131297326, 2131297325, 2131297329, 2131296803, 2131296821, 2131296861, 2131296732, 2131296681,
            2131296733, 2131296856})
    public void onClick(View view) {
        switch (view.getId()) {

            // CODE "0" with the current image. The result returns through onActivityResult branch
            // "0", which also applies main-page OCR.
            case R.id.ll_xingshi:
                //车辆行驶证
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("CODE", "0");
                intent.putExtra("img", jiashiImg);
                startActivityForResult(intent, ZHENG_CODE);

                break;
            // Toggles the collapsible section and swaps the arrow drawable, keeping is45 in step
            // with the visibility.
            case R.id.ll_chakan45:
                if (is45 == 0) {
                    layBig.setVisibility(View.VISIBLE);
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                } else {
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    layBig.setVisibility(View.GONE);
                    is45 = 0;
                }
                break;
            // Validation runs in a fixed order, and the first missing field shows its toast and
            // returns. Only when every check passes is the button disabled and the request sent.
            case R.id.btn_submit:

                // Without the field settings, no check can know which fields are required, so
                // submit waits for getFieldFrom.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }

                // Each text field is copied into its field here, so later checks and submit use
                // the values present at click time. This overwrites any values preset by getCar or
                // OCR.
                licenseNumber = chepai.getText().toString();
                roadTransportCertificateNumber = yunshu.getText().toString();
                trailerNum = etChepai.getText().toString();

                vin = txtCarVin.getText().toString();
                useCharacter = txtShiyongxingzhi.getText().toString();
                owner = txtSuoyouren.getText().toString();
                vissuingOrganizations = txtFazhengjiguan.getText().toString();
                xingshiode = xingshiCode.getText().toString();
                guaZongZhong = etTrailerTotalWeight.getText().toString();
                guaZaiZhong = etTrailerLoadWeight.getText().toString();
                allzhongCode = tvAllZhong.getText().toString();
                zaizhongCode = tvZaizhong.getText().toString();
                weightCode = tvWight.getText().toString();
                hightcode = txtCarHeight.getText().toString();
                weightcode = txtCarWidth.getText().toString();
                lengthcode = txtCarLength.getText().toString();
                chezhoushu = tvChezhou.getText().toString();

                // The plate is checked regardless of settings. It must be present and must satisfy
                // AppUtils.isCarNumberNO.
                if (TextUtils.isEmpty(licenseNumber)) {
                    toast("请输入车辆牌照号");
                    return;
                } else if (!TextUtils.isEmpty(licenseNumber) && (!AppUtils.isCarNumberNO(licenseNumber))) {
                    toast("请输入正确车辆牌照号");
                    return;
                }

                // The brand is checked here only in tax mode, based on Constant.getIsTax and the
                // brand flag.
                if ("1".equals(Constant.getIsTax()) && driverFieldFromBean.getData().getBrand() == 1 && TextUtils.isEmpty(txtCarBrand.getText().toString())) {
                    toast("请输入车辆品牌");
                    return;
                }

                // Selector values are checked through their stored codes rather than the visible
                // text, so a name shown without a code still fails.
                if (driverFieldFromBean.getData().getVehicleLicenseColor() == 1 && TextUtils.isEmpty(carcolorCode)) {
                    toast("请选择车牌颜色");
                    return;
                }
                //车辆类型
                if (driverFieldFromBean.getData().getClassificationCode() == 1 && TextUtils.isEmpty(bankCode)) {
                    toast("请选择车辆类型");
                    return;
                }

                // The road transport certificate number is required when its flag is 1.
                if (driverFieldFromBean.getData().getRoadTransportCertificateNumber() == 1) {
                    if (TextUtils.isEmpty(roadTransportCertificateNumber)) {
                        toast("请输入车辆道路运输证号");
                        return;
                    }
                }
                //总质量
                if (driverFieldFromBean.getData().getTotalWeight() == 1 && TextUtils.isEmpty(allzhongCode)) {
                    // The toast wording follows job, so it matches the label set by the trailer
                    // checkbox.
                    if (job.equals("1")) {
                        toast("请输入车头整备质量（kg）");
                    } else {
                        toast("请输入车辆总质量（kg）");
                    }

                    return;
                }
                // The load weight is required when its flag is 1, with trailer-dependent wording.
                if (driverFieldFromBean.getData().getLoadWeight() == 1) {
                    if (TextUtils.isEmpty(zaizhongCode)) {
                        if (job.equals("1")) {
                            toast("请输入准牵引总质量（kg）");
                        } else {
                            toast("请输入核定载质量（kg）");
                        }
                        return;
                    }
                }
                // The energy type must have a code when its flag is 1.
                if (driverFieldFromBean.getData().getVehicleEnergyType() == 1 && TextUtils.isEmpty(energyTypeCode)) {
                    toast("请选择车辆能源类型");
                    return;
                }
                // The archive number text must be non-empty when the vehicleLicense flag is 1.
                if (driverFieldFromBean.getData().getVehicleLicense() == 1 && TextUtils.isEmpty(xingshiode)) {
                    toast("请输入车辆行驶证档案编号");
                    return;
                }

                // xingTime starts as "", so this check passes only after a date is picked or
                // loaded by getCar.
                if (driverFieldFromBean.getData().getVehicleLicenseDueDate() == 1) {
                    if (TextUtils.isEmpty(xingTime)) {
                        toast("请选择车辆行驶证到期日期");
                        return;
                    }
                }


                // The owner is required when the owner flag is 1.
                if (driverFieldFromBean.getData().getOwner() == 1) {
                    if (TextUtils.isEmpty(owner)) {
                        toast("请输入车辆所有人");
                        return;
                    }
                }

                // Reads the permit field directly, which may have been prefilled by initTeamData
                // or CODE "7" OCR.
                if (driverFieldFromBean.getData().getRoadPermitNumber() == 1) {
                    if (TextUtils.isEmpty(yunshuyunshujingying.getText().toString())) {
                        toast("请输入道路运输经营许可证号");
                        return;
                    }
                }

                //车轴数
                if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", "")) && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                    // The axle count is checked only on reportPlatform "3", where the row is
                    // visible.
                    if (driverFieldFromBean.getData().getAxlenum() == 1 && TextUtils.isEmpty(chezhoushu)) {
                        toast("请输入车轴数");
                        return;
                    }
                }

                // The checks below run only when the stored user type is not "2" and tax mode is
                // on. They cover brand, real owner, real owner phone, the owner statement image
                // and, when affiliated, the agreement image.
                if (!"2".equals(MyPreferenceManager.getString("type", ""))) {
                    if (!TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {

                        if (driverFieldFromBean.getData().getBrand() == 1 && TextUtils.isEmpty(txtCarBrand.getText().toString())) {
                            toast("请输入车辆品牌");
                            return;
                        }
                        if (driverFieldFromBean.getData().getRealOwner() == 1 && TextUtils.isEmpty(edtRealOwner.getText().toString())) {
                            toast("请填写车辆实际所有人");
                            return;
                        }
                        if (driverFieldFromBean.getData().getRealOwnerPhone() == 1 && TextUtils.isEmpty(edtRealOwnerPhone.getText().toString())) {
                            toast("请填写车辆实际所有人联系电话");
                            return;
                        }
                        if (driverFieldFromBean.getData().getStateImg() == 1 && TextUtils.isEmpty(chezhushengmingImage)) {
                            toast("请上传车主声明照片");
                            return;
                        }
                        // The agreement image is demanded only when the Yes box is checked.
                        if (isgaokaoyes == 1) {
                            if (driverFieldFromBean.getData().getDepenDealImg() == 1 && TextUtils.isEmpty(guakaoxieyiImg)) {
                                toast("请上传挂靠协议照片");
                                return;
                            }
                        }
                    }
                }

                // These fields live in the collapsible section. getFieldFrom opens it whenever any
                // of them is required, so the user can see what is missing.
                if (driverFieldFromBean.getData().getUseCharacter() == 1 && TextUtils.isEmpty(useCharacter)) {
                    toast("请输入车辆使用性质");
                    return;
                }
                if (driverFieldFromBean.getData().getVin() == 1 && TextUtils.isEmpty(vin)) {
                    toast("请输入车辆识别码VIN");
                    return;
                }

                if (driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1 && TextUtils.isEmpty(vissuingOrganizations)) {
                    toast("请填写车辆行驶证发证机关");
                    return;
                }
                if (driverFieldFromBean.getData().getRegisterDate() == 1 && TextUtils.isEmpty(registerDatetime)) {
                    toast("请选择车辆行驶证注册日期");
                    return;
                }
                if (driverFieldFromBean.getData().getIssueDate() == 1 && TextUtils.isEmpty(issueDatetime)) {
                    toast("请选择车辆行驶证发证日期");
                    return;
                }
                // The dimension flag covers three fields, checked in the order length, width,
                // height, so only the first missing one is reported.
                if (driverFieldFromBean.getData().getDimension() == 1 && TextUtils.isEmpty(lengthcode)) {
                    toast("请在外廓尺寸下，输入车长");
                    return;
                }
                if (driverFieldFromBean.getData().getDimension() == 1 && TextUtils.isEmpty(weightcode)) {
                    toast("请在外廓尺寸下，输入车宽");
                    return;
                }
                if (driverFieldFromBean.getData().getDimension() == 1 && TextUtils.isEmpty(hightcode)) {
                    toast("请在外廓尺寸下，输入车高");
                    return;
                }

                // daoTime starts as "" and is set only by picker target "2" or by getCar.
                if (driverFieldFromBean.getData().getRoadTransportCertificateDate() == 1 && TextUtils.isEmpty(daoTime)) {
                    toast("请选择道路运输证到期日期");
                    return;
                }
                // The self weight is checked through weightCode, the copy of tvWight.
                if (driverFieldFromBean.getData().getSelfRespect() == 1 && TextUtils.isEmpty(weightCode)) {
                    toast("请输入车身自重（kg）");
                    return;
                }

                // Image checks test the stored image values set by onActivityResult or getCar, not
                // any view text.
                if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1 && TextUtils.isEmpty(daoluImg)) {
                    toast("请上传道路运输经营许可证照片");
                    return;
                }

                if (driverFieldFromBean.getData().getVehicleLicenseImg() == 1 && TextUtils.isEmpty(jiashiImg)) {
                    toast("请上传车辆行驶证正页照片");
                    return;
                }

                if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg() == 1 && TextUtils.isEmpty(vehicleLicenseDeputyPageImg)) {
                    toast("请上传车辆行驶证副页照片");
                    return;
                }


                if (driverFieldFromBean.getData().getVehicleImg() == 1 && TextUtils.isEmpty(fanImg)) {
                    toast("请上传车辆照片");
                    return;
                }

                if (driverFieldFromBean.getData().getRoadTransportCertificateImg() == 1 && TextUtils.isEmpty(zhengImg)) {
                    toast("请上传道路运输证照片");
                    return;
                }


                // Trailer fields are checked only when job is "1". Every missing required trailer
                // field gives the same single toast, and the plate format is checked only after
                // all of them are present.
                if ("1".equals(job)) {
                    if ((driverFieldFromBean.getData().getTrailerNum() == 1 && TextUtils.isEmpty(trailerNum)) ||
                            (driverFieldFromBean.getData().getTrailerVehicleLicenseImg() == 1 && TextUtils.isEmpty(sijiImg)) ||
                            (driverFieldFromBean.getData().getTrailerRoadTransportCertificateImg() == 1 && TextUtils.isEmpty(congyeImg)) ||
                            (driverFieldFromBean.getData().getTrailerVehicleImg() == 1 && TextUtils.isEmpty(newguaImg)) ||
                            (driverFieldFromBean.getData().getTrailerRoadTransport() == 1 && TextUtils.isEmpty(etGuacgeDaoluCode.getText().toString())) ||
                            (driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageImg() == 1 && TextUtils.isEmpty(trailerVehicleLicenseDeputyPageImg)) ||
                            (driverFieldFromBean.getData().getTrailerTotalWeight() == 1 && TextUtils.isEmpty(guaZongZhong)) ||
                            (driverFieldFromBean.getData().getTrailerLoadWeight() == 1 && TextUtils.isEmpty(guaZaiZhong)) ||
                            (driverFieldFromBean.getData().getTrailerLicenseColor() == 1 && TextUtils.isEmpty(trailerColorCode)) ||
                            (driverFieldFromBean.getData().getTrailerClassificationCode() == 1 && TextUtils.isEmpty(trailerClassificationCode))
                            ) {
                        toast("请完善挂车信息");
                        return;
                    } else {
                        // The format check runs only when the trailer plate is required, and it
                        // reuses the main plate validator.
                        if ((driverFieldFromBean.getData().getTrailerNum() == 1 && !AppUtils.isCarNumberNO(trailerNum))) {
                            toast("挂车车辆牌照格式输入不正确");
                            return;
                        }
                    }
                }
                // Disabling the button before the request blocks a second submit. Only the error
                // callback re-enables it, because success closes the screen.
                btnSubmit.setClickable(false);
                loading(true);
                submit();
                break;
            // Target "2" tells the shared time picker to write into daoTime and daoluTime. The
            // keyboard is hidden first so that the picker is not covered.
            case R.id.ll_daolu:
                //道路运输证到期时间
                timePickerTarget = "2";
                AppUtils.hideKeyBord(this);
                mPvTime.show();
                break;

            // The energy picker may not exist yet if its dictionary has not loaded, so a click
            // then does nothing.
            case R.id.ll_energy_ype:
                AppUtils.hideKeyBord(this);

                if (pvOptionsEnergyType != null) {
                    pvOptionsEnergyType.show();
                }
                break;
            case R.id.ll_chepai_color:
                AppUtils.hideKeyBord(this);

                if (pvOptionsCarColor != null) {
                    pvOptionsCarColor.show();
                }
                break;
            // Opens the searchable main classification picker once it has been built.
            case R.id.bus_style:
                AppUtils.hideKeyBord(this);
                if (pvOptionsbank != null) {
                    pvOptionsbank.show();
                }
                break;
            // CODE "2" for the vehicle photo, passing the current value as img.
            case R.id.chetou_photo:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("CODE", "2");
                intent.putExtra("img", fanImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "3" for the trailer licence front page.
            case R.id.guache_photo:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("CODE", "3");
                intent.putExtra("img", sijiImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "10" for the owner statement image.
            case R.id.lay_chezhushengming:
                //车主声明照片
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", chezhushengmingImage);
                intent.putExtra("CODE", "10");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "1". Its result also applies road transport OCR to the number, classification
            // and plate colour.
            case R.id.ll_photo:
                //道路运输证
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("CODE", "1");
                intent.putExtra("img", zhengImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Target "1" routes the picked date to xingTime and jiashiTime.
            case R.id.ll_jiashi:
                //行驶证到期时间
                timePickerTarget = "1";
                AppUtils.hideKeyBord(this);
                mPvTime.show();
                break;
            // CODE "4" for the trailer road transport certificate image.
            case R.id.yingyun_photo:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("CODE", "4");
                intent.putExtra("img", congyeImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "5" for the trailer photo.
            case R.id.lay_new_gua:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", newguaImg);
                intent.putExtra("CODE", "5");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "6" for the affiliation agreement image.
            case R.id.ll_guakao:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", guakaoxieyiImg);
                intent.putExtra("CODE", "6");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Target "5" routes the picked date to registerDatetime.
            case R.id.lay_zhuce_time:
                timePickerTarget = "5";
                AppUtils.hideKeyBord(this);
                mPvTime.show();
                break;
            // Target "6" routes the picked date to issueDatetime.
            case R.id.lay_fazheng_time:
                timePickerTarget = "6";
                AppUtils.hideKeyBord(this);
                mPvTime.show();
                break;
            // Shows the trailer classification picker if it has been built.
            case R.id.ll_trailerClassification:
                AppUtils.hideKeyBord(this);
                if (pvOptionsTrailerClassification != null) {
                    pvOptionsTrailerClassification.show();
                }
                break;
            // Shows the trailer colour picker if it has been built.
            case R.id.lay_trailer_car_color:
                AppUtils.hideKeyBord(this);
                if (pvOptionsTrailerCarColor != null) {
                    pvOptionsTrailerCarColor.show();
                }
                break;
            // CODE "7". Its result can fill the road permit number from OCR.
            case R.id.ll_daolujingying:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", daoluImg);
                intent.putExtra("CODE", "7");
                startActivityForResult(intent, ZHENG_CODE);

                break;
            // CODE "9". Its result can fill the trailer weights from OCR.
            case R.id.lay_trailerVehicleLicenseDeputyPageImg:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", trailerVehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "9");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "8". Its result can fill the archive number, dimensions and weights from OCR.
            case R.id.ll_vehicleLicenseDeputyPageImg:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", vehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "8");
                startActivityForResult(intent, ZHENG_CODE);
                break;
        }
    }

    /**
     * Builds one form map from the fields captured in onClick and posts it. A new vehicle and an
     * edit differ only by the code key. Most free-text values lose their plain spaces, while
     * codes, dates, weights and image values are sent as stored.
     */
    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        // Only edit mode sends code, which ties the post to the loaded vehicle.
        if (!TextUtils.isEmpty(buscode)) {
            params.put("code", buscode);//编辑车辆时传

        }
        // replace removes every plain space, so a typed plate such as "A 123" is sent as "A123".
        // Other whitespace characters are left in place.
        params.put("licenseNumber", licenseNumber.replace(" ", ""));//车辆牌照号
        params.put("roadTransportCertificateNumber", roadTransportCertificateNumber.replace(" ", ""));//道路运输证号
        params.put("trailerNum", trailerNum.replace(" ", ""));//挂车车牌号
        params.put("classificationCode", bankCode); //车辆类型
        params.put("totalWeight", allzhongCode);//总质量
        params.put("selfRespect", weightCode);//自重
        params.put("loadWeight", zaizhongCode);//核定载质量
        params.put("vehicleLicenseDueDate", xingTime);//行驶证到期时间
        params.put("roadTransportCertificateDate", daoTime);//道路运输证到期时间
        // job is "1" only while the trailer checkbox is checked. Trailer values are sent either
        // way.
        params.put("isHasTrailer", job);//是否有挂车  0 否  1是
        params.put("vehicleLicenseImg", jiashiImg);//行驶证正页照片
        params.put("roadTransportCertificateImg", zhengImg);//道路运输证照片
        params.put("vehicleImg", fanImg);//车辆照片
        params.put("trailerVehicleLicenseImg", sijiImg);//挂车行驶证正页照片
        params.put("trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replace(" ", ""));//挂车道路运输证号
        params.put("trailerRoadTransportCertificateImg", congyeImg);//挂车道路运输证照片
        //            车辆行驶证档案编号
        params.put("vehicleLicense", xingshiode);
        //            车牌颜色
        params.put("vehicleLicenseColor", carcolorCode);
        //            车辆能源类型
        params.put("vehicleEnergyType", energyTypeCode);
        //            道路运输经营许可证号
        params.put("roadPermitNumber", yunshuyunshujingying.getText().toString().replace(" ", ""));
        //道路运输经营许可证照片
        params.put("roadPermitNumberImg", daoluImg);
        //发证机关
        params.put("issuingOrganizations", vissuingOrganizations.replace(" ", ""));
        //注册日期
        params.put("registerDate", registerDatetime);
        //发证日期
        params.put("issueDate", issueDatetime);
        //车辆识别码VIN
        params.put("vin", vin.replace(" ", ""));
        //使用性质
        params.put("useCharacter", useCharacter.replace(" ", ""));
        //车辆所有人
        params.put("owner", owner.replace(" ", ""));

        //车长
        params.put("length", lengthcode);
        //车宽
        params.put("width", weightcode);
        //车高
        params.put("height", hightcode);

        //挂车照片
        params.put("trailerVehicleImg", newguaImg);
        //挂靠协议照片
        params.put("depenDealImg", guakaoxieyiImg);


        //车辆行驶证副页照片
        params.put("vehicleLicenseDeputyPageImg", vehicleLicenseDeputyPageImg);
        //"挂车车辆行驶证副页照片"
        params.put("trailerVehicleLicenseDeputyPageImg", trailerVehicleLicenseDeputyPageImg);
        //挂车总质量
        params.put("trailerTotalWeight", guaZongZhong);
        //挂车核定载质量
        params.put("trailerLoadWeight", guaZaiZhong);

        // The affiliation state, real owner fields and owner statement image are added only under
        // the same type and tax conditions that gated their checks.
        if (!"2".equals(MyPreferenceManager.getString("type", ""))) {
            if (!TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
                // isgaokaoyes is an int and is sent as the text "0" or "1".
                params.put("isLinked", isgaokaoyes + "");
                params.put("realOwner", edtRealOwner.getText().toString().replace(" ", ""));

                params.put("realOwnerPhone", edtRealOwnerPhone.getText().toString().replace(" ", ""));

                params.put("stateImg", chezhushengmingImage);

            }
        }
        // The brand is sent in every mode, even when its row is hidden and it was never checked.
        params.put("brand", txtCarBrand.getText().toString().replace(" ", ""));
        //上报平台为 3 时提交车轴数
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", "")) && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
            // The axle count is sent only on reportPlatform "3", matching the visible row.
            params.put("axlenum", chezhoushu);
        }

        params.put("trailerLicenseColor", trailerColorCode);
        params.put("trailerClassificationCode", trailerClassificationCode);

        // On success the result message is shown and the screen finishes, with the button still
        // disabled. On error the message is shown and the button is re-enabled for another try.
        OkgoUtils.post(HttpPath.bus_edit, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean resultInfo) {
                loading(false);
                toast(resultInfo.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                btnSubmit.setClickable(true);
            }
        });
    }

    /**
     * Fetches the per-field settings for fieldFrom=driver. It applies them to the collapsible
     * section and to each required marker, then continues loading: an existing vehicle in edit
     * mode, or road permit defaults otherwise.
     */
    private void getFieldFrom() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("fieldFrom", "driver");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String str) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), DriverFieldFromBean.class);
                    // The collapsible section opens when any of its five fields (use character,
                    // VIN, issuing organisation, register date, issue date) is required. Otherwise
                    // it closes, and the arrow and is45 are set to match.
                    if (driverFieldFromBean.getData().getUseCharacter() == 1 || driverFieldFromBean.getData().getVin() == 1 || driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1 || driverFieldFromBean.getData().getRegisterDate() == 1 || driverFieldFromBean.getData().getIssueDate() == 1) {
                        layBig.setVisibility(View.VISIBLE);
                        imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                        is45 = 1;
                    } else {
                        imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                        is45 = 0;
                        layBig.setVisibility(View.GONE);
                    }

                    // Each flag of 1 shows its red marker and any other value hides it. These
                    // markers mirror the same flags that onClick checks.
                    if (driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1) {
                        logoFazhengjiguan.setVisibility(View.VISIBLE);
                    } else {
                        logoFazhengjiguan.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVin() == 1) {
                        logoCarVin.setVisibility(View.VISIBLE);
                    } else {
                        logoCarVin.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIssueDate() == 1) {
                        logoFazhengTime.setVisibility(View.VISIBLE);
                    } else {
                        logoFazhengTime.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRegisterDate() == 1) {
                        logoZhuceTime.setVisibility(View.VISIBLE);
                    } else {
                        logoZhuceTime.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getOwner() == 1) {
                        logoSuoyouren.setVisibility(View.VISIBLE);
                    } else {
                        logoSuoyouren.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getLoadWeight() == 1) {
                        loadWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        loadWeightLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getUseCharacter() == 1) {
                        logoShiyongxingzhi.setVisibility(View.VISIBLE);
                    } else {
                        logoShiyongxingzhi.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleLicenseColor() == 1) {
                        vehicleLicenseColorLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseColorLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadPermitNumber() == 1) {
                        roadPermitNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadPermitNumberLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleEnergyType() == 1) {
                        vehicleEnergyTypeLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleEnergyTypeLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleLicense() == 1) {
                        vehicleLicenseLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadTransportCertificateNumber() == 1) {
                        roadTransportCertificateNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateNumberLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getClassificationCode() == 1) {
                        classificationCodeLogo.setVisibility(View.VISIBLE);
                    } else {
                        classificationCodeLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTotalWeight() == 1) {
                        totalWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        totalWeightLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleLicenseDueDate() == 1) {
                        vehicleLicenseDueDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDimension() == 1) {
                        lengthWidthHeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        lengthWidthHeightLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadTransportCertificateDate() == 1) {
                        roadTransportCertificateDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateDateLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getSelfRespect() == 1) {
                        selfRespectLogo.setVisibility(View.VISIBLE);
                    } else {
                        selfRespectLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1) {

                        roadPermitNumberImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadPermitNumberImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleLicenseImg() == 1) {
                        vehicleLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleImg() == 1) {
                        vehicleImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadTransportCertificateImg() == 1) {
                        roadTransportCertificateImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDepenDealImg() == 1) {
                        depenDealImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        depenDealImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerNum() == 1) {
                        trailerNumLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerNumLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerRoadTransport() == 1) {
                        trailerRoadTransportLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerRoadTransportLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerVehicleLicenseImg() == 1) {
                        trailerVehicleLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerVehicleImg() == 1) {
                        trailerVehicleImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerRoadTransportCertificateImg() == 1) {
                        trailerRoadTransportCertificateImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerRoadTransportCertificateImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerTotalWeight() == 1) {
                        trailerTotalWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerTotalWeightLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerLoadWeight() == 1) {

                        trailerLoadWeightLogo.setVisibility(View.VISIBLE);
                    } else {

                        trailerLoadWeightLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageImg() == 1) {
                        trailerVehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg() == 1) {
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getBrand() == 1) {
                        carBrandLogo.setVisibility(View.VISIBLE);
                    } else {
                        carBrandLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRealOwner() == 1) {
                        logoRealOwner.setVisibility(View.VISIBLE);
                    } else {
                        logoRealOwner.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIsLinked() == 1) {
                        logoChakGuakao.setVisibility(View.VISIBLE);
                    } else {
                        logoChakGuakao.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRealOwnerPhone() == 1) {
                        logoRealOwnerPhone.setVisibility(View.VISIBLE);
                    } else {
                        logoRealOwnerPhone.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getStateImg() == 1) {
                        stateImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        stateImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerLicenseColor() == 1) {
                        trailerVehicleLicenseColorLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleLicenseColorLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerClassificationCode() == 1) {
                        trailerClassificationLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerClassificationLogo.setVisibility(View.GONE);
                    }

                    // The follow-up request starts only after the settings have been applied. In
                    // edit mode getCar may itself call initTeamData when the permit data is
                    // incomplete.
                    if (!TextUtils.isEmpty(buscode)) {
                        getCar();
                    } else {
                        initTeamData();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });

    }


    /**
     * Loads one vehicle by code and copies its values into both the views and the stored fields
     * that submit and the checks read. Name and code pairs are restored together only when the
     * code is non-empty.
     */
    private void getCar() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();

        // The vehicle code is appended as a path segment to HttpPath.bus_vehicle, and no query
        // parameters are sent.
        OkgoUtils.get(HttpPath.bus_vehicle + "/" + buscode, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String str) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    CarEdit carEdit = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), CarEdit.class);
                    if (carEdit.getData() != null) {
                        //车牌
                        chepai.setText(carEdit.getData().getLicenseNumber());
                        if (!TextUtils.isEmpty(carEdit.getData().getVehicleLicenseColor())) {
                            tvChepaiColor.setText(carEdit.getData().getVehicleLicenseColorName());
                            carcolorCode = carEdit.getData().getVehicleLicenseColor();
                        }
                        yunshuyunshujingying.setText(carEdit.getData().getRoadPermitNumber());

                        txtCarBrand.setText(carEdit.getData().getBrand());
                        // Setting the boxes fires their listeners, which also update isgaokaoyes
                        // and the agreement row, so the loaded value and the UI agree.
                        isgaokaoyes = carEdit.getData().getIsLinked();
                        if (isgaokaoyes == 1) {
                            checkGuakaoYes.setChecked(true);
                            checkGuakaoNo.setChecked(false);
                        } else {
                            checkGuakaoYes.setChecked(false);
                            checkGuakaoNo.setChecked(true);
                        }
                        // Null owner fields become "" so that the text fields are cleared rather
                        // than given null.
                        edtRealOwner.setText(carEdit.getData().getRealOwner() == null ? "" : carEdit.getData().getRealOwner());
                        edtRealOwnerPhone.setText(carEdit.getData().getRealOwnerPhone() == null ? "" : carEdit.getData().getRealOwnerPhone());

                        if (!TextUtils.isEmpty(carEdit.getData().getStateImg())) {
                            chezhushengmingImage = carEdit.getData().getStateImg();
                            tvChezhushengming.setText("车主声明照片已上传");
                            tvChezhushengming.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }


                        //车辆类型
                        if (!TextUtils.isEmpty(carEdit.getData().getClassificationCode())) {
                            tvStyle.setText(carEdit.getData().getClassificationCodeName());
                            bankCode = carEdit.getData().getClassificationCode();
                        }
                        // job, the checkbox and the trailer block are set together. The trailer
                        // plate is loaded only when a trailer exists.
                        if (carEdit.getData().getIsHasTrailer() == 0) {
                            job = "0";
                            checkGuache.setChecked(false);
                            llYincang.setVisibility(View.GONE);
                        } else {
                            job = "1";
                            checkGuache.setChecked(true);
                            llYincang.setVisibility(View.VISIBLE);
                            etChepai.setText(carEdit.getData().getTrailerNum());
                        }
                        // Each loaded weight updates both the field and its stored copy, which
                        // keeps validation consistent even before onClick re-reads them.
                        if (!TextUtils.isEmpty(carEdit.getData().getTotalWeight())) {
                            tvAllZhong.setText(carEdit.getData().getTotalWeight());
                            allzhongCode = carEdit.getData().getTotalWeight();
                        }
                        if (!TextUtils.isEmpty(carEdit.getData().getSelfRespect())) {
                            tvWight.setText(carEdit.getData().getSelfRespect());
                            weightCode = carEdit.getData().getSelfRespect();
                        }
                        if (!TextUtils.isEmpty(carEdit.getData().getLoadWeight())) {
                            tvZaizhong.setText(carEdit.getData().getLoadWeight());
                            zaizhongCode = carEdit.getData().getLoadWeight();
                        }
                        if (!TextUtils.isEmpty(carEdit.getData().getVehicleEnergyType())) {
                            tvEnergyYpe.setText(carEdit.getData().getVehicleEnergyTypeName());
                            energyTypeCode = carEdit.getData().getVehicleEnergyType();

                        }

                        etGuacgeDaoluCode.setText(carEdit.getData().getTrailerRoadTransport());
                        xingshiCode.setText(carEdit.getData().getVehicleLicense());
                        yunshu.setText(carEdit.getData().getRoadTransportCertificateNumber());

                        txtSuoyouren.setText(carEdit.getData().getOwner());
                        txtShiyongxingzhi.setText(carEdit.getData().getUseCharacter());
                        txtCarVin.setText(carEdit.getData().getVin());
                        txtFazhengjiguan.setText(carEdit.getData().getIssuingOrganizations());
                        if (!TextUtils.isEmpty(carEdit.getData().getRegisterDate())) {
                            registerDatetime = carEdit.getData().getRegisterDate();
                            tvZhuceTime.setText(registerDatetime);
                        }
                        if (!TextUtils.isEmpty(carEdit.getData().getIssueDate())) {
                            issueDatetime = carEdit.getData().getIssueDate();
                            tvFazhengTime.setText(issueDatetime);
                        }
                        // Restoring xingTime here is what lets the expiry check pass in edit mode
                        // without re-picking the date.
                        if (!TextUtils.isEmpty(carEdit.getData().getVehicleLicenseDueDate())) {
                            xingTime = carEdit.getData().getVehicleLicenseDueDate();
                            jiashiTime.setText(xingTime);
                        }
                        if (!TextUtils.isEmpty(carEdit.getData().getRoadTransportCertificateDate())) {
                            daoTime = carEdit.getData().getRoadTransportCertificateDate();
                            daoluTime.setText(daoTime);
                        }
                        if (!TextUtils.isEmpty(carEdit.getData().getTrailerLicenseColor())) {
                            txtTrailerCarColor.setText(carEdit.getData().getTrailerLicenseColorName());
                            trailerColorCode = carEdit.getData().getTrailerLicenseColor();

                        }

                        if (!TextUtils.isEmpty(carEdit.getData().getTrailerClassificationCode())) {
                            trailerClassificationCode = carEdit.getData().getTrailerClassificationCode();
                            tvTrailerClassification.setText(carEdit.getData().getTrailerClassificationName());
                        }

                        if (!TextUtils.isEmpty(carEdit.getData().getVehicleLicenseImg())) {
                            jiashiImg = carEdit.getData().getVehicleLicenseImg();
                            tvXingshi.setText("车辆行驶证正页照片已上传");
                            tvXingshi.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }

                        if (!TextUtils.isEmpty(carEdit.getData().getVehicleLicenseDeputyPageImg())) {
                            vehicleLicenseDeputyPageImg = carEdit.getData().getVehicleLicenseDeputyPageImg();
                            tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页照片已上传");
                            tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }


                        if (!TextUtils.isEmpty(carEdit.getData().getTrailerVehicleLicenseDeputyPageImg())) {
                            trailerVehicleLicenseDeputyPageImg = carEdit.getData().getTrailerVehicleLicenseDeputyPageImg();
                            tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                            tvTrailerVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        //挂车总质量
                        if (!TextUtils.isEmpty(carEdit.getData().getTrailerTotalWeight())) {
                            guaZongZhong = carEdit.getData().getTrailerTotalWeight();
                            etTrailerTotalWeight.setText(carEdit.getData().getTrailerTotalWeight());
                        }
                        if (!TextUtils.isEmpty(carEdit.getData().getTrailerLoadWeight())) {
                            guaZaiZhong = carEdit.getData().getTrailerLoadWeight();
                            etTrailerLoadWeight.setText(carEdit.getData().getTrailerLoadWeight());
                        }

                        //挂靠协议照片
                        if (!TextUtils.isEmpty(carEdit.getData().getDepenDealImg())) {
                            guakaoxieyiImg = carEdit.getData().getDepenDealImg();
                            tvGuakao.setText("挂靠协议照片已上传");
                            tvGuakao.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }

                        //道路运输证照片
                        if (!TextUtils.isEmpty(carEdit.getData().getRoadTransportCertificateImg())) {
                            zhengImg = carEdit.getData().getRoadTransportCertificateImg();
                            tvDaolu.setText("道路运输证照片已上传");
                            tvDaolu.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        //车辆照片
                        if (!TextUtils.isEmpty(carEdit.getData().getVehicleImg())) {
                            fanImg = carEdit.getData().getVehicleImg();
                            tvChetou.setText("车辆照片已上传");
                            tvChetou.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }

                        //挂车行驶证正页照片
                        if (!TextUtils.isEmpty(carEdit.getData().getTrailerVehicleLicenseImg())) {
                            sijiImg = carEdit.getData().getTrailerVehicleLicenseImg();
                            tvGuache.setText("挂车车辆行驶证正页照片已上传");
                            tvGuache.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }

                        //挂车照片
                        if (!TextUtils.isEmpty(carEdit.getData().getTrailerVehicleImg())) {
                            newguaImg = carEdit.getData().getTrailerVehicleImg();
                            tvNewGua.setText("挂车照片已上传");
                            tvNewGua.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        //挂车道路运输证照片
                        if (!TextUtils.isEmpty(carEdit.getData().getTrailerRoadTransportCertificateImg())) {
                            congyeImg = carEdit.getData().getTrailerRoadTransportCertificateImg();
                            tvYingyun.setText("挂车道路运输证照片已上传");
                            tvYingyun.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }


                        //道路运输经营许可证照片
                        if (!TextUtils.isEmpty(carEdit.getData().getRoadPermitNumberImg())) {
                            daoluImg = carEdit.getData().getRoadPermitNumberImg();
                            tvDao.setText(STRING_DOLU_INAGE_TISHI);
                            tvDao.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }


                        // The red overdue colours are applied after the "uploaded" colouring
                        // above, so they win for tvDaolu and tvXingshi. Any overDueType containing
                        // "road" or "vehicle" triggers its own pair.
                        if (carEdit.getData().getOverDueType() != null && carEdit.getData().getOverDueType().contains("road")) {
                            daoluTime.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));
                            tvDaolu.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));
                        }
                        if (carEdit.getData().getOverDueType() != null && carEdit.getData().getOverDueType().contains("vehicle")) {
                            jiashiTime.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));
                            tvXingshi.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));
                        }
                        if (!TextUtils.isEmpty(carEdit.getData().getHeight())) {
                            txtCarHeight.setText(carEdit.getData().getHeight());
                            hightcode = carEdit.getData().getHeight();
                        }
                        if (!TextUtils.isEmpty(carEdit.getData().getLength())) {
                            txtCarLength.setText(carEdit.getData().getLength());
                            lengthcode = carEdit.getData().getLength();
                        }
                        if (!TextUtils.isEmpty(carEdit.getData().getWidth())) {
                            txtCarWidth.setText(carEdit.getData().getWidth());
                            weightcode = carEdit.getData().getWidth();
                        }
                        // When either the permit image or the permit number is missing,
                        // initTeamData may fill the gaps. That method only fills values that are
                        // still empty, so loaded data is kept.
                        if (TextUtils.isEmpty(carEdit.getData().getRoadPermitNumberImg())
                                || TextUtils.isEmpty(carEdit.getData().getRoadPermitNumber())) {
                            initTeamData();
                        }
                    }

                } catch (JSONException e) {
                    // A parse failure clears the loading state and leaves the form as it was.
                    loading(false);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);

            }
        });
    }

    /**
     * 获取信息，补全道路运输经营许可证号和照片
     */
    private void initTeamData() {

        // The loading indicator is shown for this request and cleared on every outcome path.
        loading(true);


        HashMap<String, String> params = new HashMap<>();


        // Fetches HttpPath.info with no parameters and uses only the road permit number and image
        // from the result.
        OkgoUtils.get(HttpPath.info, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String str) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // The loading state is cleared after parsing, and on the error and parse
                    // failure paths.
                    InfoBean info = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    loading(false);

                    if (info.getData() != null) {
                        // The permit number is copied only into an empty field, so user or vehicle
                        // data is never overwritten.
                        if (TextUtils.isEmpty(yunshuyunshujingying.getText().toString())) {
                            yunshuyunshujingying.setText(info.getData().getRoadPermitNumber());
                        }

                        // The image is taken only when none is stored and the response has one,
                        // and the status label is then updated.
                        if (TextUtils.isEmpty(daoluImg)) {
                            if (!TextUtils.isEmpty(info.getData().getRoadPermitNumberImg())) {
                                daoluImg = info.getData().getRoadPermitNumberImg();
                                tvDao.setText(STRING_DOLU_INAGE_TISHI);
                                tvDao.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                            }

                        }


                    }
                } catch (JSONException e) {
                    loading(false);
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                Log.e(TAG, errorBean.toString());
            }
        });
    }

    /**
     * Handles results from AddBusActivity. The returned "code" picks which image value and label
     * to update, and for codes "0", "1", "7", "8" and "9" it also copies OCR fields from the
     * serialized ocrBean. OCR values that are empty or equal to "无" are skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            // The branch values line up with the CODE extras that onClick sends. "bean" carries
            // the image value stored for that document.
            String code = data.getStringExtra("code");
            String img = data.getStringExtra("bean");
            // Main page: fills the owner, plate, use character and VIN, plus the two dates when
            // AppUtils.checkDate accepts them.
            if ("0".equals(code)) {
                //行驶证主页
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null) {
                    if (ocrBean.getData() != null) {
                        //所有人
                        if (!TextUtils.isEmpty(ocrBean.getData().getOwner()) && !"无".equals(ocrBean.getData().getOwner())) {
                            txtSuoyouren.setText(ocrBean.getData().getOwner());
                        }
                        //车辆牌照号码
                        if (!TextUtils.isEmpty(ocrBean.getData().getPlateNumber()) && !"无".equals(ocrBean.getData().getPlateNumber())) {
                            chepai.setText(ocrBean.getData().getPlateNumber());
                        }
                        //使用性质
                        if (!TextUtils.isEmpty(ocrBean.getData().getUseNature()) && !"无".equals(ocrBean.getData().getUseNature())) {
                            txtShiyongxingzhi.setText(ocrBean.getData().getUseNature());
                        }


                        //车辆识别码VIN
                        if (!TextUtils.isEmpty(ocrBean.getData().getIdentificationNumber()) && !"无".equals(ocrBean.getData().getIdentificationNumber())) {
                            txtCarVin.setText(ocrBean.getData().getIdentificationNumber());
                        }
                        //注册日期
                        if (!TextUtils.isEmpty(ocrBean.getData().getRegistrationDate())
                                && !"无".equals(ocrBean.getData().getRegistrationDate())
                                && AppUtils.checkDate(ocrBean.getData().getRegistrationDate())) {
                            // The date is stored in the form returned by AppUtils.formatDate, and
                            // the same text is shown in the view.
                            registerDatetime = AppUtils.formatDate(ocrBean.getData().getRegistrationDate());
                            tvZhuceTime.setText(registerDatetime);

                        }
                        //发证日期

                        if (!TextUtils.isEmpty(ocrBean.getData().getDateOfIssue()) && !"无".equals(ocrBean.getData().getDateOfIssue())
                                && AppUtils.checkDate(ocrBean.getData().getDateOfIssue())) {
                            issueDatetime = AppUtils.formatDate(ocrBean.getData().getDateOfIssue());
                            tvFazhengTime.setText(issueDatetime);
                        }
                    }
                }

                // The image value is stored and the label updated even when no OCR data came back.
                jiashiImg = img;
                tvXingshi.setText("车辆行驶证正页照片已上传");
                tvXingshi.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            } else if ("1".equals(code)) {

                //道路运输证
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null) {
                    if (ocrBean.getData() != null) {

                        // Road transport OCR fills the certificate number, and it fills the
                        // classification and plate colour as name and code pairs.
                        if (!TextUtils.isEmpty(ocrBean.getData().getHao()) && !"无".equals(ocrBean.getData().getHao())) {
                            yunshu.setText(ocrBean.getData().getHao());
                        }

                        if (!TextUtils.isEmpty(ocrBean.getData().getClassificationCode()) && !"无".equals(ocrBean.getData().getClassificationCode())) {
                            tvStyle.setText(ocrBean.getData().getClassificationName());
                            bankCode = ocrBean.getData().getClassificationCode();
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getVehicleLicenseColor()) && !"无".equals(ocrBean.getData().getVehicleLicenseColor())) {
                            tvChepaiColor.setText(ocrBean.getData().getVehicleLicenseColorName());
                            carcolorCode = ocrBean.getData().getVehicleLicenseColor();
                        }

                    }
                }

                zhengImg = img;
                tvDaolu.setText("道路运输证照片已上传");
                tvDaolu.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            } else if ("2".equals(code)) {
                fanImg = img;
                tvChetou.setText("车辆照片已上传");
                tvChetou.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            } else if ("3".equals(code)) {

                //挂车行驶证
                sijiImg = img;
                tvGuache.setText("挂车车辆行驶证正页照片已上传");
                tvGuache.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));

            } else if ("4".equals(code)) {
                //挂车道路运输证
                congyeImg = img;
                tvYingyun.setText("挂车道路运输证照片已上传");
                tvYingyun.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            } else if ("5".equals(code)) {
                newguaImg = img;
                tvNewGua.setText("挂车照片已上传");
                tvNewGua.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            } else if ("6".equals(code)) {
                guakaoxieyiImg = img;
                tvGuakao.setText("挂靠协议照片已上传");
                tvGuakao.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            } else if ("7".equals(code)) {
                // Road permit page: only the permit number is taken from OCR.
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null) {
                    if (ocrBean.getData() != null) {

                        if (!TextUtils.isEmpty(ocrBean.getData().getHao()) && !"无".equals(ocrBean.getData().getHao())) {
                            yunshuyunshujingying.setText(ocrBean.getData().getHao());
                        }
                    }
                }
                daoluImg = img;
                tvDao.setText(STRING_DOLU_INAGE_TISHI);
                tvDao.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            } else if ("8".equals(code)) {
                //行驶证副页
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null) {
                    if (ocrBean.getData() != null) {
                        //档案编号
                        if (!TextUtils.isEmpty(ocrBean.getData().getFileNumber()) && !"无".equals(ocrBean.getData().getFileNumber())) {
                            xingshiCode.setText(ocrBean.getData().getFileNumber());
                        }
                        //外廓尺寸
                        if (!TextUtils.isEmpty(ocrBean.getData().getGabarite()) && !"无".equals(ocrBean.getData().getGabarite())) {
                            // Removes every "m" and splits on "X". For example, "4500X1800X1900mm"
                            // becomes "4500X1800X1900" and then the parts 4500, 1800 and 1900,
                            // filling length, width and height. Any other number of parts is
                            // ignored.
                            String[] split = ocrBean.getData().getGabarite().replace("m", "").split("X");
                            if (split.length == 3) {
                                txtCarLength.setText(split[0]);
                                lengthcode = split[0];
                                txtCarWidth.setText(split[1]);
                                weightcode = split[1];
                                txtCarHeight.setText(split[2]);
                                hightcode = split[2];
                            }

                        }


                        //核定载质量

                        if (!TextUtils.isEmpty(ocrBean.getData().getLoadCapacity()) && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                            // Removes every "k" and "g" character. For example, "1500kg" becomes
                            // "1500", which is then written to the field and to the stored copy.
                            zaizhongCode = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                            tvZaizhong.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));
                        }

                        if (!TextUtils.isEmpty(ocrBean.getData().getCurbWeight()) && !"无".equals(ocrBean.getData().getCurbWeight())) {
                            weightCode = ocrBean.getData().getCurbWeight().replace("k", "").replace("g", "");
                            tvWight.setText(ocrBean.getData().getCurbWeight().replace("k", "").replace("g", ""));
                        }

                        if (!TextUtils.isEmpty(ocrBean.getData().getTotalMass()) && !"无".equals(ocrBean.getData().getTotalMass())) {
                            tvAllZhong.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                            allzhongCode = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                        }
                    }
                }
                vehicleLicenseDeputyPageImg = img;
                tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页照片已上传");
                tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            } else if ("9".equals(code)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null) {
                    if (ocrBean.getData() != null) {
                        //核定载质量，准牵引总质量
                        if (!TextUtils.isEmpty(ocrBean.getData().getLoadCapacity()) && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                            // The trailer page removes only the exact substring "kg". For example,
                            // "30000kg" becomes "30000".
                            etTrailerLoadWeight.setText(ocrBean.getData().getLoadCapacity().replace("kg", ""));
                            guaZaiZhong = ocrBean.getData().getLoadCapacity().replace("kg", "");
                        }

                        //总质量，挂车总质量
                        if (!TextUtils.isEmpty(ocrBean.getData().getTotalMass()) && !"无".equals(ocrBean.getData().getTotalMass())) {
                            etTrailerTotalWeight.setText(ocrBean.getData().getTotalMass().replace("kg", ""));
                            guaZongZhong = ocrBean.getData().getTotalMass().replace("kg", "");
                        }

                    }
                }
                trailerVehicleLicenseDeputyPageImg = img;
                tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                tvTrailerVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));

            } else if ("10".equals(code)) {
                // The owner statement page has no OCR, so only the image value and label change.
                chezhushengmingImage = img;
                tvChezhushengming.setText("车主声明照片已上传");
                tvChezhushengming.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            }
        }
    }

    /**
     * Builds the single shared date picker with year, month and day wheels only. onTimeSelect uses
     * timePickerTarget, set by the row that opened it, to decide which text and stored date
     * receive the result.
     */
    private void picker() {
        //时间选择器

        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Targets "1" and "2" also reset the text colour to black, which clears any red
                // overdue colouring set by getCar.
                if ("1".equals(timePickerTarget)) {
                    jiashiTime.setText(getTime(date));
                    xingTime = getTime(date);
                    jiashiTime.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.black));
                } else if ("2".equals(timePickerTarget)) {
                    daoluTime.setText(getTime(date));
                    daoTime = getTime(date);
                    daoluTime.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.black));
                } else if ("5".equals(timePickerTarget)) {
                    tvZhuceTime.setText(getTime(date));

                    registerDatetime = getTime(date);
                } else if ("6".equals(timePickerTarget)) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);
                }
            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Formats a date as yyyy-MM-dd with zero-padded month and day, using the default locale and
     * time zone. A new formatter is created on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


}
