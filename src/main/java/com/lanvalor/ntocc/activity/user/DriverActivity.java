/*
 * Declares the state of an Android activity built on BaseActivity. It holds a large set of views
 * looked up by layout id through ButterKnife, several pickerview option and time pickers, and
 * plain String fields for values beside the views that show them. Nothing in these declarations
 * runs by itself. Bound views stay null until ButterKnife binds this activity, and every other
 * field stays null until it is assigned. A value can sit both in a widget and in a String field,
 * and nothing here keeps the two in step.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.lanvalor.ntocc.activity.authen.MineAuthenActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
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
import com.lanvalor.ntocc.utils.Validation;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/** 司机认证*/
/**
 * 认证
 */
/**
 * Keeps all form state in package-private fields, so values picked in dialogs or returned from
 * photo screens stay available until the submit tap reads them all in one pass.
 */
/**
 * The views below are bound by ButterKnife through their R.id annotations. The plain String fields
 * hold the codes, normalised dates and image references that onActivityResult derives and that the
 * views alone do not keep. Several names used in the method, such as stringOcrBean, changQiTime,
 * zhengImg, isJiaShiEndTime and isIdcardEndTime, are not declared in this class, so they come from
 * the superclass chain.
 */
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
     * One date picker for every date row. The rows tell themselves apart only through xuanze,
     * which each row sets just before calling show().
     */
    /**
     * Single date picker shared by all date fields; stays null until picker() builds it.
     */
    /**
     * Holds a single TimePickerView reference, null until one is created and assigned. Because it
     * is one field, every use of it in this class shares the same picker object.
     */
    private TimePickerView mPvTime;

    /**
     * Holds a private Thread reference, null until assigned. A Thread object can be started only
     * once, so running the work again needs a new Thread.
     */
    /**
     * Holds the single background thread that loads province data. areaHandler starts a thread
     * only while this is null; it is cleared again when a load fails, so a later message 1 retries.
     */
    private Thread mThread;
    /**
     * These six OptionsPickerView fields use the raw type, so the compiler does not check the item
     * type of any picker. Each field is null until a picker is built and stored in it.
     */
    OptionsPickerView pvOptionsTypeAllow;//准驾类型
    OptionsPickerView pvOptionsEnergyType;//能源类型
    OptionsPickerView pvOptionsCarColor;//车牌颜色


    /**
     * Picker built by initBankOptionsPicker; its selection writes bankCode and the label in
     * tvStyle.
     */
    /**
     * These option pickers can still be null when a row is tapped; each row checks for null and
     * then does nothing rather than throwing.
     */
    OptionsPickerView pvOptionsbank;
    OptionsPickerView pvOptionsTrailerCarColor;//挂车车牌颜色
    /**
     * Picker built by initTrailerClassificationOptionsPicker; its selection writes
     * trailerClassificationCode and the label in tvTrailerClassification.
     */
    OptionsPickerView pvOptionsTrailerClassification;//挂车道路运输证备案品类
    /**
     * Holds one DriverFieldFromBean instance for the activity, null until assigned.
     */
    /**
     * Per-field requirement config, where a getter returning 1 makes that field mandatory. While
     * it or its data is null, the submit tap only shows a wait message.
     */
    /**
     * Holds the most recent successful reply. It stays null until the first success and is
     * replaced wholesale on each later success. The error path leaves it unchanged.
     */
    DriverFieldFromBean driverFieldFromBean;    /**
     * Keeping the Intent as a field rather than a local lets it outlive a single method call. It
     * is null until set.
     */
    /**
     * Shared by every navigation case; each case builds a new Intent before adding extras, so
     * extras never carry over from an earlier tap.
     */
    Intent intent;
    /**
     * Copied from nick on submit and required only when getName() returns 1.
     */
    /**
     * These package-private String fields start as null, not as empty text, so any read before
     * assignment must handle null.
     */
    String name;//姓名
    /**
     * Vehicle code copied from the server's vehicle object. It stays null when the reply has no
     * vehicle object.
     */
    /**
     * Typed values, codes and image values that submit copies into the request. submit calls
     * replace(" ", "") on many of them (name, identificationNumber, workLicense, trailerNum, vin,
     * owner and others), so those must be non-null when it runs or a NullPointerException is
     * thrown.
     */
    String code;
    /**
     * Checked only for emptiness, when a date is picked with xuanze "2".
     */
    String anquanzerenImg, congyeImg;//安全责任险照片


    /**
     * Sent with CODE "6" and required when getDriverImg() returns 1.
     */
    String sijiImg;
    String daoluImg;
    /**
     * Checked only for emptiness, when a date is picked with xuanze "2".
     */
    String jiashiImg;
    /**
     * Sent with CODE "16" and checked only inside the trailer block.
     */
    /**
     * Trailer licence deputy-page image path, paired with the label of the same name.
     */
    String trailerVehicleLicenseDeputyPageImg;//挂车车辆行驶证副页照片
    /**
     * Sent with CODE "15" and required when getVehicleLicenseDeputyPageImg() returns 1.
     */
    /**
     * These two hold the image references for codes 15 and 16. They are set from "bean" even when
     * no recognised text came back.
     */
    String vehicleLicenseDeputyPageImg;//车辆行驶证副页照片
    /**
     * Image paths from the server, one per document. Each is set only when the server returns a
     * non-empty path, and its label is recoloured at the same time.
     */
    String daolujingyingImg;//道路运输经营许可证照片

    /**
     * Each photo path is sent to MineAuthenActivity as the img extra and later tested with
     * TextUtils.isEmpty; an empty or null path counts as a missing photo.
     */
    /**
     * These image fields each take the returned "bean" string unchanged for one code: fanImg for
     * 3, jiashiImg for 1, daoluImg for 4, congyeImg for 5, sijiImg for 6, xingShiImg for 0,
     * newguaImg for 10, guaxingImg for 7, guayingImg for 8 and carImage for 9. They stay null
     * until that code has returned.
     */
    String fanImg;
    /**
     * Trailer licence front-page image path, paired with the tvGuache label.
     */
    /**
     * The trailer licence and trailer operating photos use CODE "7" and "8" and are checked only
     * when guache is "1".
     */
    String guaxingImg, guayingImg;
    /**
     * Path of the owner statement photo; it is checked only inside the tax block, when
     * getStateImg() returns 1.
     */
    String cheZhuShengMingImage;
    /**
     * Trailer load weight, kept in sync with etTrailerLoadWeight when the server sends a value.
     */
    String guaZaiZhong;//挂车核载重量

    /**
     * Trailer total weight, kept in sync with etTrailerTotalWeight when the server sends a value.
     */
    /**
     * The two trailer weights are copied from their EditTexts on submit, but are required only
     * inside the trailer block.
     */
    String guaZongZhong;//挂车总重量

    /**
     * Assigned straight from the server without an empty check, so it can be null.
     */
    /**
     * The user's own date is remembered here, so unticking the long-term box can put it back on
     * screen.
     */
    String idcardEndTime;//身份证到期时间
    String issuingOrganizations;//驾驶证辅证机关
    /**
     * Set only when a picker entry is chosen; null until then.
     */
    /**
     * Region codes and names are filled only to the depth the server returns. A deeper level that
     * is absent keeps whatever value it already had.
     */
    /**
     * The region fields are filled together by branch "2" at the deepest level the ID scan
     * provides. The county level sets all six fields, the city level sets four and the province
     * level sets two. Levels that are not reached keep any earlier values.
     */
    String proCode;
    /**
     * Set only when a picker entry is chosen; null until then.
     */
    /**
     * The region fields are filled together by branch "2" at the deepest level the ID scan
     * provides. The county level sets all six fields, the city level sets four and the province
     * level sets two. Levels that are not reached keep any earlier values.
     */
    /**
     * Region codes and names are filled only to the depth the server returns. A deeper level that
     * is absent keeps whatever value it already had.
     */
    String cityCode;


    /**
     * bankCode receives the vehicle classification code in initData. JiaShiStartTime receives the
     * driver licence start date.
     */
    /**
     * JiaShiStartTime is never read from a view at submit, so only a value set through the date
     * picker can satisfy getDriverLicenseFromDate().
     */
    String JiaShiStartTime, useCharacter, owner, vin; // (答：使用性质   所有人  车辆识别码 VIN)


    /**
     * Copied from chepaiNum on submit; it is the one field that is always required and always
     * format-checked with AppUtils.isCarNumberNO.
     */
    String licenseNumber;
    String roadTransportCertificateNumber;//运输证
    @BindView(R.id.address)
    TextView address;
    /**
     * Vehicle register date and issue date, each mirrored in a text view.
     */
    /**
     * registerDatetime and issueDatetime are set only when AppUtils.checkDate accepts the raw
     * text. They then hold the AppUtils.formatDate output that is also shown on screen.
     */
    /**
     * registerDatetime and issueDatetime are likewise date strings with no view behind them on
     * submit; an empty string or null fails their required checks.
     */
    String vissuingOrganizations, registerDatetime, issueDatetime;// 答：行驶发证机关     注册日期   发证日期
    /**
     * These hold the three parts of the outline dimension from branch "15", in the order length,
     * width, height. weightcode receives the middle part, the same text shown in txtCarWidth.
     */
    /**
     * Raw height and length strings from the vehicle object. They are assigned only when
     * non-empty.
     */
    String hightcode;//高
    /**
     * Option-picker codes such as this one, trailerColorCode, trailerClassificationCode,
     * typeAllowCode, energytypeCode and bankCode have no input view that submit reads; an empty or
     * null value counts as no choice made.
     */
    /**
     * allzhongCode and zaizhongCode are checked against the same config flags whatever guache is;
     * only the wording of the prompt changes for a tractor unit.
     */
    /**
     * Checked only when getSelfRespect() returns 1.
     */
    /**
     * Checked only when the reportPlatform preference is "3" and getAxlenum() returns 1.
     */
    /**
     * Both fields store a recognised code, while the linked TextView shows the recognised name.
     * typeAllowCode pairs with txtZhunjia and carcolorCode with tvChepaiColor.
     */
    /**
     * Server values kept beside their views. chezhongCode holds the self-weight and allzhongCode
     * the total weight; energytypeCode and carcolorCode hold codes while the views show names.
     * Each is assigned only when the server value is non-empty, so otherwise it keeps its previous
     * value, or null before the first load.
     */
    String chezhoushu, chezhongCode, allzhongCode,
            energytypeCode, carcolorCode;//整车重量
    String typeAllowCode;
    /**
     * bankCode receives the vehicle classification code in initData. JiaShiStartTime receives the
     * driver licence start date.
     */
    /**
     * Submit reports an empty value here with the vehicle-type prompt, and checks it only when
     * getClassificationCode() returns 1.
     */
    /**
     * Set only in branch "4", and it holds the recognised classification code, not a name. tvStyle
     * shows the matching classification name instead.
     */
    String bankCode;
    /**
     * Copied from etChepai on submit and checked only when guache is "1": first for presence, then
     * for plate format.
     */
    String trailerNum;
    /**
     * Trailer plate colour code. The view txtTrailerCarColor shows the matching name instead.
     */
    String trailerColorCode;//挂车车牌颜色
    /**
     * trailerClassificationCode keeps the code while tvTrailerClassification shows the name.
     * daoluTime is the road transport certificate date shown in tvDaolu.
     */
    String trailerClassificationCode, daoluTime;
    /**
     * Must be non-empty when getAreaList() returns 1; the row that sets the address only opens its
     * picker once addressok is true.
     */
    String countyCode;
    String proName, cityName;
    String countyName;
    String newguaImg;//挂车车辆照片
    String driverLicense;//驾驶证
    /**
     * Set to the same string as jiashiTime when the driver licence due date is present and not
     * long-term.
     */
    String jiaShiEndTime;//驾驶证到期时间
    /**
     * Copied from idcardNum on submit; if it is filled it must pass Validation.isIdCard whether or
     * not the config requires it.
     */
    String identificationNumber;
    /**
     * Image path paired with the tvGuakao label.
     */
    String guaKaoXieYiImg;//挂靠协议照片
    String gongzuodanwei;//工作单位
    /**
     * Work licence due date, mirrored in tvCongye.
     */
    String congyeTime; // 从业资格证到期时间
    /**
     * Expiry actually used for the driving licence: either changQiTime or jiaShiEndTime, set by
     * the checkJishiTime listener.
     */
    /**
     * Holds either changQiTime, when the licence validity reads as long-term, or the formatted end
     * date. The formatted date also goes into jiaShiEndTime, but that field is left unchanged in
     * the long-term case.
     */
    /**
     * jiashiTime and xingshiTime hold the driver licence and vehicle licence expiry dates;
     * daoluJingji and workLicense are copied from their EditTexts on submit.
     */
    String daoluJingji, workLicense, xingshiTime;
    /**
     * Expiry actually used for the driving licence: either changQiTime or jiaShiEndTime, set by
     * the checkJishiTime listener.
     */
    /**
     * jiashiTime and xingshiTime hold the driver licence and vehicle licence expiry dates;
     * daoluJingji and workLicense are copied from their EditTexts on submit.
     */
    /**
     * Holds either changQiTime, when the licence validity reads as long-term, or the formatted end
     * date. The formatted date also goes into jiaShiEndTime, but that field is left unchanged in
     * the long-term case.
     */
    String jiashiTime;
    /**
     * Raw height and length strings from the vehicle object. They are assigned only when
     * non-empty.
     */
    /**
     * These hold the three parts of the outline dimension from branch "15", in the order length,
     * width, height. weightcode receives the middle part, the same text shown in txtCarWidth.
     */
    String lengthcode;//长
    String carImage;
    @BindView(R.id.back)
    ImageView back;    /**
     * Each TextView marker in this class is shown when the server flags its field with the value 1
     * and hidden otherwise. The flag name and the view name do not always match (for example,
     * dimension drives lengthWidthHeightLogo), so check the pairing in getFieldFrom before
     * renaming either side.
     */
    @BindView(R.id.car_brand_logo)
    TextView carBrandLogo;
    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;//车辆品牌
    @BindView(R.id.selfRespect_logo)
    TextView selfRespectLogo;
    @BindView(R.id.lay_real_owner)
    LinearLayout layRealOwner;

    /**
     * Filled with the vehicle's real owner. A null value becomes an empty string.
     */
    /**
     * The real owner and owner phone inputs are read only inside the tax checks, straight from the
     * views.
     */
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

    @BindView(R.id.chepai_num)//车牌号
            EditText chepaiNum;
    /**
     * Bound to the chepai_color id. It shows the plate colour name, while carcolorCode keeps the
     * code.
     */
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
     * No field mirrors this view; submit reads its displayed text directly for the ID due date
     * check.
     */
    /**
     * This is bound as a TextView, not an EditText, so by default it shows text set from code
     * rather than accepting typing.
     */
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;//身份证有效期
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
    @BindView(R.id.tv_zizhong)//车身自重
            EditText tvZizhong;
    @BindView(R.id.ll_zizhong)
    LinearLayout llZizhong;
    @BindView(R.id.tv_zaizhong)//总载重量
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
    /**
     * Its drawable is swapped between two triangle images to match whether llYincang is expanded.
     */
    @BindView(R.id.img_chakan)
    ImageView imgChakan;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.ll_chakan)
    LinearLayout llChakan;


    @BindView(R.id.nick)//姓名
            EditText nick;

    @BindView(R.id.idcard_num)//身份证号
            EditText idcardNum;
    /**
     * Shows the review status text picked from authStatus in initData.
     */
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

    @BindView(R.id.daolu)//道路运输证号
            EditText daolu;
    @BindView(R.id.tv_daolu)
    TextView tvDaolu;
    @BindView(R.id.ll_daolu)
    LinearLayout llDaolu;
    @BindView(R.id.tv_congye)
    TextView tvCongye;


    @BindView(R.id.congye)//从业资格证号
            EditText congye;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    @BindView(R.id.jiashi)//机动车驾驶证号
            EditText jiashi;
    @BindView(R.id.ll_jiatime)
    LinearLayout llJiatime;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    /**
     * Each status TextView of this kind, such as tvZheng, tvFan, tvShou, tvXingShi and tvGuache,
     * has its text and colour changed only after its document's result arrives. The layout gives
     * its starting text.
     */
    @BindView(R.id.tv_zheng)
    TextView tvZheng;
    /**
     * Holds the trailer fields. It is GONE when isHasTrailer is 0 and VISIBLE otherwise.
     */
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
     * Ticked when the vehicle reports a trailer. It changes together with llYincang and imgChakan.
     */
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
     * Paired with checkGuakaoYes. initData always leaves exactly one of the two ticked, based on
     * the vehicle's isLinked flag.
     */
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
    /**
     * Shows the axle count. The same value is kept in chezhoushu.
     */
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
    /**
     * Its drawable is switched between bg_zheng_sanjiao and bg_dao_sanjiao in step with layBig.
     * The first is used when the section is open and the second when it is collapsed.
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
    EditText txtFazhengjiguan;//行驶发证机关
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
    EditText txtShiyongxingzhi;//使用性质
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;                   //使用性质
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;//所有人
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    /**
     * This section is made visible when at least one of seven specific flags equals 1 and is
     * hidden otherwise. The decision is made together with imgChakan45 and is45.
     */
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
    EditText txtCarHeight;//车高
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;//车宽


    @BindView(R.id.txt_car_length)
    EditText txtCarLength;//车长
    @BindView(R.id.lay_car_brand)
    LinearLayout layCarBrand;


    @BindView(R.id.lay_car_length)
    LinearLayout layCarLength;
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;

    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;//车辆识别码(VIN)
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
     * Source of guaZongZhong and guaZaiZhong on submit.
     */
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


    /**
     * Read straight from the view inside the trailer checks; no field stores the trailer road
     * transport number.
     */
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;//挂车的道路运输证
    @BindView(R.id.txt_daolu_jingji)
    EditText txtDaoluJingji;//道路运输经营许可证号
    @BindView(R.id.txt_tishi_daolu_jingji)
    TextView txtTishiDaoluJingji;
    @BindView(R.id.ll_daolu_jingji)
    LinearLayout llDaoLuJingJi;

    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;//驾驶证发证机关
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
    @BindView(R.id.view_xingbie)
    View viewXingbie;

    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.view_tishi_daolu_jingji)
    View viewTishiDaoluJingji;
    @BindView(R.id.virw_jingying_image)
    View virwJingyingImage;

    @BindView(R.id.zhankai)
    LinearLayout zhankai;

    @BindView(R.id.xingshi_code)//档案编号
            EditText xingshiCode;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;

    /**
     * Starts false and is set true only by message 2 on areaHandler, so any reader can tell
     * whether the province data has finished loading.
     */
    /**
     * Gates the address picker. While it is false, tapping ll_xuanze posts message 1 to
     * areaHandler and asks the user to retry instead of opening the picker.
     */
    boolean addressok = false;

    /**
     * Agreement consent. It starts true, and while it is false the submit button only shows the
     * consent prompt and checks nothing else.
     */
    /**
     * Follows the checkXieyi and checkXieyiNo pair, true when checkXieyi is ticked; it starts
     * true, so before any toggle the state counts as checkXieyi chosen.
     */
    boolean ischeckyes = true;
    /**
     * 1 while checkGuakaoYes is ticked and 0 otherwise; it starts at 0, matching the hidden
     * llGuakao.
     */
    /**
     * Sent as vehicleDTO.isLinked through string concatenation (0 becomes "0"), and only when the
     * tax branch in submit applies.
     */
    /**
     * When it is 1 and the tax checks are running, the affiliation agreement photo becomes subject
     * to getDepenDealImg(). Any other value skips that check entirely.
     */
    int isgaokaoyes = 0;
    /**
     * Fold state of the zhankai section: "0" folded and "1" open, switched back and forth by
     * ll_chakan.
     */
    String dianji = "0";
    /**
     * Kept as the string "1" or "0" rather than a boolean; set only by the checkGuache listener.
     */
    /**
     * Trailer flag held as a string. "1" switches the weight prompts to tractor wording and turns
     * on every trailer check; the default "0" skips them.
     */
    /**
     * Defaults to "0" and is sent as vehicleDTO.isHasTrailer, so a form that never changes it
     * reports this value; it is the only one of these strings with a non-null default.
     */
    String guache = "0";
    /**
     * Starts at 0, and each tap on ll_chakan45 flips it between 0 and 1 along with layBig's
     * visibility.
     */
    /**
     * Mirrors layBig as set by getFieldFrom: 1 after it is made visible, 0 after it is made GONE.
     * It starts at 0, matching a collapsed section before any reply arrives.
     */
    int is45 = 0;//点击测量简图的标识
    /**
     * Index-aligned pair: the name at position i belongs to the code at position i.
     */
    /**
     * Working lists shown by both searchable pickers. Index i of the label list pairs with index i
     * of the code list, because every rebuild adds to both in the same order. The selection
     * callbacks read a code by the selected label index, so the two lists must keep the same
     * length.
     */
    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();

    /**
     * Master lists that the working lists are rebuilt from. They are only read here, so filtering
     * never loses entries.
     */
    /**
     * Filled in the same loop and with the same entries as the pair above, so these keep the full
     * dictionary whatever is later done to the first pair.
     */
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();

    //车牌颜色
    /**
     * Label and code lists of the plate-color picker, read in parallel by the selected index.
     */
    /**
     * Parallel to listCarcolorCode: entries at the same index belong together. If the code list is
     * shorter, a selection throws IndexOutOfBoundsException.
     */
    List<String> listCarcolor = new ArrayList<>();
    /**
     * Same length and order as listCarcolor.
     */
    List<String> listCarcolorCode = new ArrayList<>();//车牌颜色

    //能源类型
    List<String> listVehicleEnergyType = new ArrayList<>();
    /**
     * Same length and order as listVehicleEnergyType.
     */
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();

    //允许行驶车辆类型
    List<String> listVehicleTypeAllow = new ArrayList<>();
    /**
     * Same length and order as listVehicleTypeAllow.
     */
    List<String> listVehicleTypeAllowCode = new ArrayList<>();


    /**
     * Picker data with the same shape as lisdata: options2Items.get(p) holds the city names of
     * province p, and options3Items.get(p).get(c) holds the district names of city c in that
     * province.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * While either flag is 1, the matching date row refuses to open the picker and tells the user
     * to clear the long-term option first.
     */
    int isIdcardEndTime = 0;//身份证长期
    int isJiaShiEndTime = 0;//驾驶证是否长期
    /**
     * Far-future date shown in place of a real expiry when a document is marked long-term.
     */
    String changQiTime = "9999-12-31";


    /**
     * Query parameter name for dictionary requests; the value sent with it picks which dictionary
     * comes back.
     */
    String idDictionariesTypes = "types";
    String stringOcrBean = "ocrBean";
    String stringTeamDriver = "\u60a8\u662f\u8f66\u961f\u53f8\u673a\uff0c\u6ca1\u6709\u7f16\u8f91\u6743\u9650";
    /**
     * Starts at 1 and is sent as "sex" only when the stored reportPlatform equals "3".
     */
    /**
     * Gender code kept in step with the two checkboxes: 1 while checkXingbie is checked and 2
     * while checkXingbieNo is. It starts at 1 before the user touches either box.
     */
    int xingbie = 1;

    @BindView(R.id.workCompany_logo)
    TextView workCompanyLogo;
    @BindView(R.id.workLicense_logo)
    TextView workLicenseLogo;
    @BindView(R.id.workLicenseDueDate_logo)
    TextView workLicenseDueDateLogo;
    @BindView(R.id.workLicenseImg_logo)
    TextView workLicenseImgLogo;

    /**
     * Selects which field the shared date picker fills, from "0" to "7". Null or any other value
     * makes a date pick change nothing.
     */
    /**
     * Tags which date row opened mPvTime: "0" road transport certificate, "1" qualification, "2"
     * driver licence expiry, "3" vehicle licence, "4" driver licence start, "5" registration, "6"
     * issue date and "7" ID card expiry.
     */
    String xuanze;


    /**
     * Copied from txtCarWidth on submit. Together with lengthcode and hightcode it makes up the
     * dimension check, which needs all three at once.
     */
    String weightcode;//宽
    String xingShiImg;

    String xingshiode;//行驶证档案编号
    /**
     * These weight fields hold recognised text with every "k" and "g" removed. The first three are
     * filled by branch "15" and the two trailer fields by branch "16".
     */
    String zaizhongCode;//核定载重量


    //照片路径
    /**
     * Only checked for emptiness here, to decide whether to recolour the tvFan label after the ID
     * card due date is picked.
     */
    String zhengImg;

    /*
     * Builds a form for a driver's identity, licence and vehicle details: it binds the views, attaches
     * a MySpecificationTextWatcher to each text field, and sets which sections show from stored
     * preferences and Constant.getIsTax(). When the stored type is "2", the form becomes view-only:
     * but and the permit rows are hidden and the text fields cannot take focus. Two checkboxes act as
     * one gender choice that is stored in xingbie. The gender and axle rows appear only when the
     * report platform is "3". Province data is loaded on a background thread that areaHandler starts,
     * and addressok turns true when that handler gets message 2.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_authen);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set. Every step below reads the bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorred));

        // The dimension fields get the "int", true settings with 6 as the last argument. The three
        // weight fields and the two trailer weights get the same settings with 10. Each watcher is
        // also handed the field it watches.
        txtCarLength.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), txtCarLength));
        txtCarWidth.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), txtCarWidth));
        txtCarHeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), txtCarHeight));
        tvAllZhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvAllZhong));
        tvZaizhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvZaizhong));
        tvZizhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvZizhong));
        etTrailerLoadWeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), etTrailerLoadWeight));
        etTrailerTotalWeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), etTrailerTotalWeight));

        // Text fields use "" and false instead. Names and codes take 32 as the last argument, and
        // longer text such as the issuing authorities, owner, usage, address and employer takes
        // 255. edtRealOwnerPhone is the one text field given the numeric settings, with 32.
        nick.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),nick));
        idcardNum.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),idcardNum));
        chepaiNum.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),chepaiNum));
        daolu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),daolu));
        congye.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),congye));
        jiashi.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),jiashi));
        etChepai.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),etChepai));
        txtDaoluJingji.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),txtDaoluJingji));
        txtJiashizhengFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255),txtJiashizhengFazhengjiguan));
        xingshiCode.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),xingshiCode));
        txtSuoyouren.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255),txtSuoyouren));
        txtShiyongxingzhi.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255),txtShiyongxingzhi));
        txtCarVin.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),txtCarVin));
        txtFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255),txtFazhengjiguan));
        etGuacgeDaoluCode.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255),etGuacgeDaoluCode));
        etAddress.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255),etAddress));
        etGongzuodanwei.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255),etGongzuodanwei));
        edtRealOwner.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255),edtRealOwner));
        edtRealOwnerPhone.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 32),edtRealOwnerPhone));
        txtCarBrand.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32),txtCarBrand));

        //type 为 2 时隐藏经营许可相关控件，并将输入框设为只读
        if ("2".equals(MyPreferenceManager.getString("type", ""))) {
            llJingyingImage.setVisibility(View.GONE);
            llDaoLuJingJi.setVisibility(View.GONE);
            virwJingyingImage.setVisibility(View.GONE);
            txtTishiDaoluJingji.setVisibility(View.GONE);
            viewTishiDaoluJingji.setVisibility(View.GONE);
            // Hiding but, together with making the fields below non-focusable, leaves this type
            // with a form it can read but not edit.
            but.setVisibility(View.GONE);
            // Each field loses both normal focus and touch-mode focus, so neither the keyboard nor
            // a tap can start editing. Text already in the field still shows.
            nick.setFocusable(false);
            nick.setFocusableInTouchMode(false);
            idcardNum.setFocusable(false);
            idcardNum.setFocusableInTouchMode(false);
            chepaiNum.setFocusable(false);
            chepaiNum.setFocusableInTouchMode(false);
            daolu.setFocusable(false);
            daolu.setFocusableInTouchMode(false);
            congye.setFocusable(false);
            congye.setFocusableInTouchMode(false);
            jiashi.setFocusable(false);
            jiashi.setFocusableInTouchMode(false);
            etChepai.setFocusable(false);
            etChepai.setFocusableInTouchMode(false);
            txtDaoluJingji.setFocusable(false);
            txtDaoluJingji.setFocusableInTouchMode(false);
            txtJiashizhengFazhengjiguan.setFocusable(false);
            txtJiashizhengFazhengjiguan.setFocusableInTouchMode(false);
            txtSuoyouren.setFocusable(false);
            txtSuoyouren.setFocusableInTouchMode(false);
            txtShiyongxingzhi.setFocusable(false);
            txtShiyongxingzhi.setFocusableInTouchMode(false);
            txtCarVin.setFocusable(false);
            txtCarVin.setFocusableInTouchMode(false);
            txtFazhengjiguan.setFocusable(false);
            txtFazhengjiguan.setFocusableInTouchMode(false);
            xingshiCode.setFocusable(false);
            xingshiCode.setFocusableInTouchMode(false);
            etGuacgeDaoluCode.setFocusable(false);
            etGuacgeDaoluCode.setFocusableInTouchMode(false);
            etAddress.setFocusable(false);
            etAddress.setFocusableInTouchMode(false);
            etGongzuodanwei.setFocusable(false);
            etGongzuodanwei.setFocusableInTouchMode(false);
            txtCarLength.setFocusable(false);
            txtCarLength.setFocusableInTouchMode(false);
            txtCarWidth.setFocusable(false);
            txtCarWidth.setFocusableInTouchMode(false);
            txtCarHeight.setFocusable(false);
            txtCarHeight.setFocusableInTouchMode(false);
            tvAllZhong.setFocusable(false);
            tvAllZhong.setFocusableInTouchMode(false);
            tvZaizhong.setFocusable(false);
            tvZaizhong.setFocusableInTouchMode(false);
            tvZizhong.setFocusable(false);
            tvZizhong.setFocusableInTouchMode(false);
            etTrailerLoadWeight.setFocusable(false);
            etTrailerLoadWeight.setFocusableInTouchMode(false);
            etTrailerTotalWeight.setFocusable(false);
            etTrailerTotalWeight.setFocusableInTouchMode(false);
            txtCarBrand.setFocusable(false);
            txtCarBrand.setFocusableInTouchMode(false);

            // The same isTax choice appears in both branches. Only "1" shows the declaration, tax
            // and brand rows. Any other value, including null or empty, hides those rows and also
            // hides llGuakao and viewGuakaoImage. In the "1" case llGuakao keeps whatever
            // visibility the layout gave it.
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
        } else {
            // Every other stored type, including the "" default when nothing is stored, shows the
            // permit rows and but. The fields keep the focusability the layout gives them.
            llJingyingImage.setVisibility(View.VISIBLE);
            llDaoLuJingJi.setVisibility(View.VISIBLE);
            but.setVisibility(View.VISIBLE);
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
        }

        // Only the exact stored value "1" shows layXieyi. A missing preference falls back to the
        // "" default, which hides it.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("needDriverLicense", "")) && "1".equals(MyPreferenceManager.getString("needDriverLicense", ""))) {
            layXieyi.setVisibility(View.VISIBLE);
        } else {
            layXieyi.setVisibility(View.GONE);
        }

        // These setup calls run after binding and after the visibility above is set, so any use
        // they make of the bound views finds non-null fields.
        initCheckView();
        getFieldFrom();
        picker();
        initLeiXingData();
        initCarColor();
        initEnergyType();
        initTypeAllow();


        //上报平台为 3 时显示性别和车轴
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", ""))
                && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
            llXingbie.setVisibility(View.VISIBLE);
            viewXingbie.setVisibility(View.VISIBLE);
            llChezhou.setVisibility(View.VISIBLE);
            viewChezhou.setVisibility(View.VISIBLE);
            // The axle field gets its watcher, with 2 as the last argument, only in this branch.
            // When the row is hidden, the field has no watcher at all.
            tvChezhou.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 2),tvChezhou));
        } else {
            llXingbie.setVisibility(View.GONE);
            viewXingbie.setVisibility(View.GONE);
            llChezhou.setVisibility(View.GONE);
            viewChezhou.setVisibility(View.GONE);
        }

        //点击男,就先选中,女就选中否
        checkXingbie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xingbie = 1;
                    checkXingbieNo.setChecked(false);
                } else {
                    xingbie = 2;
                    checkXingbieNo.setChecked(true);
                }
            }
        });

        //点击女,就先选中,男就选中否
        checkXingbieNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xingbie = 2;
                    checkXingbie.setChecked(false);
                } else {
                    xingbie = 1;
                    checkXingbie.setChecked(true);
                }
            }
        });


        // sendEmptyMessage only queues the message. The background load therefore starts after
        // onCreate returns, once the main looper handles message 1.
        areaHandler.sendEmptyMessage(1);
    }

    /**
     * Built with the no-argument Handler constructor while the activity instance is being created,
     * so it is tied to the looper of that thread, the main thread, and handleMessage runs there.
     * Message 1 starts the province load, message 2 records that it finished, and any other code
     * is ignored.
     */
    private Handler areaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The null check makes the start happen once per attempt. The field is cleared
                    // only when a load fails, so a later message 1 then starts a new attempt.
                    if (mThread == null) {
                        // initProvinceDatas runs on this worker thread rather than the main
                        // thread. Any view change it needs has to go back through a handler tied
                        // to the main looper, such as this one.
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //  以下为三级联动
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case 2:
                    //地区数据加载完成
                    addressok = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Source tree for the address picker; initProvinceDatas pads it in place so every province has
     * a city and every city has a district.
     */
    /**
     * Starts as an empty list of ProvinceModel. Like areaHandler, it is an instance field set when
     * the activity object is constructed, which is before onCreate runs.
     */
    private List<ProvinceModel> lisdata = new ArrayList<>();

    /*
     * A form screen that collects driver and vehicle details. It binds views from the layout and wires
     * check boxes into exclusive pairs, recording each choice in a plain field. It loads a province,
     * city and district tree into three parallel picker lists and stores the codes and names of the
     * chosen entry. It fetches several dictionary lists by type key into index-aligned name and code
     * lists, and builds the matching pickers once each list is filled. The network callbacks and
     * listeners all write to shared instance fields, so a value is only current after its callback or
     * listener has run.
     */
    /**
     * Must run after the views are bound, since every listener uses the bound fields.
     */
    private void initCheckView() {
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking shows llYincang and rewrites both weight labels; unticking hides it and
                // restores the other wording.
                if (isChecked) {
                    guache = "1";
                    llYincang.setVisibility(View.VISIBLE);
                    txtTotalWeightName.setText("车头整备质量（kg）");
                    txtLoadWeightName.setText("准牵引总质量（kg）");
                } else {
                    guache = "0";
                    llYincang.setVisibility(View.GONE);
                    txtTotalWeightName.setText("车辆总质量（kg）");
                    txtLoadWeightName.setText("核定载质量（kg）");
                }
            }
        });

        checkXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Setting the partner box fires the partner's listener only when its state really
                // changes, so the loop ends. Ticking checkXieyi while checkXieyiNo is ticked
                // unticks checkXieyiNo; its listener then sets ischeckyes true and calls
                // setChecked(true) on the already-ticked checkXieyi, which fires nothing. One of
                // the two boxes is always ticked.
                if (isChecked) {
                    ischeckyes = true;
                    checkXieyiNo.setChecked(false);
                } else {
                    ischeckyes = false;
                    checkXieyiNo.setChecked(true);
                }
            }
        });

        checkXieyiNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirror of the checkXieyi listener; unticking this box forces checkXieyi on, so
                // the pair cannot both be off.
                if (isChecked) {
                    ischeckyes = false;
                    checkXieyi.setChecked(false);
                } else {
                    ischeckyes = true;
                    checkXieyi.setChecked(true);
                }
            }
        });

        checkGuakaoYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same exclusive-pair pattern, and it also shows or hides llGuakao and
                // viewGuakaoImage together so the section and its image never disagree.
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

        checkGuakaoNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirror of the checkGuakaoYes listener; each state sets the same visibility as
                // the matching branch there.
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

        checkIdcardTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the displayed text changes to changQiTime; idcardEndTime is left untouched
                // so it can be shown again.
                if (isChecked) {
                    isIdcardEndTime = 1; //长期
                    txtIdCardDueDate.setText(changQiTime);
                } else {
                    isIdcardEndTime = 0;
                    // With no remembered date the field is cleared rather than left showing
                    // changQiTime.
                    if (TextUtils.isEmpty(idcardEndTime)) {
                        txtIdCardDueDate.setText("");
                    } else {
                        txtIdCardDueDate.setText(idcardEndTime);
                    }
                }
            }
        });

        checkJishiTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike the ID card box, this also updates jiashiTime, so the stored value
                // follows what is on screen.
                if (isChecked) {
                    isJiaShiEndTime = 1;
                    jiashiTime = changQiTime;
                    tvJiaTime.setText(jiashiTime);
                } else {
                    isJiaShiEndTime = 0;
                    if (TextUtils.isEmpty(jiaShiEndTime)) {
                        jiashiTime = "";
                        tvJiaTime.setText(jiashiTime);
                    } else {
                        jiashiTime = jiaShiEndTime;
                        tvJiaTime.setText(jiashiTime);
                    }
                }
            }
        });
    }


    /**
     * Builds a three-level picker over options1Items, options2Items and options3Items; if
     * initProvinceDatas has not filled them yet, the picker has nothing to show.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Names are joined with no separator, and padded empty names add nothing: a
                // province "A" with a padded city and district yields just "A".
                String tx = options1Items.get(options1) + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                address.setText(tx);

                // Codes are read from lisdata at the same indices as the names, which holds only
                // because initProvinceDatas padded lisdata and the option lists in step.
                proCode = lisdata.get(options1).getCode();
                cityCode = lisdata.get(options1).getCityList().get(option2).getCode();
                // The county code comes from the district zipcode. For a padded province this is
                // the province code, so all three codes match; for a padded district it is the
                // empty string.
                countyCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();

                proName = options1Items.get(options1);
                cityName = options2Items.get(options1).get(option2);
                countyName = options3Items.get(options1).get(option2).get(options3);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Passing all three levels makes the second and third wheels follow the index chosen in
        // the wheel before them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Sends no parameters; a successful reply is cached and then turned into picker data.
     */
    private void getAddress() {
        HashMap<String, String> hashMap = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                // Cached before initProvinceDatas runs, because that method reads only from
                // Constant; if the cached text is empty, it requests again.
                Constant.setAllAddressBean(t);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // On failure a log line is written and the picker lists stay as they were.
                Log.e("AreaProvince errorBean", errorBean.toString());
                mThread = null;
            }
        });
    }


    /**
     * Takes the address text from the Constant cache, or starts a fetch and returns at once when
     * the cache is empty; the fetch calls back into this method.
     */
    private void initProvinceDatas() {
        try {
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
                return;
            }
            String data = Constant.getAllAddressBean();
            // Replaces lisdata with the parsed records and empties the option lists first, so a
            // retry after a failed parse does not add the provinces twice.
            lisdata = GsonUtil.gsonIntance().gsonToBean(data, AllAddressBean.class).getData().getRecords();
            options1Items.clear();
            options2Items.clear();
            options3Items.clear();

            // 遍历省份
            for (int i = 0; i < lisdata.size(); i++) {
                options1Items.add(lisdata.get(i).getName());
                ArrayList<String> city = new ArrayList<>();
                ArrayList<ArrayList<String>> area_AllList = new ArrayList<>();

                // A province with a null or empty city list goes to the padding branch further
                // down.
                if (lisdata.get(i).getCityList() != null && !lisdata.get(i).getCityList().isEmpty()) {
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {
                        city.add(lisdata.get(i).getCityList().get(c).getName());
                        ArrayList<String> area = new ArrayList<>();

                        if (lisdata.get(i).getCityList().get(c).getDistrictList() != null
                                && !lisdata.get(i).getCityList().get(c).getDistrictList().isEmpty()) {
                            for (int a = 0; a < lisdata.get(i).getCityList().get(c).getDistrictList().size(); a++) {
                                // One district name per DistrictModel, in list order, so a picker
                                // index maps straight to getDistrictList().get(index).
                                area.add(lisdata.get(i).getCityList().get(c).getDistrictList().get(a).getName());
                            }
                        } else {
                            // 没有地区的城市补一个空地区，保证三级联动下标对齐
                            List<DistrictModel> arealist = new ArrayList<>();
                            // The padded district has an empty zipcode, so choosing it leaves
                            // countyCode empty.
                            DistrictModel cb = new DistrictModel();
                            cb.setName("");
                            cb.setZipcode("");
                            arealist.add(cb);
                            lisdata.get(i).getCityList().get(c).setDistrictList(arealist);
                            area.add("");//add area
                        }
                        // Exactly one district list per city, even when padded, keeping
                        // options3Items.get(p).size() equal to the city count.
                        area_AllList.add(area);
                    }
                } else {
                    // 没有城市的省份补一个空城市和空地区，编码沿用省份编码
                    List<DistrictModel> arealist = new ArrayList<>();
                    DistrictModel cb = new DistrictModel();
                    cb.setName("");
                    // The padded district and city both reuse the province code, so choosing such
                    // a province gives proCode, cityCode and countyCode the same value.
                    cb.setZipcode(lisdata.get(i).getCode());
                    arealist.add(cb);

                    CityModel fourLevel = new CityModel();
                    fourLevel.setName("");//添加市
                    fourLevel.setCode(lisdata.get(i).getCode()); //添加市code
                    fourLevel.setDistrictList(arealist);  //添加区

                    List<CityModel> listCitys = new ArrayList<>();
                    listCitys.add(fourLevel);
                    lisdata.get(i).setCityList(listCitys);

                    // Name lists get matching empty entries so the picker lists keep the padded
                    // lisdata's shape.
                    city.add("");//add city
                    ArrayList<String> citys = new ArrayList<>();
                    citys.add("");//add area
                    area_AllList.add(citys);
                }

                // Exactly one entry per province, so options2Items and options3Items stay the same
                // size as options1Items.
                options2Items.add(city);//add city
                options3Items.add(area_AllList);
            }
            // Sends message 2 to areaHandler only after every province is processed.
            areaHandler.sendEmptyMessage(2);
        } catch (RuntimeException e) {
            Log.e("RuntimeException", e.toString());
            mThread = null;
        } catch (Exception e) {
            Log.e("Exception", e.toString());
            mThread = null;
        }
    }

    //车牌颜色
    private void initCarColor() {
        // Requests the dictionary named vehicleLicenseColor.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(idDictionariesTypes, "vehicleLicenseColor");
        OkgoUtils.get(HttpPath.IDCARD, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // The reply is first checked as a JSON object, then parsed with Gson; text
                    // that is not a JSON object raises JSONException and adds nothing.
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);

                    // Only the first data entry's dictList is used; when it is null neither picker
                    // below is built.
                    if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0).getDictList() != null) {

                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();

                            // Names and codes are added in the same step, so the same index in
                            // each list always refers to one entry.
                            listCarcolor.add(name);
                            listCarcolorCode.add(code);
                        }

                        // Both pickers are built only after the lists are complete, so each one
                        // sees every entry.
                        initCarColorOptionsPicker();
                        initTrailerCarColorOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("iDCARD errorBean", errorBean.toString());
            }
        });
    }

    //允许行驶车辆类型
    private void initTypeAllow() {
        // Same request and parse as initCarColor, but for the dictionary named vehicleTypeAllow.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(idDictionariesTypes, "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);

                    if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0).getDictList() != null) {

                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();

                            // The new entries are appended to whatever the lists already hold,
                            // keeping the two lists in step.
                            listVehicleTypeAllow.add(name);
                            listVehicleTypeAllowCode.add(code);
                        }

                        // One picker is built here, after the loop has filled both lists.
                        initTypeAllowOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("iDCARD errorBean", errorBean.toString());
            }
        });
    }

    //能源类型
    private void initEnergyType() {
        // Same request and parse as the other dictionary loaders, for vehicleEnergyType.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(idDictionariesTypes, "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);

                    if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0).getDictList() != null) {

                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();

                            // The code list filled here is listVehicleEnergyTypeCpde,
                            // index-aligned with the names.
                            listVehicleEnergyType.add(name);
                            listVehicleEnergyTypeCpde.add(code);
                        }

                        initEnergyTypeOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }
        });
    }


    /**
     * Loads the vehicleClassification dictionary and fills both the working pair and the Old pair
     * in one pass.
     */
    private void initLeiXingData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(idDictionariesTypes, "vehicleClassification");
        OkgoUtils.get(HttpPath.IDCARD, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);

                    if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0).getDictList() != null) {

                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();

                            // All four lists get each entry at the same index, so a position means
                            // the same item in every list.
                            listLeixingData.add(name);
                            listLeixingDataCode.add(code);

                            listLeixingDataOld.add(name);
                            listLeixingDataCodeOld.add(code);
                        }

                        // Two pickers are built from the filled lists, and only when dictList was
                        // not null.
                        initBankOptionsPicker();
                        initTrailerClassificationOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }
        });
    }

    /*
     * Asks the server which fields of the driver form are required, sending fieldFrom=driver, and
     * shows or hides a marker TextView next to each field to match. getFieldFrom turns on the loading
     * indicator and sends an asynchronous GET through OkgoUtils. On success it parses the reply into
     * driverFieldFromBean, sets each marker from its flag, opens or collapses the layBig section
     * (recording the result in is45), and only then calls initData. On error it turns the indicator
     * off and shows the server message as a toast. The views are ButterKnife-bound fields, so binding
     * must have happened before the callback fires.
     */
    /**
     * Fetches the required-field settings and applies them to the screen. Every marker is written
     * on each success, in both directions, so calling this again overwrites whatever an earlier
     * reply set. initData runs last, after all markers and the section state are final.
     */
    private void getFieldFrom() {
        // Turned on here and turned off first thing in both callbacks. The indicator is therefore
        // cleared whether the request succeeds or fails.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // This is the only query parameter. Its value selects which form's settings the endpoint
        // returns.
        map.put("fieldFrom", "driver");
        // The call returns immediately. The callbacks run later, and every view update below
        // happens inside them.
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // The indicator is cleared before parsing starts. If parsing throws, the indicator
                // is still off.
                loading(false);
                try {
                    // Parsing into a JSONObject first checks that the reply is valid JSON; bad
                    // syntax throws the JSONException caught below, so initData is skipped. Gson
                    // then reads the re-serialised text of that object.
                    JSONObject jsonObject = new JSONObject(data);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), DriverFieldFromBean.class);
                    // The section opens if any of these seven flags is 1:
                    // driverIssuingOrganizations, vehicleIssuingOrganizations, vehicleClass, vin,
                    // issueDate, registerDate, useCharacter. For example, vin = 1 with the other
                    // six at 0 opens it and sets is45 to 1. All seven at 0 collapses it and sets
                    // is45 to 0, even if flags outside this list, such as owner or loadWeight, are
                    // 1.
                    if (driverFieldFromBean.getData().getDriverIssuingOrganizations() == 1 || driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1
                            || driverFieldFromBean.getData().getVehicleClass() == 1 || driverFieldFromBean.getData().getVin() == 1 || driverFieldFromBean.getData().getIssueDate() == 1
                            || driverFieldFromBean.getData().getRegisterDate() == 1 || driverFieldFromBean.getData().getUseCharacter() == 1) {
                        layBig.setVisibility(View.VISIBLE);
                        imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                        is45 = 1;
                    } else {
                        imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                        layBig.setVisibility(View.GONE);
                        is45 = 0;
                    }

                    // From here on, each block compares one flag with exactly 1. Any other value,
                    // such as 0, 2 or -1, hides the marker. A field that is required but not in
                    // the seven-flag list above gets its marker without opening layBig.
                    if (driverFieldFromBean.getData().getDriverIssuingOrganizations() == 1) {
                        logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                    } else {
                        logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1) {
                        logoFazhengjiguan.setVisibility(View.VISIBLE);
                    } else {
                        logoFazhengjiguan.setVisibility(View.GONE);
                    }
                    // The driverLicenseDueDate flag is not part of the layBig condition, so this
                    // marker can be visible while the section stays collapsed.
                    if (driverFieldFromBean.getData().getDriverLicenseDueDate() == 1) {
                        logoJiaTime.setVisibility(View.VISIBLE);
                    } else {
                        logoJiaTime.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleClass() == 1) {
                        logoZhunjia.setVisibility(View.VISIBLE);
                    } else {
                        logoZhunjia.setVisibility(View.GONE);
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
                    // The owner flag controls only its own marker. It has no effect on layBig or
                    // is45.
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
                    // The driverLicenseFromDate flag drives logoJiaStartTime and, like the
                    // due-date flag, does not affect whether the section opens.
                    if (driverFieldFromBean.getData().getDriverLicenseFromDate() == 1) {
                        logoJiaStartTime.setVisibility(View.VISIBLE);
                    } else {
                        logoJiaStartTime.setVisibility(View.GONE);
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
                    if (driverFieldFromBean.getData().getWorkLicense() == 1) {
                        workLicenseLogo.setVisibility(View.VISIBLE);
                    } else {
                        workLicenseLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDriverLicense() == 1) {
                        driverLicenseLogo.setVisibility(View.VISIBLE);
                    } else {
                        driverLicenseLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleEnergyType() == 1) {
                        vehicleEnergyTypeLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleEnergyTypeLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getHomeAddress() == 1) {
                        homeAddressLogo.setVisibility(View.VISIBLE);
                    } else {
                        homeAddressLogo.setVisibility(View.GONE);
                    }
                    // The flag is named areaList but controls countyCodeLogo. Keep this pairing if
                    // either name changes.
                    if (driverFieldFromBean.getData().getAreaList() == 1) {
                        countyCodeLogo.setVisibility(View.VISIBLE);
                    } else {
                        countyCodeLogo.setVisibility(View.GONE);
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
                    // The workCompany flag toggles only its own marker. Like the other flags
                    // outside the seven-flag list, it does not touch layBig.
                    if (driverFieldFromBean.getData().getWorkCompany() == 1) {
                        workCompanyLogo.setVisibility(View.VISIBLE);
                    } else {
                        workCompanyLogo.setVisibility(View.GONE);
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
                    // The name and identificationNumber flags are handled the same way: 1 shows
                    // the marker and anything else hides it.
                    if (driverFieldFromBean.getData().getName() == 1) {
                        nameLogo.setVisibility(View.VISIBLE);
                    } else {
                        nameLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIdentificationNumber() == 1) {
                        identificationNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        identificationNumberLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleLicenseDueDate() == 1) {
                        vehicleLicenseDueDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    // The single dimension flag controls the one combined length, width and height
                    // marker.
                    if (driverFieldFromBean.getData().getDimension() == 1) {
                        lengthWidthHeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        lengthWidthHeightLogo.setVisibility(View.GONE);
                    }
                    // In this block and the next two, zhankai is set VISIBLE when the flag is 1,
                    // but the else branches do not touch it. zhankai is never hidden anywhere in
                    // this method. Once any of workLicenseDueDate, roadTransportCertificateDate or
                    // selfRespect is 1, it stays visible on later calls even if a new reply clears
                    // all three.
                    if (driverFieldFromBean.getData().getWorkLicenseDueDate() == 1) {
                        workLicenseDueDateLogo.setVisibility(View.VISIBLE);
                        zhankai.setVisibility(View.VISIBLE);
                    } else {
                        workLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    // This block follows the same rule as the previous one. A flag of 1 shows both
                    // the marker and zhankai; any other value hides only the marker.
                    if (driverFieldFromBean.getData().getRoadTransportCertificateDate() == 1) {
                        roadTransportCertificateDateLogo.setVisibility(View.VISIBLE);
                        zhankai.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateDateLogo.setVisibility(View.GONE);
                    }
                    // The third flag that can reveal zhankai. Its else branch hides only
                    // selfRespectLogo.
                    if (driverFieldFromBean.getData().getSelfRespect() == 1) {
                        selfRespectLogo.setVisibility(View.VISIBLE);
                        zhankai.setVisibility(View.VISIBLE);
                    } else {
                        selfRespectLogo.setVisibility(View.GONE);
                    }
                    // The image-upload flags start here. Each one toggles only its own marker and
                    // does not affect layBig.
                    if (driverFieldFromBean.getData().getIdentificationImg() == 1) {
                        identificationImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        identificationImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIdentificationBackImg() == 1) {
                        identificationBackImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        identificationBackImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDriverImg() == 1) {
                        driverImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        driverImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDriverLicenseImg() == 1) {
                        driverLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        driverLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getWorkLicenseImg() == 1) {
                        workLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        workLicenseImgLogo.setVisibility(View.GONE);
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
                    if (driverFieldFromBean.getData().getStateImg() == 1) {
                        stateImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        stateImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getSafeDutyInsureImg() == 1) {
                        safeDutyInsureImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        safeDutyInsureImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDepenDealImg() == 1) {
                        depenDealImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        depenDealImgLogo.setVisibility(View.GONE);
                    }
                    // The trailer flags start here. Like the image flags, they toggle only their
                    // own markers, independently of the section state.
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
                    // The realOwner and realOwnerPhone flags are checked separately, so either
                    // marker can be shown without the other.
                    if (driverFieldFromBean.getData().getRealOwner() == 1) {
                        logoRealOwner.setVisibility(View.VISIBLE);
                    } else {
                        logoRealOwner.setVisibility(View.GONE);
                    }
                    // The isLinked flag controls logoChakGuakao.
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
                    // The idCardDueDate flag controls only its own marker and is not part of the
                    // layBig condition.
                    if (driverFieldFromBean.getData().getIdCardDueDate() == 1) {
                        idCardDueDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        idCardDueDateLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg() == 1) {
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }
                    // The brand flag controls carBrandLogo.
                    if (driverFieldFromBean.getData().getBrand() == 1) {
                        carBrandLogo.setVisibility(View.VISIBLE);
                    } else {
                        carBrandLogo.setVisibility(View.GONE);
                    }
                    // The flag is named trailerLicenseColor, while the view is named
                    // trailerVehicleLicenseColorLogo.
                    if (driverFieldFromBean.getData().getTrailerLicenseColor() == 1) {
                        trailerVehicleLicenseColorLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleLicenseColorLogo.setVisibility(View.GONE);
                    }
                    // The trailerClassificationCode flag controls trailerClassificationLogo, whose
                    // name drops the word Code.
                    if (driverFieldFromBean.getData().getTrailerClassificationCode() == 1) {
                        trailerClassificationLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerClassificationLogo.setVisibility(View.GONE);
                    }
                    // This is reached only after every marker, layBig, imgChakan45 and is45 have
                    // been set from this reply. Whatever initData does can therefore rely on the
                    // final visibility state.
                    initData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Shows the message carried by the error object. The text is used exactly as
                // received.
                toast(errorBean.msg);
            }
        });
    }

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
                                // When the due date equals changQiTime, the long-term box is
                                // ticked and isIdcardEndTime becomes 1. Nothing here unticks it or
                                // resets the flag when the value differs. Only another date is
                                // stored in idcardEndTime, so unticking never puts changQiTime back.
                                if (changQiTime.equals(infoBean.getData().getIdCardDueDate())) {// 身份证是否是长期
                                    checkIdcardTime.setChecked(true);
                                    isIdcardEndTime = 1;
                                } else {
                                    idcardEndTime = infoBean.getData().getIdCardDueDate();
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
                                    } else {
                                        // Duplicates jiashiTime, so both fields hold the same date
                                        // string; the long-term value is not kept here.
                                        jiaShiEndTime = infoBean.getData().getDriverLicenseDueDate();
                                    }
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

    /*
     * Runs the driver and vehicle certification form: text inputs, sections that fold open and shut,
     * option and date pickers, and photo rows that hand off to MineAuthenActivity. A single onClick
     * handler dispatches every tap by view id. All date rows share one TimePickerView and mark which
     * field they target through xuanze. Photo rows pass their current path and a CODE string, and all
     * use request code 100. Picker choices and photo paths live in String fields, and on submit the
     * EditText values are copied into fields as well. Everything is then checked against
     * driverFieldFromBean, where a getter returning 1 makes that field required; the first failed
     * check shows a toast and stops, and only a full pass calls submit().
     */
    /**
     * 处理表单中的点击：选择器、照片查看、展开折叠以及提交前的校验
     */
    // compiled view ids of the clickable form rows
    @OnClick({2131296335, 2131296802, 2131296810, 2131296808, 2131296850, 2131296878, 2131296825, 2131296868,
            2131296885, 2131296386, 2131296569, 2131297521, 2131296867, 2131296880, 2131296819, 2131296847, 2131296877,
            2131296872, 2131296816, 2131296805, 2131296797, 2131296818, 2131296823, 2131296756, 2131296693, 2131296801,
            2131296715, 2131296757, 2131296803, 2131296828, 2131296869, 2131296798, 2131296821, 2131297509, 2131296681,
            2131297365, 2131296861, 2131296732, 2131296733, 2131296856})
    public void onClick(View view) {
        // Dispatches on the tapped view id; an id that no case matches passes through the switch
        // with no effect. Rows that edit data share one guard: hide the keyboard, then refuse with
        // stringTeamDriver when the type preference is "2".
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_chakan:
                // Any value other than "0" counts as open, so this tap folds the section, shows
                // the down arrow and resets dianji to "0".
                if ("0".equals(dianji)) {
                    zhankai.setVisibility(View.VISIBLE);
                    imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                    dianji = "1";
                } else {
                    imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                    zhankai.setVisibility(View.GONE);
                    dianji = "0";
                }
                break;


            case R.id.ll_chakan45://45度角测量简图
                // Same toggle as above, driven by an int: 0 opens the measuring sketch layBig, and
                // anything else closes it and sets 0.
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

            case R.id.ll_congye://从业时间
                // The keyboard is hidden before the refusal check, so it closes even when the row
                // is locked.
                AppUtils.hideKeyBord(this);
                // Type "2" locks the form's picker and date rows; the same check appears in each
                // of them, while photo rows and the submit tap do not check it.
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    // Must be set before show(), because otherwise the shared picker still carries
                    // the tag of whichever row opened it last.
                    xuanze = "1";
                    mPvTime.show();

                }
                break;
            case R.id.ll_daolu://道路运输证时间

                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    // Tag "0" marks the road transport certificate date.
                    xuanze = "0";
                    mPvTime.show();

                }
                break;
            case R.id.ll_jiatime://驾驶证
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    // A long-term driver licence has no end date, so the picker stays closed until
                    // the long-term option is cleared.
                    if (isJiaShiEndTime == 1) {
                        toast("您已选择或识别长期，如需更改请去掉勾选！");
                    } else {
                        // Tag "2" is used only when the long-term flag is off.
                        xuanze = "2";
                        mPvTime.show();

                    }
                }


                break;
            case R.id.ll_xuanze:
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    // If the address data is not ready, the tap posts message 1 to areaHandler and
                    // only shows a retry message; the user has to tap again after addressok turns
                    // true.
                    if (addressok) {
                        showPickerView();
                    } else {
                        toast("地址解析中请稍后重试");
                        areaHandler.sendEmptyMessage(1);
                    }

                }
                break;
            case R.id.ll_style:
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    // Does nothing while the picker has not been built yet.
                    if (pvOptionsbank != null) {
                        pvOptionsbank.show();
                    }
                }
                break;
            case R.id.ll_chepai_color:
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    if (pvOptionsCarColor != null) {
                        pvOptionsCarColor.show();
                    }
                }
                break;

            case R.id.ll_xingtime://行驶证时间时间
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    // Tag "3" marks the vehicle licence date.
                    xuanze = "3";
                    mPvTime.show();

                }
                break;

            case R.id.ll_jia_start_time://机动车驾驶证有效期自
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    // Tag "4" marks the driver licence start date, which is checked at submit
                    // through JiaShiStartTime.
                    xuanze = "4";
                    mPvTime.show();
                }
                break;
            case R.id.txt_idCardDueDate://身份证有效期
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    // Same long-term rule as the driver licence: while isIdcardEndTime is 1, no
                    // date can be picked for the ID card.
                    if (isIdcardEndTime == 1) {
                        toast("您已选择或识别长期，如需更改请去掉勾选！");
                    } else {
                        xuanze = "7";
                        mPvTime.show();

                    }
                }
                break;
            case R.id.lay_zhuce_time://注册时间
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    // Tags "5" and "6" mark the registration and issue dates, checked on submit as
                    // registerDatetime and issueDatetime.
                    xuanze = "5";
                    mPvTime.show();
                }
                break;
            case R.id.lay_fazheng_time://发证时间
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    xuanze = "6";
                    mPvTime.show();
                }
                break;

            case R.id.xieyi:
                // Opens the authorisation letter in WayWebActivity. The page address joins
                // Constant.getHttpUrl() with the stored code preference, so an empty code leaves
                // the partyCode parameter blank.
                intent = new Intent(this, WayWebActivity.class);
                intent.putExtra("tupian", Constant.getHttpUrl() + "/admin/#/PrintingMobile?partyCode=" + MyPreferenceManager.getString("code", ""));
                intent.putExtra("flag", 3);
                intent.putExtra("title", "授权委托书");
                startActivity(intent);
                break;
            case R.id.ll_guakao://纸质挂靠协议照片
                // Photo rows share one pattern: pass the current path as img and a CODE string
                // naming the slot, all with request code 100. The result therefore cannot be told
                // apart by request code alone.
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guaKaoXieYiImg);
                intent.putExtra("CODE", "13");
                startActivityForResult(intent, 100);

                break;
            case R.id.ll_anquanzerenxian://安全责任险
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", anquanzerenImg);
                intent.putExtra("CODE", "12");
                startActivityForResult(intent, 100);
                break;
            // This row sends zhengImg with CODE "2", and ll_shou sends fanImg with CODE "3";
            // submit checks zhengImg for the portrait side and fanImg for the emblem side.
            case R.id.ll_fan:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", zhengImg);
                intent.putExtra("CODE", "2");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_shou:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", fanImg);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_zheng://驾驶证
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", jiashiImg);
                intent.putExtra("CODE", "1");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_ying://道路运输从业资格证
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", congyeImg);
                intent.putExtra("CODE", "5");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_driver://司机头像
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", sijiImg);
                intent.putExtra("CODE", "6");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_yunshu://道路运输证
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", daoluImg);
                intent.putExtra("CODE", "4");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_xingshi://行驶证
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", xingShiImg);
                // CODE "0" marks the vehicle licence front page, which submit checks through
                // xingShiImg.
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_jingying_image://道路运输经营许可证照片
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", daolujingyingImg);
                intent.putExtra("CODE", "11");
                startActivityForResult(intent, 100);

                break;


            case R.id.ll_car_image://车辆照片
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", carImage);
                intent.putExtra("CODE", "9");
                startActivityForResult(intent, 100);
                break;
            case R.id.lay_zhunjia://准驾类型
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    // As with the other option rows, a picker that has not been built means the
                    // tap does nothing.
                    if (pvOptionsTypeAllow != null) {
                        pvOptionsTypeAllow.show();
                    }
                }
                break;

            case R.id.ll_energy_ype://能源种类
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    if (pvOptionsEnergyType != null) {
                        pvOptionsEnergyType.show();
                    }
                }
                break;


            case R.id.lay_trailer_car_color://挂车车牌颜色
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    if (pvOptionsTrailerCarColor != null) {
                        pvOptionsTrailerCarColor.show();
                    }
                }
                break;

            case R.id.ll_trailerClassification://挂车行驶证备案品类
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    if (pvOptionsTrailerClassification != null) {
                        pvOptionsTrailerClassification.show();
                    }
                }
                break;

            case R.id.guache_photo://挂车行驶证照片
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guaxingImg);
                intent.putExtra("CODE", "7");
                startActivityForResult(intent, 100);
                break;
            case R.id.yingyun_photo://挂车营运证照片
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guayingImg);
                intent.putExtra("CODE", "8");
                startActivityForResult(intent, 100);
                break;


            case R.id.lay_trailerVehicleLicenseDeputyPageImg://挂车行驶证副页照片

                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", trailerVehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "16");
                startActivityForResult(intent, 100);
                break;

            case R.id.lay_new_gua://新增挂车照片
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", newguaImg);
                intent.putExtra("CODE", "10");
                startActivityForResult(intent, 100);
                break;

            case R.id.lay_chezhushengming://车主声明照片
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", cheZhuShengMingImage);
                intent.putExtra("CODE", "14");
                startActivityForResult(intent, 100);
                break;


            case R.id.ll_vehicleLicenseDeputyPageImg://车辆行驶证副页照片
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", vehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "15");
                startActivityForResult(intent, 100);
                break;

            // Submit path: consent first, then whether the config is present, then field checks in
            // a fixed order where the first failure wins and ends the tap.
            case R.id.but:
                if (!ischeckyes) {
                    toast("请阅读并同意《司机授权委托书》");
                } else {
                    if (driverFieldFromBean != null && driverFieldFromBean.getData() != null) {
                        // Every EditText value is copied into a field before any check, so the
                        // checks below test the fields rather than the views; the fields keep
                        // these values after the tap.
                        name = nick.getText().toString();
                        identificationNumber = idcardNum.getText().toString();
                        licenseNumber = chepaiNum.getText().toString();
                        roadTransportCertificateNumber = daolu.getText().toString();
                        workLicense = congye.getText().toString();
                        driverLicense = jiashi.getText().toString();// 驾驶证
                        trailerNum = etChepai.getText().toString();
                        daoluJingji = txtDaoluJingji.getText().toString();
                        vin = txtCarVin.getText().toString();
                        useCharacter = txtShiyongxingzhi.getText().toString();
                        owner = txtSuoyouren.getText().toString();
                        issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();///答：驾驶证辅证机关
                        vissuingOrganizations = txtFazhengjiguan.getText().toString();// 行驶发证机关
                        xingshiode = xingshiCode.getText().toString();
                        gongzuodanwei = etGongzuodanwei.getText().toString();
                        hightcode = txtCarHeight.getText().toString();
                        weightcode = txtCarWidth.getText().toString();
                        lengthcode = txtCarLength.getText().toString();
                        guaZongZhong = etTrailerTotalWeight.getText().toString();
                        guaZaiZhong = etTrailerLoadWeight.getText().toString();
                        allzhongCode = tvAllZhong.getText().toString();
                        zaizhongCode = tvZaizhong.getText().toString();
                        chezhongCode = tvZizhong.getText().toString();
                        chezhoushu = tvChezhou.getText().toString();//车轴数
                        // A getter that returns anything other than 1 skips its check, so an
                        // optional blank field passes.
                        if (driverFieldFromBean.getData().getName() == 1) {
                            if (TextUtils.isEmpty(name)) {
                                toast("请输入驾驶员姓名");
                                return;
                            }
                        }
                        // Required ID: blank or invalid fails. Optional ID: blank passes, but a
                        // filled value must still validate, so a malformed number fails in both
                        // cases.
                        if (driverFieldFromBean.getData().getIdentificationNumber() == 1) {
                            if (TextUtils.isEmpty(identificationNumber) || !Validation.isIdCard(identificationNumber)) {
                                toast("请输入正确身份证号");
                                return;
                            }
                        } else {
                            if (!TextUtils.isEmpty(identificationNumber) && !Validation.isIdCard(identificationNumber)) {
                                toast("请输入正确身份证号");
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getIdCardDueDate() == 1) {
                            // Checks whatever text the row displays, since no field holds this
                            // date.
                            if (TextUtils.isEmpty(txtIdCardDueDate.getText().toString())) {
                                toast("请选择身份证有效期");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getAreaList() == 1) {
                            if (TextUtils.isEmpty(countyCode)) {
                                toast("请选择通信地址，精确到县区");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getHomeAddress() == 1) {
                            if (TextUtils.isEmpty(etAddress.getText().toString())) {
                                toast("请输入详细地址");
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getWorkCompany() == 1) {
                            if (TextUtils.isEmpty(gongzuodanwei)) {
                                toast("请输入工作单位");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getWorkLicense() == 1) {
                            if (TextUtils.isEmpty(workLicense)) {
                                toast("请输入道路运输从业资格证号");
                                return;
                            }
                        }
                        // The plate number is required no matter what the config says, and it must
                        // then pass AppUtils.isCarNumberNO.
                        if (TextUtils.isEmpty(licenseNumber)) {
                            toast("请输入车辆牌照号");
                            return;
                        }
                        if (!TextUtils.isEmpty(licenseNumber) && !AppUtils.isCarNumberNO(licenseNumber)) {
                            toast("请输入正确车辆牌照号");
                            return;
                        }
                        if (driverFieldFromBean.getData().getVehicleLicenseColor() == 1) {
                            if (TextUtils.isEmpty(carcolorCode)) {
                                toast("请选择车牌颜色");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getClassificationCode() == 1) {
                            if (TextUtils.isEmpty(bankCode)) {
                                toast("请选择车辆类型");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getRoadTransportCertificateNumber() == 1) {
                            if (TextUtils.isEmpty(roadTransportCertificateNumber)) {
                                toast("请输入车辆道路运输证号");
                                return;
                            }
                        }
                        //重量
                        if (driverFieldFromBean.getData().getTotalWeight() == 1) {
                            if (TextUtils.isEmpty(allzhongCode)) {
                                // guache "1" only swaps the prompt to tractor terms; the same
                                // allzhongCode value is checked either way.
                                if (guache.equals("1")) {
                                    toast("请输入车头整备质量（kg）");
                                } else {
                                    toast("请输入车辆总质量（kg）");
                                }
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getLoadWeight() == 1) {
                            if (TextUtils.isEmpty(zaizhongCode)) {
                                // Same idea for the load weight: the field is zaizhongCode in both
                                // cases, and only the message differs.
                                if (guache.equals("1")) {
                                    toast("请输入准牵引总质量（kg）");
                                } else {
                                    toast("请输入核定载质量（kg）");
                                }
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getRoadPermitNumber() == 1) {
                            if (TextUtils.isEmpty(daoluJingji)) {
                                toast("请输入道路运输经营许可证号");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getVehicleEnergyType() == 1) {
                            if (TextUtils.isEmpty(energytypeCode)) {
                                toast("请选择车辆能源类型");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getOwner() == 1) {
                            if (TextUtils.isEmpty(owner)) {
                                toast("请输入车辆所有人");
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getDriverLicense() == 1) {
                            if (TextUtils.isEmpty(driverLicense)) {
                                toast("请输入机动车驾驶证号");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getVehicleLicense() == 1) {
                            if (TextUtils.isEmpty(xingshiode)) {
                                toast("请输入车辆行驶证档案编号");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getVehicleLicenseDueDate() == 1) {
                            if (TextUtils.isEmpty(xingshiTime)) {
                                toast("请选择车辆行驶证到期日期");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getDriverLicenseDueDate() == 1) {
                            if (TextUtils.isEmpty(jiashiTime)) {
                                toast("请选择机动车驾驶证有效期至");
                                return;
                            }
                        }

                        // The axle count is needed only when the reportPlatform preference is "3"
                        // and getAxlenum() returns 1; an empty preference skips the check
                        // entirely.
                        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", ""))) {
                            if (MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                                if (driverFieldFromBean.getData().getAxlenum() == 1) {
                                    if (TextUtils.isEmpty(chezhoushu)) {
                                        toast("请输入车轴数");
                                        return;
                                    }
                                }
                            }
                        }


                        if (driverFieldFromBean.getData().getVehicleClass() == 1) {
                            if (TextUtils.isEmpty(typeAllowCode)) {
                                toast("请选择准驾类型");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getDriverIssuingOrganizations() == 1) {
                            if (TextUtils.isEmpty(issuingOrganizations)) {
                                toast("请填写机动车驾驶证发证机关");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getDriverLicenseFromDate() == 1) {
                            // JiaShiStartTime has no view behind it, so only a date set through
                            // the picker satisfies this check.
                            if (TextUtils.isEmpty(JiaShiStartTime)) {
                                toast("请选择机动车驾驶证有效期自");
                                return;
                            }
                        }


                        if (driverFieldFromBean.getData().getUseCharacter() == 1) {
                            if (TextUtils.isEmpty(useCharacter)) {
                                toast("请输入车辆使用性质");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getVin() == 1) {
                            if (TextUtils.isEmpty(vin)) {
                                toast("请输入车辆识别码VIN");
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1) {
                            if (TextUtils.isEmpty(vissuingOrganizations)) {
                                toast("请填写车辆行驶证发证机关");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getRegisterDate() == 1) {
                            if (TextUtils.isEmpty(registerDatetime)) {
                                toast("请选择车辆行驶证注册日期");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getIssueDate() == 1) {
                            if (TextUtils.isEmpty(issueDatetime)) {
                                toast("请选择车辆行驶证发证日期");
                                return;
                            }
                        }

                        // Tax checks run only when the type is not "2" and Constant.getIsTax() is
                        // "1"; an empty or other value skips brand, real owner, phone, owner
                        // statement and agreement photo.
                        if (!"2".equals(MyPreferenceManager.getString("type", ""))) {
                            if (!TextUtils.isEmpty(Constant.getIsTax())) {
                                if ("1".equals(Constant.getIsTax())) { //税务信息


                                    if (driverFieldFromBean.getData().getBrand() == 1) {
                                        if (TextUtils.isEmpty(txtCarBrand.getText().toString())) {
                                            toast("请输入车辆品牌");
                                            return;
                                        }
                                    }

                                    if (driverFieldFromBean.getData().getRealOwner() == 1) {
                                        if (TextUtils.isEmpty(edtRealOwner.getText().toString())) {
                                            toast("请填写车辆实际所有人");
                                            return;
                                        }
                                    }
                                    if (driverFieldFromBean.getData().getRealOwnerPhone() == 1) {
                                        if (TextUtils.isEmpty(edtRealOwnerPhone.getText().toString())) {
                                            toast("请填写车辆实际所有人联系电话");
                                            return;
                                        }
                                    }
                                    if (driverFieldFromBean.getData().getStateImg() == 1) {
                                        if (TextUtils.isEmpty(cheZhuShengMingImage)) {
                                            toast("请上传车主声明照片");
                                            return;
                                        }
                                    }
                                    // The agreement photo needs both isgaokaoyes equal to 1 and
                                    // its config flag before it is required.
                                    if (isgaokaoyes == 1) {
                                        if (driverFieldFromBean.getData().getDepenDealImg() == 1) {
                                            if (TextUtils.isEmpty(guaKaoXieYiImg)) {
                                                toast("请上传挂靠协议照片");
                                                return;
                                            }
                                        }
                                    }


                                }
                            }
                        }

                        if (driverFieldFromBean.getData().getDimension() == 1) {
                            // All three outer dimensions are needed together, so length and width
                            // filled with height empty still stops here.
                            if (TextUtils.isEmpty(lengthcode) || TextUtils.isEmpty(weightcode) || TextUtils.isEmpty(hightcode)) {
                                toast("请在外廓尺寸下，输入车长,车宽，车高");
                                return;
                            }
                        }


                        if (driverFieldFromBean.getData().getWorkLicenseDueDate() == 1) {
                            if (TextUtils.isEmpty(congyeTime)) {
                                toast("请选择道路运输从业资格证到期日期");
                                return;
                            }
                        }


                        if (driverFieldFromBean.getData().getRoadTransportCertificateDate() == 1) {
                            if (TextUtils.isEmpty(daoluTime)) {
                                toast("请选择道路运输证到期日期");
                                return;
                            }
                        }


                        if (driverFieldFromBean.getData().getSelfRespect() == 1) {
                            if (TextUtils.isEmpty(chezhongCode)) {
                                toast("请输入车身自重（kg）");
                                return;
                            }
                        }


                        // Photo checks come after all the text and date checks, so the user is
                        // told about missing text fields first.
                        if (driverFieldFromBean.getData().getIdentificationImg() == 1) {
                            if (TextUtils.isEmpty(zhengImg)) {
                                toast("请上传司机身份证人像面照片");
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getIdentificationBackImg() == 1) {
                            if (TextUtils.isEmpty(fanImg)) {
                                toast("请上传司机身份证国徽面照片");
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getDriverImg() == 1) {
                            if (TextUtils.isEmpty(sijiImg)) {
                                toast("请上传司机半身照");
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getDriverLicenseImg() == 1) {
                            if (TextUtils.isEmpty(jiashiImg)) {
                                toast("请上传机动车驾驶证照片");
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getWorkLicenseImg() == 1) {
                            if (TextUtils.isEmpty(congyeImg)) {
                                toast("请上传道路运输从业资格证照片");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1) {
                            if (TextUtils.isEmpty(daolujingyingImg)) {
                                toast("请上传道路运输经营许可证照片");
                                return;
                            }
                        }


                        if (driverFieldFromBean.getData().getVehicleLicenseImg() == 1) {
                            if (TextUtils.isEmpty(xingShiImg)) {
                                toast("请上传车辆行驶证正页照片");
                                return;
                            }
                        }
                        if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg() == 1) {
                            if (TextUtils.isEmpty(vehicleLicenseDeputyPageImg)) {
                                toast("请上传车辆行驶证副页照片");
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getVehicleImg() == 1) {
                            if (TextUtils.isEmpty(carImage)) {
                                toast("请上传车辆照片");
                                return;
                            }
                        }

                        if (driverFieldFromBean.getData().getRoadTransportCertificateImg() == 1) {
                            if (TextUtils.isEmpty(daoluImg)) {
                                toast("请上传道路运输证照片");
                                return;
                            }
                        }


                        if (driverFieldFromBean.getData().getSafeDutyInsureImg() == 1) {
                            if (TextUtils.isEmpty(anquanzerenImg)) {
                                toast("请上传安全责任险照片");
                                return;
                            }
                        }


                        //判断挂车信息
                        if ("1".equals(guache)) {
                            // Trailer checks run only when guache is "1" and all share one generic
                            // message, so the toast doesn't say which trailer field is missing.
                            if (driverFieldFromBean.getData().getTrailerNum() == 1) {
                                if (TextUtils.isEmpty(trailerNum)) {
                                    toast("请完善挂车信息");
                                    return;
                                }
                            }
                            if (driverFieldFromBean.getData().getTrailerVehicleLicenseImg() == 1) {
                                if (TextUtils.isEmpty(guaxingImg)) {
                                    toast("请完善挂车信息");
                                    return;
                                }
                            }
                            if (driverFieldFromBean.getData().getTrailerRoadTransportCertificateImg() == 1) {
                                if (TextUtils.isEmpty(guayingImg)) {
                                    toast("请完善挂车信息");
                                    return;
                                }
                            }
                            if (driverFieldFromBean.getData().getTrailerVehicleImg() == 1) {
                                if (TextUtils.isEmpty(newguaImg)) {
                                    toast("请完善挂车信息");
                                    return;
                                }
                            }

                            if (driverFieldFromBean.getData().getTrailerRoadTransport() == 1) {
                                // Read straight from the view, since no field holds the trailer
                                // road transport number.
                                if (TextUtils.isEmpty(etGuacgeDaoluCode.getText().toString())) {
                                    toast("请完善挂车信息");
                                    return;
                                }
                            }

                            if (driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageImg() == 1) {
                                if (TextUtils.isEmpty(trailerVehicleLicenseDeputyPageImg)) {
                                    toast("请完善挂车信息");
                                    return;
                                }
                            }

                            //挂车质量
                            if (driverFieldFromBean.getData().getTrailerTotalWeight() == 1) {
                                if (TextUtils.isEmpty(guaZongZhong)) {
                                    toast("请完善挂车信息");
                                    return;
                                }
                            }

                            if (driverFieldFromBean.getData().getTrailerLoadWeight() == 1) {
                                if (TextUtils.isEmpty(guaZaiZhong)) {
                                    toast("请完善挂车信息");
                                    return;
                                }
                            }
                            if (driverFieldFromBean.getData().getTrailerLicenseColor() == 1) {
                                if (TextUtils.isEmpty(trailerColorCode)) {
                                    toast("请完善挂车信息");
                                    return;
                                }
                            }
                            if (driverFieldFromBean.getData().getTrailerClassificationCode() == 1) {
                                if (TextUtils.isEmpty(trailerClassificationCode)) {
                                    toast("请完善挂车信息");
                                    return;
                                }
                            }
                            // The format is checked last, after the presence check above, so a
                            // blank required plate is reported as missing rather than as badly
                            // formatted.
                            if (driverFieldFromBean.getData().getTrailerNum() == 1) {
                                if ("1".equals(guache)) {
                                    if (!AppUtils.isCarNumberNO(trailerNum)) {
                                        toast("挂车车辆牌照格式输入不正确");
                                        return;
                                    }
                                }

                            }

                        }
                        // The button is made unclickable before submit() so that repeated taps
                        // cannot start a second submission; nothing in this method makes it
                        // clickable again.
                        but.setClickable(false);
                        loading(true);
                        submit();
                    } else {
                        // Reached while the requirement config has not arrived, so nothing is
                        // validated or sent.
                        toast("请稍等...数据加载中...");
                    }
                }

                break;

        }
    }

    /*
     * Fills a driver-and-vehicle registration form from results sent back by an activity started with
     * request code 100. Each result carries a "code" that names the document, a "bean" string that is
     * kept as that document's image reference, and for some documents an OcrBean of recognised text.
     * onActivityResult branches on the code and copies each recognised value that is neither empty nor
     * "无" into its bound view, and usually also into a String field. It then marks that document's
     * status label as uploaded in the tx_color colour. Nothing is cleared between results, so a later
     * scan overwrites values field by field and leaves fields missing from the scan unchanged.
     */
    /**
     * A single dispatcher for every document result. The branches are exclusive by code, and an
     * unknown code does nothing beyond the super call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or a cancelled result, are ignored here and left to
        // the superclass call above.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            // The image reference is read before any branching, so every branch can assign it
            // whether or not recognition succeeded.
            String bean = data.getStringExtra("bean");
            if ("0".equals(code)) {
                // The OcrBean may be missing or have no data. In that case the recognised-field
                // updates are skipped, but the image reference and status label below are still
                // set.
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // Every field uses the same guard: it is skipped when empty or equal to "无",
                    // so a scan that reports no value never overwrites what the user typed.
                    if (!TextUtils.isEmpty(ocrBean.getData().getOwner()) && !"无".equals(ocrBean.getData().getOwner())) {
                        txtSuoyouren.setText(ocrBean.getData().getOwner());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getPlateNumber()) && !"无".equals(ocrBean.getData().getPlateNumber())) {
                        chepaiNum.setText(ocrBean.getData().getPlateNumber());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getUseNature()) && !"无".equals(ocrBean.getData().getUseNature())) {
                        txtShiyongxingzhi.setText(ocrBean.getData().getUseNature());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getIdentificationNumber()) && !"无".equals(ocrBean.getData().getIdentificationNumber())) {
                        txtCarVin.setText(ocrBean.getData().getIdentificationNumber());
                    }
                    // 注册日期
                    if (!TextUtils.isEmpty(ocrBean.getData().getRegistrationDate()) && !"无".equals(ocrBean.getData().getRegistrationDate())) {
                        // Dates go through checkDate before formatDate. A value that fails the
                        // check leaves both the field and the view untouched, with no error shown.
                        if (AppUtils.checkDate(ocrBean.getData().getRegistrationDate())) {
                            registerDatetime = AppUtils.formatDate(ocrBean.getData().getRegistrationDate());
                            tvZhuceTime.setText(registerDatetime);
                        }
                    }
                    // 发证日期
                    if (!TextUtils.isEmpty(ocrBean.getData().getDateOfIssue()) && !"无".equals(ocrBean.getData().getDateOfIssue())) {
                        if (AppUtils.checkDate(ocrBean.getData().getDateOfIssue())) {
                            issueDatetime = AppUtils.formatDate(ocrBean.getData().getDateOfIssue());
                            tvFazhengTime.setText(issueDatetime);
                        }
                    }
                }
                // Even without recognised data, a returned code 0 still counts the front page as
                // uploaded.
                xingShiImg = bean;
                tvXingShi.setText("车辆行驶证正页照片已上传");
                tvXingShi.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("1".equals(code)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // 初次领证日期
                    if (!TextUtils.isEmpty(ocrBean.getData().getValidStartDate()) && !"无".equals(ocrBean.getData().getValidStartDate())) {
                        if (AppUtils.checkDate(ocrBean.getData().getValidStartDate())) {
                            JiaShiStartTime = AppUtils.formatDate(ocrBean.getData().getValidStartDate());
                            tvJiaStartTime.setText(JiaShiStartTime);
                        }
                    }

                    // 有效日期
                    if (!TextUtils.isEmpty(ocrBean.getData().getValidDate()) && !"无".equals(ocrBean.getData().getValidDate())) {
                        // The outer test also accepts text containing "长期", which is not a date.
                        // This lets long-term validity through to the inner branch, which then
                        // picks between the constant and a formatted date.
                        if (AppUtils.checkDate(ocrBean.getData().getValidDate()) || ocrBean.getData().getValidDate().contains("长期")) {
                            // Long-term is detected either by the "长期" substring or by exact
                            // equality with changQiTime. Either way the check box is ticked and
                            // isJiaShiEndTime becomes 1.
                            if (ocrBean.getData().getValidDate().contains("长期") || changQiTime.equals(ocrBean.getData().getValidDate())) {
                                jiashiTime = changQiTime;
                                isJiaShiEndTime = 1;
                                checkJishiTime.setChecked(true);
                            } else {
                                jiaShiEndTime = AppUtils.formatDate(ocrBean.getData().getValidDate());
                                jiashiTime = AppUtils.formatDate(ocrBean.getData().getValidDate());
                            }
                            tvJiaTime.setText(jiashiTime);
                            // The validity date is drawn in black, not tx_color, so it looks like
                            // a normal filled value rather than an upload status.
                            tvJiaTime.setTextColor( ContextCompat.getColor(this, R.color.black));
                        }
                    }
                    // 准驾类型
                    if (!TextUtils.isEmpty(ocrBean.getData().getVehicleClass()) && !"无".equals(ocrBean.getData().getVehicleClass())) {
                        // The view shows getVehicleClassName, but the guard checks
                        // getVehicleClass, so an empty name can still be shown when a class code
                        // exists.
                        txtZhunjia.setText(ocrBean.getData().getVehicleClassName());
                        typeAllowCode = ocrBean.getData().getVehicleClass();
                    }
                    // 证号
                    if (!TextUtils.isEmpty(ocrBean.getData().getCertificateNumber()) && !"无".equals(ocrBean.getData().getCertificateNumber())) {
                        jiashi.setText(ocrBean.getData().getCertificateNumber());
                    }
                }
                jiashiImg = bean;
                tvZheng.setText("机动车驾驶证照片已上传");
                tvZheng.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("2".equals(code)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // 姓名
                    if (!TextUtils.isEmpty(ocrBean.getData().getName()) && !"无".equals(ocrBean.getData().getName())) {
                        nick.setText(ocrBean.getData().getName());
                    }
                    // 身份证号
                    if (!TextUtils.isEmpty(ocrBean.getData().getIdentity()) && !"无".equals(ocrBean.getData().getIdentity())) {
                        idcardNum.setText(ocrBean.getData().getIdentity());
                    }
                    // 住址
                    if (!TextUtils.isEmpty(ocrBean.getData().getAddress()) && !"无".equals(ocrBean.getData().getAddress())) {
                       etAddress.setText(ocrBean.getData().getAddress());
                    }
                    // The region cascade is tested from deepest to shallowest. For example, a scan
                    // with a city code but an empty county code takes the middle branch. It sets
                    // four fields and shows province plus city names joined with no separator.
                    if (!TextUtils.isEmpty(ocrBean.getData().getCountyCode()) && !"无".equals(ocrBean.getData().getCountyCode())) {
                       proCode = ocrBean.getData().getProvinceCode();
                       proName = ocrBean.getData().getProvinceName();
                       cityCode = ocrBean.getData().getCityCode();
                       cityName = ocrBean.getData().getCityName();
                       countyCode = ocrBean.getData().getCountyCode();
                       countyName = ocrBean.getData().getCountyName();
                       address.setText(proName + cityName + countyName);
                    } else if (!TextUtils.isEmpty(ocrBean.getData().getCityCode()) && !"无".equals(ocrBean.getData().getCityCode())) {
                       proCode = ocrBean.getData().getProvinceCode();
                       proName = ocrBean.getData().getProvinceName();
                       cityCode = ocrBean.getData().getCityCode();
                       cityName = ocrBean.getData().getCityName();
                       address.setText(proName + cityName);
                    } else if (!TextUtils.isEmpty(ocrBean.getData().getProvinceCode()) && !"无".equals(ocrBean.getData().getProvinceCode())) {
                       proCode = ocrBean.getData().getProvinceCode();
                       proName = ocrBean.getData().getProvinceName();
                       address.setText(proName);
                    }


                }
                // The ID portrait side's reference goes into zhengImg, a superclass field. Its
                // status is shown on tvFan, not on tvZheng.
                zhengImg = bean;
                tvFan.setText("司机身份证人像面照片已上传");
                tvFan.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("3".equals(code)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                // Branch "3" only reads the expiry date. All of its conditions are joined into one
                // guard, so a missing or "无" date skips the block entirely.
                if (ocrBean != null && ocrBean.getData() != null
                        && !TextUtils.isEmpty(ocrBean.getData().getExpiryDate()) && !"无".equals(ocrBean.getData().getExpiryDate())) {
                    // As with the driving licence, long-term validity shows changQiTime, ticks the
                    // check box and sets isIdcardEndTime to 1. idcardEndTime is left as it was.
                    if (ocrBean.getData().getExpiryDate().contains("长期") || changQiTime.equals(ocrBean.getData().getExpiryDate())) {
                        txtIdCardDueDate.setText(changQiTime);
                        isIdcardEndTime = 1;
                        checkIdcardTime.setChecked(true);
                    } else {
                        // Unlike the other dates, this expiry date is stored and shown as
                        // recognised, without checkDate or formatDate.
                        idcardEndTime = ocrBean.getData().getExpiryDate();
                        txtIdCardDueDate.setText(ocrBean.getData().getExpiryDate());
                    }
                    txtIdCardDueDate.setTextColor( ContextCompat.getColor(this, R.color.black));
                }
                fanImg = bean;
                tvShou.setText("司机身份证国徽面照片已上传");
                tvShou.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                // After the emblem side returns, the portrait-side label is recoloured as well, if
                // its image reference is already set.
                if (!TextUtils.isEmpty(zhengImg)) {
                    tvFan.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                }
            } else if ("4".equals(code)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // 道路运输证号码
                    if (!TextUtils.isEmpty(ocrBean.getData().getHao()) && !"无".equals(ocrBean.getData().getHao())) {
                        daolu.setText(ocrBean.getData().getHao());

                    }
                    // 道路运输证经营范围
                    if (!TextUtils.isEmpty(ocrBean.getData().getClassificationCode()) && !"无".equals(ocrBean.getData().getClassificationCode())) {
                        tvStyle.setText(ocrBean.getData().getClassificationName());
                        bankCode = ocrBean.getData().getClassificationCode();
                    }

                    // 道路运输证车辆物牌号色
                    if (!TextUtils.isEmpty(ocrBean.getData().getVehicleLicenseColor()) && !"无".equals(ocrBean.getData().getVehicleLicenseColor())) {
                        tvChepaiColor.setText(ocrBean.getData().getVehicleLicenseColorName());
                        carcolorCode = ocrBean.getData().getVehicleLicenseColor();
                    }
                }
                daoluImg = bean;
                tvYunShu.setText("道路运输证照片已上传");
                tvYunShu.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("5".equals(code)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // 从业资格证号
                    if (!TextUtils.isEmpty(ocrBean.getData().getZhenghao()) && !"无".equals(ocrBean.getData().getZhenghao())) {
                        congye.setText(ocrBean.getData().getZhenghao());
                    }
                    // The qualification expiry goes into congyeTime only in formatted form, and
                    // only when checkDate accepts it.
                    if (!TextUtils.isEmpty(ocrBean.getData().getYouxiaoqixian()) && !"无".equals(ocrBean.getData().getYouxiaoqixian())) {
                        String day = ocrBean.getData().getYouxiaoqixian();
                        if (AppUtils.checkDate(day)) {
                            congyeTime = AppUtils.formatDate(day);
                            tvCongye.setText(congyeTime);
                            tvCongye.setTextColor(ContextCompat.getColor(this, R.color.black));
                        }
                    }
                }
                congyeImg = bean;
                tvYing.setText("道路运输从业资格证照片已上传");
                tvYing.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("6".equals(code)) {
                // Codes 6 to 10 and 12 to 14 carry no recognised text. They only store the
                // reference and update their label.
                sijiImg = bean;
                tvDriver.setText("司机照已上传");
                tvDriver.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("7".equals(code)) {
                // 挂车行驶证
                guaxingImg = bean;
                tvGuache.setText("挂车车辆行驶证正页照片已上传");
                tvGuache.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("8".equals(code)) {
                // 挂车道路运输证
                guayingImg = bean;
                tvYingyun.setText("挂车道路运输证照片已上传");
                tvYingyun.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("9".equals(code)) {
                // 车辆照片
                carImage = bean;
                tvCarImage.setText("车辆照片已上传");
                tvCarImage.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("10".equals(code)) {
                // 挂车照片
                newguaImg = bean;
                tvNewGua.setText("挂车照片已上传");
                tvNewGua.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("11".equals(code)) {
                // 道路运输经营许可证
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // 道路运输证号码
                    if (!TextUtils.isEmpty(ocrBean.getData().getHao()) && !"无".equals(ocrBean.getData().getHao())) {
                        txtDaoluJingji.setText(ocrBean.getData().getHao());

                    }
                }
                daolujingyingImg = bean;
                tvJingyingImage.setText("道路运输经营许可证照片已上传");
                tvJingyingImage.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("12".equals(code)) {
                // 安全责任险
                anquanzerenImg = bean;
                tvAnquanzerenxian.setText("安全责任险照片已上传");
                tvAnquanzerenxian.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("13".equals(code)) {
                // 挂靠协议
                guaKaoXieYiImg = bean;
                tvGuakao.setText("挂靠协议照片已上传");
                tvGuakao.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("14".equals(code)) {
                // 车主声明
                cheZhuShengMingImage = bean;
                tvChezhushengming.setText("车主声明照片已上传");
                tvChezhushengming.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("15".equals(code)) {
                //车辆行驶证副页
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // 档案编号
                    if (!TextUtils.isEmpty(ocrBean.getData().getFileNumber()) && !"无".equals(ocrBean.getData().getFileNumber())) {
                        xingshiCode.setText(ocrBean.getData().getFileNumber());
                    }
                    // 外廓尺寸
                    if (!TextUtils.isEmpty(ocrBean.getData().getGabarite()) && !"无".equals(ocrBean.getData().getGabarite())) {
                        // The dimension text loses every "m" and is then split on capital "X". For
                        // example, "4.2mX1.8mX1.9m" becomes "4.2X1.8X1.9", which splits into three
                        // parts.
                        String[] gabarites = ocrBean.getData().getGabarite().replace("m", "").split("X");
                        // Anything other than exactly three parts leaves the dimension fields
                        // unchanged. For example, text joined with a lowercase "x" gives one part.
                        if (gabarites.length == 3) {
                            txtCarLength.setText(gabarites[0]);
                            lengthcode = gabarites[0];
                            txtCarWidth.setText(gabarites[1]);
                            weightcode = gabarites[1];
                            txtCarHeight.setText(gabarites[2]);
                            hightcode = gabarites[2];
                        }
                    }
                    // 核定载质量
                    if (!TextUtils.isEmpty(ocrBean.getData().getLoadCapacity()) && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                        // replace removes every "k" and "g", not just a suffix. For example,
                        // "1500kg" becomes "1500". The cleaned text is computed twice, once for
                        // the field and once for the view.
                        zaizhongCode = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                        tvZaizhong.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));
                    }
                    // 车辆自重
                    if (!TextUtils.isEmpty(ocrBean.getData().getCurbWeight()) && !"无".equals(ocrBean.getData().getCurbWeight())) {
                        chezhongCode = ocrBean.getData().getCurbWeight().replace("k", "").replace("g", "");
                        tvZizhong.setText(ocrBean.getData().getCurbWeight().replace("k", "").replace("g", ""));
                    }
                    // 总质量
                    if (!TextUtils.isEmpty(ocrBean.getData().getTotalMass()) && !"无".equals(ocrBean.getData().getTotalMass())) {
                        tvAllZhong.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                        allzhongCode = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                    }
                }
                // As in the other branches, the image reference is stored even if recognition
                // returned nothing.
                vehicleLicenseDeputyPageImg = bean;
                //车辆行驶证副页图片
                tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页片已上传");
                tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));

            } else if ("16".equals(code)) {
                //挂车车辆行驶证副页
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // 核定载质量
                    if (!TextUtils.isEmpty(ocrBean.getData().getLoadCapacity()) && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                        // The trailer page fills only load and total mass, cleaned the same way as
                        // branch "15". The trailer has no curb weight or dimension fields here.
                        etTrailerLoadWeight.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));
                        guaZaiZhong = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                    }

                    // 总质量
                    if (!TextUtils.isEmpty(ocrBean.getData().getTotalMass()) && !"无".equals(ocrBean.getData().getTotalMass())) {
                        etTrailerTotalWeight.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                        guaZongZhong = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                    }
                }
                // This is the last branch. Its reference and label are updated whether or not any
                // weights were recognised.
                trailerVehicleLicenseDeputyPageImg = bean;
                //挂车车辆行驶证副页图片
                tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                tvTrailerVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            }
        }
    }

    /*
     * Collects a driver's registration data and vehicle registration data in fields, then sends them
     * as one flat parameter map through OkgoUtils.put to HttpPath.info_submit. Vehicle values go under
     * "vehicleDTO." keys. Three bottom pickers fill some of these fields. Two searchable pickers share
     * one pair of label/code lists and write bankCode or trailerClassificationCode. A plain picker
     * writes carcolorCode from its own lists. The searchable pickers filter through getDataNewLeiXing,
     * which rebuilds the working lists from the "Old" master lists; on a successful response the
     * screen finishes, and on an error it stays open with the submit button clickable again.
     */
    /**
     * Builds the full request map and sends it. Spaces are stripped from typed text values, while
     * codes, dates and image values go through unchanged. Null values are put into the HashMap as
     * they are.
     */
    private void submit() {
        HashMap params = new HashMap<>();
        params.put("name", name.replace(" ", ""));
        params.put("code", code);
        params.put("identificationNumber", identificationNumber.replace(" ", ""));
        params.put("vehicleDTO.licenseNumber", licenseNumber);
        params.put("vehicleDTO.classificationCode", bankCode);
        params.put("vehicleDTO.vehicleEnergyType", energytypeCode);
        params.put("vehicleDTO.roadTransportCertificateNumber", roadTransportCertificateNumber.replace(" ", ""));
        params.put("workLicense", workLicense.replace(" ", ""));
        params.put("vehicleDTO.roadTransportCertificateDate", daoluTime);
        params.put("workLicenseDueDate", congyeTime);
        params.put("driverLicense", driverLicense.replace(" ", ""));
        // 车牌颜色
        params.put("vehicleDTO.vehicleLicenseColor", carcolorCode);
        params.put("vehicleDTO.selfRespect", chezhongCode);
        params.put("vehicleDTO.loadWeight", zaizhongCode);
        params.put("vehicleDTO.totalWeight", allzhongCode);
        params.put("vehicleDTO.vehicleLicenseDueDate", xingshiTime);
        params.put("vehicleDTO.vehicleLicense", xingshiode);
        params.put("vehicleDTO.isHasTrailer", guache.replace(" ", ""));
        params.put("vehicleDTO.vehicleLicenseImg", xingShiImg);
        params.put("driverLicenseImg", jiashiImg);//驾驶证正本照片
        params.put("identificationImg", zhengImg);//身份证正面照片
        params.put("identificationBackImg", fanImg);//身份证反面照片
        params.put("vehicleDTO.roadTransportCertificateImg", daoluImg);
        params.put("workLicenseImg", congyeImg);

        params.put("vehicleDTO.vehicleImg", carImage);//车辆照片
        params.put("driverImg", sijiImg);//司机图片
        params.put("vehicleDTO.trailerNum", trailerNum.replace(" ", ""));
        params.put("vehicleDTO.trailerVehicleLicenseImg", guaxingImg);
        params.put("vehicleDTO.trailerVehicleImg", newguaImg);
        // Reads the EditText at send time instead of a cached field, so the value sent is whatever
        // is on screen when submit runs.
        params.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replace(" ", ""));
        params.put("vehicleDTO.trailerRoadTransportCertificateImg", guayingImg);
        params.put("vehicleDTO.roadPermitNumber", daoluJingji.replace(" ", ""));
        params.put("vehicleDTO.roadPermitNumberImg", daolujingyingImg);//道路经营许可证照片
        params.put("vehicleDTO.length", lengthcode);
        params.put("vehicleDTO.width", weightcode);
        params.put("vehicleDTO.height", hightcode);
        params.put("issuingOrganizations", issuingOrganizations.replace(" ", ""));

        params.put("driverLicenseDueDate", jiashiTime);
        params.put("driverLicenseFromDate", JiaShiStartTime);
        params.put("vehicleDTO.issuingOrganizations", vissuingOrganizations.replace(" ", ""));
        params.put("vehicleDTO.registerDate", registerDatetime);
        params.put("vehicleDTO.issueDate", issueDatetime);
        params.put("vehicleDTO.vin", vin.replace(" ", ""));
        params.put("vehicleDTO.useCharacter", useCharacter.replace(" ", ""));
        params.put("vehicleDTO.owner", owner.replace(" ", ""));
        params.put("vehicleClass", typeAllowCode);
        params.put("provinceCode", proCode);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);
        params.put("homeAddress", etAddress.getText().toString().replace(" ", ""));
        params.put("workCompany", gongzuodanwei.replace(" ", ""));
        params.put("safeDutyInsureImg", anquanzerenImg);
        params.put("vehicleDTO.depenDealImg", guaKaoXieYiImg);
        // The four owner keys below are added only when the stored "type" is not "2" and
        // Constant.getIsTax() returns exactly "1"; an empty value skips them too. The braced block
        // belongs to the innermost of these braceless ifs.
        if (!"2".equals(MyPreferenceManager.getString("type", "")))
            if (!TextUtils.isEmpty(Constant.getIsTax()))
                if ("1".equals(Constant.getIsTax())) {
                    params.put("vehicleDTO.isLinked", isgaokaoyes + "");
                    params.put("vehicleDTO.realOwner", edtRealOwner.getText().toString().replace(" ", ""));
                    params.put("vehicleDTO.realOwnerPhone", edtRealOwnerPhone.getText().toString().replace(" ", ""));
                    params.put("vehicleDTO.stateImg", cheZhuShengMingImage);
                }
        // 证件有效期
        params.put("idCardDueDate", txtIdCardDueDate.getText().toString());
        // 车辆行驶证副页
        params.put("vehicleDTO.vehicleLicenseDeputyPageImg", vehicleLicenseDeputyPageImg);
        // 挂车行驶证副页
        params.put("vehicleDTO.trailerVehicleLicenseDeputyPageImg", trailerVehicleLicenseDeputyPageImg);
        // 挂车总质量、载重
        params.put("vehicleDTO.trailerTotalWeight", guaZongZhong);
        params.put("vehicleDTO.trailerLoadWeight", guaZaiZhong);
        // 车辆品牌
        params.put("vehicleDTO.brand", txtCarBrand.getText().toString().replace(" ", ""));
        // Both sex and the axle count are sent only when the stored reportPlatform equals "3";
        // otherwise those keys are absent from the map, not sent empty.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", ""))) {
            if (MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                //性别
                params.put("sex", xingbie + "");
                //车辆轴数
                params.put("vehicleDTO.axlenum", chezhoushu);
            }
        }
        // 挂车车牌颜色
        params.put("vehicleDTO.trailerLicenseColor", trailerColorCode);
        // 挂车type
        params.put("vehicleDTO.trailerClassificationCode", trailerClassificationCode);
        // Success closes the screen, while an error keeps every field as entered so the user can
        // correct the form and send it again.
        OkgoUtils.put(HttpPath.info_submit, params, new MyStringTestback() {

            @Override
            public void onTransformSuccess(ErrorBean t) {
                // Shows the message carried in t.msg, clears the loading state, then finishes the
                // activity.
                toast(t.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean t) {
                toast(t.msg);
                loading(false);
                // Makes the submit button clickable again so the form can be resent after an
                // error.
                but.setClickable(true);
            }
        });
    }


    /**
     * Builds the vehicle-type picker with a custom layout holding a search box and confirm and
     * cancel views. Each keystroke filters the shared working lists and re-feeds the picker.
     */
    private void initBankOptionsPicker() {

        pvOptionsbank = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listLeixingData.get(options1);
                // options1 indexes the working lists as they are filtered at confirm time, so the
                // code comes from the same filtered position as the label. For example, with
                // masters [A, B, C] and a filter that leaves [C], option 0 yields C's code, not
                // A's.
                bankCode = listLeixingDataCode.get(options1);
                tvStyle.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final EditText editText = v.findViewById(R.id.editText);
                        TextView txt_submit = v.findViewById(R.id.txt_submit);
                        TextView txt_cancel = v.findViewById(R.id.txt_cancel);
                        txt_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming with an empty filtered list has nothing to return.
                                // The lists are restored from the masters, the search box is
                                // cleared and the dialog closes without calling returnData.
                                if (listLeixingDataCode.size() == 0) {
                                    toast("没有对应的选择结果");
                                    listLeixingData.clear();
                                    listLeixingDataCode.clear();
                                    listLeixingData.addAll(listLeixingDataOld);
                                    listLeixingDataCode.addAll(listLeixingDataCodeOld);
                                    pvOptionsbank.setPicker(listLeixingData);
                                    // Clearing the text fires afterTextChanged with an empty
                                    // string, which refills the lists from the masters once more;
                                    // this matches the restore just done.
                                    editText.setText("");
                                    pvOptionsbank.dismiss();
                                } else {
                                    // returnData hands the current wheel position to the
                                    // onOptionsSelect callback above, which stores bankCode and
                                    // sets tvStyle.
                                    pvOptionsbank.returnData();
                                    pvOptionsbank.dismiss();
                                }
                            }
                        });

                        txt_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel always resets the lists to the full master set, so the
                                // next opening of either searchable picker starts unfiltered.
                                listLeixingData.clear();
                                listLeixingDataCode.clear();
                                listLeixingData.addAll(listLeixingDataOld);
                                listLeixingDataCode.addAll(listLeixingDataCodeOld);
                                pvOptionsbank.setPicker(listLeixingData);
                                editText.setText("");
                                pvOptionsbank.dismiss();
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
                                // Each edit refilters the shared lists, then setPicker re-feeds
                                // them so the wheel shows only the matches.
                                getDataNewLeiXing(s.toString());
                                pvOptionsbank.setPicker(listLeixingData);
                            }
                        });
                    }
                })
                .isDialog(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pvOptionsbank.setPicker(listLeixingData);
        // Because isDialog(true) was set, the picker is hosted in a Dialog. Its window is restyled
        // to slide in at the bottom at full display width.
        Dialog dialog = pvOptionsbank.getDialog();

        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                WindowManager windowManager = window.getWindowManager();

                Display display = windowManager.getDefaultDisplay();

                WindowManager.LayoutParams wl = window.getAttributes();
                //设置弹出窗体的宽度
                wl.width = display.getWidth() ;


                // The width taken from the default display is applied here, so the dialog spans
                // the screen.
                window.setAttributes(wl);

            }

            // The picker's content container is also made full width and bottom-aligned with zero
            // side margins, matching the window width set above.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptionsbank.getDialogContainerLayout().setLayoutParams(params);

        }
    }

    /**
     * Works like the vehicle-type picker, but its selection writes trailerClassificationCode and
     * tvTrailerClassification. It reads the same shared working and master lists, so both pickers
     * always offer the same entries.
     */
    private void initTrailerClassificationOptionsPicker() {

        pvOptionsTrailerClassification = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listLeixingData.get(options1);
                // As in the vehicle-type picker, the code is taken from the filtered list at the
                // selected position.
                trailerClassificationCode = listLeixingDataCode.get(options1);
                tvTrailerClassification.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final EditText editText = v.findViewById(R.id.editText);
                        TextView txt_submit = v.findViewById(R.id.txt_submit);
                        TextView txt_cancel = v.findViewById(R.id.txt_cancel);
                        txt_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty filtered list closes the dialog after restoring the
                                // masters, without writing trailerClassificationCode.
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
                                    pvOptionsTrailerClassification.returnData();
                                    pvOptionsTrailerClassification.dismiss();
                                }
                            }
                        });

                        txt_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resets the shared lists; the vehicle-type picker sees the same
                                // restored entries.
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
                                // A search typed here also changes the lists the vehicle-type
                                // picker reads, since both pickers share them; cancel and the
                                // empty-confirm path restore them.
                                getDataNewLeiXing(s.toString());
                                pvOptionsTrailerClassification.setPicker(listLeixingData);
                            }
                        });
                    }
                })
                .isDialog(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pvOptionsTrailerClassification.setPicker(listLeixingData);
        // Applies the same bottom-aligned, full-width dialog setup as the vehicle-type picker.
        Dialog dialog = pvOptionsTrailerClassification.getDialog();

        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                WindowManager windowManager = window.getWindowManager();

                Display display = windowManager.getDefaultDisplay();

                WindowManager.LayoutParams wl = window.getAttributes();
                //设置弹出窗体的宽度
                wl.width = display.getWidth() ;


                window.setAttributes(wl);

            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptionsTrailerClassification.getDialogContainerLayout().setLayoutParams(params);

        }
    }

    /**
     * Rebuilds the working lists from the masters for a search term, and an empty or null term
     * restores all entries. Otherwise an entry matches when it contains the term or the term
     * contains it. With masters ["Heavy truck", "Light truck"], "truck" keeps both, and "Heavy
     * truck 4x2" keeps only "Heavy truck". Matching is case-sensitive and keeps master order.
     */
    private void getDataNewLeiXing(String serch) {
        listLeixingData.clear();
        listLeixingDataCode.clear();

        if (TextUtils.isEmpty(serch)) {

            listLeixingData.addAll(listLeixingDataOld);
            listLeixingDataCode.addAll(listLeixingDataCodeOld);

        } else {

            for (int i = 0; i < listLeixingDataOld.size(); i++) {

                // Adds the label and the code from the same master index, which keeps the working
                // lists aligned.
                if (listLeixingDataOld.get(i).contains(serch) || serch.contains(listLeixingDataOld.get(i))){
                    listLeixingData.add(listLeixingDataOld.get(i));
                    listLeixingDataCode.add(listLeixingDataCodeOld.get(i));
                }
            }

            // When nothing matches, the lists stay empty and a toast is shown; a confirm then
            // takes the empty-list branch.
            if (listLeixingDataCode.isEmpty()){
                toast("没有搜索到结果");
            }
        }
    }


    /**
     * Builds the plate-color picker without search or custom layout. Its callback indexes
     * listCarcolor and listCarcolorCode in parallel and stores the code in carcolorCode, which
     * submit sends as vehicleDTO.vehicleLicenseColor.
     */
    private void initCarColorOptionsPicker() {

        pvOptionsCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listCarcolor.get(options1);
                carcolorCode = listCarcolorCode.get(options1);
                tvChepaiColor.setText(tx);
            }
        })
                .setTitleText("车牌颜色")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Feeds the picker the color list as it stands at build time.
        pvOptionsCarColor.setPicker(listCarcolor);
    }

    /*
     * Android screen that collects driver and vehicle details through pickers and keeps each choice
     * both as label text on screen and as a field for later use. Three single-level option pickers
     * turn the chosen index into a display label from one list and a code from a parallel list. One
     * shared date picker serves eight date fields, and the xuanze string decides which field gets the
     * date. Dates are stored and shown as yyyy-MM-dd text. xuanze must be set and picker() must have
     * run before mPvTime is shown.
     */
    /**
     * Empty override with no super call, so any base-class status bar behaviour is skipped for
     * this screen.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }

    /**
     * 挂车车牌颜色
     */
    private void initTrailerCarColorOptionsPicker() {
        // Only options1 is used because the picker is given a single list, so option2 and options3
        // carry nothing useful.
        pvOptionsTrailerCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listCarcolor.get(options1);
                // For example, options1 = 2 shows listCarcolor.get(2) and stores
                // listCarcolorCode.get(2) as the code.
                trailerColorCode = listCarcolorCode.get(options1);
                txtTrailerCarColor.setText(tx);
            }
        })
                .setTitleText("挂车车牌颜色")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Binds the current label list. The code list is read separately, by index, at selection
        // time.
        pvOptionsTrailerCarColor.setPicker(listCarcolor);
    }

    /**
     * 车辆能源类型
     */
    private void initEnergyTypeOptionsPicker() {
        pvOptionsEnergyType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listVehicleEnergyType.get(options1);
                // Same index lookup as the colour picker, against listVehicleEnergyTypeCpde.
                energytypeCode = listVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(tx);
            }
        })
                .setTitleText("车辆能源类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsEnergyType.setPicker(listVehicleEnergyType);
    }


    /**
     * 准驾类型
     */
    private void initTypeAllowOptionsPicker() {
        pvOptionsTypeAllow = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listVehicleTypeAllow.get(options1);
                // The stored code comes from the parallel code list, while the label is only
                // displayed.
                typeAllowCode = listVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(tx);
            }
        })
                .setTitleText("准驾类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTypeAllow.setPicker(listVehicleTypeAllow);
    }


    private void picker() {
        // Each case below writes the formatted date into a TextView and, except for case "0"
        // through "3" style extras, a matching String field.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The literal is the receiver of equals, so a null xuanze falls through every
                // branch without throwing.
                if ("0".equals(xuanze)) {
                    tvDaolu.setText(getTime(date));
                    daoluTime = getTime(date);
                    tvDaolu.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                } else if ("1".equals(xuanze)) {
                    tvCongye.setText(getTime(date));
                    congyeTime = getTime(date);
                    tvCongye.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                } else if ("2".equals(xuanze)) {
                    // Case "2" stores the same date in both jiaShiEndTime and jiashiTime.
                    jiaShiEndTime = getTime(date);
                    tvJiaTime.setText(getTime(date));
                    jiashiTime = getTime(date);
                    tvJiaTime.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                    // tvZheng is recoloured only once both this date and jiashiImg are present.
                    if (!TextUtils.isEmpty(jiashiImg)) {
                        tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                } else if ("3".equals(xuanze)) {
                    tvXing.setText(getTime(date));
                    xingshiTime = getTime(date);
                    tvXing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));

                } else if ("4".equals(xuanze)) {
                    // Cases "4" to "6" set text and field but leave the label colour unchanged,
                    // unlike cases "0" to "3" and "7".
                    tvJiaStartTime.setText(getTime(date));
                    JiaShiStartTime = getTime(date);
                } else if ("5".equals(xuanze)) {
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);
                } else if ("6".equals(xuanze)) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);
                } else if ("7".equals(xuanze)) {
                    // Case "7" also recolours tvFan when zhengImg is set and tvShou when fanImg is
                    // set. Each check is independent, so either, both or neither may change.
                    idcardEndTime = getTime(date);
                    txtIdCardDueDate.setText(getTime(date));
                    txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                    if (!TextUtils.isEmpty(zhengImg)) {
                        tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                    if (!TextUtils.isEmpty(fanImg)) {
                        tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Formats with the default time zone and locale. Month 3 and day 5 come out as "03" and "05",
     * zero-padded.
     */
    private String getTime(Date date) {
        // Built fresh on each call, so no SimpleDateFormat instance is shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
}
