/*
 * Drives a form for a fleet's certification profile: contact and company text, an ID card expiry
 * date, a province/city/county address, a revenue-share switch with a percentage, and five
 * uploaded images. onCreate wires the inputs and then calls GetFieldFrom, which loads the server's
 * required-field flags and only then calls initData to pre-fill the saved profile. In parallel, a
 * Handler message starts a background thread that builds the three-level address lists, and
 * addressok gates the address picker until that work finishes. Each image row opens
 * TeamAuActivity, and onActivityResult stores the returned image value and copies any OCR fields
 * into the form. The submit button checks the form against the flags, then submit sends everything
 * in one PUT request.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.lanvalor.ntocc.activity.authen.TeamAuActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared state connects the callbacks: the picker or initData fills the area codes,
 * onActivityResult or initData fills the image strings, and the submit button copies the text
 * fields; submit reads all of them.
 */
public class TeamAutherActivity extends BaseActivity {

    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.idcard_num)
    EditText idcard_num;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.et_lianxi)
    EditText et_lianxi;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.zhizhao)
    EditText zhizhao;
    @BindView(R.id.faren)
    EditText faren;
    @BindView(R.id.yunshu)
    EditText yunshu;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_ying)
    TextView tv_ying;
    @BindView(R.id.tv_dao)
    TextView tv_dao;
    @BindView(R.id.tv_syatus)
    TextView tv_syatus;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.tv_fan)
    TextView tvFan;

    /**
     * One request code serves all five image rows; the "code" extra in the returned Intent tells
     * onActivityResult which row the result belongs to.
     */
    public static final int ZHENG_CODE = 100;

    /**
     * These are copied from the EditTexts only when the submit button is pressed, and submit calls
     * replaceAll on them, so they must be filled by that handler before submit runs. linkMan comes
     * from nick and name comes from et_lianxi.
     */
    String name, phone, identificationNumber, linkMan, homeAddress, roadPermitNumber, legalPerson, businessLicenseNumber;
    /**
     * Each area code is set by the picker or by initData. Each image field holds the "bean" string
     * from TeamAuActivity or the server's stored value, and null or empty means nothing is
     * uploaded yet.
     */
    String pro_code, city_code, county_code, zheng_img, ying_img, fan_img, daolu_img, anquanzeren_img;
    String gongzuodanwei;
    /**
     * Holds "1" while the share checkbox is checked and "0" otherwise; initData overwrites it when
     * the server returns a value.
     */
    String isShare = "0";
    @BindView(R.id.txt_gongzuodanwei)
    EditText txtGongzuodanwei;
    @BindView(R.id.check_qingfen)
    CheckBox checkQingfen;
    @BindView(R.id.edt_qingfenbilv)
    EditText edtQingfenbilv;
    @BindView(R.id.view_qongfenbilv)
    View viewQongfenbilv;
    @BindView(R.id.lay_qongfenbilv)
    LinearLayout layQongfenbilv;
    /**
     * Province records whose positions match the name lists built beside them, so one picker index
     * addresses both.
     */
    private List<ProvinceModel> lisdata;
    String shareRatio;
    /**
     * Once set, this is cleared only by MSG_LOAD_FAILED, so a later MSG_LOAD_DATA starts a new
     * loading thread only after a failed load.
     */
    private Thread mThread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Reused by every image row click; each click replaces it with a fresh Intent before starting
     * the activity.
     */
    Intent intent;
    /**
     * Stays null until GetFieldFrom succeeds, and the submit button refuses to proceed until then.
     * A getter that returns 1 marks its field as required; any other value makes it optional.
     */
    DriverFieldFromBean driverFieldFromBean;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.ll_anquanzerenxian)
    LinearLayout llAnquanzerenxian;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    @BindView(R.id.ll_zaizhong)
    LinearLayout llZaizhong;
    @BindView(R.id.txt_idCardDueDate_tishi)
    TextView txtIdCardDueDateTishi;
    //所有必填项前面的logo
    @BindView(R.id.businessLicenseImg_logo)
    TextView businessLicenseImgLogo;
    @BindView(R.id.identificationBackImg_logo)
    TextView identificationBackImgLogo;
    @BindView(R.id.workCompany_logo)
    TextView workCompanyLogo;
    @BindView(R.id.identificationImg_logo)
    TextView identificationImgLogo;
    @BindView(R.id.businessLicenseNumber_logo)
    TextView businessLicenseNumberLogo;
    @BindView(R.id.logo_yunshujingying)
    TextView logoYunshujingying;
    @BindView(R.id.legalPerson_logo)
    TextView legalPersonLogo;
    @BindView(R.id.logo_daoluyunshujingying)
    TextView logoDaoluyunshujingying;
    @BindView(R.id.countyCode_logo)
    TextView countyCodeLogo;
    @BindView(R.id.identificationNumber_logo)
    TextView identificationNumberLogo;
    @BindView(R.id.name_logo)
    TextView nameLogo;
    @BindView(R.id.homeAddress_logo)
    TextView homeAddressLogo;
    @BindView(R.id.phone_logo)
    TextView phoneLogo;
    @BindView(R.id.linkMan_logo)
    TextView linkManLogo;
    @BindView(R.id.safeDutyInsureImg_logo)
    TextView safeDutyInsureImgLogo;
    @BindView(R.id.idCardDueDate_logo)
    TextView idCardDueDateLogo;
    /**
     * Remembers the last concrete expiry date so that unchecking the long-term box can restore it.
     */
    String IdcardEndTime;
    int isIdcardEndTime=0;//0为日期可选，1为长期,默认为0
    /**
     * Order matters here: the views are bound first, picker() builds mPvTime before the date row
     * can be clicked, GetFieldFrom starts the settings-then-profile chain, and the last line
     * starts the address load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busteam_authen);
        ButterKnife.bind(this);

        setStatusBarColor(TeamAutherActivity.this, ContextCompat.getColor(this, R.color.colorred));
        nick.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 100), nick));
        idcard_num.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 32), idcard_num));
        et_lianxi.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 32), et_lianxi));
        zhizhao.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 32), zhizhao));
        faren.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 32), faren));
        yunshu.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 32), yunshu));
        beizhu.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 255), beizhu));
        edtQingfenbilv.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("int", true, "", 3), edtQingfenbilv));
        // Besides user taps, setChecked in initData also fires this listener, so the server's
        // share state decides whether the ratio row is visible.
        checkQingfen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isShare = "1";
                    viewQongfenbilv.setVisibility(View.VISIBLE);
                    layQongfenbilv.setVisibility(View.VISIBLE);
                } else {
                    isShare = "0";
                    viewQongfenbilv.setVisibility(View.GONE);
                    layQongfenbilv.setVisibility(View.GONE);
                }
            }
        });
        // Checking writes the sentinel 9999-12-31, the same value onActivityResult and initData
        // treat as long-term. Unchecking puts back IdcardEndTime, or a blank when no date was ever
        // chosen.
        checkIdcardTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isIdcardEndTime=1;
                    txtIdCardDueDate.setText("9999-12-31");
                }else {
                    isIdcardEndTime=0;
                    if (TextUtils.isEmpty(IdcardEndTime)){
                        txtIdCardDueDate.setText("");
                    }else {
                        txtIdCardDueDate.setText(IdcardEndTime);
                    }
                }
            }
        });
        //选择时间
        picker();
        // initData is called only from GetFieldFrom's success callback, so the profile pre-fill
        // waits for the required-field flags.
        GetFieldFrom();
        // Sent rather than run directly so the province parsing happens on a worker thread started
        // by mHandler.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * The three-level picker is fed the parallel name lists, and the indices it returns are used
     * both for the display text and for the codes in lisdata.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                address.setText(tx);
                //省市区编码传参
                pro_code = lisdata.get(options1).getCode();
                city_code = lisdata.get(options1).getCityList().get(options2).getCode();
                county_code = lisdata.get(options1).getCityList().get(options2).getDistrictList().get(options3).getZipcode();
                pro_name = optionsa1Items.get(options1);
                city_name = options2Items.get(options1).get(options2);
                county_name = options3Items.get(options1).get(options2).get(options3);
            }
        }).setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The three lists must have matching shapes, which initProvinceDatas ensures by adding ""
        // entries for provinces and cities that have no children.
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Fetches the full area tree, caches the raw JSON in Constant, and runs initProvinceDatas
     * again; with the cache now filled, that second run builds the lists. A failed request sends
     * MSG_LOAD_FAILED, so addressok stays false and a later load can start.
     */
    private void getAddress() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonBean) {
                Constant.setAllAddressBean(jsonBean);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            }
        });
    }

    /**
     * Shapes: optionsa1Items[i] is province i's name, options2Items[i][c] is the name of city c in
     * that province, and options3Items[i][c][d] is the name of district d in that city.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//区
    /**
     * Set only by MSG_LOAD_SUCCESS and never cleared.
     */
    boolean addressok=false;

    /**
     * Runs on the thread started by mHandler and again from getAddress's success callback. With an
     * empty cache it only triggers the fetch; otherwise it parses the cache, fills the three name
     * lists and lisdata, and reports success.
     */
    private void initProvinceDatas() {

        try {
            // On a cache miss the method returns without sending MSG_LOAD_SUCCESS; success is
            // reported only by the later run from getAddress.
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
            } else {
                String allAddressBean = Constant.getAllAddressBean();
                optionsa1Items.clear();
                options2Items.clear();
                options3Items.clear();
                AllAddressBean allAddressBean1 = GsonUtil.gsonIntance().gsonToBean(allAddressBean, AllAddressBean.class);
                lisdata = allAddressBean1.getData().getRecords();
                for (int i = 0; i < lisdata.size(); i++) {//遍历省份
                    optionsa1Items.add(lisdata.get(i).getName());
                    ArrayList<String> options2Items_01 = new ArrayList<String>();
                    ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
                    // A province with no cities gets one placeholder city holding one placeholder
                    // district, inserted into lisdata itself, so the picker always has three
                    // levels. For example, a null city list becomes options2Items[i] = [""] and
                    // options3Items[i] = [[""]].
                    if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().size() == 0) {//城市是否存在
                        List<DistrictModel> districtList = new ArrayList<>();//城市下面默认地区
                        DistrictModel districtModel1 = new DistrictModel();
                        districtModel1.setName("");
                        districtModel1.setZipcode("");
                        districtList.add(districtModel1);
                        CityModel model = new CityModel();
                        model.setName("");//城市默认
                        model.setCode("");
                        model.setDistrictList(districtList);
                        List<CityModel> cityList = new ArrayList<>();//城市集合
                        cityList.add(model);
                        // This writes the placeholder into the parsed model, so the lisdata
                        // lookups in showPickerView find a city and a district at index 0.
                        lisdata.get(i).setCityList(cityList);
                        options2Items_01.add("");
                        ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                        cityAreaList.add("");
                        options3Items_01.add(cityAreaList);//该省的所有地区列表
                    } else {
                        for (int c = 0; c < lisdata.get(i).getCityList().size(); c++){//遍历城市
                            options2Items_01.add(lisdata.get(i).getCityList().get(c).getName());
                            ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表  最后一层
                            // The same padding happens one level down: a city with no districts
                            // gets a single "" district, so options3Items never holds an empty
                            // list for a city.
                            if (lisdata.get(i).getCityList().get(c).getDistrictList() == null || lisdata.get(i).getCityList().get(c).getDistrictList().size() == 0){
                                List<DistrictModel> districtList = new ArrayList<>();//城市下面默认地区
                                DistrictModel districtModel1 = new DistrictModel();
                                districtModel1.setName("");
                                districtModel1.setZipcode("");
                                districtList.add(districtModel1);
                                //如果该城市没有县、区，则会强制添加一个空的字符串与之对应，实现三级选择
                                lisdata.get(i).getCityList().get(c).setDistrictList(districtList);
                                cityAreaList.add("");
                            }else {
                                for (int d = 0; d < lisdata.get(i).getCityList().get(c).getDistrictList().size(); d++){//遍历区县
                                    cityAreaList.add(lisdata.get(i).getCityList().get(c).getDistrictList().get(d).getName());
                                }
                            }
                            //添加该省，该市的所有地区数据
                            options3Items_01.add(cityAreaList);
                        }
                    }
                    //省级对应的市级名称列表
                    options2Items.add(options2Items_01);
                    //省级对应的市级地区对应所有区县列表名称
                    options3Items.add(options3Items_01);
                }
                // Sent only after all provinces are processed; an exception partway through skips
                // it and leaves addressok false.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            Constant.setAllAddressBean("");
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        } catch (Exception e) {
            e.printStackTrace();
            Constant.setAllAddressBean("");
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
    }

    /**
     * Reads an asset file line by line and joins the lines with no separators. On an IOException
     * it returns whatever was read before the error, which may be nothing.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Parses a JSON array and converts each element to a ProvinceModel with Gson. On any error it
     * sends MSG_LOAD_FAILED, which lets a later load start, and returns the entries parsed so far.
     */
    public ArrayList<ProvinceModel> parseData(String result) {//Gson 解析
        ArrayList<ProvinceModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceModel entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceModel.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Created with no Looper argument during field initialisation, so it is bound to the thread
     * that constructs the activity; the worker thread's messages are handled there.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // This guard makes repeated MSG_LOAD_DATA messages do nothing while a thread
                    // exists; MSG_LOAD_FAILED clears it so a retry can start.
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    addressok=true;
                    break;

                case MSG_LOAD_FAILED:
                    mThread = null;
                    break;
            }
        }
    };

    /**
     * One handler for the back button, the five image rows, the address row, the submit button and
     * the expiry date text.
     */
    @OnClick({R.id.back, R.id.ll_yingye, R.id.ll_shou,R.id.ll_zheng, R.id.ll_anquanzerenxian, R.id.ll_daolu, R.id.ll_xuanze, R.id.but,
    R.id.txt_idCardDueDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_xuanze:
                AppUtils.hideKeyBord(TeamAutherActivity.this);
                // The picker opens only after the lists are complete. Otherwise the user sees a
                // toast and the load is requested again, which has no effect while mThread exists.
                if (addressok){
                    showPickerView();
                }else {
                    toast("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;

            case R.id.ll_zheng:
                // Each row passes its current image value as "img" and a fixed CODE. Code 0 is the
                // ID portrait side, 1 the credit-code licence, 2 the road transport permit, 3 the
                // ID emblem side and 4 the safety liability insurance.
                intent = new Intent(TeamAutherActivity.this, TeamAuActivity.class);
                intent.putExtra("img", zheng_img);
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_yingye:
                intent = new Intent(TeamAutherActivity.this, TeamAuActivity.class);
                intent.putExtra("img", ying_img);
                intent.putExtra("CODE", "1");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_daolu:
                intent = new Intent(TeamAutherActivity.this, TeamAuActivity.class);
                intent.putExtra("img", daolu_img);
                intent.putExtra("CODE", "2");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_shou:
                intent = new Intent(TeamAutherActivity.this, TeamAuActivity.class);
                intent.putExtra("img", fan_img);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_anquanzerenxian:
                intent = new Intent(TeamAutherActivity.this, TeamAuActivity.class);
                intent.putExtra("img", anquanzeren_img);
                intent.putExtra("CODE", "4");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.but:
                // Validation needs the server's required flags, so the button refuses to continue
                // until GetFieldFrom has succeeded.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }
                // The field order does not match the view order: nick feeds linkMan, whose toast
                // calls it the fleet name, and et_lianxi feeds name, the contact person.
                linkMan = nick.getText().toString();
                identificationNumber = idcard_num.getText().toString();
                phone = tel.getText().toString();
                name = et_lianxi.getText().toString();
                homeAddress = et_address.getText().toString();
                businessLicenseNumber = zhizhao.getText().toString();
                legalPerson = faren.getText().toString();
                roadPermitNumber = yunshu.getText().toString();

                gongzuodanwei = txtGongzuodanwei.getText().toString();
                shareRatio = edtQingfenbilv.getText().toString();


                // Each check below follows the same pattern: the rule applies only when its flag
                // equals 1, and the first missing field stops the handler with a toast.
                if (driverFieldFromBean.getData().getLinkMan() == 1) {
                    if (TextUtils.isEmpty(linkMan)) {
                        toast("请输入车队名称");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getName() ==1) {
                    if (TextUtils.isEmpty(name)) {
                        toast("请输入联系人");
                        return;
                    }
                }
                // The phone number is always required and must pass Validation.isMobile, whatever
                // the server flags say.
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入联系方式");
                    return;
                }
                if (!Validation.isMobile(phone)) {
                    toast("请输入正确联系方式");
                    return;
                }
                // Only county_code is checked. If initData restored only a province or a city,
                // county_code is still null and a required-area check fails until the user picks a
                // county.
                if (driverFieldFromBean.getData().getAreaList()==1) {
                    if (TextUtils.isEmpty(county_code)) {
                        toast("请选择通信地址，精确到县区");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getHomeAddress()==1) {
                    if (TextUtils.isEmpty(homeAddress)) {
                        toast("请输入详细地址");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getBusinessLicenseNumber()==1) {
                    if (TextUtils.isEmpty(businessLicenseNumber)) {
                        toast("请输入统一社会信用代码");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getLegalPerson()==1) {
                    if (TextUtils.isEmpty(legalPerson)) {
                        toast("请输入法人代表名称");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getIdentificationNumber()==1) {
                    if (TextUtils.isEmpty(identificationNumber)) {
                        toast("请输入身份证号");
                        return;
                    }
                }
                // A non-empty ID number must pass Validation.isIdCard even when the field is
                // optional.
                if (!TextUtils.isEmpty(identificationNumber)){
                    if (!Validation.isIdCard(identificationNumber)){
                        toast("请输入正确身份证号");
                        return;
                    }
                }
                // The check reads the displayed text, so the long-term sentinel 9999-12-31
                // satisfies it.
                if (driverFieldFromBean.getData().getIdCardDueDate()==1) {
                    if (TextUtils.isEmpty(txtIdCardDueDate.getText().toString())) {
                        toast("请选择身份证有效期");
                        return;
                    }
                }

                if (driverFieldFromBean.getData().getWorkCompany()==1) {
                    if (TextUtils.isEmpty(gongzuodanwei)) {
                        toast("请输入工作单位");
                        return;
                    }
                }

                if (driverFieldFromBean.getData().getRoadPermitNumber()==1) {
                    if (TextUtils.isEmpty(roadPermitNumber)) {
                        toast("请填写道路运输经营许可证号");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getRoadPermitNumberImg()==1) {
                    if (TextUtils.isEmpty(daolu_img)) {
                        toast("请上传道路运输经营许可证照片");
                        return;
                    }
                }

                // The ratio is checked only while sharing is on. For example, "150" is rejected as
                // over 100, while "100" and "0" pass.
                if (!"0".equals(isShare)) {
                    if (TextUtils.isEmpty(shareRatio)) {
                        toast("请填写清分比率(%)");
                        return;
                    } else if (Integer.parseInt(shareRatio) > 100) {
                        toast("请填写正确清分比率(%)，0~100正整数");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getIdentificationImg()==1) {
                    if (TextUtils.isEmpty(zheng_img)) {
                        toast("请上传身份证人像面照片");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getIdentificationBackImg()==1) {
                    if (TextUtils.isEmpty(fan_img)) {
                        toast("请上传身份证国徽面照片");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getBusinessLicenseImg()==1) {
                    if (TextUtils.isEmpty(ying_img)) {
                        toast("请上传统一社会信用代码照片");
                        return;
                    }
                }

                if (driverFieldFromBean.getData().getSafeDutyInsureImg()==1) {
                    if (TextUtils.isEmpty(anquanzeren_img)) {
                        toast("请上传安全责任险照片");
                        return;
                    }
                }
                // The button is disabled before the request. submit's error callback re-enables
                // it; the success callback closes the screen instead.
                but.setClickable(false);
                loading(true);
                submit();
                break;

            case R.id.back:
                finish();
                break;
            case R.id.txt_idCardDueDate:
                AppUtils.hideKeyBord(TeamAutherActivity.this);
                // While long-term is selected the date picker is blocked; the user has to uncheck
                // the box first.
                if (isIdcardEndTime==1){
                    toast("您已选择或识别长期，如需更改请去掉勾选！");
                }else {
                    mPvTime.show();
                }
                break;

        }
    }

    /**
     * Only results for ZHENG_CODE with RESULT_OK are handled. The "bean" string is always stored
     * as the image value; the optional OcrBean fills text fields, and an OCR value that is empty
     * or "无" is skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            OcrBean ocrBean;
            String name, number, str;
            String code = data.getStringExtra("code");
            String bean = data.getStringExtra("bean");
            // Code 0: the OCR name goes into faren, the legal-person field, and the ID number goes
            // into idcard_num.
            if ("0".equals(code)) {
                ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null && ocrBean.getData() != null) {
                    number = ocrBean.getData().getIdentity();
                    str = ocrBean.getData().getName();
                    if (!TextUtils.isEmpty(str) && !"无".equals(str)) {//姓名
                        faren.setText(ocrBean.getData().getName());
                    }
                    if (!TextUtils.isEmpty(number) && !"无".equals(number)) {//身份证号获取
                        idcard_num.setText(ocrBean.getData().getIdentity());
                    }
                }
                zheng_img = bean;
                tv_zheng.setText("身份证人像面照片已上传");
                tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
            } else if ("1".equals(code)) {
                ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null && ocrBean.getData() != null) {
                    number = ocrBean.getData().getCreditNum();
                    str = ocrBean.getData().getCompanyName();
                    if (!TextUtils.isEmpty(str) && !"无".equals(str)) {//单位获取
                        txtGongzuodanwei.setText(ocrBean.getData().getCompanyName());
                    }
                    if (!TextUtils.isEmpty(number) && !"无".equals(number)) {//执照获取
                        zhizhao.setText(ocrBean.getData().getCreditNum());
                    }
                }

                ying_img = bean;
                tv_ying.setText("统一社会信用代码照片已上传");
                tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
            } else if ("2".equals(code)) {
                ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getHao()) && !"无".equals(ocrBean.getData().getHao())) {
                        yunshu.setText(ocrBean.getData().getHao());
                    }
                }
                daolu_img = bean;
                tv_dao.setText("道路运输经营许可证照片已上传");
                tv_dao.setTextColor(getResources().getColor(R.color.tx_color));
            } else if ("3".equals(code)) {
                ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getExpiryDate()) && !"无".equals(ocrBean.getData().getExpiryDate())) {
                        if (ocrBean.getData().getExpiryDate().contains("长期")||"9999-12-31".equals(ocrBean.getData().getExpiryDate())){
                            txtIdCardDueDate.setText("9999-12-31");
                            isIdcardEndTime=1;
                            checkIdcardTime.setChecked(true);
                        }else {
                            IdcardEndTime=ocrBean.getData().getExpiryDate();
                            txtIdCardDueDate.setText(ocrBean.getData().getExpiryDate());
                        }
                        // A readable expiry date clears the overdue hint and red colour that
                        // initData may have set.
                        txtIdCardDueDateTishi.setVisibility(View.GONE);
                        txtIdCardDueDate.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                fan_img = bean;
                tvFan.setText("身份证国徽面照片已上传");
                tvFan.setTextColor(getResources().getColor(R.color.tx_color));

                // initData turns tv_zheng red when the ID is overdue, so a new emblem-side upload
                // also restores the portrait label's normal colour.
                if (!TextUtils.isEmpty(zheng_img)){
                    tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                }
            }else if ("4".equals(code)) {
                anquanzeren_img = bean;
                tvAnquanzerenxian.setText("安全责任险照片已上传");
                tvAnquanzerenxian.setTextColor(getResources().getColor(R.color.tx_color));
            }
        }
    }


    /**
     * Builds the form parameters from the fields captured by the button handler. Text values have
     * ASCII spaces removed ("A B C" becomes "ABC"), while area codes and image values are sent as
     * they are, so they can be null when never set.
     */
    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("provinceCode", pro_code);//省级地区编码
        params.put("cityCode", city_code);//城市编码
        params.put("countyCode", county_code);//县区编码
        // Always sent as "0" or "1"; shareRatio is added only for "1", so an old ratio is not sent
        // while sharing is off.
        params.put("isShare", isShare + "");
        if ("1".equals(isShare)) {
            params.put("shareRatio", shareRatio);
        }
        params.put("linkMan", linkMan.replaceAll(" ", ""));
        params.put("identificationNumber", identificationNumber.replaceAll(" ", ""));
        params.put("phone", phone.replaceAll(" ", ""));
        params.put("name", name.replaceAll(" ", ""));//联系人
        params.put("homeAddress", homeAddress.replaceAll(" ", ""));
        params.put("businessLicenseNumber", businessLicenseNumber.replaceAll(" ", ""));
        params.put("legalPerson", legalPerson.replaceAll(" ", ""));
        params.put("roadPermitNumber", roadPermitNumber.replaceAll(" ", ""));
        //身份证人像面照片
        params.put("identificationImg", zheng_img);
        //统一社会信用代码照片
        params.put("businessLicenseImg", ying_img);
        //道路运输经营许可证照片
        params.put("roadPermitNumberImg", daolu_img);
        //工作单位
        params.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        //身份证国徽面照片
        params.put("identificationBackImg", fan_img);
        //安全责任险照片
        params.put("safeDutyInsureImg", anquanzeren_img);
        // The expiry date is taken from the displayed text, so it may be a picked date, the
        // long-term sentinel, or "".
        params.put("idCardDueDate", txtIdCardDueDate.getText().toString());

        // Sent as a PUT. On success the server's message is shown and the screen closes; on
        // failure the message is shown and the button becomes usable again.
        OkgoUtils.put(HttpPath.info_submit, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                but.setClickable(true);
            }
        });

    }


    /**
     * The names are used only to rebuild the address text in initData and are not submitted.
     */
    String pro_name, city_name, county_name;
    private TimePickerView mPvTime;

    /**
     * Builds the date-only picker once, in onCreate. A selection is stored in IdcardEndTime,
     * displayed in black, and restores the normal colour of any uploaded ID image label that the
     * overdue warning turned red.
     */
    private void picker() {
        mPvTime = new TimePickerBuilder(TeamAutherActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                IdcardEndTime=getTime(date);
                txtIdCardDueDate.setText(getTime(date));
                txtIdCardDueDate.setTextColor(getResources().getColor(R.color.black));
                if (!TextUtils.isEmpty(zheng_img)){
                    tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                }
                if (!TextUtils.isEmpty(fan_img)){
                    tvFan.setTextColor(getResources().getColor(R.color.tx_color));
                }
            }

        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Formats as yyyy-MM-dd with zero-padded month and day, the same shape as the sentinel
     * 9999-12-31.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Fetches the required-field settings for "driverTeam", shows or hides the required marker
     * next to each field, and then chains initData. On failure initData never runs, the form stays
     * empty, and the submit button stays blocked because driverFieldFromBean is null.
     */
    private void GetFieldFrom() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("fieldFrom", "driverTeam");//driverTeam 车队端
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonBean) {
                loading(false);
                try {
                    // Parsing into a JSONObject first means a reply that is not a JSON object
                    // throws JSONException, which is caught; in that case no markers change and
                    // initData is never called.
                    JSONObject jsonObject = new JSONObject(jsonBean);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), DriverFieldFromBean.class);
                    if (driverFieldFromBean.getData().getLinkMan() == 1) {
                        linkManLogo.setVisibility(View.VISIBLE);
                    } else {
                        linkManLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getName() == 1) {
                        nameLogo.setVisibility(View.VISIBLE);
                    } else {
                        nameLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getAreaList()==1) {
                        countyCodeLogo.setVisibility(View.VISIBLE);
                    } else {
                        countyCodeLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getHomeAddress() == 1) {
                        homeAddressLogo.setVisibility(View.VISIBLE);
                    } else {
                        homeAddressLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getBusinessLicenseNumber() == 1) {
                        businessLicenseNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        businessLicenseNumberLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getLegalPerson() == 1) {
                        legalPersonLogo.setVisibility(View.VISIBLE);
                    } else {
                        legalPersonLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIdentificationNumber() == 1) {
                        identificationNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        identificationNumberLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getWorkCompany() == 1) {
                        workCompanyLogo.setVisibility(View.VISIBLE);
                    } else {
                        workCompanyLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getWorkCompany() == 1) {
                        workCompanyLogo.setVisibility(View.VISIBLE);
                    } else {
                        workCompanyLogo.setVisibility(View.GONE);
                    }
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
                    if (driverFieldFromBean.getData().getBusinessLicenseImg() == 1) {
                        businessLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        businessLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1) {
                        logoDaoluyunshujingying.setVisibility(View.VISIBLE);
                    } else {
                        logoDaoluyunshujingying.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadPermitNumber() == 1) {
                        logoYunshujingying.setVisibility(View.VISIBLE);
                    } else {
                        logoYunshujingying.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getSafeDutyInsureImg() == 1) {
                        safeDutyInsureImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        safeDutyInsureImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIdCardDueDate()==1) {
                        idCardDueDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        idCardDueDateLogo.setVisibility(View.GONE);
                    }
                    // Called only here, so the pre-filled profile always arrives after the
                    // required flags are applied.
                    initData();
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
     * Loads the saved profile and copies it into the form, the area fields and the image fields,
     * so that resubmitting without edits sends the same values back.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.info, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonBean) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonBean);
                    InfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    loading(false);
                    // With no data the method stops here; the loading indicator has already been
                    // closed on the line above.
                    if (infoBean.getData() == null) return;
                    // Status codes 0 to 3 each map to a label; any other value leaves the status
                    // text unchanged.
                    if (infoBean.getData().getAuthStatus() == 0) {
                        tv_syatus.setText("未审核");
                    } else if (infoBean.getData().getAuthStatus() == 1) {
                        tv_syatus.setText("审核中");
                    } else if (infoBean.getData().getAuthStatus() == 2) {
                        tv_syatus.setText("审核未通过");
                    } else if (infoBean.getData().getAuthStatus() == 3) {
                        tv_syatus.setText("审核通过");
                    }

                    // The status is saved to preferences under "authStatus" for other screens to
                    // read.
                    MyPreferenceManager.commitInt("authStatus", infoBean.getData().getAuthStatus());
                    // isShare is replaced only when the server returns a value. setChecked fires
                    // the checkbox listener, which sets isShare again and toggles the ratio row.
                    if (!TextUtils.isEmpty(infoBean.getData().getIsShare())) {
                        isShare = infoBean.getData().getIsShare();
                        if ("1".equals(isShare)) {
                            checkQingfen.setChecked(true);
                            if (!TextUtils.isEmpty(infoBean.getData().getShareRatio())) {
                                edtQingfenbilv.setText(infoBean.getData().getShareRatio());
                            }
                        } else {
                            checkQingfen.setChecked(false);
                        }
                    }

                    // Each setText here also runs the field's text watcher.
                    nick.setText(infoBean.getData().getLinkMan());
                    idcard_num.setText(infoBean.getData().getIdentificationNumber());
                    tel.setText(infoBean.getData().getPhone());
                    et_lianxi.setText(infoBean.getData().getName());
                    et_address.setText(infoBean.getData().getHomeAddress());
                    zhizhao.setText(infoBean.getData().getBusinessLicenseNumber());
                    faren.setText(infoBean.getData().getLegalPerson());
                    yunshu.setText(infoBean.getData().getRoadPermitNumber());
                    beizhu.setText(infoBean.getData().getRemark());

                    txtGongzuodanwei.setText(infoBean.getData().getWorkCompany());

                    // The most specific code present decides how much is restored. With a county
                    // code, all three levels are shown; with only a city code, province and city
                    // are shown and county_code stays null.
                    if (!TextUtils.isEmpty(infoBean.getData().getCountyCode())) {
                        pro_code = infoBean.getData().getProvinceCode();
                        pro_name = infoBean.getData().getProvinceName();
                        city_code = infoBean.getData().getCityCode();
                        city_name = infoBean.getData().getCityName();
                        county_code = infoBean.getData().getCountyCode();
                        county_name = infoBean.getData().getCountyName();
                        address.setText(pro_name + city_name + county_name);
                    } else if (!TextUtils.isEmpty(infoBean.getData().getCityCode())) {
                        pro_code = infoBean.getData().getProvinceCode();
                        pro_name = infoBean.getData().getProvinceName();
                        city_code = infoBean.getData().getCityCode();
                        city_name = infoBean.getData().getCityName();
                        address.setText(pro_name + city_name);
                    } else if (!TextUtils.isEmpty(infoBean.getData().getProvinceCode())) {
                        pro_code = infoBean.getData().getProvinceCode();
                        pro_name = infoBean.getData().getProvinceName();
                        address.setText(pro_name);
                    }

                    if (!TextUtils.isEmpty(infoBean.getData().getIdentificationImg())){
                        zheng_img=infoBean.getData().getIdentificationImg();
                        tv_zheng.setText("身份证人像面照片已上传");
                        tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                    }

                    if (!TextUtils.isEmpty(infoBean.getData().getBusinessLicenseImg())){
                        ying_img=infoBean.getData().getBusinessLicenseImg();
                        tv_ying.setText("统一社会信用代码照片已上传");
                        tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
                    }

                    if (!TextUtils.isEmpty(infoBean.getData().getRoadPermitNumberImg())){
                        daolu_img=infoBean.getData().getRoadPermitNumberImg();
                        tv_dao.setText("道路运输经营许可证照片已上传");
                        tv_dao.setTextColor(getResources().getColor(R.color.tx_color));
                    }
                    if (!TextUtils.isEmpty(infoBean.getData().getIdentificationBackImg())){
                        fan_img=infoBean.getData().getIdentificationBackImg();
                        tvFan.setText("身份证国徽面照片已上传");
                        tvFan.setTextColor(getResources().getColor(R.color.tx_color));
                    }
                    // The sentinel date checks the long-term box. Its listener writes the sentinel
                    // into the text, and the lines below set the same text again from the server
                    // value.
                    if ("9999-12-31".equals(infoBean.getData().getIdCardDueDate())){
                        checkIdcardTime.setChecked(true);
                        isIdcardEndTime=1;
                    }else {
                        IdcardEndTime=infoBean.getData().getIdCardDueDate();
                    }
                    txtIdCardDueDate.setText(infoBean.getData().getIdCardDueDate());
                    // An overDueType containing "idCard" turns the date and both ID image labels
                    // red and shows the hint. A later date pick or emblem-side upload restores the
                    // normal colours.
                    if (infoBean.getData().getOverDueType() != null && infoBean.getData().getOverDueType().contains("idCard")) {
                        txtIdCardDueDate.setTextColor(getResources().getColor(R.color.red));
                        txtIdCardDueDateTishi.setVisibility(View.VISIBLE);
                        tvFan.setTextColor(getResources().getColor(R.color.red));
                        tv_zheng.setTextColor(getResources().getColor(R.color.red));
                    }else {
                        txtIdCardDueDateTishi.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(infoBean.getData().getSafeDutyInsureImg())){
                        anquanzeren_img=infoBean.getData().getSafeDutyInsureImg();
                        tvAnquanzerenxian.setText("安全责任险照片已上传");
                        tvAnquanzerenxian.setTextColor(getResources().getColor(R.color.tx_color));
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
     * Overridden with an empty body, so any call to it for this screen does nothing.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }
}
