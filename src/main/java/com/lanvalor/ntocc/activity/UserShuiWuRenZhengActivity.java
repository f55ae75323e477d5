/*
 * Lists the driver's verification entries from the user-centre response and lets the user complete
 * an unverified one with a photo. getData fills dataList, which the adapter shares, and switches
 * between the list, the empty view and the tip text. Tapping an entry opens either the face
 * liveness screen (request 3335) or the camera picker (request 100), chosen by verifyType.
 * onActivityResult writes the returned image to a file and calls updataToImage, which uploads it
 * and passes the returned data string to one of two verification requests; each reloads the list
 * on success. The loading indicator opened before the upload is closed by whichever callback ends
 * that chain.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.UserShuiWuRenZhengAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.FocuedTextView;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserShuiWuRenZhengActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.txt_shuiwu_tishi)
    FocuedTextView txtShuiwuTishi;

    /**
     * Filled in place rather than replaced, because the adapter is built on this same list
     * instance and would not see a new one.
     */
    private List<UserInfoBean.DriverVerifyListBean> dataList = new ArrayList<>();
    UserShuiWuRenZhengAdapter userShuiWuRenZhengAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview_with_tishi);
        ButterKnife.bind(this);
        setTitle("税务认证");
        inintview();
    }

    private void inintview() {
        // The whole list arrives in one request, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        userShuiWuRenZhengAdapter = new UserShuiWuRenZhengAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(userShuiWuRenZhengAdapter);
        // Loads once on start; the refresh listener below repeats the same request.
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
                // The refresh indicator is closed right after the request is sent, not when the
                // response arrives; the loading indicator from getData covers the wait.
                refreshLayout.finishRefresh(true);
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry whose verifyStatus is "1" is already verified and opens nothing; every
                // other status continues to the auth check.
                if ("1".equals(dataList.get(position).getVerifyStatus())) {
                    toast("您已通过核验");
                } else {
                    // Only an authStatus of 3 stored in preferences lets the user start a check;
                    // the default 0 when nothing is stored falls through to the reminder toast.
                    if (MyPreferenceManager.getInt("authStatus", 0) == 3) {
                        // verifyType "1" uses live face detection, whose result returns with
                        // request 3335; any other type takes a single camera photo, returned with
                        // request 100.
                        if ("1".equals(dataList.get(position).getVerifyType())) {
                            // The liveness screen is opened only when Constant.isFaceLicense is
                            // set, and AppUtils.setFaceConfig runs first so the screen starts
                            // configured.
                            if (Constant.isFaceLicense) {
                                AppUtils.setFaceConfig();
                                Intent to_face = new Intent(UserShuiWuRenZhengActivity.this, FaceLivenessExpActivity.class);
                                startActivityForResult(to_face, 3335);
                            } else {
                                toast("未配置活体检测,请联系管理员");
                            }
                        } else {
                            // Limits the picker to one image, since onActivityResult reads only
                            // images.get(0).
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent intent1 = new Intent(UserShuiWuRenZhengActivity.this, ImageGridActivity.class);
                            intent1.putExtra("TAKE", true); // 是否是直接打开相机
                            intent1.putExtra("SEAVEIMAGES", false);
                            startActivityForResult(intent1, 100);
                        }
                    } else
                        toast("您还没有通过认证，请到我的—认证信息，进行认证");
                }
            }
        });

    }

    private void getData() {
        loading(true);
        // Empty map: the user-centre request sends no query parameters.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center,
                map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        loading(false);
                        try {
                            // The response is parsed as JSON before Gson maps it; a JSONException
                            // only prints the stack trace, and the loading indicator is already
                            // closed by then.
                            JSONObject jsonObject = new JSONObject(response);
                            final UserInfoBean data = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserInfoBean.class);
                            // A null bean or a null driver list hides the tip and shows the empty
                            // view; a non-null list shows the tip taken from taxVerifyNote.
                            if (data != null && data.getData().getDriverVerifyList() != null) {
                                txtShuiwuTishi.setVisibility(View.VISIBLE);
                                txtShuiwuTishi.setText(data.getData().getTaxVerifyNote());
                                // Cleared before the empty check, so a list that has become empty
                                // leaves no stale rows behind the hidden RecyclerView.
                                dataList.clear();
                                if (data.getData().getDriverVerifyList().isEmpty()) {
                                    layNoData.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    dataList.addAll(data.getData().getDriverVerifyList());
                                    userShuiWuRenZhengAdapter.notifyDataSetChanged();
                                    layNoData.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                txtShuiwuTishi.setVisibility(View.GONE);
                                layNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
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

    private void getPeopleImage(String imgpath) {
        HashMap<String, String> map = new HashMap<>();
        // imgpath is the data string returned by the upload, sent as peopleImg.
        map.put("peopleImg", imgpath);
        OkgoUtils.get(HttpPath.DriverFaceVerify,
                map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        loading(false);
                        toast("核验成功！");
                        // Reloads the list so the verified entry shows its new status.
                        getData();
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        loading(false);
                        toast(errorBean.getMsg());
                    }
                });
    }

    private void getShiMing(String imgpath) {
        HashMap<String, String> map = new HashMap<>();
        map.put("peopleImg", imgpath);
        OkgoUtils.get(HttpPath.DriverRealPeopleCertification,
                map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        loading(false);
                        toast("核验成功！");
                        getData();
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        loading(false);
                        toast(errorBean.getMsg());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3335 is the face liveness request; 6663 is the result code checked for a finished check,
        // and any other result code is ignored.
        if (requestCode == 3335) {
            if (resultCode == 6663) {
                final String imagePath = data.getStringExtra("bestImage0");
                // The extra flag must be 1 for a passed check; the missing-extra default 0 counts
                // as failure.
                int flag = data.getIntExtra("flag", 0);
                if (flag == 1) {
                    loading(true);
                    // bestImage0 holds the face image as a base64 string; it is decoded and
                    // written to a file so it can be uploaded like a picked photo.
                    Bitmap bitmap = ImageUtils.base64ToBitmap(imagePath);
                    String path = ImageUtils.saveBitmapInPath(UserShuiWuRenZhengActivity.this, bitmap);
                    File file = new File(path);
                    // "2" routes the uploaded face image to real-person certification.
                    updataToImage("2", file);
                } else {
                    toast("核验失败请重试");
                }
            }
        } else {
            // 1004 is the result code checked for the picker; it must come with request 100, the
            // value of REQUEST_CODE_SELECT.
            if (resultCode == 1004) {
                if (data != null && requestCode == 100) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null) {
                        // A copy is written through saveBitmap and the picked original is then
                        // passed to AppUtils.deleteFile, so the upload uses the copy's path.
                        String path = ImageUtils.saveBitmap(UserShuiWuRenZhengActivity.this, images.get(0).path);
                        AppUtils.deleteFile(images.get(0).path);
                        // Opened here and closed by the upload error, a JSON error, or the
                        // callback of the verification request that follows.
                        loading(true);
                        File file = new File(path);
                        updataToImage("1", file);
                    }
                }
            }
        }
    }

    // flagg "1": picked photo goes to face verify, otherwise to real-person certification
    public void updataToImage(String flagg, File file) {
        OkGo
                .<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The data field of the upload response is the value forwarded as
                            // peopleImg to the chosen verification request.
                            final String data = jsonObject.getString("data");
                            // The local file is removed once the upload has succeeded, before the
                            // verification request is sent.
                            AppUtils.fileDdelete(file);
                            if ("1".equals(flagg))
                                getPeopleImage(data);
                            else
                                getShiMing(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loading(false);
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        // A failed upload only closes the loading indicator; the local file is
                        // kept and no message is shown.
                        loading(false);
                    }
                });
    }

    /**
     * Set in onActivityResult from the extra_result_items extra; only the first item is used.
     */
    ArrayList<ImageItem> images = null;
    public static final int REQUEST_CODE_SELECT = 100;
}
