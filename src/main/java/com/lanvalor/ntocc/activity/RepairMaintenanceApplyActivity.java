/*
 * Collects a repair amount, a details text and up to three photos, then posts them with the
 * request code to VehicleRepairApply_Report. Photos are picked one at a time through ImagePicker
 * and uploaded straight away. Each upload adds the server's returned string to imgs, and submit
 * joins those strings with commas. Only photos that uploaded are counted, so a pick whose upload
 * fails never reaches the report.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
 * 维修完成上报（维修金额、维修明细、维修照片）。extra "code" 为报修申请编号，成功后 setResult(7654)。
 */
public class RepairMaintenanceApplyActivity extends BaseActivity {
    /**
     * Request code that onActivityResult checks to recognise this picker's result.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    EditText etPrice;
    EditText etDetails;
    TextView txtImgCount;
    String code;
    //已上传的维修照片
    List<String> imgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_maintenance_apply);
        setTitle("维修上报");
        // The repair request's code, sent unchanged as the code field; it is null if the caller
        // left the extra out.
        code = getIntent().getStringExtra("code");
        etPrice = findViewById(R.id.et_price);
        etDetails = findViewById(R.id.et_details);
        txtImgCount = findViewById(R.id.txt_img_count);
        findViewById(R.id.lay_add_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before the picker opens: once 3 strings are stored, a fourth pick is
                // refused.
                if (imgs.size() >= 3) {
                    toast("最多上传3张照片");
                    return;
                }
                // ImagePicker is a shared instance that SweepQrcodeAddCarActivity also configures,
                // so the limit is set again before each launch.
                ImagePicker.getInstance().setSelectLimit(1);
                startActivityForResult(new Intent(RepairMaintenanceApplyActivity.this, ImageGridActivity.class), REQUEST_CODE_SELECT);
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
        String price = etPrice.getText().toString();
        String details = etDetails.getText().toString();
        // Only emptiness is checked; the amount is sent exactly as typed, for example "120.5".
        if (TextUtils.isEmpty(price)) {
            toast("请输入维修金额");
            return;
        }
        if (TextUtils.isEmpty(details)) {
            toast("请输入维修明细");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("price", price);
        map.put("reportDetails", details);
        // Joined with commas, so ["a","b"] becomes "a,b"; with no photos the value is an empty
        // string.
        map.put("reportImgs", TextUtils.join(",", imgs));
        loading(true);
        OkgoUtils.post(HttpPath.VehicleRepairApply_Report, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // Result code 7654 tells the caller the report was accepted. Leaving with back
                // keeps the default RESULT_CANCELED.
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
        // All three must match: the picker's own result code, non-null data and this screen's
        // request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                // Only the first item is used, which matches the select limit of 1.
                updataToImage(new File(images.get(0).path));
            }
        }
    }

    public void updataToImage(File file) {
        loading(true);
        // Sent as a multipart file with OkGo directly, so the Authorization bearer token and
        // deviceId headers are added here from preferences.
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        loading(false);
                        try {
                            // data holds the stored photo's string; after a second upload, for
                            // example, the counter shows 已上传2张.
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
