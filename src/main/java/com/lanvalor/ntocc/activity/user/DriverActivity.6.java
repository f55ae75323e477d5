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
package com.lanvalor.ntocc.activity.user;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.MineAuthenActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.Validation;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Keeps all form state in package-private fields, so values picked in dialogs or returned from
 * photo screens stay available until the submit tap reads them all in one pass.
 */
public class DriverActivity extends BaseActivity {
    /**
     * Shared by every navigation case; each case builds a new Intent before adding extras, so
     * extras never carry over from an earlier tap.
     */
    Intent intent;

    /**
     * One date picker for every date row. The rows tell themselves apart only through xuanze,
     * which each row sets just before calling show().
     */
    private TimePickerView mPvTime;
    /**
     * Copied from nick on submit and required only when getName() returns 1.
     */
    String name;//姓名
    /**
     * Copied from idcardNum on submit; if it is filled it must pass Validation.isIdCard whether or
     * not the config requires it.
     */
    String identificationNumber;


    /**
     * Copied from chepaiNum on submit; it is the one field that is always required and always
     * format-checked with AppUtils.isCarNumberNO.
     */
    String licenseNumber;
    /**
     * Option-picker codes such as this one, trailerColorCode, trailerClassificationCode,
     * typeAllowCode, energytypeCode and bankCode have no input view that submit reads; an empty or
     * null value counts as no choice made.
     */
    String carcolorCode;
    /**
     * Path of the owner statement photo; it is checked only inside the tax block, when
     * getStateImg() returns 1.
     */
    String cheZhuShengMingImage;
    String driverLicense;//驾驶证
    /**
     * Copied from etChepai on submit and checked only when guache is "1": first for presence, then
     * for plate format.
     */
    String trailerNum;
    String trailerColorCode;//挂车车牌颜色
    String trailerClassificationCode;
    String typeAllowCode;

    String energytypeCode;

    /**
     * Submit reports an empty value here with the vehicle-type prompt, and checks it only when
     * getClassificationCode() returns 1.
     */
    String bankCode;
    /**
     * Must be non-empty when getAreaList() returns 1; the row that sets the address only opens its
     * picker once addressok is true.
     */
    String countyCode;


    /**
     * JiaShiStartTime is never read from a view at submit, so only a value set through the date
     * picker can satisfy getDriverLicenseFromDate().
     */
    String JiaShiStartTime, useCharacter, owner, vin; // (答：使用性质   所有人  车辆识别码 VIN)
    /**
     * registerDatetime and issueDatetime are likewise date strings with no view behind them on
     * submit; an empty string or null fails their required checks.
     */
    String vissuingOrganizations, registerDatetime, issueDatetime;// 答：行驶发证机关     注册日期   发证日期
    String roadTransportCertificateNumber;//运输证
    /**
     * jiashiTime and xingshiTime hold the driver licence and vehicle licence expiry dates;
     * daoluJingji and workLicense are copied from their EditTexts on submit.
     */
    String daoluJingji, workLicense, jiashiTime, xingshiTime;

    String xingshiode;//行驶证档案编号
    String issuingOrganizations;//驾驶证辅证机关
    String gongzuodanwei;//工作单位


    /**
     * Copied from txtCarWidth on submit. Together with lengthcode and hightcode it makes up the
     * dimension check, which needs all three at once.
     */
    String weightcode;//宽
    String hightcode;//高
    String lengthcode;//长
    /**
     * allzhongCode and zaizhongCode are checked against the same config flags whatever guache is;
     * only the wording of the prompt changes for a tractor unit.
     */
    String allzhongCode;//整车重量
    String zaizhongCode;//核定载重量

    /**
     * Checked only when getSelfRespect() returns 1.
     */
    String chezhongCode;//车身自重

    String congyeTime, daoluTime;//从业资格证  道路运输证

    /**
     * Checked only when the reportPlatform preference is "3" and getAxlenum() returns 1.
     */
    String chezhoushu;//车轴数

    /**
     * Gates the address picker. While it is false, tapping ll_xuanze posts message 1 to
     * areaHandler and asks the user to retry instead of opening the picker.
     */
    boolean addressok = false;

    //照片路径
    String zhengImg;
    /**
     * Each photo path is sent to MineAuthenActivity as the img extra and later tested with
     * TextUtils.isEmpty; an empty or null path counts as a missing photo.
     */
    String fanImg;
    String jiashiImg;
    String congyeImg;
    String daoluImg;
    String xingShiImg;

    /**
     * Sent with CODE "15" and required when getVehicleLicenseDeputyPageImg() returns 1.
     */
    String vehicleLicenseDeputyPageImg;//车辆行驶证副页照片

    /**
     * Sent with CODE "16" and checked only inside the trailer block.
     */
    String trailerVehicleLicenseDeputyPageImg;//挂车车辆行驶证副页照片


    /**
     * Sent with CODE "6" and required when getDriverImg() returns 1.
     */
    String sijiImg;
    String newguaImg;//挂车车辆照片
    String daolujingyingImg;//道路运输经营许可证照片
    String anquanzerenImg;//安全责任险照片
    String carImage;
    /**
     * The trailer licence and trailer operating photos use CODE "7" and "8" and are checked only
     * when guache is "1".
     */
    String guaxingImg, guayingImg;
    String guaKaoXieYiImg;//挂靠协议照片

    /**
     * The two trailer weights are copied from their EditTexts on submit, but are required only
     * inside the trailer block.
     */
    String guaZongZhong;//挂车总重量
    String guaZaiZhong;//挂车核载重量

    /**
     * Tags which date row opened mPvTime: "0" road transport certificate, "1" qualification, "2"
     * driver licence expiry, "3" vehicle licence, "4" driver licence start, "5" registration, "6"
     * issue date and "7" ID card expiry.
     */
    String xuanze;

    /**
     * Agreement consent. It starts true, and while it is false the submit button only shows the
     * consent prompt and checks nothing else.
     */
    boolean ischeckyes = true;
    /**
     * When it is 1 and the tax checks are running, the affiliation agreement photo becomes subject
     * to getDepenDealImg(). Any other value skips that check entirely.
     */
    int isgaokaoyes = 0;
    /**
     * Trailer flag held as a string. "1" switches the weight prompts to tractor wording and turns
     * on every trailer check; the default "0" skips them.
     */
    String guache = "0";

    /**
     * Per-field requirement config, where a getter returning 1 makes that field mandatory. While
     * it or its data is null, the submit tap only shows a wait message.
     */
    DriverFieldFromBean driverFieldFromBean;

    @BindView(R.id.but)
    Button but;

    @BindView(R.id.zhankai)
    LinearLayout zhankai;
    @BindView(R.id.img_chakan)
    ImageView imgChakan;
    /**
     * Fold state of the zhankai section: "0" folded and "1" open, switched back and forth by
     * ll_chakan.
     */
    String dianji = "0";

    @BindView(R.id.chepai_num)//车牌号
            EditText chepaiNum;

    @BindView(R.id.idcard_num)//身份证号
            EditText idcardNum;


    @BindView(R.id.nick)//姓名
            EditText nick;


    @BindView(R.id.congye)//从业资格证号
            EditText congye;
    @BindView(R.id.jiashi)//机动车驾驶证号
            EditText jiashi;

    @BindView(R.id.daolu)//道路运输证号
            EditText daolu;

    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;

    @BindView(R.id.et_chepai)//挂车车牌号
            EditText etChepai;

    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;//车辆识别码(VIN)
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;//使用性质
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;//所有人
    @BindView(R.id.txt_daolu_jingji)
    EditText txtDaoluJingji;//道路运输经营许可证号
    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;//车辆品牌

    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;//驾驶证发证机关
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;//行驶发证机关

    @BindView(R.id.xingshi_code)//档案编号
            EditText xingshiCode;


    /**
     * No field mirrors this view; submit reads its displayed text directly for the ID due date
     * check.
     */
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;//身份证有效期

    /**
     * The real owner and owner phone inputs are read only inside the tax checks, straight from the
     * views.
     */
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;

    @BindView(R.id.tv_all_zhong)//总重量
            EditText tvAllZhong;
    @BindView(R.id.tv_zaizhong)//总载重量
            EditText tvZaizhong;
    @BindView(R.id.tv_zizhong)//车身自重
            EditText tvZizhong;
    @BindView(R.id.tv_chezhou)//车轴数
            EditText tvChezhou;


    @BindView(R.id.txt_car_length)
    EditText txtCarLength;//车长
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;//车宽
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;//车高


    @BindView(R.id.lay_big)
    LinearLayout layBig;

    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;

    /**
     * Source of guaZongZhong and guaZaiZhong on submit.
     */
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;

    @BindView(R.id.et_address)
    EditText etAddress;


    /**
     * Read straight from the view inside the trailer checks; no field stores the trailer road
     * transport number.
     */
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;//挂车的道路运输证


    /**
     * Starts at 0, and each tap on ll_chakan45 flips it between 0 and 1 along with layBig's
     * visibility.
     */
    int is45 = 0;//点击测量简图的标识

    /**
     * While either flag is 1, the matching date row refuses to open the picker and tells the user
     * to clear the long-term option first.
     */
    int isIdcardEndTime = 0;//身份证长期
    int isJiaShiEndTime = 0;//驾驶证长期


    /**
     * These option pickers can still be null when a row is tapped; each row checks for null and
     * then does nothing rather than throwing.
     */
    OptionsPickerView pvOptionsbank;
    OptionsPickerView pvOptionsCarColor;//车牌颜色
    OptionsPickerView pvOptionsTrailerCarColor;//挂车车牌颜色
    OptionsPickerView pvOptionsTrailerClassification;//挂车道路运输证备案品类
    OptionsPickerView pvOptionsTypeAllow;//准驾类型
    OptionsPickerView pvOptionsEnergyType;//能源类型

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
}
