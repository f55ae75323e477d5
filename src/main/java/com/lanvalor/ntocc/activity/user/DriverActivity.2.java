/*
 * Builds a form for a driver's identity, licence and vehicle details: it binds the views, attaches
 * a MySpecificationTextWatcher to each text field, and sets which sections show from stored
 * preferences and Constant.getIsTax(). When the stored type is "2", the form becomes view-only:
 * but and the permit rows are hidden and the text fields cannot take focus. Two checkboxes act as
 * one gender choice that is stored in xingbie. The gender and axle rows appear only when the
 * report platform is "3". Province data is loaded on a background thread that areaHandler starts,
 * and addressok turns true when that handler gets message 2.
 */
package com.lanvalor.ntocc.activity.user;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import java.util.ArrayList;
import java.util.List;

/** 司机认证*/
public class DriverActivity extends BaseActivity {

    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.nick)
    EditText nick;

    @BindView(R.id.check_xingbie)
    CheckBox checkXingbie;
    @BindView(R.id.check_xingbie_no)
    CheckBox checkXingbieNo;
    @BindView(R.id.ll_xingbie)
    LinearLayout llXingbie;
    @BindView(R.id.view_xingbie)
    View viewXingbie;

    @BindView(R.id.but)
    Button but;

    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.lay_xieyi)
    LinearLayout layXieyi;
    @BindView(R.id.et_chepai)
    EditText etChepai;
    @BindView(R.id.txt_daolu_jingji)
    EditText txtDaoluJingji;
    @BindView(R.id.txt_tishi_daolu_jingji)
    TextView txtTishiDaoluJingji;
    @BindView(R.id.view_tishi_daolu_jingji)
    View viewTishiDaoluJingji;
    @BindView(R.id.ll_daolu_jingji)
    LinearLayout llDaoLuJingJi;
    @BindView(R.id.ll_jingying_image)
    LinearLayout llJingyingImage;
    @BindView(R.id.virw_jingying_image)
    View virwJingyingImage;

    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;

    @BindView(R.id.txt_car_length)
    EditText txtCarLength;
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;
    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;
    @BindView(R.id.tv_zizhong)
    EditText tvZizhong;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;

    @BindView(R.id.zhankai)
    LinearLayout zhankai;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;
    @BindView(R.id.tv_chezhou)
    EditText tvChezhou;

    @BindView(R.id.ll_chezhou)
    LinearLayout llChezhou;
    @BindView(R.id.view_chezhou)
    View viewChezhou;
    @BindView(R.id.view_chezhushengming)
    View viewChezhushengming;
    @BindView(R.id.lay_chezhushengming)
    LinearLayout layChezhushengming;
    @BindView(R.id.ll_guakao)
    LinearLayout llGuakao;
    @BindView(R.id.view_guakao_image)
    View viewGuakaoImage;
    @BindView(R.id.lay_is_tax)
    LinearLayout layIsTax;
    @BindView(R.id.lay_car_brand)
    LinearLayout layCarBrand;
    @BindView(R.id.view_car_brand)
    View viewCarBrand;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;

    /**
     * Holds the single background thread that loads province data. areaHandler starts a thread
     * only while this is null, so a repeated message 1 never starts a second load.
     */
    private Thread mThread;

    /**
     * Starts false and is set true only by message 2 on areaHandler, so any reader can tell
     * whether the province data has finished loading.
     */
    boolean addressok = false;
    boolean ischeckyes = true;
    int isgaokaoyes = 0;
    String dianji = "0";
    String guache = "0";

    int is45 = 0;

    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();
    List<String> listCarcolor = new ArrayList<>();
    List<String> listCarcolorCode = new ArrayList<>();
    List<String> listVehicleEnergyType = new ArrayList<>();
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();
    List<String> listVehicleTypeAllow = new ArrayList<>();
    List<String> listVehicleTypeAllowCode = new ArrayList<>();

    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    int isIdcardEndTime = 0;
    int isJiaShiEndTime = 0;
    String changQiTime = "9999-12-31";
    String idDictionariesTypes = "types";
    String stringOcrBean = "ocrBean";
    String stringTeamDriver = "\u60a8\u662f\u8f66\u961f\u53f8\u673a\uff0c\u6ca1\u6709\u7f16\u8f91\u6743\u9650";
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
    String xuanze;
    String workLicense;
    String vin;
    String vissuingOrganizations;
    String weightcode;
    String xingShiImg;
    String xingshiTime;
    String xingshiode;
    String zaizhongCode;
    String zhengImg;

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
                    // The null check makes the start happen once. The field is never cleared here,
                    // so a later message 1 does nothing even after the thread ends.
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
     * Starts as an empty list of ProvinceModel. Like areaHandler, it is an instance field set when
     * the activity object is constructed, which is before onCreate runs.
     */
    private List<ProvinceModel> lisdata = new ArrayList<>();
}
