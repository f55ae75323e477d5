/*
 * Provides a search filter screen for transaction records: it fills in an order number, a fee type
 * and a start and end time from intent extras, and lets the user change them. The fee type comes
 * from a two-entry options picker. Both times come from one shared time picker, and the view
 * passed to show() decides which field a picked date updates. A clean button sets isclean before
 * asking the picker to return its data, so the selection listener clears the field instead of
 * filling it. Apply sends the four field texts back to the caller under result code 4321 and
 * finishes.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.AppUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserSearchTeansactionRecordsNewActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_danhao)
    EditText etDanhao;
    @BindView(R.id.txt_yunfei_lx)
    TextView txtYunfeiLx;
    @BindView(R.id.lay_yunfei_lx)
    LinearLayout layYunfeiLx;
    @BindView(R.id.txt_start_time)
    TextView txtStartTime;
    @BindView(R.id.lay_start_time)
    LinearLayout layStartTime;
    @BindView(R.id.txt_end_time)
    TextView txtEndTime;
    @BindView(R.id.lay_end_time)
    LinearLayout layEndTime;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    OptionsPickerView pvOptionsLx;
    TimePickerView pvTime;
    /**
     * Seeds the time picker each time it opens. These start at the current time and change only
     * when a date is picked or cleared; text prefilled from extras does not update them.
     */
    private Date startTime = new Date();
    private Date endTime = new Date();
    /**
     * True only between the clean button's click and the resulting onTimeSelect call. It is reset
     * to false each time the picker is opened, so a normal confirm stores the date.
     */
    private boolean isclean = false;
    /**
     * Filled in initLxOptionsPicker. The picker's selected index maps directly onto this list's
     * positions.
     */
    private List<String> options1ItemsLx = new ArrayList<>();
    /**
     * These four hold the raw intent extras and are null when the caller did not supply them.
     */
    String isPayAdvance;
    String orderDetailNumber;
    String starttime;
    String endtime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_jiaoyijilu);
        // Binding must run after setContentView and before any field access below, or the view
        // fields are still null.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        isPayAdvance=intent.getStringExtra("isPayAdvance");
        orderDetailNumber=intent.getStringExtra("orderDetailNumber");
        starttime=intent.getStringExtra("starttime");
        endtime=intent.getStringExtra("endtime");
        // TextUtils.isEmpty is true for both null and empty strings, so a missing extra leaves the
        // field at its layout default.
        if(!TextUtils.isEmpty(orderDetailNumber)){
            etDanhao.setText(orderDetailNumber);
        }
        if(!TextUtils.isEmpty(isPayAdvance)){
            txtYunfeiLx.setText(isPayAdvance);
        }
        if(!TextUtils.isEmpty(starttime)){
            txtStartTime.setText(starttime);
        }
        if(!TextUtils.isEmpty(endtime)){
            txtEndTime.setText(endtime);
        }
        // Both pickers are built after the prefill. The click handlers still null-check them
        // before showing.
        initTimePicker();
        initLxOptionsPicker();
    }

    /**
     * Called once from onCreate. Each call appends both entries to options1ItemsLx again, so the
     * list and the picker stay in step only if it runs once.
     */
    public void initLxOptionsPicker() {
        options1ItemsLx.add("运费");
        options1ItemsLx.add("预付");
        pvOptionsLx = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String typename = options1ItemsLx.get(options1);
                txtYunfeiLx.setText(typename);
            }
        }).setTitleText("费用类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // A single list gives a one-column picker; option2 and options3 in the listener are not
        // used.
        pvOptionsLx.setPicker(options1ItemsLx);//一级选择器
    }

    @OnClick({R.id.back, R.id.lay_start_time, R.id.lay_end_time, R.id.tv_apply,R.id.lay_yunfei_lx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_start_time:
                // Closes the soft keyboard, which the order number field may have opened, before a
                // picker is shown.
                AppUtils.hideKeyBord(this);
                if (pvTime != null) {
                    isclean = false;
                    // The picker opens at the last chosen or cleared start time. Passing the
                    // clicked layout to show() makes it the v received in onTimeSelect.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(startTime);
                    pvTime.setDate(calendar);
                    pvTime.show(view);
                }
                break;
            case R.id.lay_end_time:
                AppUtils.hideKeyBord(this);
                if (pvTime != null) {
                    isclean = false;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(endTime);
                    pvTime.setDate(calendar);
                    pvTime.show(view);
                }
                break;
            case R.id.tv_apply:
                AppUtils.hideKeyBord(this);
                // Each value is the field's current text, so cleared or never-set fields are sent
                // as empty strings or the layout's default text. The caller must check result code
                // 4321 to read them.
                Intent intent=new Intent();
                intent.putExtra("orderDetailNumber",etDanhao.getText().toString());
                intent.putExtra("isPayAdvance",txtYunfeiLx.getText().toString());
                intent.putExtra("starttime",txtStartTime.getText().toString());
                intent.putExtra("endtime",txtEndTime.getText().toString());
                setResult(4321,intent);
                finish();
                break;
            case R.id.lay_yunfei_lx:
                AppUtils.hideKeyBord(this);
                if (pvOptionsLx != null) {
                    pvOptionsLx.show();
                }
                break;
        }
    }
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // v is the view given to show(). Any view other than lay_start_time, in practice
                // lay_end_time, updates the end time.
                if (v.getId() == R.id.lay_start_time) {
                    if (isclean) {
                        // Clearing resets the stored date to now and empties the text, so the next
                        // opening starts at the current time.
                        startTime = new Date();
                        txtStartTime.setText("");
                    } else {
                        startTime = date;
                        txtStartTime.setText(getTime(date));
                    }
                } else {
                    if (isclean) {
                        endTime = new Date();
                        txtEndTime.setText("");
                    } else {
                        endTime = date;
                        txtEndTime.setText(getTime(date));
                    }

                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView txt_submit = (TextView) v.findViewById(R.id.txt_submit);
                        final TextView txt_clean = (TextView) v.findViewById(R.id.txt_clean);
                        TextView txt_cancel = (TextView) v.findViewById(R.id.txt_cancel);
                        txt_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reads the wheels and invokes the onTimeSelect
                                // listener with that date; dismiss then hides the picker.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        txt_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel dismisses without returnData, so neither the stored dates
                                // nor the text fields change.
                                pvTime.dismiss();
                            }
                        });
                        txt_clean.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Must be set before returnData so the listener sees it and clears
                                // the field instead of storing the wheel date.
                                isclean = true;
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                    }
                })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }

    private String getTime(Date date) {
        // A new formatter is built on each call, using the default locale and time zone. Output
        // has the shape year-month-day hour:minute:second, and seconds come from whatever the Date
        // holds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
