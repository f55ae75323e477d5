/*
 * Asks the server which fields of the driver form are required, sending fieldFrom=driver, and
 * shows or hides a marker TextView next to each field to match. getFieldFrom turns on the loading
 * indicator and sends an asynchronous GET through OkgoUtils. On success it parses the reply into
 * driverFieldFromBean, sets each marker from its flag, opens or collapses the layBig section
 * (recording the result in is45), and only then calls initData. On error it turns the indicator
 * off and shows the server message as a toast. The views are ButterKnife-bound fields, so binding
 * must have happened before the callback fires.
 */
package com.lanvalor.ntocc.activity.user;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DriverActivity extends BaseActivity {
    /**
     * Each TextView marker in this class is shown when the server flags its field with the value 1
     * and hidden otherwise. The flag name and the view name do not always match (for example,
     * dimension drives lengthWidthHeightLogo), so check the pairing in getFieldFrom before
     * renaming either side.
     */
    @BindView(R.id.car_brand_logo)
    TextView carBrandLogo;
    @BindView(R.id.classificationCode_logo)
    TextView classificationCodeLogo;
    @BindView(R.id.countyCode_logo)
    TextView countyCodeLogo;
    @BindView(R.id.depenDealImg_logo)
    TextView depenDealImgLogo;
    /**
     * Holds the most recent successful reply. It stays null until the first success and is
     * replaced wholesale on each later success. The error path leaves it unchanged.
     */
    DriverFieldFromBean driverFieldFromBean;
    @BindView(R.id.driverImg_logo)
    TextView driverImgLogo;
    @BindView(R.id.driverLicenseImg_logo)
    TextView driverLicenseImgLogo;
    @BindView(R.id.driverLicense_logo)
    TextView driverLicenseLogo;
    @BindView(R.id.homeAddress_logo)
    TextView homeAddressLogo;
    @BindView(R.id.idCardDueDate_logo)
    TextView idCardDueDateLogo;
    @BindView(R.id.identificationBackImg_logo)
    TextView identificationBackImgLogo;
    @BindView(R.id.identificationImg_logo)
    TextView identificationImgLogo;
    @BindView(R.id.identificationNumber_logo)
    TextView identificationNumberLogo;
    /**
     * Its drawable is switched between bg_zheng_sanjiao and bg_dao_sanjiao in step with layBig.
     * The first is used when the section is open and the second when it is collapsed.
     */
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    /**
     * This section is made visible when at least one of seven specific flags equals 1 and is
     * hidden otherwise. The decision is made together with imgChakan45 and is45.
     */
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    @BindView(R.id.length_width_height_logo)
    TextView lengthWidthHeightLogo;
    @BindView(R.id.loadWeight_logo)
    TextView loadWeightLogo;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.logo_chak_guakao)
    TextView logoChakGuakao;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.logo_jia_time)
    TextView logoJiaTime;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;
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
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.name_logo)
    TextView nameLogo;
    @BindView(R.id.roadPermitNumberImg_logo)
    TextView roadPermitNumberImgLogo;
    @BindView(R.id.roadPermitNumber_logo)
    TextView roadPermitNumberLogo;
    @BindView(R.id.roadTransportCertificateDate_logo)
    TextView roadTransportCertificateDateLogo;
    @BindView(R.id.roadTransportCertificateImg_logo)
    TextView roadTransportCertificateImgLogo;
    @BindView(R.id.roadTransportCertificateNumber_logo)
    TextView roadTransportCertificateNumberLogo;
    @BindView(R.id.safeDutyInsureImg_logo)
    TextView safeDutyInsureImgLogo;
    @BindView(R.id.selfRespect_logo)
    TextView selfRespectLogo;
    @BindView(R.id.stateImg_logo)
    TextView stateImgLogo;
    @BindView(R.id.totalWeight_logo)
    TextView totalWeightLogo;
    @BindView(R.id.trailerClassification_logo)
    TextView trailerClassificationLogo;
    @BindView(R.id.trailerLoadWeight_logo)
    TextView trailerLoadWeightLogo;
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
    @BindView(R.id.trailerVehicleLicenseDeputyPageImg_logo)
    TextView trailerVehicleLicenseDeputyPageImgLogo;
    @BindView(R.id.trailerVehicleLicenseImg_logo)
    TextView trailerVehicleLicenseImgLogo;
    @BindView(R.id.vehicleEnergyType_logo)
    TextView vehicleEnergyTypeLogo;
    @BindView(R.id.vehicleImg_logo)
    TextView vehicleImgLogo;
    /**
     * Mirrors layBig as set by getFieldFrom: 1 after it is made visible, 0 after it is made GONE.
     * It starts at 0, matching a collapsed section before any reply arrives.
     */
    int is45 = 0;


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
}
