/*
 * Shows one vehicle or certificate image, chosen by the "CODE" extra, and lets the user view it
 * full-size or replace it with a camera or gallery pick. The replacement is uploaded, and the
 * server's image reference goes back to the caller. onCreate shows a sample placeholder or the
 * existing image from the "img" extra. onClick opens a viewer or the chooser, and onActivityResult
 * saves the picked file and calls updataToImage. Codes 0, 1, 7, 8 and 9 then pass through getOcr
 * before finishing, while the others finish straight after upload. The shared field date holds the
 * current image and is overwritten by the upload response.
 */
package com.lanvalor.ntocc.activity.authen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.activity.ImgDetailShiliActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bumptech.glide.Glide;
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

public class AddBusActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;

    /**
     * Document type from the "CODE" extra, compared as strings "0" to "10"; it picks the
     * placeholder, the sample image, whether OCR runs, and it is echoed back in the result.
     */
    String code;
    /**
     * Current image reference: empty means no image yet, which changes what both clicks do; after
     * an upload it holds the server's "data" value returned as "bean".
     */
    String date;
    /**
     * Set only in onCreate when an existing image was loaded; photoDialog offers the sample-view
     * option only when this is true.
     */
    boolean ischaek = false;
    String tishi = "修改图片/查看示例";
    /**
     * Intent extra key; both viewers are always given false for it.
     */
    String xiazai = "xiazai";
    /**
     * Query parameter key under which getOcr sends the recognition kind.
     */
    String ocrType = "ocrType";//ocr类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("img");
        setTitle("图片上传");
        // Each case shows a sample placeholder when no image was passed, or loads date with Glide
        // and switches the label to tishi. Codes not listed leave the view as the layout defines
        // it.
        switch (code) {
            case "0"://行驶证主页
                if (TextUtils.isEmpty(date)) {
                    txtShili.setVisibility(View.GONE);
                    img.setImageResource(R.mipmap.xingshi_image);
                } else {
                    txtShili.setVisibility(View.GONE);
                    tvBian.setText(tishi);
                    ischaek = true;
                    GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
                }
                break;
            case "1"://道路运输证
                // Codes 1, 4 and 5 leave txtShili's visibility at its layout value when there is
                // no image; every other case hides it explicitly.
                if (TextUtils.isEmpty(date)) {
                    img.setImageResource(R.mipmap.daoluyunshu_image);
                } else {
                    txtShili.setVisibility(View.GONE);
                    tvBian.setText(tishi);
                    ischaek = true;
                    GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
                }
                break;
            case "2"://车头照
                if (TextUtils.isEmpty(date)) {
                    txtShili.setVisibility(View.GONE);
                    img.setImageResource(R.mipmap.car_image);
                } else {
                    txtShili.setVisibility(View.GONE);
                    tvBian.setText(tishi);
                    ischaek = true;
                    GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
                }
                break;
            case "3"://挂车主页
                if (TextUtils.isEmpty(date)) {
                    txtShili.setVisibility(View.GONE);
                    img.setImageResource(R.mipmap.guachexingshi_image);
                } else {
                    txtShili.setVisibility(View.GONE);
                    tvBian.setText(tishi);
                    ischaek = true;
                    GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
                }
                break;
            case "4"://道路运输证
                if (TextUtils.isEmpty(date)) {
                    img.setImageResource(R.mipmap.daoluyunshu_image);
                } else {
                    txtShili.setVisibility(View.GONE);
                    tvBian.setText(tishi);
                    ischaek = true;
                    GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
                }
                break;
            case "5"://挂车
                if (TextUtils.isEmpty(date)) {
                    img.setImageResource(R.mipmap.guacar_image);
                } else {
                    txtShili.setVisibility(View.GONE);
                    tvBian.setText(tishi);
                    ischaek = true;
                    GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
                }
                break;
            case "6"://挂靠协议
                if (TextUtils.isEmpty(date)) {
                    txtShili.setVisibility(View.GONE);
                    img.setImageResource(R.mipmap.guakaoxieyi_image);
                } else {
                    txtShili.setVisibility(View.GONE);
                    tvBian.setText(tishi);
                    ischaek = true;
                    GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
                }
                break;
            case "7"://经营许可证
                if (TextUtils.isEmpty(date)) {
                    txtShili.setVisibility(View.GONE);
                    img.setImageResource(R.mipmap.jingying_image);
                } else {
                    txtShili.setVisibility(View.GONE);
                    tvBian.setText(tishi);
                    ischaek = true;
                    GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
                }
                break;
            // Codes 8 and 9 share one branch and are the only ones that show txtShili with a plain
            // camera icon when empty.
            case "8"://行驶证背面
            case "9"://行驶证背面
                if (TextUtils.isEmpty(date)) {
                    txtShili.setVisibility(View.VISIBLE);
                    img.setImageResource(R.mipmap.xiangji);
                } else {
                    txtShili.setVisibility(View.GONE);
                    tvBian.setText(tishi);
                    ischaek = true;
                    GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
                }
                break;
            case "10"://车主声明
                if (TextUtils.isEmpty(date)) {
                    txtShili.setVisibility(View.GONE);
                    img.setImageResource(R.mipmap.chezhushengming_image);
                } else {
                    txtShili.setVisibility(View.GONE);
                    tvBian.setText(tishi);
                    ischaek = true;
                    GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
                }
                break;
        }
    }

    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // With no image yet, tapping opens the sample viewer with a resource picked by code
            // (for example "5" gives guacar_image, an unknown code gives xiangji). Otherwise the
            // real image opens as a one-item list at position 0.
            case R.id.img:
                if (TextUtils.isEmpty(date)) {
                    Intent intent = new Intent(AddBusActivity.this, ImgDetailShiliActivity.class);
                    intent.putExtra("imageid", "0".equals(code) ? R.mipmap.xingshi_image : "1".equals(code) ? R.mipmap.daoluyunshu_image : "2".equals(code) ? R.mipmap.car_image :
                            "3".equals(code) ? R.mipmap.guachexingshi_image :
                                    "4".equals(code) ? R.mipmap.daoluyunshu_image : "5".equals(code) ? R.mipmap.guacar_image :
                                            "6".equals(code) ? R.mipmap.guakaoxieyi_image : "7".equals(code) ? R.mipmap.jingying_image :
                                                    "8".equals(code) ? R.mipmap.xiangji : "9".equals(code) ? R.mipmap.xiangji : "10".equals(code) ? R.mipmap.chezhushengming_image : R.mipmap.xiangji);
                    intent.putExtra(xiazai, false);
                    startActivity(intent);
                } else {
                    ArrayList<String> pic = new ArrayList<>();
                    pic.add(date);
                    Intent it = new Intent(this, ImgDetailActivity.class);
                    it.putStringArrayListExtra("PicList", pic);
                    it.putExtra("currentPos", 0);
                    it.putExtra(xiazai, false);
                    startActivity(it);
                }
                break;
            case R.id.sure:
                // Type 0 or 1 tells photoDialog whether an image already exists, which decides if
                // a third option can appear.
                if (TextUtils.isEmpty(date)) {
                    photoDialog(0);
                } else {
                    photoDialog(1);
                }
                break;
        }
    }

    /**
     * 弹出拍照、相册选择框
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // Shows the dialog only while the activity is not finishing, so no window is attached to
        // an activity that is going away; the dialog is still returned either way.
        if (!AddBusActivity.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public void photoDialog(int type) {
        // List positions must match the listener's case numbers: 0 is camera, 1 is gallery, 2 is
        // the sample viewer.
        List<String> actionSheetList = new ArrayList<>();
        actionSheetList.add("拍照");
        actionSheetList.add("相册");
        if (type == 1) {
            if (ischaek) {
                actionSheetList.add("查看示例");
            }
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0://拍照
                        // The picker is a shared singleton, so the limit of one image is set
                        // before every launch; onActivityResult relies on this by reading only
                        // item 0.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AddBusActivity.this, ImageGridActivity.class);
                        // EXTRAS_TAKE_PICKERS asks the picker screen to open the camera straight
                        // away instead of the gallery grid.
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1://相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent pic = new Intent(AddBusActivity.this, ImageGridActivity.class);
                        startActivityForResult(pic, REQUEST_CODE_SELECT);
                        break;
                    case 2://查看示例
                        Intent xs = new Intent(AddBusActivity.this, ImgDetailShiliActivity.class);
                        // Same code-to-sample mapping as in onClick, except that an unknown code
                        // yields 0 here instead of xiangji.
                        xs.putExtra("imageid", "0".equals(code) ? R.mipmap.xingshi_image : "1".equals(code) ? R.mipmap.daoluyunshu_image : "2".equals(code) ? R.mipmap.car_image :
                                "3".equals(code) ? R.mipmap.guachexingshi_image :
                                        "4".equals(code) ? R.mipmap.daoluyunshu_image : "5".equals(code) ? R.mipmap.guacar_image :
                                                "6".equals(code) ? R.mipmap.guakaoxieyi_image : "7".equals(code) ? R.mipmap.jingying_image :
                                                        "8".equals(code) ? R.mipmap.xiangji : "9".equals(code) ? R.mipmap.xiangji : "10".equals(code) ? R.mipmap.chezhushengming_image : 0);
                        xs.putExtra(xiazai, false);
                        startActivity(xs);
                        break;
                }
            }
        }, actionSheetList);
    }

    /**
     * Items from the latest pick; only the first is used.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Request code passed to the picker and checked in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code is handled, so a cancelled pick changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // The picked image is re-saved to a local file, and the upload uses that
                    // file's path rather than the gallery original.
                    String pat = ImageUtils.saveBitmap(this, images.get(0).path);//保存到本地
                    // Glide is skipped once the activity is destroyed; the upload below still
                    // starts.
                    if (!AppUtils.isDestroy(this)) {
                        Glide.with(this)
                                .load(pat)
                                .into(img);
                    }
                    File file=new File(pat);
                    updataToImage(file);
                }
            }
        }
    }

    public void updataToImage(File file) {
        // Shows the loading indicator; each success and error path of this request or the
        // follow-up OCR call turns it off.
        loading(true);
        // Multipart POST with the stored token as a Bearer header and the stored device id; both
        // default to an empty string when absent.
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The response's "data" field replaces date, so later steps and the
                            // result carry the uploaded reference, not the original URL.
                            date = jsonObject.getString("data");
                            // The local copy from saveBitmap is deleted only after a successful
                            // response; on error it is left on disk.
                            AppUtils.fileDdelete(file);
                            // These codes have an OCR kind in getOcr; the others return right away
                            // with only "bean" and "code".
                            if("8".equals(code)||"9".equals(code)||"0".equals(code)||"1".equals(code)||"7".equals(code)){
                                getOcr();
                            }else {
                                loading(false);
                                toast("上传成功");
                                Intent intent = new Intent();
                                intent.putExtra("bean", date);
                                intent.putExtra("code", code);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loading(false);
                            toast("上传失败");
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean err) {
                        loading(false);
                    }
                });
    }


    /**
     * OCR
     * 对上传的图片进行图像识别
     */
    private void getOcr() {
        // Sends the uploaded reference as "image" with an OCR kind picked by code; for example
        // code "7" sends ocrRoadPermitNumber and "8" or "9" send ocrVehicleLicenseBack.
        HashMap<String, String> map = new HashMap<>();
        map.put("image", date);
        //0 行驶证主页，1 道路运输证，7 经营许可证，8/9 行驶证背面
        //ocrVehicleLicense  ocrVehicleLicenseBack ocrRoadTransportCertificate ocrRoadPermitNumber
        if ("0".equals(code)) {
            map.put(ocrType, "ocrVehicleLicense");
        } else if ("1".equals(code)) {
            map.put(ocrType, "ocrRoadTransportCertificate");
        } else if ("7".equals(code)) {
            map.put(ocrType, "ocrRoadPermitNumber");
        } else if ("8".equals(code) || "9".equals(code)) {
            map.put(ocrType, "ocrVehicleLicenseBack");
        }
        OkgoUtils.get(HttpPath.OCR, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    loading(false);
                    toast("上传成功");
                    JSONObject jsonObject = new JSONObject(s);
                    // The text is first parsed as a JSONObject, so a non-object response takes the
                    // catch path before Gson maps it to OcrBean.
                    OcrBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(),OcrBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("bean", date);
                    intent.putExtra("code", code);
                    intent.putExtra("ocrBean",bean);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    toast("上传成功");
                    Intent intent = new Intent();
                    intent.putExtra("bean", date);
                    intent.putExtra("code", code);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onTransformError(ErrorBean err) {
                // A server error message, if any, is shown first; then the result is returned
                // without OCR data, as in the parse-failure path.
                if(!TextUtils.isEmpty(err.getMsg()))toast(err.getMsg());
                loading(false);
                toast("上传成功");
                Intent intent = new Intent();
                intent.putExtra("bean", date);
                intent.putExtra("code", code);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
