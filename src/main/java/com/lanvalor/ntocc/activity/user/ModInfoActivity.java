/*
 * Shows and edits the signed-in user's profile. On each resume while logged in it fetches the
 * profile and fills name, phone and avatar. The click handler opens password or phone editing,
 * picks a new avatar, or signs out. A new avatar goes through three steps in order: the picker
 * returns one image to onActivityResult, updataToImage uploads a saved copy and gets back a data
 * string, and submit sends that string as headImg before showing it. Sign-out runs from the
 * confirm dialog or when a result of 6666 comes back; it unregisters the JPush alias and tags and
 * blanks stored session values before finishing.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.TheCancellationActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserBean;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.login.ModPassActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.lanvalor.ntocc.view.MyDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModInfoActivity extends BaseActivity {
    /**
     * Request code for both camera and album picks. onActivityResult accepts picker results only
     * when this code matches.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Kept in a field so the confirm listener, created before the dialog exists, can dismiss it.
     */
    private MyDialog myDialog;

    /**
     * Overridden with an empty body, so calls to it do nothing for this activity.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.view_titlebar)
    View viewTitlebar;
    @BindView(R.id.rb_titlebar_title)
    RelativeLayout rbTitle;
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.username)
    TextView username;
    /**
     * Phone number from the last successful profile load, passed to ModPhoneActivity. It stays
     * null until that request succeeds.
     */
    String phone;
    /**
     * Last list returned by the image picker. Only its first item is used.
     */
    ArrayList<ImageItem> images = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which searches it for every
        // @BindView id.
        setContentView(R.layout.activity_modinfo);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorred));
        ButterKnife.bind(this);
        rbTitle.setBackgroundColor(getResources().getColor(R.color.colorred));
        imgBack.setImageResource(R.mipmap.back_white);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        btnNext.setTextColor(getResources().getColor(R.color.white));
        // Title bar restyled to white on colorred, with the separator view hidden.
        viewTitlebar.setVisibility(View.GONE);
        // The right-hand title text opens TheCancellationActivity for a result with request code
        // 5555. onActivityResult does not check that code, only the result code 6666.
        setTitleWithRightText("个人信息", "注销", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ModInfoActivity.this,TheCancellationActivity.class);
                startActivityForResult(intent, 5555);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a phone or avatar changed on another screen shows when the
        // user returns. Skipped when not logged in.
        if (isLogin()) {
            Data();
        }
    }

    /**
     * Fetches the profile with an empty parameter map. The loading spinner is turned off on both
     * success and error.
     */
    private void Data() {
        loading(true);
        HashMap<String, String> map = new HashMap<String, String>();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                try {
                    // The body is parsed as JSON before Gson, so malformed text lands in the
                    // JSONException catch and leaves the shown fields unchanged.
                    JSONObject object = new JSONObject(s);
                    UserBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), UserBean.class);
                    if (bean != null) {
                        // Updates the global tax flag and the visible fields from the same data
                        // object, and keeps the phone for the edit screen.
                        Constant.setIsTax(bean.getData().getIsTax());
                        username.setText(bean.getData().getName());
                        tel.setText(bean.getData().getPhone());
                        phone = bean.getData().getPhone();
                        GlideUtils.loadImageView(ModInfoActivity.this, bean.getData().getHeadImg(), R.mipmap.default_person_icon, imgHead);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    @OnClick({R.id.modword, R.id.img_head, R.id.ll_tel, R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modword:
                startActivity(new Intent(this, ModPassActivity.class));
                break;
            case R.id.img_head:
                Dialog();
                break;
            case R.id.ll_tel:
                // A stored type of "2" blocks the phone change with a toast. Any other value,
                // including the empty default, opens ModPhoneActivity with the current phone,
                // which may still be null.
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast("您是车队司机，手机号不可更改！");
                } else {
                    Intent intent = new Intent(this, ModPhoneActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }
                break;
            case R.id.btn:
                // Sign-out asks for confirmation first; the listener given to MyDialog performs
                // it.
                myDialog = new MyDialog(ModInfoActivity.this, R.style.CustomDialog, "操作提醒", "确定要退出当前账号吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();

                        JPushInterface.deleteAlias(ModInfoActivity.this, 101);  //删除别名
                        JPushInterface.cleanTags(ModInfoActivity.this, 102);

                        // code is copied into oldcode before code is blanked. Swapping these two
                        // lines would save an empty oldcode.
                        MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code", ""));
                        // Blanks the session strings and zeroes the three long ids. The same
                        // sequence is repeated in onActivityResult for result 6666, so a new key
                        // must be cleared in both places.
                        MyPreferenceManager.commitString("token", "");
                        MyPreferenceManager.commitString("code", "");
                        MyPreferenceManager.commitString("deviceid", "");
                        MyPreferenceManager.commitString("type", "");
                        MyPreferenceManager.commitString("pay", "");
                        MyPreferenceManager.commitString("balance", "");
                        MyPreferenceManager.commitString("pushbean", "");
                        Constant.setPhone("");
                        MyPreferenceManager.commitLong("serviceId", 0);
                        MyPreferenceManager.commitLong("terminalId", 0);
                        MyPreferenceManager.commitLong("trackId", 0);
                        finish();
                    }
                });
                myDialog.show();
                break;
        }
    }

    /**
     * Shows the dialog only while the activity is not finishing, but returns it either way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Option order matters. Position 0, the first name, opens the picker straight into the camera;
     * position 1 opens the album grid. Both limit the pick to one image.
     */
    public void Dialog() {
        List<String> chooseType = new ArrayList<>();
        chooseType.add("拍照");
        chooseType.add("相册");
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://摄像头
                        ImagePicker.getInstance().setSelectLimit(1);//设置单张
                        Intent intent = new Intent(ModInfoActivity.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1://相册
                        ImagePicker.getInstance().setSelectLimit(1);//设置单张
                        Intent intent1 = new Intent(ModInfoActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, chooseType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode first. Picker results also need data and request code 100, while
        // 6666 from any request triggers sign-out.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {  //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Only the first picked image is used. The path returned by
                    // ImageUtils.saveBitmap is what gets uploaded.
                    String imgPath = ImageUtils.saveBitmap(this, images.get(0).path);
                    updataToImage(new File(imgPath));
                }
            }
        } else if (resultCode == 6666) {
            JPushInterface.deleteAlias(this, 101);  //删除别名
            JPushInterface.cleanTags(this, 102);

            MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code", ""));
            MyPreferenceManager.commitString("token", "");
            MyPreferenceManager.commitString("code", "");
            MyPreferenceManager.commitString("deviceid", "");
            MyPreferenceManager.commitString("type", "");
            MyPreferenceManager.commitString("pay", "");
            MyPreferenceManager.commitString("balance", "");
            MyPreferenceManager.commitString("pushbean", "");
            Constant.setPhone("");
            MyPreferenceManager.commitLong("serviceId", 0);
            MyPreferenceManager.commitLong("terminalId", 0);
            MyPreferenceManager.commitLong("trackId", 0);
            finish();
        }
    }

    /**
     * Uploads the file as the form field "file", with Authorization and deviceId headers read from
     * preferences. On success it passes the response's data string to submit, leaving the spinner
     * on until submit finishes.
     */
    public void updataToImage(final File file) {
        loading(true);
        PostRequest post = OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file);
        post.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    final String data = object.getString("data");
                    // The local file is removed once the server has answered, before submit runs.
                    if (file.isFile() && file.exists()) {
                        file.delete();
                    }
                    submit(data);
                } catch (JSONException e) {
                    // submit is never reached on a parse error, so the spinner must be stopped
                    // here.
                    loading(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }
        });
    }

    /*更新图片*/
    private void submit(final String headImg) {
        // Sends the uploaded path as headImg. On success the avatar is reloaded from that same
        // string rather than from a fresh profile fetch.
        HashMap<String, String> map = new HashMap<>();
        map.put("headImg", headImg);
        OkgoUtils.post(HttpPath.partyupdateMe, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                GlideUtils.loadImageView(ModInfoActivity.this, headImg, R.mipmap.default_person_icon, imgHead);
                toast(errorBean.msg);
                loading(false);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }
        });
    }
}
