/*
 * Declares the state of an Android activity built on BaseActivity. It holds a large set of views
 * looked up by layout id through ButterKnife, several pickerview option and time pickers, and
 * plain String fields for values beside the views that show them. Nothing in these declarations
 * runs by itself. Bound views stay null until ButterKnife binds this activity, and every other
 * field stays null until it is assigned. A value can sit both in a widget and in a String field,
 * and nothing here keeps the two in step.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

public class DriverActivity extends BaseActivity {

    /**
     * These two private int codes have the distinct values 1 and 2. As private compile-time
     * constants they can be used only inside this class, and any switch over them relies on them
     * staying different.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;

    @BindView(R.id.lay_is_tax)
    LinearLayout layIsTax;
    /**
     * Holds a single TimePickerView reference, null until one is created and assigned. Because it
     * is one field, every use of it in this class shares the same picker object.
     */
    private TimePickerView mPvTime;

    /**
     * Holds a private Thread reference, null until assigned. A Thread object can be started only
     * once, so running the work again needs a new Thread.
     */
    private Thread mThread;
    /**
     * These six OptionsPickerView fields use the raw type, so the compiler does not check the item
     * type of any picker. Each field is null until a picker is built and stored in it.
     */
    OptionsPickerView pvOptionsTypeAllow;
    OptionsPickerView pvOptionsEnergyType;
    OptionsPickerView pvOptionsCarColor;
    OptionsPickerView pvOptionsbank;
    OptionsPickerView pvOptionsTrailerCarColor;
    OptionsPickerView pvOptionsTrailerClassification;

    /**
     * Holds one DriverFieldFromBean instance for the activity, null until assigned.
     */
    DriverFieldFromBean driverFieldFromBean;

    /**
     * Keeping the Intent as a field rather than a local lets it outlive a single method call. It
     * is null until set.
     */
    Intent intent;
    /**
     * These package-private String fields start as null, not as empty text, so any read before
     * assignment must handle null.
     */
    String name;
    String code;
    String congyeImg;
    String sijiImg;
    String daoluImg;
    String jiashiImg;
    String trailerVehicleLicenseDeputyPageImg;
    String vehicleLicenseDeputyPageImg;
    String daolujingyingImg;
    String fanImg;
    String guayingImg;
    String guaxingImg;
    String cheZhuShengMingImage;

    String guaZaiZhong;
    String guaZongZhong;
    String idcardEndTime;
    String issuingOrganizations;
    String proCode;
    String owner;
    String licenseNumber;
    String useCharacter;
    String roadTransportCertificateNumber;
    @BindView(R.id.address)
    TextView address;
    String issueDatetime;
    String registerDatetime;
    String hightcode;
    String carcolorCode;
    String energytypeCode;
    String typeAllowCode;
    String bankCode;
    String trailerNum;
    String trailerColorCode;
    String trailerClassificationCode;
    String cityCode;
    String countyCode;
    String proName;
    String countyName;
    String cityName;
    String newguaImg;
    String driverLicense;
    String jiaShiEndTime;
    String identificationNumber;
    String allzhongCode;
    String chezhongCode;
    String guaKaoXieYiImg;
    String gongzuodanwei;

    String congyeTime;
    String daoluTime;
    String daoluJingji;
    String jiashiTime;
    String JiaShiStartTime;
    String anquanzerenImg;
    String lengthcode;
    String carImage;
    String chezhoushu;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.car_brand_logo)
    TextView carBrandLogo;
    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;
    @BindView(R.id.selfRespect_logo)
    TextView selfRespectLogo;
    @BindView(R.id.lay_real_owner)
    LinearLayout layRealOwner;
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    @BindView(R.id.lay_real_owner_phone)
    LinearLayout layRealOwnerPhone;
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;
    @BindView(R.id.logo_real_owner)
    TextView logoRealOwner;
    @BindView(R.id.logo_real_owner_phone)
    TextView logoRealOwnerPhone;
    @BindView(R.id.trailerRoadTransport_logo)
    TextView trailerRoadTransportLogo;
    @BindView(R.id.trailerRoadTransportCertificateImg_logo)
    TextView trailerRoadTransportCertificateImgLogo;
    @BindView(R.id.classificationCode_logo)
    TextView classificationCodeLogo;
    @BindView(R.id.countyCode_logo)
    TextView countyCodeLogo;
    /**
     * etChepai and chepaiNum, further down, are two separate EditText fields bound to different
     * ids, et_chepai and chepai_num. Text entered in one does not appear in the other through
     * these declarations.
     */
    @BindView(R.id.et_chepai)
    EditText etChepai;
    @BindView(R.id.vehicleLicenseDueDate_logo)
    TextView vehicleLicenseDueDateLogo;
    @BindView(R.id.licenseNumber_logo)
    TextView licenseNumberLogo;
    @BindView(R.id.vehicleLicense_logo)
    TextView vehicleLicenseLogo;
    @BindView(R.id.roadPermitNumberImg_logo)
    TextView roadPermitNumberImgLogo;
    @BindView(R.id.vehicleImg_logo)
    TextView vehicleImgLogo;
    @BindView(R.id.vehicleLicenseImg_logo)
    TextView vehicleLicenseImgLogo;
    @BindView(R.id.trailerVehicleLicenseDeputyPageImg_logo)
    TextView trailerVehicleLicenseDeputyPageImgLogo;
    @BindView(R.id.trailerVehicleImg_logo)
    TextView trailerVehicleImgLogo;
    @BindView(R.id.trailerVehicleLicenseImg_logo)
    TextView trailerVehicleLicenseImgLogo;
    @BindView(R.id.trailer_vehicleLicenseColor_logo)
    TextView trailerVehicleLicenseColorLogo;
    @BindView(R.id.trailerClassification_logo)
    TextView trailerClassificationLogo;
    @BindView(R.id.vehicleLicenseColor_logo)
    TextView vehicleLicenseColorLogo;
    @BindView(R.id.vehicleEnergyType_logo)
    TextView vehicleEnergyTypeLogo;
    @BindView(R.id.totalWeight_logo)
    TextView totalWeightLogo;
    @BindView(R.id.loadWeight_logo)
    TextView loadWeightLogo;
    @BindView(R.id.trailerLoadWeight_logo)
    TextView trailerLoadWeightLogo;
    @BindView(R.id.trailerTotalWeight_logo)
    TextView trailerTotalWeightLogo;
    @BindView(R.id.vehicleLicenseDeputyPageImg_logo)
    TextView vehicleLicenseDeputyPageImgLogo;
    @BindView(R.id.homeAddress_logo)
    TextView homeAddressLogo;
    @BindView(R.id.trailerNum_logo)
    TextView trailerNumLogo;
    @BindView(R.id.stateImg_logo)
    TextView stateImgLogo;
    @BindView(R.id.roadPermitNumber_logo)
    TextView roadPermitNumberLogo;
    @BindView(R.id.roadTransportCertificateDate_logo)
    TextView roadTransportCertificateDateLogo;
    @BindView(R.id.identificationNumber_logo)
    TextView identificationNumberLogo;
    @BindView(R.id.driverImg_logo)
    TextView driverImgLogo;
    @BindView(R.id.length_width_height_logo)
    TextView lengthWidthHeightLogo;
    @BindView(R.id.depenDealImg_logo)
    TextView depenDealImgLogo;
    @BindView(R.id.driverLicenseImg_logo)
    TextView driverLicenseImgLogo;
    @BindView(R.id.roadTransportCertificateImg_logo)
    TextView roadTransportCertificateImgLogo;
    @BindView(R.id.roadTransportCertificateNumber_logo)
    TextView roadTransportCertificateNumberLogo;
    @BindView(R.id.safeDutyInsureImg_logo)
    TextView safeDutyInsureImgLogo;
    @BindView(R.id.identificationBackImg_logo)
    TextView identificationBackImgLogo;
    @BindView(R.id.identificationImg_logo)
    TextView identificationImgLogo;
    @BindView(R.id.driverLicense_logo)
    TextView driverLicenseLogo;
    @BindView(R.id.name_logo)
    TextView nameLogo;
    @BindView(R.id.idCardDueDate_logo)
    TextView idCardDueDateLogo;
    @BindView(R.id.txt_trailer_car_color)
    TextView txtTrailerCarColor;
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    /**
     * The field name tvChepaiColor differs from its id chepai_color. ButterKnife binds only by the
     * id in the annotation. Renaming the field leaves binding unchanged, while changing the id
     * changes which view is bound.
     */
    @BindView(R.id.chepai_color)
    TextView tvChepaiColor;
    @BindView(R.id.ll_chepai_color)
    LinearLayout llChepaiColor;

    /**
     * This is bound as a TextView, not an EditText, so by default it shows text set from code
     * rather than accepting typing.
     */
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.txt_idCardDueDate_tishi)
    TextView txtIdCardDueDateTishi;
    /**
     * tvAllZhong, tvZizhong and tvZaizhong carry tv prefixes but are typed as EditText. The views
     * with these ids must therefore be EditText or a subclass, or binding fails.
     */
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    @BindView(R.id.tv_zizhong)
    EditText tvZizhong;
    @BindView(R.id.ll_zizhong)
    LinearLayout llZizhong;
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;
    @BindView(R.id.ll_zaizhong)
    LinearLayout llZaizhong;
    /**
     * R.id.ll_energy_ype is a generated constant. The id must exist in the resources exactly as
     * spelled, or the class does not compile.
     */
    @BindView(R.id.ll_energy_ype)
    LinearLayout llEnergyYpe;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;

    @BindView(R.id.img_chakan)
    ImageView imgChakan;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.ll_chakan)
    LinearLayout llChakan;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.tv_syatus)
    TextView tvSyatus;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.txt_driverphone)
    TextView txtDriverphone;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.ll_shou)
    LinearLayout llShou;
    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.tv_daolu)
    TextView tvDaolu;
    @BindView(R.id.ll_daolu)
    LinearLayout llDaolu;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.ll_jiatime)
    LinearLayout llJiatime;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    @BindView(R.id.tv_zheng)
    TextView tvZheng;
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    @BindView(R.id.tv_ying)
    TextView tvYing;
    @BindView(R.id.ll_ying)
    LinearLayout llYing;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.tv_yingyun)
    TextView tvYingyun;
    @BindView(R.id.tv_jingying_image)
    TextView tvJingyingImage;
    @BindView(R.id.ll_jingying_image)
    LinearLayout llJingyingImage;
    @BindView(R.id.tv_xingshi)
    TextView tvXingShi;
    @BindView(R.id.ll_xingshi)
    LinearLayout llXingshi;
    @BindView(R.id.tv_xing)
    TextView tvXing;
    @BindView(R.id.ll_xingtime)
    LinearLayout llXingtime;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.tv_vehicleLicenseDeputyPageImg)
    TextView tvVehicleLicenseDeputyPageImg;
    @BindView(R.id.ll_vehicleLicenseDeputyPageImg)
    LinearLayout llVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_trailerClassification)
    TextView tvTrailerClassification;
    @BindView(R.id.tv_guache)
    TextView tvGuache;
    @BindView(R.id.tv_guakao)
    TextView tvGuakao;
    /**
     * checkGuache is a plain CheckBox. Its checked state is independent of every other box, and
     * unlike a button in a RadioGroup, nothing here ties it to another choice.
     */
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.guache_photo)
    LinearLayout guachePhoto;
    @BindView(R.id.ll_car_image)
    LinearLayout llCarImage;
    /**
     * checkGuakaoNo and checkGuakaoYes are two separate CheckBox views. A CheckBox never unchecks
     * a sibling by itself, so both can be checked at once unless code clears one when the other is
     * set.
     */
    @BindView(R.id.check_guakao_no)
    CheckBox checkGuakaoNo;
    @BindView(R.id.check_guakao_yes)
    CheckBox checkGuakaoYes;
    @BindView(R.id.ll_guakao)
    LinearLayout llGuakao;

    @BindView(R.id.lay_chak_guakao)
    LinearLayout layChakGuakao;
    @BindView(R.id.logo_chak_guakao)
    TextView logoChakGuakao;
    @BindView(R.id.tv_trailerVehicleLicenseDeputyPageImg)
    TextView tvTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.lay_trailerVehicleLicenseDeputyPageImg)
    LinearLayout layTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.ll_yunshu)
    LinearLayout llYunshu;
    @BindView(R.id.tv_yunshu)
    TextView tvYunShu;
    /**
     * viewCarBrand is declared as a plain View, so binding accepts any view type for
     * view_car_brand. Only View methods are available on it without a cast.
     */
    @BindView(R.id.view_car_brand)
    View viewCarBrand;
    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    @BindView(R.id.logo_jia_time)
    TextView logoJiaTime;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.txt_loadWeight_name)
    TextView txtLoadWeightName;
    @BindView(R.id.txt_totalWeight_name)
    TextView txtTotalWeightName;
    @BindView(R.id.tv_chezhou)
    EditText tvChezhou;
    @BindView(R.id.view_chezhou)
    View viewChezhou;
    @BindView(R.id.lay_chezhushengming)
    LinearLayout layChezhushengming;
    @BindView(R.id.ll_chezhou)
    LinearLayout llChezhou;
    @BindView(R.id.logo_chezhou)
    TextView logoChezhou;
    @BindView(R.id.view_chezhushengming)
    View viewChezhushengming;
    @BindView(R.id.tv_chezhushengming)
    TextView tvChezhushengming;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.tv_car_image)
    TextView tvCarImage;
    /**
     * The suffix-45 ImageView, TextView and LinearLayout are bound to their own ids. They are
     * distinct objects from img_chakan, tv_chakan and ll_chakan above.
     */
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    @BindView(R.id.tv_chakan45)
    TextView tvChakan45;
    @BindView(R.id.ll_chakan45)
    LinearLayout llChakan45;


    /**
     * ZHENG_CODE is a public compile-time constant of 100. Classes that read it get the value
     * copied in at compile time, so changing it requires recompiling them as well.
     */
    public static final int ZHENG_CODE = 100;


    @BindView(R.id.lay_fazhengjiguan)
    LinearLayout layFazhengjiguan;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;
    /**
     * tvZhuceTime, tvJiaTime and tvJiaStartTime are TextViews, like txtIdCardDueDate. Their text
     * comes from code, not from typing into the field.
     */
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.tv_jia_time)
    TextView tvJiaTime;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    @BindView(R.id.lay_zhuce_time)
    LinearLayout layZhuceTime;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.lay_fazheng_time)
    LinearLayout layFazhengTime;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;

    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;                   //使用性质
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    /**
     * checkXieyi and checkXieyiNo form another independent CheckBox pair. Both can be checked, or
     * both unchecked, at the same time unless code clears one of them.
     */
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.check_xieyi_no)
    CheckBox checkXieyiNo;
    @BindView(R.id.lay_xieyi)
    LinearLayout layXieyi;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;
    @BindView(R.id.txt_car_length)
    EditText txtCarLength;
    @BindView(R.id.lay_car_brand)
    LinearLayout layCarBrand;


    @BindView(R.id.lay_car_length)
    LinearLayout layCarLength;
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    @BindView(R.id.ll_xingbie)
    LinearLayout llXingbie;
    @BindView(R.id.logo_xingbie)
    TextView logoXingbie;
    /**
     * checkXingbie and checkXingbieNo behave like the other CheckBox pairs and hold separate
     * states.
     */
    @BindView(R.id.check_xingbie)
    CheckBox checkXingbie;
    @BindView(R.id.check_xingbie_no)
    CheckBox checkXingbieNo;
    @BindView(R.id.lay_suoyouren)
    LinearLayout laySuoyouren;
    @BindView(R.id.logo_suoyouren)
    TextView logoSuoyouren;
    /**
     * These two EditTexts return their content as text. Numeric use needs parsing, and non-numeric
     * input makes Integer or Double parsing throw NumberFormatException.
     */
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;


    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    @BindView(R.id.ll_anquanzerenxian)
    LinearLayout llAnquanzerenxian;
    @BindView(R.id.ll_jia_start_time)
    LinearLayout llJiaStartTime;

    @BindView(R.id.view_guakao_image)
    View viewGuakaoImage;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.txt_daolu_jingji)
    EditText txtDaoluJingji;
    @BindView(R.id.txt_tishi_daolu_jingji)
    TextView txtTishiDaoluJingji;
    @BindView(R.id.ll_daolu_jingji)
    LinearLayout llDaoLuJingJi;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
    LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;

    /**
     * checkIdcardTime and checkJishiTime are single CheckBoxes. Each holds one boolean state, read
     * through isChecked().
     */
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;

    /**
     * This is the only Button bound here. It is found by R.id.but like every other view and stays
     * null until binding runs.
     */
    @BindView(R.id.but)
    Button but;


}
