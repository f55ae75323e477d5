/*
 * Android screen that collects driver and vehicle details through pickers and keeps each choice
 * both as label text on screen and as a field for later use. Three single-level option pickers
 * turn the chosen index into a display label from one list and a code from a parallel list. One
 * shared date picker serves eight date fields, and the xuanze string decides which field gets the
 * date. Dates are stored and shown as yyyy-MM-dd text. xuanze must be set and picker() must have
 * run before mPvTime is shown.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DriverActivity extends BaseActivity {
    @BindView(R.id.tv_daolu)
    TextView tvDaolu;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.tv_jia_time)
    TextView tvJiaTime;
    @BindView(R.id.tv_zheng)
    TextView tvZheng;
    @BindView(R.id.tv_xing)
    TextView tvXing;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    /**
     * Single date picker shared by all date fields; stays null until picker() builds it.
     */
    private TimePickerView mPvTime;


    /**
     * Only checked for emptiness here, to decide whether to recolour the tvFan label after the ID
     * card due date is picked.
     */
    String zhengImg;
    String fanImg;
    /**
     * Checked only for emptiness, when a date is picked with xuanze "2".
     */
    String jiashiImg;
    /**
     * Selects which field the shared date picker fills, from "0" to "7". Null or any other value
     * makes a date pick change nothing.
     */
    String xuanze;

    String daoluTime;

    String congyeTime;

    String jiaShiEndTime;
    String jiashiTime;
    String xingshiTime;
    String JiaShiStartTime;
    String idcardEndTime;

    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    String registerDatetime;

    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    String issueDatetime;

    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.txt_trailer_car_color)
    TextView txtTrailerCarColor;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;

    /**
     * Parallel to listCarcolorCode: entries at the same index belong together. If the code list is
     * shorter, a selection throws IndexOutOfBoundsException.
     */
    List<String> listCarcolor = new ArrayList<>();
    List<String> listCarcolorCode = new ArrayList<>();
    OptionsPickerView pvOptionsTrailerCarColor;

    String energytypeCode;
    String trailerColorCode;
    String typeAllowCode;

    List<String> listVehicleEnergyType = new ArrayList<>();
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();
    OptionsPickerView pvOptionsEnergyType;

    List<String> listVehicleTypeAllow = new ArrayList<>();
    List<String> listVehicleTypeAllowCode = new ArrayList<>();
    OptionsPickerView pvOptionsTypeAllow;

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
