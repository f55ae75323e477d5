/*
 * Add-or-edit form for a driver. onCreate reads the "CODE" and partyCode extras, fits text
 * watchers, starts three loads: the required-field settings, the vehicle-class list and the area
 * tree. The settings response shows the required markers and, in edit mode, calls getDriver to
 * fill the form. The area tree is parsed on a worker thread, and the shared areaHandler flags it
 * as ready. Each image row opens AddDriverActivity with request 100, and onActivityResult stores
 * the returned image and any recognised text. Submit checks the form against the settings, then
 * posts everything in one request.
 */
package com.lanvalor.ntocc.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.AddDriverActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.DriverEdit;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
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

public class DriverAddActivity extends BaseActivity {
    /**
     * Same value as the literal 100 that every image row passes to startActivityForResult and that
     * onActivityResult checks, so changing one without the other would drop all image results.
     */
    public static final int ZHENG_CODE = 100;
    @BindView(R.id.siji_name)
    EditText sijiName;
    @BindView(R.id.siji_idcard)
    EditText sijiIdcard;
    @BindView(R.id.siji_tel)
    EditText sijiTel;
    @BindView(R.id.zige)
    EditText zige;
    @BindView(R.id.zige_time)
    TextView zigeTime;
    @BindView(R.id.jiashi_num)
    EditText jiashiNum;
    @BindView(R.id.jiashi_time)
    TextView jiashiTime;
    @BindView(R.id.jiashi_style)
    EditText jiashiStyle;
    @BindView(R.id.sure_pwd)
    EditText surePwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Tells the single shared mPvTime picker which field to fill: "0" work licence due date, "1"
     * driver licence end, "2" driver licence start, "3" ID card due date. onClick sets it just
     * before each mPvTime.show().
     */
    String timeType;
    /**
     * These three start as empty strings, so the TextUtils.isEmpty required checks in submit fail
     * until a picker, getDriver or OCR result sets them. They are sent exactly as held.
     */
    String congTime = "";
    String jiaTime = "";
    String jiashiStartTime = "";
    /**
     * Driver code from the "CODE" extra. When it is non-empty the screen is in edit mode: the
     * title changes, getDriver runs after the settings load, and submit sends it as "code".
     */
    String dricercode;
    /**
     * Reused for every image row launch; each click replaces it before starting AddDriverActivity.
     */
    Intent intent;
    /**
     * Image values for the six uploads, each set from the "bean" extra of a result or from the
     * stored driver in getDriver. Each is passed back out as the "img" extra when its row is
     * reopened and sent unchanged in submit.
     */
    String zhengImg;
    String fanImg;
    String sijiImg;
    String jiashiImg;
    String congyeImg;

    String anquanzerenImg;


    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    /**
     * Stays null until the vehicle-class list arrives, which is why the lay_zhunjia click checks
     * it before show().
     */
    OptionsPickerView pvOptionsTypeAllow;
    /**
     * Parallel lists: index i of the names matches index i of the codes, and the picker callback
     * reads both with the same index.
     */
    List<String> listVehicleTypeAllow = new ArrayList<>();
    List<String> listVehicleTypeAllowCode = new ArrayList<>();
    String typeAllowCode;
    @BindView(R.id.ll_jia_start_time)
    LinearLayout llJiaStartTime;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.tv_jiashi)
    TextView tvJiashi;
    @BindView(R.id.tv_siji)
    TextView tvSiji;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_zheng)
    TextView tvZheng;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.ll_siji)
    LinearLayout llSiji;
    @BindView(R.id.ll_zhengzhao)
    LinearLayout llZhengzhao;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;
    /**
     * Province tree parsed from the cached area JSON. initProvinceDatas fills in placeholder
     * cities and districts, so every level the picker indexes has at least one entry.
     */
    private List<ProvinceModel> lisdata;
    String cityCode;
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * MSG_LOAD_DATA asks the handler to start a parse thread; MSG_LOAD_SUCCESS marks the area tree
     * ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Non-null while a load is running or after one succeeded; cleared only on failure, so it
     * doubles as the guard against starting a second parse.
     */
    private Thread mThread;
    /**
     * Area codes and names from the picker, getDriver or OCR; submit sends the three codes but not
     * the names, which only feed the address text.
     */
    String countyCode;
    String proCode;
    String cityName;
    String countyName;
    String proName;
    /**
     * Read by the ll_xuanze click; only MSG_LOAD_SUCCESS sets it, and nothing resets it.
     */
    boolean addressok = false;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    String issuingOrganizations;
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    /**
     * 1 means the long-term box is ticked for the ID card (isidcardEndTime) or driver licence
     * (isjiaShiEndTime); while 1, tapping that date row shows a toast instead of the picker.
     */
    int isidcardEndTime = 0;
    int isjiaShiEndTime = 0;
    /**
     * Extra keys and the long-term value: stringPartyCode names both the incoming extra and the
     * request parameter, stringOcrBean names the OCR extra in results, and stringChangQiTime is
     * the date text used for long-term.
     */
    String stringPartyCode = "partyCode";
    String stringOcrBean = "ocrBean";
    String stringChangQiTime = "9999-12-31";
    @BindView(R.id.ll_anquanzerenxian)
    LinearLayout llAnquanzerenxian;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    String partyCode;
    @BindView(R.id.driverLicense_logo)
    TextView driverLicenseLogo;
    @BindView(R.id.homeAddress_logo)
    TextView homeAddressLogo;
    @BindView(R.id.countyCode_logo)
    TextView countyCodeLogo;
    @BindView(R.id.workCompany_logo)
    TextView workCompanyLogo;
    @BindView(R.id.name_logo)
    TextView nameLogo;
    @BindView(R.id.identificationNumber_logo)
    TextView identificationNumberLogo;
    @BindView(R.id.workLicenseDueDate_logo)
    TextView workLicenseDueDateLogo;
    @BindView(R.id.password_logo)
    TextView passwordLogo;
    @BindView(R.id.passwordsure_logo)
    TextView passwordsureLogo;
    @BindView(R.id.driverLicenseDueDate_logo)
    TextView driverLicenseDueDateLogo;
    @BindView(R.id.workLicense_logo)
    TextView workLicenseLogo;
    @BindView(R.id.identificationImg_logo)
    TextView identificationImgLogo;
    @BindView(R.id.identificationBackImg_logo)
    TextView identificationBackImgLogo;
    @BindView(R.id.driverImg_logo)
    TextView driverImgLogo;
    @BindView(R.id.driverLicenseImg_logo)
    TextView driverLicenseImgLogo;
    @BindView(R.id.workLicenseImg_logo)
    TextView workLicenseImgLogo;
    @BindView(R.id.safeDutyInsureImg_logo)
    TextView safeDutyInsureImgLogo;
    @BindView(R.id.idCardDueDate_logo)
    TextView idCardDueDateLogo;
    @BindView(R.id.phone_logo)
    TextView phoneLogo;
    @BindView(R.id.txt_xingshizheng_img)
    TextView txtXingshizhengImg;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
    LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.check_xingbie)
    CheckBox checkXingbie;
    @BindView(R.id.ll_xingbie)
    LinearLayout llXingbie;
    @BindView(R.id.logo_xingbie)
    TextView logoXingbie;
    @BindView(R.id.view_xingbie)
    View viewXingbie;
    @BindView(R.id.check_xingbie_no)
    CheckBox checkXingbieNo;
    @BindView(R.id.lay_xingshizheng_img)
    LinearLayout layXingshizhengImg;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;
    @BindView(R.id.txt_idCardDueDate_tishi)
    TextView txtIdCardDueDateTishi;

    /**
     * Required-field settings; a getter returning 1 means that field is required. Null until
     * getFieldFrom succeeds, and submit refuses to run while it or its data is null.
     */
    DriverFieldFromBean driverFieldFromBean;
    /**
     * Last specific driver licence end date; restored into jiaTime when the long-term box is
     * unticked. idcardEndTime below plays the same role for the ID card.
     */
    String jiaShiEndTime;
    String gongzuodanwei;
    String identificationNumber;
    String idcardEndTime;
    String name;
    String phone;
    String password;
    String surepassword;
    String driverLicense;
    String workLicense;
    String driverLicenseDueDate;
    /**
     * 1 or 2, kept in step with the two sex checkboxes; sent as "sex" only when reportPlatform is
     * "3".
     */
    int xingbie=1;

    /**
     * Created with the no-argument Handler constructor during field setup on the main thread, so
     * its messages are handled there, including MSG_LOAD_SUCCESS sent from the parse thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler areaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (mThread == null) {
                        // Province parsing runs off the main thread. mThread is cleared only when
                        // a load fails, so later MSG_LOAD_DATA messages, such as the retry from the
                        // address row, do nothing while it exists and start a new load after a
                        // failure.
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initProvinceDatas();
                            }
                        });
                        // The thread runs initProvinceDatas once; if the area cache is empty it
                        // only requests it, and the parse runs again from the network callback.
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Only marks readiness; the option lists themselves were already filled by
                    // initProvinceDatas before this message was sent.
                    addressok = true;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_add);
        ButterKnife.bind(this);
        // Missing extras leave dricercode or partyCode null, which the TextUtils.isEmpty checks
        // below treat as add mode and no party code.
        dricercode = getIntent().getStringExtra("CODE");
        partyCode = getIntent().getStringExtra(stringPartyCode);
        // Each input gets a MySpecificationTextWatcher configured by a PropertysBean. The phone
        // field differs from the rest with "int", true and 20; the issuing office, address and
        // work company fields use 255 where the others use 32.
        sijiName.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), sijiName));
        sijiIdcard.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), sijiIdcard));
        sijiTel.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 20), sijiTel));
        zige.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), zige));
        jiashiStyle.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), jiashiStyle));
        jiashiNum.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), jiashiNum));
        etPwd.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), etPwd));
        surePwd.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), surePwd));
        txtJiashizhengFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), txtJiashizhengFazhengjiguan));
        etAddress.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), etAddress));
        etGongzuodanwei.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), etGongzuodanwei));
        // Started before anything else, since submit is blocked until it returns and edit-mode
        // loading waits on it.
        getFieldFrom();

        // Same reportPlatform test as in submit: only for "3" is the sex row shown and the sex
        // value sent.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", "")) && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
            llXingbie.setVisibility(View.VISIBLE);
            viewXingbie.setVisibility(View.VISIBLE);
        } else {
            llXingbie.setVisibility(View.GONE);
            viewXingbie.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(dricercode)){
            setTitle("编辑司机");
        }else {
            setTitle("新增司机");
        }
        // Ticking writes the long-term text; unticking restores the last picked or loaded date, or
        // blanks the field if there is none. Calls to setChecked in getDriver and onActivityResult
        // also run this listener.
        checkIdcardTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//是长期
                    isidcardEndTime = 1;
                    txtIdCardDueDate.setText(stringChangQiTime);
                } else {//不是长期
                    isidcardEndTime = 0;
                    if (TextUtils.isEmpty(idcardEndTime)) {
                        txtIdCardDueDate.setText("");
                    } else {
                        txtIdCardDueDate.setText(idcardEndTime);
                    }
                }
            }
        });
        // Unlike the ID card listener, this one also updates jiaTime, since submit sends jiaTime
        // and not the label text.
        checkJishiTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//是长期
                    isjiaShiEndTime = 1;
                    jiaTime = stringChangQiTime;//这里当做选择的时长长期
                    jiashiTime.setText(jiaTime);
                } else {//不是长期
                    isjiaShiEndTime = 0;
                    if (TextUtils.isEmpty(jiaShiEndTime)) {
                        jiaTime = "";
                        jiashiTime.setText("");
                    } else {
                        jiaTime = jiaShiEndTime;
                        jiashiTime.setText(jiaShiEndTime);
                    }
                }
            }
        });

        // The two sex boxes act as a radio pair. Ticking checkXingbie sets 1 and unticks
        // checkXingbieNo; that box's listener then sets 1 again and calls setChecked(true) on
        // checkXingbie, which is already ticked, so no further event fires and the chain stops.
        // Unticking either box ticks the other, so one is always ticked.
        checkXingbie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//男
                    xingbie = 1;
                    checkXingbieNo.setChecked(false);
                } else {

                    xingbie = 2;
                    checkXingbieNo.setChecked(true);
                }

            }
        });
        checkXingbieNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//女
                    xingbie = 2;
                    checkXingbie.setChecked(false);
                } else {
                    xingbie = 1;
                    checkXingbie.setChecked(true);
                }

            }
        });
        // picker() must run before any click reaches mPvTime.show(), which has no null check.
        picker();
        initTypeAllow();
        areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Builds a fresh three-level picker on each open from the option lists. The callback indices
     * select names from the option lists and codes from lisdata at the same positions, which holds
     * only because both were built together.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1) + options2Items.get(options1).get(option2) + options3Items.get(options1).get(option2).get(options3);
                // For a province with no cities the city and county names are the "" placeholders,
                // so the text is just the province name.
                address.setText(tx);
                proCode = lisdata.get(options1).getCode();//获取编码
                // For that province placeholder, cityCode and countyCode both come back as the
                // province code. For a city without districts the placeholder zipcode is "", so
                // countyCode ends up empty and a required area check fails.
                cityCode = lisdata.get(options1).getCityList().get(option2).getCode();
                // The county code is read from the district's zipcode, not a code field; the
                // placeholders set only that value.
                countyCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                proName = options1Items.get(options1);//获取名字
                cityName = options2Items.get(options1).get(option2);
                countyName = options3Items.get(options1).get(option2).get(options3);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Fetches the area JSON when the cache is empty, stores it in Constant and reruns
     * initProvinceDatas. On failure mThread is cleared so the next MSG_LOAD_DATA can start a new
     * load.
     */
    private void getAddress() {
        HashMap<String, String> parms = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, parms, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                Constant.setAllAddressBean(data);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("AreaProvince", errorBean.toString());
                mThread = null;
            }
        });
    }


    /**
     * Turns the cached area JSON into lisdata and the three picker lists, then posts
     * MSG_LOAD_SUCCESS. With no cache it only calls getAddress and returns. Any exception is
     * logged and clears mThread, leaving addressok false so the address row asks for a retry.
     */
    private void initProvinceDatas() {
        try {
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
                return;
            }
            String addressJson = Constant.getAllAddressBean();
            // lisdata and the three options lists are built in step. Index i of options1Items,
            // options2Items and options3Items must match lisdata.get(i), because the picker
            // callback looks up codes in lisdata by the same indices. The option lists are
            // emptied first, so a retry after a failed parse does not add the provinces twice.
            lisdata = GsonUtil.gsonIntance().gsonToBean(addressJson, AllAddressBean.class).getData().getRecords();
            options1Items.clear();
            options2Items.clear();
            options3Items.clear();
            // 添加省份数据
            for (int i = 0; i < lisdata.size(); i++) {
                options1Items.add(lisdata.get(i).getName());
                //该省的城市列表（第二级）
                ArrayList<String> options2Items_01 = new ArrayList<>();
                //该省各城市的区县列表（第三级）
                ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
                //如果该城市集合是空，则添加一个county区县
                if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().isEmpty()) {
                    //如果市列表为空，则显示区列表，且市的code用省的
                    List<DistrictModel> countyBeanList = new ArrayList<>();
                    // A province without cities gets one unnamed city whose code is the province
                    // code, holding one unnamed district whose zipcode is also the province code;
                    // the option lists get matching "" entries so all four structures stay
                    // aligned.
                    DistrictModel countyBean = new DistrictModel();
                    countyBean.setName("");
                    countyBean.setZipcode(lisdata.get(i).getCode());
                    countyBeanList.add(countyBean);
                    CityModel cityModel = new CityModel();
                    cityModel.setName("");
                    cityModel.setCode(lisdata.get(i).getCode());
                    cityModel.setDistrictList(countyBeanList);
                    List<CityModel> cityModels = new ArrayList<>();
                    cityModels.add(cityModel);
                    lisdata.get(i).setCityList(cityModels);
                    options2Items_01.add("");
                    ArrayList<String> options3Items_01_01 = new ArrayList<>();
                    options3Items_01_01.add("");
                    options3Items_01.add(options3Items_01_01);
                } else {
                    // Each city adds its name at level two and a list of its district names at
                    // level three, in the same order as getCityList.
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {
                        // 当前省的某一个城市名称
                        String cityName = lisdata.get(i).getCityList().get(c).getName();
                        options2Items_01.add(cityName);
                        //该城市的所有地区列表
                        ArrayList<String> options3Items_01_01 = new ArrayList<>();
                        //如果该地区集合是空，则添加一个areaName
                        if (lisdata.get(i).getCityList().get(c).getDistrictList() == null || lisdata.get(i).getCityList().get(c).getDistrictList().isEmpty()) {
                            //该城市对应地区所有数据
                            List<DistrictModel> countyBeanList = new ArrayList<>();
                            // A city without districts gets one unnamed district with an empty
                            // zipcode and a single "" entry in the option list.
                            DistrictModel countyBean = new DistrictModel();
                            countyBean.setName("");
                            countyBean.setZipcode("");
                            countyBeanList.add(countyBean);
                            lisdata.get(i).getCityList().get(c).setDistrictList(countyBeanList);
                            options3Items_01_01.add("");
                        } else {
                            //该城市对应地区所有数据
                            for (int d = 0; d < lisdata.get(i).getCityList().get(c).getDistrictList().size(); d++) {
                                options3Items_01_01.add(lisdata.get(i).getCityList().get(c).getDistrictList().get(d).getName());
                            }
                        }
                        options3Items_01.add(options3Items_01_01);
                    }
                }
                // Added once per province, even for placeholder provinces, keeping options2Items
                // and options3Items the same length as options1Items.
                options2Items.add(options2Items_01);
                options3Items.add(options3Items_01);
            }
            // Only reached when every province parsed without throwing.
            areaHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            Log.e("RuntimeException", e.toString());
            mThread = null;
        } catch (Exception e) {
            Log.e("Exception", e.toString());
            mThread = null;
        }
    }

    /**
     * Loads the "vehicleTypeAllow" dictionary and uses only the first entry's dictList, appending
     * each name and code in the same order, then builds the picker. Called once, from onCreate.
     */
    private void initTypeAllow() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), BusStyleBean.class);
                    List<BusStyleBean.DataBean> list = busStyleBean.getData();
                    List<BusStyleBean.DataBean.DictListBean> dictListBeen = list.get(0).getDictList();
                    for (BusStyleBean.DataBean.DictListBean bean : dictListBeen) {
                        String name = bean.getName();
                        String code = bean.getCode();
                        listVehicleTypeAllow.add(name);//名字
                        listVehicleTypeAllowCode.add(code);//编码
                    }
                    initTypeAllowOptionsPicker();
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
     * 准驾类型选择器
     */
    private void initTypeAllowOptionsPicker() {
        //条件选择器
        pvOptionsTypeAllow = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 is the only used index, since the picker has a single level; it selects the
            // matching name for display and code for submit.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                //选中的准驾类型
                String string = listVehicleTypeAllow.get(options1);
                typeAllowCode = listVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(string);
            }
        })
                .setTitleText("准驾类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // One level only, built from the names; the codes list stays aside for the callback.
        pvOptionsTypeAllow.setPicker(listVehicleTypeAllow);
    }

    /**
     * ButterKnife routes clicks on all listed views here, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.btn_submit, R.id.lay_zhunjia, R.id.ll_zhengzhao,
            R.id.ll_fan, R.id.ll_siji, R.id.ll_zheng, R.id.ll_congye, R.id.ll_jia_start_time, R.id.ll_xuanze, R.id.ll_zige, R.id.txt_idCardDueDate,R.id.ll_jiashi,R.id.ll_anquanzerenxian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_idCardDueDate://身份证有效期
                AppUtils.hideKeyBord(DriverAddActivity.this);
                // A ticked long-term box blocks the date picker; the user must untick it first.
                if (isidcardEndTime == 1) {
                    toast("您已选择或识别长期，如需更改请去掉勾选！");
                } else {
                    timeType = "3";
                    mPvTime.show();
                }
                break;
            case R.id.ll_anquanzerenxian:
                // Every image row opens AddDriverActivity with request 100. CODE identifies the
                // image ("0" driver licence, "1" ID front, "2" ID back, "3" driver photo, "4" work
                // licence, "5" insurance) and comes back as the "code" result extra; "img" passes
                // the current value, which may be null.
                intent = new Intent(this, AddDriverActivity.class);
                intent.putExtra("CODE", "5");
                intent.putExtra("img", anquanzerenImg);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_zhengzhao:
                intent = new Intent(this, AddDriverActivity.class);
                intent.putExtra("CODE", "0");
                intent.putExtra("img", jiashiImg);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_jiashi:
                AppUtils.hideKeyBord(DriverAddActivity.this);
                if (isjiaShiEndTime == 1) {
                    toast("您已选择或识别长期，如需更改请去掉勾选！");
                } else {
                    timeType = "1";
                    mPvTime.show();
                }
                break;
            case R.id.ll_fan:
                intent = new Intent(this, AddDriverActivity.class);
                intent.putExtra("CODE", "2");
                intent.putExtra("img", fanImg);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_siji:
                intent = new Intent(this, AddDriverActivity.class);
                intent.putExtra("CODE", "3");
                intent.putExtra("img", sijiImg);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_zheng:
                intent = new Intent(this, AddDriverActivity.class);
                intent.putExtra("CODE", "1");
                intent.putExtra("img", zhengImg);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_congye:
                intent = new Intent(this, AddDriverActivity.class);
                intent.putExtra("CODE", "4");
                intent.putExtra("img", congyeImg);
                startActivityForResult(intent, 100);
                break;
            case R.id.lay_zhunjia:
                AppUtils.hideKeyBord(DriverAddActivity.this);
                if (pvOptionsTypeAllow != null) {
                    pvOptionsTypeAllow.show();
                }
                break;
            // The start date has no long-term option, so the picker always opens.
            case R.id.ll_jia_start_time:
                AppUtils.hideKeyBord(DriverAddActivity.this);
                timeType = "2";
                mPvTime.show();
                break;
            case R.id.ll_zige:
                AppUtils.hideKeyBord(DriverAddActivity.this);
                timeType = "0";
                mPvTime.show();
                break;
            case R.id.ll_xuanze:
                AppUtils.hideKeyBord(DriverAddActivity.this);
                // If areas are not parsed yet, the user is told to retry, and another load is
                // requested. That request only starts a thread if none exists, which is the case
                // again after a failed load.
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }

                break;
            case R.id.btn_submit:
                // Submitting is refused until the required-field settings arrive, since every
                // check below reads them.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }
                // Text is read fresh on each submit. Only the passwords are trimmed here; submit
                // later strips every space from most fields.
                name = sijiName.getText().toString();
                identificationNumber = sijiIdcard.getText().toString();
                phone = sijiTel.getText().toString();
                workLicense=zige.getText().toString();
                driverLicense=jiashiNum.getText().toString();
                password = etPwd.getText().toString().trim();
                surepassword = surePwd.getText().toString().trim();
                issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                gongzuodanwei = etGongzuodanwei.getText().toString();
                // Checks run in form order; the first failure shows a toast and returns, so only
                // one message appears per tap. A flag other than 1 skips the emptiness check.
                if (driverFieldFromBean.getData().getName()==1 ) {
                    if (TextUtils.isEmpty(name)) {
                        toast("请输入驾驶员姓名");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getPhone()==1 ) {
                    if (TextUtils.isEmpty(phone)) {
                        toast("请输入联系方式（司机登录账号）");
                        return;
                    }
                }
                // The mobile format check runs whether or not phone is required.
                if (!Validation.isMobile(phone)) {
                    toast("请输入正确联系方式");
                    return;
                }
                if (driverFieldFromBean.getData().getIdentificationNumber()==1 ) {
                    if (TextUtils.isEmpty(identificationNumber)) {
                        toast("请输入身份证号");
                        return;
                    }
                }
                // The ID number format is checked only when something was entered, so an optional
                // blank ID passes.
                if (!TextUtils.isEmpty(identificationNumber) && !Validation.isIdCard(identificationNumber)){
                    toast("请输入正确身份证号");
                    return;
                }
                if (driverFieldFromBean.getData().getIdCardDueDate()==1 ) {
                    if (TextUtils.isEmpty(txtIdCardDueDate.getText().toString())) {
                        toast("请选择身份证有效期");
                        return;
                    }
                }
                // Only countyCode is checked; an address whose deepest level is a city or province
                // leaves it empty or null and fails here when the area is required.
                if (driverFieldFromBean.getData().getAreaList()==1 ) {
                    if (TextUtils.isEmpty(countyCode)) {
                        toast("请选择通信地址，精确到县区");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getHomeAddress()==1 ) {
                    if (TextUtils.isEmpty(etAddress.getText().toString())) {
                        toast("请输入详细地址");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getWorkCompany()==1 ) {
                    if (TextUtils.isEmpty(gongzuodanwei)) {
                        toast("请输入工作单位");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getWorkLicense()==1 ) {
                    if (TextUtils.isEmpty(workLicense)) {
                        toast("请输入道路运输从业资格证号");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getDriverLicense()==1 ) {
                    if (TextUtils.isEmpty(driverLicense)) {
                        toast("请输入机动车驾驶证号");
                        return;
                    }
                }
                // One password flag governs both the password and the confirmation.
                if (driverFieldFromBean.getData().getPassword()==1 ) {
                    if (TextUtils.isEmpty(password)) {
                        toast("请输入密码");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getPassword()==1 ) {
                    if (TextUtils.isEmpty(surepassword)) {
                        toast("请确认密码");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getVehicleClass()==1 ) {
                    if (TextUtils.isEmpty(typeAllowCode)) {
                        toast("请选择准驾类型");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getDriverIssuingOrganizations()==1 ) {
                    if (TextUtils.isEmpty(issuingOrganizations)) {
                        toast("请填写机动车驾驶证发证机关");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getDriverLicenseFromDate()==1 ) {
                    if (TextUtils.isEmpty(jiashiStartTime)) {
                        toast("请选择机动车驾驶证有效期自");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getDriverLicenseDueDate()==1 ) {
                    if (TextUtils.isEmpty(jiaTime)) {
                        toast("请选择机动车驾驶证有效期至");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getWorkLicenseDueDate()==1 ) {
                    if (TextUtils.isEmpty(congTime)) {
                        toast("请选择道路运输从业资格证到期日期");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getIdentificationImg()==1 ) {
                    if (TextUtils.isEmpty(zhengImg)) {
                        toast("请上传司机身份证人像面照片");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getIdentificationBackImg()==1 ) {
                    if (TextUtils.isEmpty(fanImg)) {
                        toast("请上传司机身份证国徽面照片");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getDriverImg()==1 ) {
                    if (TextUtils.isEmpty(sijiImg)) {
                        toast("请上传司机半身照");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getDriverLicenseImg()==1 ) {
                    if (TextUtils.isEmpty(jiashiImg)) {
                        toast("请上传机动车驾驶证照片");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getWorkLicenseImg()==1 ) {
                    if (TextUtils.isEmpty(congyeImg)) {
                        toast("请上传道路运输从业资格证照片");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getSafeDutyInsureImg()==1 ) {
                    if (TextUtils.isEmpty(anquanzerenImg)) {
                        toast("请上传安全责任险照片");
                        return;
                    }
                }

                // The match check runs even when passwords are optional; two blank entries match.
                // The button stays unclickable until a submit error turns it back on.
                if (password.equals(surepassword)) {
                    btnSubmit.setClickable(false);
                    loading(true);
                    submit();
                } else {
                    toast("两次密码不一样");
                }
                break;
        }

    }

    /**
     * Fetches the driver required-field settings and shows each red marker when its flag is 1.
     * Only after the settings parse does edit mode call getDriver, so a failed settings request
     * leaves an edit form empty and blocks submit.
     */
    private void getFieldFrom() {
        loading(true);
        HashMap<String, String> parms = new HashMap<>();
        parms.put("fieldFrom", "driver");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, parms, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    JSONObject object = new JSONObject(data);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), DriverFieldFromBean.class);
                    //按必填设置显示各字段的必填标记
                    if (driverFieldFromBean.getData().getDriverIssuingOrganizations()==1 ){
                        logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                    }else {
                        logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleClass()==1 ){
                        logoZhunjia.setVisibility(View.VISIBLE);
                    }else {
                        logoZhunjia.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDriverLicenseFromDate()==1 ){
                        logoJiaStartTime.setVisibility(View.VISIBLE);

                    }else {
                        logoJiaStartTime.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getWorkLicense()==1){
                        workLicenseLogo.setVisibility(View.VISIBLE);
                    }else {
                        workLicenseLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverLicense()==1){
                        driverLicenseLogo.setVisibility(View.VISIBLE);
                    }else {
                        driverLicenseLogo.setVisibility(View.GONE);
                    }

                    if(driverFieldFromBean.getData().getHomeAddress()==1){
                        homeAddressLogo.setVisibility(View.VISIBLE);
                    }else {
                        homeAddressLogo.setVisibility(View.GONE);
                    }

                    if(driverFieldFromBean.getData().getAreaList()==1){
                        countyCodeLogo.setVisibility(View.VISIBLE);
                    }else {
                        countyCodeLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getWorkCompany()==1) {
                        workCompanyLogo.setVisibility(View.VISIBLE);
                    }else {
                        workCompanyLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getName()==1) {
                        nameLogo.setVisibility(View.VISIBLE);
                    }else {
                        nameLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getIdentificationNumber()==1) {
                        identificationNumberLogo.setVisibility(View.VISIBLE);
                    }else {
                        identificationNumberLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getWorkLicenseDueDate()==1) {
                        workLicenseDueDateLogo.setVisibility(View.VISIBLE);
                    }else {
                        workLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    // The password flag controls both the password and confirmation markers,
                    // matching the single flag used for both checks in submit.
                    if(driverFieldFromBean.getData().getPassword()==1) {
                        passwordLogo.setVisibility(View.VISIBLE);
                        passwordsureLogo.setVisibility(View.VISIBLE);
                    }else {
                        passwordLogo.setVisibility(View.GONE);
                        passwordsureLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverLicenseDueDate()==1) {
                        driverLicenseDueDateLogo.setVisibility(View.VISIBLE);

                    }else {
                        driverLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getPhone()==1) {
                        phoneLogo.setVisibility(View.VISIBLE);
                    }else {
                        phoneLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getIdentificationImg()==1) {//身份证人像面照片
                        identificationImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        identificationImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getIdentificationBackImg()==1){//身份证国徽面照片
                        identificationBackImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        identificationBackImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverImg()==1) {//司机半身照
                        driverImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        driverImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverLicenseImg()==1) {//机动车驾驶证照片
                        driverLicenseImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        driverLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getWorkLicenseImg()==1) {//道路运输从业资格证照片
                        workLicenseImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        workLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getSafeDutyInsureImg()==1) {//安全责任险照片
                        safeDutyInsureImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        safeDutyInsureImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getIdCardDueDate()==1) {//身份证有效期
                        idCardDueDateLogo.setVisibility(View.VISIBLE);
                    }else {
                        idCardDueDateLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getSex()==1) {//性别
                        logoXingbie.setVisibility(View.VISIBLE);
                    }else {
                        logoXingbie.setVisibility(View.GONE);
                    }
                    // Edit-mode data is fetched only here, after the settings are in place.
                    if (!TextUtils.isEmpty(dricercode)){
                        getDriver();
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
     * Loads the stored driver by code, with partyCode when present, and copies its values into the
     * fields and the state submit sends, so an unchanged edit sends the stored values back.
     */
    private void getDriver() {
        loading(true);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(partyCode)){
            parms.put(stringPartyCode,partyCode);
        }
        OkgoUtils.get(HttpPath.driver_edit+"/"+dricercode, parms, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    JSONObject object=new JSONObject(data);
                    DriverEdit driverEdit = GsonUtil.gsonIntance().gsonToBean(object.toString(), DriverEdit.class);
                    if(driverEdit.getData()!=null) {
                        sijiName.setText(driverEdit.getData().getName());
                        sijiIdcard.setText(driverEdit.getData().getIdentificationNumber());
                        sijiTel.setText(driverEdit.getData().getPhone());
                        etGongzuodanwei.setText(driverEdit.getData().getWorkCompany());
                        etAddress.setText(driverEdit.getData().getHomeAddress());
                        // Any sex value other than 2 counts as 1. Unticking checkXingbie triggers
                        // its listener, which ticks checkXingbieNo.
                        if (driverEdit.getData().getSex() == 2) {
                            xingbie = 2;
                            checkXingbie.setChecked(false);
                        } else {
                            xingbie = 1;
                            checkXingbie.setChecked(true);
                        }
                        // The deepest non-empty code decides how much address is restored: county
                        // first, then city, then province. With only a city code, countyCode keeps
                        // its earlier value and the label shows province plus city.
                        if(!TextUtils.isEmpty(driverEdit.getData().getCountyCode())) {
                            proCode = driverEdit.getData().getProvinceCode();
                            proName = driverEdit.getData().getProvinceName();
                            cityCode = driverEdit.getData().getCityCode();
                            cityName = driverEdit.getData().getCityName();
                            countyCode = driverEdit.getData().getCountyCode();
                            countyName = driverEdit.getData().getCountyName();
                            address.setText(proName+cityName+countyName);
                        }else if(!TextUtils.isEmpty(driverEdit.getData().getCityCode())){
                            proCode = driverEdit.getData().getProvinceCode();
                            proName = driverEdit.getData().getProvinceName();
                            cityCode = driverEdit.getData().getCityCode();
                            cityName = driverEdit.getData().getCityName();
                            address.setText(proName+cityName);
                        }else if(!TextUtils.isEmpty(driverEdit.getData().getProvinceCode())){
                            proCode = driverEdit.getData().getProvinceCode();
                            proName = driverEdit.getData().getProvinceName();
                            address.setText(proName);
                        }
                        zige.setText(driverEdit.getData().getWorkLicense());
                        jiashiNum.setText(driverEdit.getData().getDriverLicense());
                        txtJiashizhengFazhengjiguan.setText(driverEdit.getData().getIssuingOrganizations());//驾驶证发证机关

                        // The stored vehicle class is shown as the label text and used as the
                        // code, so the label shows the code and not the dictionary name.
                        if (!TextUtils.isEmpty(driverEdit.getData().getVehicleClass())) {
                            txtZhunjia.setText(driverEdit.getData().getVehicleClass());
                            typeAllowCode = driverEdit.getData().getVehicleClass();
                        }
                        // jiaTime is set first so submit keeps the stored value even when it is
                        // the long-term one.
                        if (!TextUtils.isEmpty(driverEdit.getData().getDriverLicenseDueDate())){
                            jiaTime=driverEdit.getData().getDriverLicenseDueDate();
                            jiashiTime.setText(jiaTime);
                            // A stored driver licence end of 9999-12-31 is shown as long-term,
                            // which locks the picker; only another date is kept in jiaShiEndTime.
                            if (stringChangQiTime.equals(driverEdit.getData().getDriverLicenseDueDate())) {
                                checkJishiTime.setChecked(true);
                                isjiaShiEndTime = 1;
                            } else {
                                jiaShiEndTime = driverEdit.getData().getDriverLicenseDueDate();
                            }
                        }
                        if (!TextUtils.isEmpty(driverEdit.getData().getDriverLicenseFromDate())) {
                            jiashiStartTime = driverEdit.getData().getDriverLicenseFromDate();
                            tvJiaStartTime.setText(jiashiStartTime);
                        }

                        // Work licence due date has no long-term box, so the stored value is used
                        // as is.
                        if (!TextUtils.isEmpty(driverEdit.getData().getWorkLicenseDueDate())){
                            congTime=driverEdit.getData().getWorkLicenseDueDate();
                            zigeTime.setText(congTime);
                        }

                        if (!TextUtils.isEmpty(driverEdit.getData().getDriverLicenseImg())) {//机动车驾驶证照片
                            jiashiImg = driverEdit.getData().getDriverLicenseImg();
                            tvJiashi.setText("机动车驾驶证照片已上传");
                            tvJiashi.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(driverEdit.getData().getSafeDutyInsureImg())) {//安全责任险照片
                            anquanzerenImg = driverEdit.getData().getSafeDutyInsureImg();
                            tvAnquanzerenxian.setText("安全责任险照片已上传");
                            tvAnquanzerenxian.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(driverEdit.getData().getIdentificationImg())) {//身份证人像面照片
                            zhengImg = driverEdit.getData().getIdentificationImg();
                            tvZheng.setText("司机身份证人像面照片已上传");
                            tvZheng.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(driverEdit.getData().getIdentificationBackImg())) {//身份证国徽面照片
                            fanImg = driverEdit.getData().getIdentificationBackImg();
                            tvFan.setText("司机身份证国徽面照片已上传");
                            tvFan.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(driverEdit.getData().getDriverImg())) {//司机半身照
                            sijiImg = driverEdit.getData().getDriverImg();
                            tvSiji.setText("司机半身照已上传");
                            tvSiji.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(driverEdit.getData().getWorkLicenseImg())) {//道路运输从业资格证照片
                            congyeImg = driverEdit.getData().getWorkLicenseImg();
                            tvCongye.setText("道路运输从业资格证照片已上传");
                            tvCongye.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                        }
                        // overDueType is matched by substring: "work", "driver" and "idCard" each
                        // turn the related date and photo labels red. Choosing a new date or image
                        // later sets those colours back.
                        if (driverEdit.getData().getOverDueType()!=null && driverEdit.getData().getOverDueType().contains("work")) {//从业资格证到期
                            zigeTime.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.red));
                            tvCongye.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.red));
                        }
                        if (driverEdit.getData().getOverDueType()!=null && driverEdit.getData().getOverDueType().contains("driver")) {//驾驶证到期
                            jiashiTime.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.red));
                            tvJiashi.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.red));
                        }
                        // A stored 9999-12-31 ticks the long-term box; only another date is kept
                        // in idcardEndTime. The text is then set to the stored date either way.
                        if (stringChangQiTime.equals(driverEdit.getData().getIdCardDueDate())) {
                            checkIdcardTime.setChecked(true);
                            isidcardEndTime = 1;
                        } else {
                            idcardEndTime = driverEdit.getData().getIdCardDueDate();
                        }
                        // Written after the checkbox step, so the label shows the stored due date,
                        // or empty if there is none.
                        txtIdCardDueDate.setText(driverEdit.getData().getIdCardDueDate());
                        if (driverEdit.getData().getOverDueType()!=null && driverEdit.getData().getOverDueType().contains("idCard")) {//身份证到期
                            txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.red));
                            txtIdCardDueDateTishi.setVisibility(View.VISIBLE);
                            tvFan.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.red));
                            tvZheng.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.red));
                        }
                    }
                } catch (JSONException e) {
                    Log.e("errorBean", e.toString());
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
     * Builds one parameter map and posts it to bus_add for both add and edit; edit mode differs
     * only by the "code" entry. Success shows the server message and closes the screen; failure
     * shows it and re-enables submit.
     */
    private void submit() {
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(dricercode)){
            parms.put("code", dricercode);
        }
        if (!TextUtils.isEmpty(partyCode)){
            parms.put(stringPartyCode,partyCode);
        }

        // replace removes every space, not just the ends; for example "A 12 3" is sent as "A123".
        parms.put("name", name.replace(" ", ""));
        parms.put("identificationNumber", identificationNumber.replace(" ", ""));
        parms.put("phone", phone.replace(" ", ""));
        parms.put("workLicense", workLicense.replace(" ", ""));
        // Dates and image values go out unchanged; a value never set is put into the map as null.
        parms.put("workLicenseDueDate", congTime);
        parms.put("driverLicense", driverLicense.replace(" ", ""));
        parms.put("driverLicenseDueDate", jiaTime);
        parms.put("password", password.replace(" ", ""));
        parms.put("driverLicenseImg", jiashiImg);
        parms.put("identificationImg", zhengImg);
        parms.put("identificationBackImg", fanImg);
        parms.put("driverImg", sijiImg);
        parms.put("workLicenseImg", congyeImg);
        parms.put("driverLicenseFromDate", jiashiStartTime);
        parms.put("vehicleClass", typeAllowCode);
        parms.put("issuingOrganizations", issuingOrganizations.replace(" ", ""));

        // driverType is fixed at "2" for every request from this screen.
        parms.put("driverType", "2");//司机

        parms.put("provinceCode", proCode);
        parms.put("cityCode", cityCode);
        parms.put("countyCode", countyCode);
        parms.put("homeAddress", etAddress.getText().toString().replace(" ", ""));
        parms.put("workCompany", gongzuodanwei.replace(" ", ""));

        parms.put("safeDutyInsureImg", anquanzerenImg);
        // Read from the label, so it is either a picked date, a loaded or recognised value, or the
        // long-term text.
        parms.put("idCardDueDate", txtIdCardDueDate.getText().toString());

        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", "")) && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
            parms.put("sex", xingbie + "");
        }
        OkgoUtils.post(HttpPath.bus_add, parms, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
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
     * Handles results from AddDriverActivity only when the request was 100 and the result is
     * RESULT_OK. The "code" extra selects the image, "bean" holds its value and "ocrBean" optional
     * recognised text; recognised values that are empty or "无" are ignored, but the image is
     * stored either way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            String stringExtra = data.getStringExtra("bean");
            if ("0".equals(code)) {//机动车驾驶证照片
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // A recognised start date is used only if AppUtils.checkDate accepts it, and
                    // is then stored in the AppUtils.formatDate form.
                    if (!TextUtils.isEmpty(ocrBean.getData().getValidStartDate()) && !"无".equals(ocrBean.getData().getValidStartDate())) {
                        String string = ocrBean.getData().getValidStartDate();
                        if (AppUtils.checkDate(string)) {
                            jiashiStartTime = AppUtils.formatDate(string);
                            tvJiaStartTime.setText(jiashiStartTime);
                        }
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getValidDate()) && !"无".equals(ocrBean.getData().getValidDate())) {
                        String string = ocrBean.getData().getValidDate();
                        // The end date is accepted if it passes checkDate or contains the
                        // long-term marker. Long-term sets jiaTime and ticks the box; any other
                        // date is formatted into both jiaTime and jiaShiEndTime, so a later untick
                        // restores it.
                        if (AppUtils.checkDate(string) || string.contains("长期")) {
                            if (ocrBean.getData().getValidDate().contains("长期") || stringChangQiTime.equals(ocrBean.getData().getValidDate())) {
                                jiaTime = stringChangQiTime;
                                isjiaShiEndTime = 1;
                                checkJishiTime.setChecked(true);
                            } else {
                                jiaShiEndTime = AppUtils.formatDate(string);
                                jiaTime = AppUtils.formatDate(string);
                            }
                            jiashiTime.setText(jiaTime);
                            jiashiTime.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.black));
                        }
                    }
                    // Unlike getDriver, OCR supplies both a display name and a code for the
                    // vehicle class.
                    if (!TextUtils.isEmpty(ocrBean.getData().getVehicleClass()) && !"无".equals(ocrBean.getData().getVehicleClass())) {
                        txtZhunjia.setText(ocrBean.getData().getVehicleClassName());
                        typeAllowCode = ocrBean.getData().getVehicleClass();
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getCertificateNumber()) && !"无".equals(ocrBean.getData().getCertificateNumber())) {
                        jiashiNum.setText(ocrBean.getData().getCertificateNumber());
                    }
                }
                jiashiImg = stringExtra;
                tvJiashi.setText("机动车驾驶证照片已上传");
                tvJiashi.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
            } else if ("1".equals(code)) {//司机身份证人像面照片
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean !=null && ocrBean.getData()!=null ) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getName()) && !"无".equals(ocrBean.getData().getName())) {
                        sijiName.setText(ocrBean.getData().getName());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getIdentity()) && !"无".equals(ocrBean.getData().getIdentity())) {
                        sijiIdcard.setText(ocrBean.getData().getIdentity());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getAddress()) && !"无".equals(ocrBean.getData().getAddress())) {
                        etAddress.setText(ocrBean.getData().getAddress());
                    }
                    // Same precedence as getDriver: county, then city, then province code decides
                    // which codes and names are taken from the OCR result.
                    if (!TextUtils.isEmpty(ocrBean.getData().getCountyCode()) && !"无".equals(ocrBean.getData().getCountyCode())) {
                        proCode = ocrBean.getData().getProvinceCode();
                        proName = ocrBean.getData().getProvinceName();
                        cityCode = ocrBean.getData().getCityCode();
                        cityName = ocrBean.getData().getCityName();
                        countyCode = ocrBean.getData().getCountyCode();
                        countyName = ocrBean.getData().getCountyName();
                        address.setText(proName + cityName + countyName);
                    } else if( !TextUtils.isEmpty(ocrBean.getData().getCityCode()) && !"无".equals(ocrBean.getData().getCityCode())){
                        proCode = ocrBean.getData().getProvinceCode();
                        proName = ocrBean.getData().getProvinceName();
                        cityCode = ocrBean.getData().getCityCode();
                        cityName = ocrBean.getData().getCityName();
                        address.setText(proName + cityName);
                    }else if(!TextUtils.isEmpty(ocrBean.getData().getProvinceCode()) && !"无".equals(ocrBean.getData().getProvinceCode())){
                        proCode = ocrBean.getData().getProvinceCode();
                        proName = ocrBean.getData().getProvinceName();
                        address.setText(proName);
                    }
                }
                zhengImg = stringExtra;
                tvZheng.setText("司机身份证人像面照片已上传");
                tvZheng.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
            } else if ("2".equals(code)) {//司机身份证国徽面照片
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // The ID expiry date is not passed through checkDate or formatDate; a specific
                    // value is kept as returned. Any accepted value hides the overdue hint and
                    // sets the label colour back to black.
                    if (!TextUtils.isEmpty(ocrBean.getData().getExpiryDate()) && !"无".equals(ocrBean.getData().getExpiryDate())) {
                        if (ocrBean.getData().getExpiryDate().contains("长期") || stringChangQiTime.equals(ocrBean.getData().getExpiryDate())) {//如果是长期
                            txtIdCardDueDate.setText(stringChangQiTime);
                            isidcardEndTime = 1;
                            checkIdcardTime.setChecked(true);

                        } else {
                            idcardEndTime = ocrBean.getData().getExpiryDate();
                            txtIdCardDueDate.setText(ocrBean.getData().getExpiryDate());
                        }
                        txtIdCardDueDateTishi.setVisibility(View.GONE);
                        txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.black));
                    }
                }
                fanImg = stringExtra;
                tvFan.setText("司机身份证国徽面照片已上传");
                tvFan.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                // Clears the red that an overdue ID put on the front-image label, provided a front
                // image exists.
                if (!TextUtils.isEmpty(zhengImg)) {
                    tvZheng.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                }
            } else if ("3".equals(code)) {//司机半身照
                // Half-body photo and insurance results carry no recognised text; only the image
                // value is stored.
                sijiImg = stringExtra;
                tvSiji.setText("司机半身照已上传");
                tvSiji.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
            } else if ("4".equals(code)) {//道路运输从业资格证照片
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getZhenghao()) && !"无".equals(ocrBean.getData().getZhenghao())) {
                        zige.setText(ocrBean.getData().getZhenghao());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getYouxiaoqixian()) && !"无".equals(ocrBean.getData().getYouxiaoqixian())) {
                        String string = ocrBean.getData().getYouxiaoqixian();
                        if (AppUtils.checkDate(string)) {
                            congTime = AppUtils.formatDate(string);
                            zigeTime.setText(congTime);
                            zigeTime.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.black));
                        }
                    }
                }
                congyeImg = stringExtra;
                tvCongye.setText("道路运输从业资格证照片已上传");
                tvCongye.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
            } else if ("5".equals(code)) {
                anquanzerenImg = stringExtra;
                tvAnquanzerenxian.setText("安全责任险照片已上传");
                tvAnquanzerenxian.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
            }
        }
    }

    /**
     * One picker serves all four date fields; timeType, set by onClick, says which field a
     * selection fills.
     */
    private TimePickerView mPvTime;

    /**
     * Builds mPvTime once from onCreate with year, month and day wheels only, so the chosen Date
     * has no meaningful time of day for getTime to show.
     */
    private void picker() {
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Each branch writes the label and the string submit sends; branch "1" also
                // updates jiaShiEndTime so unticking long-term later restores this date.
                if ("0".equals(timeType)) {//从业资格证到期日期
                    zigeTime.setText(getTime(date));
                    congTime = getTime(date);
                    zigeTime.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.black));
                } else if ("1".equals(timeType)) {//驾驶证有效期止
                    jiaShiEndTime = getTime(date);
                    jiashiTime.setText(getTime(date));
                    jiaTime = getTime(date);
                    jiashiTime.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.black));
                    // Setting a new end date also clears the overdue red on the driver licence
                    // photo label, when a photo exists.
                    if (!TextUtils.isEmpty(jiashiImg)) {
                        tvJiashi.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                    }
                } else if ("2".equals(timeType)) {//驾驶证有效期起
                    tvJiaStartTime.setText(getTime(date));
                    jiashiStartTime = getTime(date);
                } else if ("3".equals(timeType)) {//司机身份证有效期
                    idcardEndTime = getTime(date);
                    txtIdCardDueDate.setText(getTime(date));
                    txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.black));
                    if (!TextUtils.isEmpty(zhengImg)) {//司机身份证人像面照片
                        tvZheng.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                    }
                    if (!TextUtils.isEmpty(fanImg)) {//司机身份证国徽面照片
                        tvFan.setTextColor(ContextCompat.getColor(DriverAddActivity.this, R.color.tx_color));
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }

    /**
     * Formats as year-month-day with zero padding, so month 3 and day 5 become "03" and "05";
     * every date string this screen sends from the picker uses this form.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
