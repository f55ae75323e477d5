/*
 * Collects a vehicle repair report and posts it to the server. Photos are uploaded one at a time
 * before the report is submitted. Each tap on the add-photo row opens the image picker for a
 * single image, onActivityResult hands the chosen file to updataToImage, and the string the upload
 * returns is appended to imgs. submit then checks the form, turns the checked radio button into a
 * repairType code and sends the fields with the comma-joined imgs list. The imgs list is the only
 * state shared between the upload path and the submit path.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆报修申请。成功后 setResult(7654)，BusRepairActivity 刷新列表。
 */
public class RepairApplyActivity extends BaseActivity {
    /**
     * Request code for the picker; onActivityResult ignores any result that carries a different
     * code.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    EditText etNumberPlate;
    EditText etTitle;
    EditText etDetails;
    RadioGroup rgType;
    TextView txtImgCount;
    //已上传的报修照片
    List<String> imgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_apply);
        setTitle("车辆报修");
        etNumberPlate = findViewById(R.id.et_number_plate);
        etTitle = findViewById(R.id.et_title);
        etDetails = findViewById(R.id.et_details);
        rgType = findViewById(R.id.rg_type);
        txtImgCount = findViewById(R.id.txt_img_count);
        findViewById(R.id.lay_add_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three-photo cap counts only uploads that have already finished, so it checks
                // what imgs holds at the moment the row is tapped.
                if (imgs.size() >= 3) {
                    toast("最多上传3张照片");
                    return;
                }
                // The picker is a shared singleton, so the limit is set again before each launch;
                // picking one image at a time keeps each upload to a single file.
                ImagePicker.getInstance().setSelectLimit(1);
                startActivityForResult(new Intent(RepairApplyActivity.this, ImageGridActivity.class), REQUEST_CODE_SELECT);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Spaces are removed from the plate, so a plate made only of spaces counts as empty.
        String numberPlate = etNumberPlate.getText().toString().replace(" ", "");
        String title = etTitle.getText().toString();
        String details = etDetails.getText().toString();
        if (TextUtils.isEmpty(numberPlate)) {
            toast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            toast("请输入报修标题");
            return;
        }
        // -1 means that no button in the group is checked.
        if (rgType.getCheckedRadioButtonId() == -1) {
            toast("请选择维修类型");
            return;
        }
        if (TextUtils.isEmpty(details)) {
            toast("请输入报修说明");
            return;
        }
        //0 中途车坏  1 内部车辆  2 外出维修
        int checked = rgType.getCheckedRadioButtonId();
        // Example: checking rb_type2 sends "2", and any checked button other than rb_type1 or
        // rb_type2 falls through to "0".
        String repairType = checked == R.id.rb_type1 ? "1" : checked == R.id.rb_type2 ? "2" : "0";
        HashMap<String, String> map = new HashMap<>();
        map.put("numberPlate", numberPlate);
        map.put("title", title);
        map.put("repairType", repairType);
        map.put("details", details);
        // Three uploaded paths become "a,b,c"; with no photos the value is an empty string.
        map.put("imgs", TextUtils.join(",", imgs));
        loading(true);
        OkgoUtils.post(HttpPath.VehicleRepairApply, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                setResult(7654);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass, so a cancelled picker, which returns another result code or
        // no data, is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                // Only the first item is used, which matches the one-image limit set before the
                // picker opened.
                updataToImage(new File(images.get(0).path));
            }
        }
    }

    public void updataToImage(File file) {
        loading(true);
        // The file goes in a field named "file", with the saved token sent as a Bearer
        // Authorization header and the saved device id as a header; a missing preference sends an
        // empty string.
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        loading(false);
                        try {
                            // The reply's "data" string is what later goes into the imgs
                            // parameter. If the body is not JSON or has no "data", the exception
                            // is printed and the photo is not counted.
                            imgs.add(new JSONObject(s).getString("data"));
                            txtImgCount.setText("已上传" + imgs.size() + "张");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean err) {
                        loading(false);
                        toast(err.msg);
                    }
                });
    }
}
