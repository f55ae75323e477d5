/*
 * A form screen that collects driver and vehicle details. It binds views from the layout and wires
 * check boxes into exclusive pairs, recording each choice in a plain field. It loads a province,
 * city and district tree into three parallel picker lists and stores the codes and names of the
 * chosen entry. It fetches several dictionary lists by type key into index-aligned name and code
 * lists, and builds the matching pickers once each list is filled. The network callbacks and
 * listeners all write to shared instance fields, so a value is only current after its callback or
 * listener has run.
 */
package com.lanvalor.ntocc.activity.user;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DriverActivity extends BaseActivity {

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.check_guakao_no)
    CheckBox checkGuakaoNo;
    @BindView(R.id.check_guakao_yes)
    CheckBox checkGuakaoYes;
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.check_xieyi_no)
    CheckBox checkXieyiNo;
    @BindView(R.id.ll_guakao)
    LinearLayout llGuakao;
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    @BindView(R.id.tv_jia_time)
    TextView tvJiaTime;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.txt_loadWeight_name)
    TextView txtLoadWeightName;
    @BindView(R.id.txt_totalWeight_name)
    TextView txtTotalWeightName;
    @BindView(R.id.view_guakao_image)
    View viewGuakaoImage;

    String code;
    String name;

    /**
     * Follows the checkXieyi and checkXieyiNo pair, true when checkXieyi is ticked; it starts
     * true, so before any toggle the state counts as checkXieyi chosen.
     */
    boolean ischeckyes = true;
    /**
     * 1 while checkGuakaoYes is ticked and 0 otherwise; it starts at 0, matching the hidden
     * llGuakao.
     */
    int isgaokaoyes = 0;
    /**
     * Kept as the string "1" or "0" rather than a boolean; set only by the checkGuache listener.
     */
    String guache = "0";

    /**
     * Index-aligned pair: the name at position i belongs to the code at position i.
     */
    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();

    /**
     * Filled in the same loop and with the same entries as the pair above, so these keep the full
     * dictionary whatever is later done to the first pair.
     */
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();

    //车牌颜色
    List<String> listCarcolor = new ArrayList<>();
    /**
     * Same length and order as listCarcolor.
     */
    List<String> listCarcolorCode = new ArrayList<>();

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
     * Set only when a picker entry is chosen; null until then.
     */
    String proCode;
    String cityCode;
    String countyCode;
    String proName;
    String cityName;
    String countyName;

    /**
     * The user's own date is remembered here, so unticking the long-term box can put it back on
     * screen.
     */
    String idcardEndTime;//身份证到期时间
    String jiaShiEndTime;//驾驶证到期时间

    int isIdcardEndTime = 0;//身份证是否长期
    int isJiaShiEndTime = 0;//驾驶证是否长期
    /**
     * Far-future date shown in place of a real expiry when a document is marked long-term.
     */
    String changQiTime = "9999-12-31";
    /**
     * Expiry actually used for the driving licence: either changQiTime or jiaShiEndTime, set by
     * the checkJishiTime listener.
     */
    String jiashiTime;


    /**
     * Query parameter name for dictionary requests; the value sent with it picks which dictionary
     * comes back.
     */
    String idDictionariesTypes = "types";
    /**
     * Source tree for the address picker; initProvinceDatas pads it in place so every province has
     * a city and every city has a district.
     */
    private List<ProvinceModel> lisdata = new ArrayList<>();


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
                // On failure only a log line is written, so the picker lists stay as they were.
                Log.e("AreaProvince errorBean", errorBean.toString());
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
            // Replaces lisdata with the parsed records, while the option lists below are appended
            // to and not cleared.
            lisdata = GsonUtil.gsonIntance().gsonToBean(data, AllAddressBean.class).getData().getRecords();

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
        } catch (Exception e) {
            Log.e("Exception", e.toString());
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
                    if (bean.getData().get(0).getDictList() != null) {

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

                    if (bean.getData().get(0).getDictList() != null) {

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

                    if (bean.getData().get(0).getDictList() != null) {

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

                    if (bean.getData().get(0).getDictList() != null) {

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
}
