/*
 * Shows one vehicle repair request: its plate, title, details and status, up to three request
 * photos, the repair report once it is complete, and the approval history. onCreate starts two
 * independent requests, getData for the request itself and getReviewRecord for the approvals. They
 * may finish in either order, and each fills only its own views. Both photo rows go through
 * showImages, and taps on any of the six image views open the full-size viewer through showBig,
 * using the photo lists kept in fields.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.ReviewRecordListAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.ReviewRecordListBean;
import com.lanvalor.ntocc.bean.VehicleMaintenanceBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆维修详情：报修信息、维修上报信息和审批记录。extra "code" 为报修申请编号。
 */
public class UserDetailsVehicleMaintenanceActivity extends BaseActivity {

    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.txt_detail)
    TextView txtDetail;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_states)
    TextView txtStates;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.lay_image)
    LinearLayout layImage;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_wx_detail)
    TextView txtWxDetail;
    @BindView(R.id.wx_imageView1)
    ImageView wxImageView1;
    @BindView(R.id.wx_imageView2)
    ImageView wxImageView2;
    @BindView(R.id.wx_imageView3)
    ImageView wxImageView3;
    @BindView(R.id.lay_wx_image)
    LinearLayout layWxImage;
    @BindView(R.id.lay_wx_detail)
    LinearLayout layWxDetail;
    @BindView(R.id.lay_shenpi_detail)
    LinearLayout layShenpiDetail;

    String code;
    /**
     * Replaced by getData on each load so the click handlers read the photos currently shown;
     * empty until then.
     */
    List<String> imgs = new ArrayList<>();
    List<String> wxImgs = new ArrayList<>();
    private List<ReviewRecordListBean> reviewList = new ArrayList<>();
    ReviewRecordListAdapter reviewRecordListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details_vehicle_maintenance);
        ButterKnife.bind(this);
        setTitle("维修详情");
        code = getIntent().getStringExtra("code");
        reviewRecordListAdapter = new ReviewRecordListAdapter(this, reviewList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(reviewRecordListAdapter);
        getData();
        getReviewRecord();
    }

    private void getData() {
        loading(true);
        // The request code is appended to the path instead of being sent as a parameter, so the
        // query map is empty.
        OkgoUtils.get(HttpPath.VehicleRepairApply + "/" + code, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String msg) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    // A missing "data" object throws JSONException, which is only logged, leaving
                    // the views as the layout defines them.
                    VehicleMaintenanceBean bean = new Gson().fromJson(jsonObject.getJSONObject("data").toString(), VehicleMaintenanceBean.class);
                    txtNumber.setText(bean.getNumberPlate());
                    txtCount.setText(bean.getTitle());
                    txtDetail.setText(bean.getDetails());
                    // Status 1 maps to approved, 2 to rejected, and every other value, including
                    // 0, to pending.
                    if (bean.getStatus() == 1) {
                        txtStates.setText("已通过");
                    } else if (bean.getStatus() == 2) {
                        txtStates.setText("已拒绝");
                    } else {
                        txtStates.setText("审批中");
                    }
                    // A null photo list becomes an empty list so showImages can hide the row
                    // instead of failing on it.
                    imgs = bean.getImgs() == null ? new ArrayList<String>() : bean.getImgs();
                    showImages(imgs, layImage, imageView1, imageView2, imageView3);
                    //维修上报信息（已上传时显示）
                    if (bean.getIsReportComplete() == 1) {
                        layWxDetail.setVisibility(View.VISIBLE);
                        txtPrice.setText(bean.getPrice());
                        txtWxDetail.setText(bean.getReportDetails());
                        wxImgs = bean.getReportImgs() == null ? new ArrayList<String>() : bean.getReportImgs();
                        showImages(wxImgs, layWxImage, wxImageView1, wxImageView2, wxImageView3);
                    } else {
                        // Hiding the whole report block also hides its price, text and photos
                        // without touching those views.
                        layWxDetail.setVisibility(View.GONE);
                    }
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

    //审批记录
    private void getReviewRecord() {
        // Runs without toggling the loading indicator; only getData drives it.
        HashMap<String, String> map = new HashMap<>();
        map.put("businessCode", code);
        OkgoUtils.get(HttpPath.ReviewRecordlist, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    List<ReviewRecordListBean> list = new Gson().fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<ReviewRecordListBean>>() {
                    }.getType());
                    reviewList.clear();
                    if (list != null) {
                        reviewList.addAll(list);
                    }
                    // The approval section is shown only when at least one record came back.
                    layShenpiDetail.setVisibility(reviewList.isEmpty() ? View.GONE : View.VISIBLE);
                    reviewRecordListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response hides the section and shows a fixed message instead of
                    // the server's.
                    layShenpiDetail.setVisibility(View.GONE);
                    toast("审批记录加载失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean err) {
                toast(err.msg);
            }
        });
    }

    /**
     * Fills up to views.length image slots from list, in order. Example: two URLs with three views
     * load views 0 and 1 and make view 2 INVISIBLE, which keeps its space so the row does not
     * shift. An empty list hides the whole row lay, and URLs beyond the number of views are not
     * shown.
     */
    private void showImages(List<String> list, LinearLayout lay, ImageView... views) {
        lay.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < views.length; i++) {
            if (i < list.size()) {
                views[i].setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(this, list.get(i), R.mipmap.xiangji, views[i]);
            } else {
                views[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick({R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.wx_imageView1, R.id.wx_imageView2, R.id.wx_imageView3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView1:
                showBig(imgs, 0);
                break;
            case R.id.imageView2:
                showBig(imgs, 1);
                break;
            case R.id.imageView3:
                showBig(imgs, 2);
                break;
            case R.id.wx_imageView1:
                showBig(wxImgs, 0);
                break;
            case R.id.wx_imageView2:
                showBig(wxImgs, 1);
                break;
            case R.id.wx_imageView3:
                showBig(wxImgs, 2);
                break;
        }
    }

    /**
     * The index check covers taps that come before the data loads or on a slot without a photo,
     * such as pos 2 with a two-item list. The list is copied because the extra needs an ArrayList
     * while the field is typed as List. The viewer opens at pos with "xiazai" set to false.
     */
    private void showBig(List<String> list, int pos) {
        if (pos >= list.size()) {
            return;
        }
        Intent it = new Intent(this, ImgDetailActivity.class);
        it.putStringArrayListExtra("PicList", new ArrayList<>(list));
        it.putExtra("currentPos", pos);
        it.putExtra("xiazai", false);
        startActivity(it);
    }
}
