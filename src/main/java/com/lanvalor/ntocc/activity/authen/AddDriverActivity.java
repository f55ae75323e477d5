/*
 * Lets the user view, photograph or pick one certificate image chosen by the CODE extra, upload
 * it, and return its server address to the calling screen. onCreate shows either a built-in sample
 * picture or the image already at the img extra address. Tapping the image opens a full-screen
 * view of whichever is shown, and the sure button opens a camera/album dialog. The picked picture
 * comes back through onActivityResult, where it is compressed, previewed and posted by
 * updataToImage, whose response overwrites date. For codes 0, 1, 2 and 4 getOcr runs next, and
 * each of its callbacks ends with setResult(RESULT_OK) and finish().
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

public class AddDriverActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Starts as the img extra and is replaced by the uploaded address; empty or null means no
     * image yet, which decides both click branches and the dialog type.
     */
    String date;  //图片地址
    /**
     * Expected to be "0" to "5"; any other value, including null, leaves the default layout
     * untouched and falls back to the xiangji picture in the sample lookups.
     */
    String code; //证件类型
    /**
     * Set true only in onCreate when an img extra was supplied and never reset, so an image
     * uploaded during this visit alone does not add the third dialog entry.
     */
    boolean ischaek = false;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    String stringItem = "修改图片/查看示例";
    /**
     * Extra key passed as false to both image viewers.
     */
    String stringXiazai = "xiazai";
    String stringOcrType = "ocrType";

    /**
     * Filled from the picker result; only the first item is ever used.
     */
    ArrayList<ImageItem> images = null; //选择的图片的集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("img");
        setTitle("图片上传");

        // Each branch either shows the sample for its code when date is empty, or loads the
        // existing address with Glide using xiangji as placeholder and relabels tvBian. For "1"
        // and "2" with an empty date, txtShili stays visible.
        if ("0".equals(code)) { //驾驶证
            if (TextUtils.isEmpty(date)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.jiashi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText(stringItem);
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if ("1".equals(code)) {//身份证正面
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.zheng);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText(stringItem);
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if ("2".equals(code)) { //! 身份证反面  "2"
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.fan);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText(stringItem);
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if ("3".equals(code)) {
            if (TextUtils.isEmpty(date)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.people_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText(stringItem);
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if ("4".equals(code)) { //! 从业资格证



            if (TextUtils.isEmpty(date)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.congye_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText(stringItem);
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if ("5".equals(code)) { ////安全责任书 "5"
            if (TextUtils.isEmpty(date)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.anquanzeren_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText(stringItem);
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        }
    }

    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                //如果是未上传 图片 显示示例,上传：拍照 相册
                //如果图片上传了 显示上传照片
                if (TextUtils.isEmpty(date)) {
                    // With nothing uploaded, the sample picture for the current code is shown; the
                    // resource id travels as the imageid extra.
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    int id = 0;
                    if (("0").equals(code)) { //驾驶证示例
                        id = R.mipmap.jiashi_image;
                    } else if ("1".equals(code)) {
                        id = R.mipmap.zheng;
                    } else if ("2".equals(code)) {
                        id = R.mipmap.fan;
                    } else if ("3".equals(code)) {
                        id = R.mipmap.people_image;
                    } else if ("4".equals(code)) {
                        id = R.mipmap.congye_image;
                    } else if ("5".equals(code)) {
                        id = R.mipmap.anquanzeren_image;
                    } else {
                        id = R.mipmap.xiangji;
                    }
                    intent.putExtra("imageid", id);
                    intent.putExtra(stringXiazai, false);
                    startActivity(intent);
                } else {
                    // Otherwise the single address becomes a one-item list opened at position 0,
                    // since ImgDetailActivity takes PicList plus currentPos.
                    List<String> list = new ArrayList<>();
                    list.add(date);
                    Intent intent = new Intent(this, ImgDetailActivity.class);
                    // The cast holds because the list was created as an ArrayList.
                    intent.putStringArrayListExtra("PicList", (ArrayList<String>) list);      //字符串集合
                    intent.putExtra("currentPos", 0);
                    intent.putExtra(stringXiazai, false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:
                // Type 0 means nothing uploaded, so the dialog shows only camera and album; type 1
                // may add the sample entry.
                if(TextUtils.isEmpty(date)){
                    photoDialog(0);
                }else {
                    photoDialog(1);
                }
                break;
        }
    }


    /**
     * 进入照片选择弹窗
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is built in any case but shown only while the activity is not finishing, so a
        // window is never attached to a closing activity.
        SelectDialog dialog = new SelectDialog(AddDriverActivity.this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!AddDriverActivity.this.isFinishing()) {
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
        // Entry order fixes the click positions: 0 camera, 1 album, 2 sample, and position 2
        // exists only when this entry is added.
        if(type==1&&ischaek){ //点击时是已上传过，不是未上传需要显示 查看示例
            names.add("查看示例");
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long l) {
                switch (position) {
                    case 0:
                        // A limit of 1 matches onActivityResult, which reads only images.get(0).
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent cameraIntent = new Intent(AddDriverActivity.this, ImageGridActivity.class);
                        /** 是否是直接打开相机 */
                        cameraIntent.putExtra("TAKE", true);
                        // Camera and album share REQUEST_CODE_SELECT, so onActivityResult handles
                        // both the same way.
                        startActivityForResult(cameraIntent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AddDriverActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        // Repeats the code-to-sample lookup from onClick; a change to the mapping
                        // must be made in both places.
                        Intent intent1 = new Intent(AddDriverActivity.this, ImgDetailShiliActivity.class);
                        int id = 0;
                        if (("0").equals(code)) { //驾驶证示例
                            id = R.mipmap.jiashi_image;
                        } else if ("1".equals(code)) {
                            id = R.mipmap.zheng;
                        } else if ("2".equals(code)) {
                            id = R.mipmap.fan;
                        } else if ("3".equals(code)) {
                            id = R.mipmap.people_image;
                        } else if ("4".equals(code)) {
                            id = R.mipmap.congye_image;
                        } else if ("5".equals(code)) {
                            id = R.mipmap.anquanzeren_image;
                        } else {
                            id = R.mipmap.xiangji;
                        }
                        intent1.putExtra("imageid", id);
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
        // Only ImagePicker's RESULT_CODE_ITEMS is handled; a cancelled pick returns another code
        // and changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // The compressed copy's path is used for the preview and the upload, and that
                    // copy is passed to AppUtils.fileDdelete once the upload response parses.
                    String dataFilth = ImageUtils.saveBitmap(this, images.get(0).path); //压缩
                    // Glide.with refuses a destroyed activity, so the preview is skipped then
                    // while the upload still starts.
                    if (!AppUtils.isDestroy(this)){
                        Glide.with(this).load(dataFilth).into(img); //压缩完成之后 取出的URl
                    }
                    //判断是哪个图片的 上传 然后直接上传获取地址
                    updataToImage(new File(dataFilth));
                }
            }

        }
    }


    /**
     * 上传图片 接口一样统一传入
     */
    public void updataToImage(File file) {

        // The progress shown here must be hidden on every outcome; on the OCR route it stays up
        // until a getOcr callback calls loading(false).
        loading( true);
        // Multipart POST of the file under the part name "file", with the bearer token and device
        // id read from preferences.
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid",""))
                .params("file", file)

                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {

                        try {
                            JSONObject object = new JSONObject(s);
                            // The response's data field is the stored address; writing it into
                            // date lets getOcr and the result intent use the server copy instead
                            // of the local file.
                            String str = object.getString("data");
                            date = str;
                            AppUtils.fileDdelete(file);
                            // Codes 0, 1, 2 and 4 go on to OCR with loading still shown; 3 and 5
                            // return immediately with only the address.
                            if ("2".equals(code)||"0".equals(code)||"1".equals(code)||"4".equals(code)){ //身份证 驾驶证 反面2 从业资格证
                                getOcr();

                            }else {
                                loading( false);
                                toast("上传成功");
                                Intent intent = new Intent();
                                // bean carries the address and code tells the caller which
                                // certificate slot it belongs to.
                                intent.putExtra("bean", date);
                                intent.putExtra("code", code);
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                        } catch (JSONException e) {
                            // A body without a data field lands here: the activity stays open and
                            // date keeps its earlier value.
                            e.printStackTrace();
                            loading( false);
                            toast("上传失败");
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        // On a failed upload only the progress is hidden; date is unchanged and
                        // the screen stays open for another try.
                        loading( false);
                    }
                });
    }
// code  "0 ":"驾照读取 orc", "1 ":"身份证正面 orc", "2 ":"身份证反面 orc"

    private  void getOcr(){
        // OCR is asked for by the uploaded address, so it must run after date has been replaced by
        // the response.
        HashMap<String,String> params= new HashMap<>();
        params.put("image",date);
        // ocrType follows the code; for example code "4" sends ocrQualificationCertificate. Only
        // 0, 1, 2 and 4 reach here, so one branch always matches.
        if ("1".equals(code)){
            params.put(stringOcrType,"ocrIdidentityCardFront");
        }else if ("0".equals(code)){
            params.put(stringOcrType,"ocrDrivingLicense");
        }else if ("4".equals(code)) { //,"4 ":"从业资格证 orc",
            params.put(stringOcrType,"ocrQualificationCertificate");
        }else if ("2".equals(code)) { //,"身份证正反面 orc","ocrIdidentityCardFrontBack",
            params.put(stringOcrType,"ocrIdidentityCardFrontBack");
        }
        OkgoUtils.get(HttpPath.OCR, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    loading( false);
                    toast("上传成功");
                    // The body is first checked as JSON, then serialized back and mapped by Gson
                    // into OcrBean.
                    JSONObject object = new JSONObject(s);
                    OcrBean ocrBean = GsonUtil.gsonIntance().gsonToBean(object.toString(),OcrBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("bean", date);
                    intent.putExtra("code", code);
                    intent.putExtra("ocrBean", ocrBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading( false);
                    toast("上传成功");
                    Intent intent = new Intent();
                    intent.putExtra("bean", date);
                    intent.putExtra("code", code);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // An OCR failure still counts as a finished upload: any server message is shown,
                // then the same result without ocrBean is returned.
                if(!TextUtils.isEmpty(errorBean.getMsg())){
                    toast(errorBean.getMsg());
                }
                loading( false);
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
