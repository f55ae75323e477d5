/*
 * Collects a driver's registration data and vehicle registration data in fields, then sends them
 * as one flat parameter map through OkgoUtils.put to HttpPath.info_submit. Vehicle values go under
 * "vehicleDTO." keys. Three bottom pickers fill some of these fields. Two searchable pickers share
 * one pair of label/code lists and write bankCode or trailerClassificationCode. A plain picker
 * writes carcolorCode from its own lists. The searchable pickers filter through getDataNewLeiXing,
 * which rebuilds the working lists from the "Old" master lists; on a successful response the
 * screen finishes, and on an error it stays open with the submit button clickable again.
 */
package com.lanvalor.ntocc.activity.user;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DriverActivity extends BaseActivity {
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.chepai_color)
    TextView tvChepaiColor;
    @BindView(R.id.tv_trailerClassification)
    TextView tvTrailerClassification;
    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Typed values, codes and image values that submit copies into the request. submit calls
     * replace(" ", "") on many of them (name, identificationNumber, workLicense, trailerNum, vin,
     * owner and others), so those must be non-null when it runs or a NullPointerException is
     * thrown.
     */
    String code;
    String name;
    String identificationNumber;
    String licenseNumber;
    String driverLicense;
    String xingshiode;
    String bankCode;
    String roadTransportCertificateNumber;
    String workLicense;
    String zaizhongCode;
    String allzhongCode;
    String chezhongCode;
    String energytypeCode;
    String xingshiTime;
    String congyeTime;
    String daoluTime;
    String jiashiTime;
    String jiashiImg;
    String daoluImg;
    String congyeImg;
    String daolujingyingImg;
    String carImage;
    String zhengImg;
    String fanImg;
    String daoluJingji;
    String guaxingImg;
    String guaZongZhong;
    String trailerClassificationCode;
    String trailerVehicleLicenseDeputyPageImg;
    String guaZaiZhong;
    String newguaImg;
    String guayingImg;
    String lengthcode;
    String cheZhuShengMingImage;
    String weightcode;
    String hightcode;
    String typeAllowCode;
    String issuingOrganizations;
    String registerDatetime;
    String owner;
    String useCharacter;
    String vin;
    String issueDatetime;
    String cityCode;
    String JiaShiStartTime;
    String vissuingOrganizations;
    String trailerNum;
    String proCode;
    String gongzuodanwei;
    String countyCode;
    /**
     * Defaults to "0" and is sent as vehicleDTO.isHasTrailer, so a form that never changes it
     * reports this value; it is the only one of these strings with a non-null default.
     */
    String guache = "0";
    String sijiImg;
    String anquanzerenImg;
    String chezhoushu;
    String carcolorCode;
    String trailerColorCode;//挂车车牌颜色
    String guaKaoXieYiImg;
    String xingShiImg;
    String vehicleLicenseDeputyPageImg;
    /**
     * Sent as vehicleDTO.isLinked through string concatenation (0 becomes "0"), and only when the
     * tax branch in submit applies.
     */
    int isgaokaoyes = 0;
    /**
     * Picker built by initBankOptionsPicker; its selection writes bankCode and the label in
     * tvStyle.
     */
    OptionsPickerView pvOptionsbank;
    /**
     * Picker built by initTrailerClassificationOptionsPicker; its selection writes
     * trailerClassificationCode and the label in tvTrailerClassification.
     */
    OptionsPickerView pvOptionsTrailerClassification;
    OptionsPickerView pvOptionsCarColor;//车牌颜色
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
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();
    /**
     * Label and code lists of the plate-color picker, read in parallel by the selected index.
     */
    List<String> listCarcolor = new ArrayList<>();
    List<String> listCarcolorCode = new ArrayList<>();//车牌颜色
    /**
     * Starts at 1 and is sent as "sex" only when the stored reportPlatform equals "3".
     */
    int xingbie = 1;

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

}
