/*
 * Lets the user take or pick one photo for a certification document, shows it, uploads it and
 * returns the result to the caller. onCreate reads the document code and any existing image
 * address into code and date. An empty date shows the sample picture from shiliImage; otherwise
 * the current photo is shown. The sure button opens a selection dialog, and the picked image is
 * compressed and passed to updataToImage. After the upload, getOcr runs only for codes where
 * ocrType is not null. Each path that completes an upload ends in back, which returns date, code
 * and any OCR result with RESULT_OK and finishes.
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

/**
 * Picks, previews and uploads one photo of the driver's certification (DriverActivity), chosen by
 * the "CODE" extra (0 to 16). It returns the uploaded address as "bean", the code as "code" and,
 * for the documents that are read by OCR, an OcrBean as "ocrBean".
 */
public class MineAuthenActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    /**
     * Request code for the image picker; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Starts as the "img" extra and is replaced by the server's address after an upload, which is
     * what back returns.
     */
    String date;  //图片地址
    String code; //证件类型
    /**
     * Set only when an existing image was passed in; with it, the photo dialog also offers the
     * sample view.
     */
    boolean ischaek = false;
    String stringItem = "修改图片/查看示例";
    /**
     * Extra keys shared by the viewer intents and by the OCR request parameters.
     */
    String stringXiazai = "xiazai";
    String stringOcrType = "ocrType";

    ArrayList<ImageItem> images = null; //选择的图片的集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("img");
        setTitle("图片上传");
        // With no image yet, the sample fills the image view and the sample label stays visible.
        if (TextUtils.isEmpty(date)) {
            img.setImageResource(shiliImage());
        } else {
            txtShili.setVisibility(View.GONE);
            tvBian.setText(stringItem);
            ischaek = true;
            GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
        }
    }

    /**
     * 各证件的示例图片
     */
    protected int shiliImage() {
        // A null code becomes an empty string because switching on a null String throws; it then
        // falls to the camera placeholder. Codes 4 and 8 share one sample image.
        switch (code == null ? "" : code) {
            case "0"://行驶证正页
                return R.mipmap.xingshi_image;
            case "1"://驾驶证
                return R.mipmap.jiashi_image;
            case "2"://身份证人像面
                return R.mipmap.zheng;
            case "3"://身份证国徽面
                return R.mipmap.fan;
            case "4"://道路运输证
            case "8"://挂车道路运输证
                return R.mipmap.daoluyunshu_image;
            case "5"://从业资格证
                return R.mipmap.congye_image;
            case "6"://司机半身照
                return R.mipmap.people_image;
            case "7"://挂车行驶证
                return R.mipmap.guachexingshi_image;
            case "9"://车辆照片
                return R.mipmap.car_image;
            case "10"://挂车照片
                return R.mipmap.guacar_image;
            case "11"://道路运输经营许可证
                return R.mipmap.jingying_image;
            case "12"://安全责任险
                return R.mipmap.anquanzeren_image;
            case "13"://挂靠协议
                return R.mipmap.guakaoxieyi_image;
            case "14"://车主声明
                return R.mipmap.chezhushengming_image;
            default://行驶证副页 15、挂车行驶证副页 16
                return R.mipmap.xiangji;
        }
    }

    /**
     * 需要识别的证件的 ocr 类型，其余证件为 null
     */
    protected String ocrType() {
        // Only codes 0 to 5, 11, 15 and 16 are sent to OCR, and 15 and 16 both use
        // ocrVehicleLicenseBack. Example: code "8" returns null, so its upload skips OCR and ends
        // with back(null).
        switch (code == null ? "" : code) {
            case "0":
                return "ocrVehicleLicense";
            case "1":
                return "ocrDrivingLicense";
            case "2":
                return "ocrIdidentityCardFront";
            case "3":
                return "ocrIdidentityCardFrontBack";
            case "4":
                return "ocrRoadTransportCertificate";
            case "5":
                return "ocrQualificationCertificate";
            case "11":
                return "ocrRoadPermitNumber";
            case "15":
            case "16":
                return "ocrVehicleLicenseBack";
            default:
                return null;
        }
    }

    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                //如果是未上传 图片 显示示例,上传了显示上传照片
                if (TextUtils.isEmpty(date)) {
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    intent.putExtra("imageid", shiliImage());
                    intent.putExtra(stringXiazai, false);
                    startActivity(intent);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(date);
                    Intent intent = new Intent(this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", list);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra(stringXiazai, false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:
                // Type 1 asks for the extra sample option, which photoDialog adds only when
                // ischaek is also true.
                if (TextUtils.isEmpty(date)) {
                    photoDialog(0);
                } else {
                    photoDialog(1);
                }
                break;
        }
    }

    /**
     * 进入照片选择弹窗
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(MineAuthenActivity.this, R.style.transparentFrameWindowStyle,
                listener, names);
        // Skips showing while the activity is finishing, so no window is attached to a closing
        // activity; the dialog is still returned.
        if (!MineAuthenActivity.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 弹窗
     */
    public void photoDialog(int type) {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        if (type == 1 && ischaek) { //已上传过，显示 查看示例
            names.add("查看示例");
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long l) {
                // Positions follow the order of names: 0 camera, 1 gallery, 2 sample. Position 2
                // exists only when the third name was added.
                switch (position) {
                    case 0:
                        // The limit is set on the shared picker instance on every use, so
                        // onActivityResult can rely on a single item.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent cameraIntent = new Intent(MineAuthenActivity.this, ImageGridActivity.class);
                        cameraIntent.putExtra("TAKE", true);
                        startActivityForResult(cameraIntent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(MineAuthenActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        Intent intent1 = new Intent(MineAuthenActivity.this, ImgDetailShiliActivity.class);
                        intent1.putExtra("imageid", shiliImage());
                        intent1.putExtra(stringXiazai, false);
                        startActivity(intent1);
                        break;
                }
            }
        }, names);
    }

    /**
     * 添加图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result code and this request code must both match, and data must carry a
        // list, before anything changes.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // Only the first item is used. The path returned by saveBitmap is both
                    // previewed and uploaded, and that file is deleted after a successful upload.
                    String dataFilth = ImageUtils.saveBitmap(this, images.get(0).path); //压缩
                    if (!AppUtils.isDestroy(this)) {
                        Glide.with(this).load(dataFilth).into(img);
                    }
                    updataToImage(new File(dataFilth));
                }
            }
        }
    }

    /**
     * 上传图片，需要识别的证件再做 ocr
     */
    public void updataToImage(File file) {
        loading(true);
        // Sends the file as form field "file" with the bearer token and device id read from
        // preferences; empty strings are sent when either is missing.
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // The response's "data" string is the uploaded address; a missing
                            // member throws and reports failure before date changes.
                            date = object.getString("data");
                            AppUtils.fileDdelete(file);
                            // The loading state stays on through the OCR request, and getOcr turns
                            // it off.
                            if (ocrType() != null) {
                                getOcr();
                            } else {
                                loading(false);
                                toast("上传成功");
                                back(null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loading(false);
                            toast("上传失败");
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        // An upload error only hides the loading state; the screen stays open so
                        // the user can pick again.
                        loading(false);
                    }
                });
    }

    private void getOcr() {
        HashMap<String, String> params = new HashMap<>();
        params.put("image", date);
        params.put(stringOcrType, ocrType());
        OkgoUtils.get(HttpPath.OCR, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                toast("上传成功");
                try {
                    JSONObject object = new JSONObject(s);
                    // The whole response is converted into an OcrBean and returned together with
                    // the address.
                    back(GsonUtil.gsonIntance().gsonToBean(object.toString(), OcrBean.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                    back(null);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // An OCR failure still counts as a successful upload: any server message is shown,
                // then the address is returned without an OCR result.
                if (!TextUtils.isEmpty(errorBean.getMsg())) {
                    toast(errorBean.getMsg());
                }
                loading(false);
                toast("上传成功");
                back(null);
            }
        });
    }

    /**
     * 带回图片地址、证件类型和识别结果
     */
    private void back(OcrBean ocrBean) {
        Intent intent = new Intent();
        intent.putExtra("bean", date);
        intent.putExtra("code", code);
        // The extra is added only when OCR produced a result, so callers see no "ocrBean" extra
        // otherwise.
        if (ocrBean != null) {
            intent.putExtra("ocrBean", ocrBean);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
