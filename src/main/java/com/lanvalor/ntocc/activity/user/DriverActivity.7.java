/*
 * Fills a driver-and-vehicle registration form from results sent back by an activity started with
 * request code 100. Each result carries a "code" that names the document, a "bean" string that is
 * kept as that document's image reference, and for some documents an OcrBean of recognised text.
 * onActivityResult branches on the code and copies each recognised value that is neither empty nor
 * "无" into its bound view, and usually also into a String field. It then marks that document's
 * status label as uploaded in the tx_color colour. Nothing is cleared between results, so a later
 * scan overwrites values field by field and leaves fields missing from the scan unchanged.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.utils.AppUtils;

/**
 * The views below are bound by ButterKnife through their R.id annotations. The plain String fields
 * hold the codes, normalised dates and image references that onActivityResult derives and that the
 * views alone do not keep. Several names used in the method, such as stringOcrBean, changQiTime,
 * zhengImg, isJiaShiEndTime and isIdcardEndTime, are not declared in this class, so they come from
 * the superclass chain.
 */
public class DriverActivity extends BaseActivity {

    /**
     * Each status TextView of this kind, such as tvZheng, tvFan, tvShou, tvXingShi and tvGuache,
     * has its text and colour changed only after its document's result arrives. The layout gives
     * its starting text.
     */
    @BindView(R.id.tv_zheng)
    TextView tvZheng;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;

    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;

    @BindView(R.id.txt_car_length)
    EditText txtCarLength;
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;

    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    @BindView(R.id.chepai_color)
    TextView tvChepaiColor;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;
    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.tv_jia_time)
    TextView tvJiaTime;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    @BindView(R.id.tv_car_image)
    TextView tvCarImage;
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;
    @BindView(R.id.tv_zizhong)
    EditText tvZizhong;
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.tv_xingshi)
    TextView tvXingShi;
    @BindView(R.id.tv_guache)
    TextView tvGuache;
    @BindView(R.id.tv_yunshu)
    TextView tvYunShu;
    @BindView(R.id.tv_yingyun)
    TextView tvYingyun;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_ying)
    TextView tvYing;
    @BindView(R.id.txt_daolu_jingji)
    EditText txtDaoluJingji;
    @BindView(R.id.tv_jingying_image)
    TextView tvJingyingImage;
    @BindView(R.id.tv_guakao)
    TextView tvGuakao;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    @BindView(R.id.tv_chezhushengming)
    TextView tvChezhushengming;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.tv_vehicleLicenseDeputyPageImg)
    TextView tvVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_trailerVehicleLicenseDeputyPageImg)
    TextView tvTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;

    /**
     * These image fields each take the returned "bean" string unchanged for one code: fanImg for
     * 3, jiashiImg for 1, daoluImg for 4, congyeImg for 5, sijiImg for 6, xingShiImg for 0,
     * newguaImg for 10, guaxingImg for 7, guayingImg for 8 and carImage for 9. They stay null
     * until that code has returned.
     */
    String fanImg;
    String jiashiImg;
    String daoluImg;
    String congyeImg;
    String sijiImg;
    String xingShiImg;
    String newguaImg;
    String guaxingImg;
    String guayingImg;
    String carImage;
    /**
     * Set only in branch "4", and it holds the recognised classification code, not a name. tvStyle
     * shows the matching classification name instead.
     */
    String bankCode;
    String congyeTime; // 从业资格证到期时间
    String registerDatetime;
    String jiaShiEndTime; // 驾驶证结束时间
    String JiaShiStartTime; // 驾驶证开始时间
    /**
     * Holds either changQiTime, when the licence validity reads as long-term, or the formatted end
     * date. The formatted date also goes into jiaShiEndTime, but that field is left unchanged in
     * the long-term case.
     */
    String jiashiTime;
    String idcardEndTime; // 身份证结束时间
    /**
     * These weight fields hold recognised text with every "k" and "g" removed. The first three are
     * filled by branch "15" and the two trailer fields by branch "16".
     */
    String zaizhongCode;
    String chezhongCode;
    String allzhongCode;
    String guaZaiZhong;
    String guaZongZhong;
    /**
     * The region fields are filled together by branch "2" at the deepest level the ID scan
     * provides. The county level sets all six fields, the city level sets four and the province
     * level sets two. Levels that are not reached keep any earlier values.
     */
    String proCode;
    String cityCode;
    String countyCode;
    String proName;
    String cityName;
    String countyName;
    String daolujingyingImg;
    String anquanzerenImg;
    String guaKaoXieYiImg;
    String cheZhuShengMingImage;
    /**
     * These hold the three parts of the outline dimension from branch "15", in the order length,
     * width, height. weightcode receives the middle part, the same text shown in txtCarWidth.
     */
    String lengthcode;
    String weightcode;
    String hightcode;
    /**
     * Both fields store a recognised code, while the linked TextView shows the recognised name.
     * typeAllowCode pairs with txtZhunjia and carcolorCode with tvChepaiColor.
     */
    String carcolorCode;
    String typeAllowCode;
    /**
     * registerDatetime and issueDatetime are set only when AppUtils.checkDate accepts the raw
     * text. They then hold the AppUtils.formatDate output that is also shown on screen.
     */
    String issueDatetime;
    /**
     * These two hold the image references for codes 15 and 16. They are set from "bean" even when
     * no recognised text came back.
     */
    String vehicleLicenseDeputyPageImg;
    String trailerVehicleLicenseDeputyPageImg;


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
}
