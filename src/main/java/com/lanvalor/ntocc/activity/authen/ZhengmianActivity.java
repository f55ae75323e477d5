/*
 * Lets the user replace one ID card photo during password recovery. The CODE extra picks the
 * sample image, and an "image" extra shows the current photo instead. Tapping sure offers camera
 * or album. The picked image returns through onActivityResult, is saved to a local file and is
 * posted by updataToImage. Its success handler returns the uploaded address and the code to the
 * caller and closes the screen.
 */
package com.lanvalor.ntocc.activity.authen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 找回密码时上传身份证照片：CODE 1 正面、2 反面、3 手持；返回 code 和图片地址 bean
 */
public class ZhengmianActivity extends BaseActivity {
    /**
     * Request code that pairs the picker launched from the dialog with the check in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    ImageView img;
    String code;
    /**
     * Address of the shown image: the "image" extra at first, then overwritten by the uploaded
     * address that is sent back as "bean".
     */
    String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        setTitle("图片上传");
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("image");
        img = findViewById(R.id.img);
        findViewById(R.id.txt_shili).setVisibility(View.GONE);
        // With an existing image the label changes and the picture loads with xiangji as
        // placeholder. Without one, CODE "1" shows zheng, "2" shows fan, and any other value, null
        // included, shows people_image.
        if (!TextUtils.isEmpty(date)) {
            ((TextView) findViewById(R.id.tv_bian)).setText("修改图片");
            GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
        } else {
            img.setImageResource("1".equals(code) ? R.mipmap.zheng : "2".equals(code) ? R.mipmap.fan : R.mipmap.people_image);
        }
        findViewById(R.id.sure).setOnClickListener(v -> {
            SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The limit is set on the shared picker instance before every launch, so the
                    // grid returns a single image. The first dialog entry adds the TAKE extra; the
                    // second opens the grid without it.
                    ImagePicker.getInstance().setSelectLimit(1);
                    Intent intent = new Intent(ZhengmianActivity.this, ImageGridActivity.class);
                    if (position == 0) {
                        intent.putExtra("TAKE", true);
                    }
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            }, new ArrayList<>(Arrays.asList("拍照", "相册")));
            dialog.show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result for this request that carries data is handled, so cancelling leaves
        // the screen as it was. Just the first item is used: ImageUtils.saveBitmap copies it into
        // a new file, and that file is uploaded.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                updataToImage(new File(ImageUtils.saveBitmap(this, images.get(0).path)));
            }
        }
    }

    /**
     * 上传图片，成功后把地址返回
     */
    public void updataToImage(final File file) {
        // The loading indicator is turned off in both handlers. On success the server's data
        // string becomes the returned address, and the local copy is deleted before the result is
        // set. If the body has no data string, the JSONException is only printed and the screen
        // stays open.
        loading(true);
        OkGo.<String>post(HttpPath.update)
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        loading(false);
                        try {
                            date = new JSONObject(s).getString("data");
                            AppUtils.fileDdelete(file);
                            toast("上传成功");
                            Intent intent = new Intent();
                            intent.putExtra("bean", date);
                            intent.putExtra("code", code);
                            setResult(RESULT_OK, intent);
                            finish();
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
}
