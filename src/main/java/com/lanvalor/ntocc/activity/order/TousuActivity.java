/*
 * Runs a screen where the user files a complaint against an order. It loads the list of complaint
 * reasons from the server, takes a remark, a time from a picker, up to nine optional photos, and
 * the device's latitude and longitude from the AMap location client. Tapping tv_nick checks the
 * form, disables the button and uploads the photos one at a time through updataImage. Each upload
 * appends the server's reply to netImagesArray, and after the last photo submit posts the whole
 * form. selImageList and imagepath are parallel lists, one entry per chosen photo, and
 * onActivityResult must keep them the same length. On success the screen returns result 8877 and
 * closes.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.imagepackutils.ImagePickerAdapter;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * toast and loading are inherited and are used for every user message and the busy indicator.
 */
public class TousuActivity extends BaseActivity {
    private static final int PRIVATE_CODE = 1315;
    private static final int BAIDU_READ_PHONE_STATE = 100;
    static final String[] LOCATIONGPS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Both coordinates stay at 0.0 until the first successful fix, so a submit sent before then
     * posts "0.0" for each.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private TimePickerView mPvTime;
    private ImagePickerAdapter adapter;
    /**
     * The picker limit is recomputed from this cap each time. For example, with 3 photos already
     * chosen, the picker allows 9 - 3 = 6 more.
     */
    private int maxImgCount = 9;               //允许选择图片最大数
    /**
     * This is the list shown in the grid. It is handed to the adapter and later mutated in place
     * by onActivityResult.
     */
    private ArrayList<ImageItem> selImageList;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * The adapter reports this position for the add tile, which is how onItemClick tells it apart
     * from a real photo.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_PREVIEW = 101;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tt_yuanyin)
    TextView ttYuanyin;
    @BindView(R.id.txt_yuanyin)
    TextView txtYuanyin;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.lay_yuanyin)
    LinearLayout layYuanyin;
    @BindView(R.id.view_yuanyin)
    LinearLayout viewYuanyin;
    /**
     * This comes from the "bar" intent extra and is sent as orderDetailCode. It is null when the
     * extra is absent.
     */
    String bar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_tousu);
        ButterKnife.bind(this);
        et_num.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 255), et_num));
        // This must run before any tap on ll_dianji, because onClick calls mPvTime.show() without
        // a null check.
        picker();
        bar = getIntent().getStringExtra("bar");
        layYuanyin.setVisibility(View.VISIBLE);
        viewYuanyin.setVisibility(View.VISIBLE);

        // The request is asynchronous, so the reason picker may not exist yet when the screen
        // first appears.
        initAbnormalType();
        setAdapter();

        // mLocationListener is set by a field initializer, so it is already non-null when passed
        // here.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setLocationCacheEnable(false);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is stopped before it is released. After onDestroy it must not be used again.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    public AMapLocationClientOption mLocationOption = null;
    /**
     * 定位客户端
     */
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A failed or null fix leaves the previous coordinates untouched rather than zeroing
            // them.
            if (location != null) {
                //解析定位结果
                if (location.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        }

    };


    /**
     * These are parallel lists: index i of the names matches index i of the codes, and the
     * picker's options1 indexes both.
     */
    List<String> ListabnormalTypeNmae = new ArrayList<>();
    List<String> ListabnormalTypeCode = new ArrayList<>();
    OptionsPickerView pvOptionsabnormal;

    private void initAbnormalType() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "abnormalType");
        // The query sends types=abnormalType. A malformed body raises JSONException, which shows
        // the failure toast.
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject internationUtilslist = new JSONObject(s);
                    BusStyleBean numsbean = (BusStyleBean) GsonUtil.gsonIntance().gsonToBean(internationUtilslist.toString(), BusStyleBean.class);
                    // Only the first data entry is read, and an empty data list is skipped.
                    // The reason picker is built only when a dictionary list arrives. Until then,
                    // tapping lay_yuanyin does nothing because pvOptionsabnormal is still null.
                    if (numsbean.getData() != null && !numsbean.getData().isEmpty()
                            && numsbean.getData().get(0).getDictList() != null) {
                        // Entries are appended, not replaced. initAbnormalType runs once from
                        // onCreate, so the lists hold a single copy.
                        for (BusStyleBean.DataBean.DictListBean bean : numsbean.getData().get(0).getDictList()) {
                            String name = bean.getName();
                            String code = bean.getCode();
                            ListabnormalTypeNmae.add(name);
                            ListabnormalTypeCode.add(code);
                        }
                        initAbnormalTypeOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("获取投诉原因失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
            }
        });
    }

    //弹框选择投诉原因
    private void initAbnormalTypeOptionsPicker() {
        //选项选择器
        pvOptionsabnormal = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For example, choosing the third row gives options1 = 2, so the name comes from
                // names[2] and the code from codes[2].
                String Name = ListabnormalTypeNmae.get(options1);
                // This is the only place abnormalTypeCode is set, and the tv_nick check refuses to
                // submit while it is empty.
                abnormalTypeCode = ListabnormalTypeCode.get(options1);

                txtYuanyin.setText(Name);

            }
        })
                .setTitleText("投诉原因")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsabnormal.setPicker(ListabnormalTypeNmae);
    }

    /**
     * Stays null until a reason is picked. It is posted as abnormalType.
     */
    String abnormalTypeCode;//异常原因

    private void setAdapter() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        // The grid has four columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A real photo opens the preview with the full list and the tapped index. Any
                // deletions come back through REQUEST_CODE_PREVIEW.
                if (position != IMAGE_ITEM_ADD) {
                    Intent intentPreview = new Intent(TousuActivity.this, ImagePreviewDelActivity.class);
                    intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                } else {
                    // The order of this list fixes the switch cases: position 0 is the first entry
                    // and position 1 the second.
                    List<String> List = new ArrayList<>();
                    List.add("拍照");
                    List.add("相册");
                    showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                    Intent intent = new Intent(TousuActivity.this, ImageGridActivity.class);
                                    // Only the first option adds the "TAKE" extra. Otherwise both
                                    // cases open the same grid with the same limit.
                                    intent.putExtra("TAKE", true);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                    intent = new Intent(TousuActivity.this, ImageGridActivity.class);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                            }
                        }
                    }, List);
                }
            }
        });

    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is returned in every case, but it is shown only while the activity is not
        // finishing.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Holds only the most recent batch returned by a picker or preview, and is read only inside
     * onActivityResult.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new selection is appended to selImageList, and one saved path per image is appended to
        // imagepath in the same order.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);

                    for (int i = 0; i < images.size(); i++) {
                        // Uploads read these saved copies from imagepath, not the original
                        // ImageItem paths.
                        String Pic = ImageUtils.saveBitmap(this, images.get(i).path);
                        imagepath.add(Pic);
                    }
                }
            }
        } else if (resultCode == 1005) {

            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    if (selImageList == null || images != selImageList) {
                        selImageList.clear();
                        imagepath.clear();

                        selImageList.addAll(images);

                        for (int i = 0; i < images.size(); i++) {
                            String Pic = ImageUtils.saveBitmap(this, images.get(i).path);
                            imagepath.add(Pic);
                        }

                        adapter.setImages(selImageList);

                    }
                }
            }
        }
    }

    /**
     * Holds the server values returned by each upload, in upload order. It is cleared at the start
     * of every submit attempt.
     */
    ArrayList<String> netImagesArray = new ArrayList<>();
    /**
     * Holds local file paths, one per entry in selImageList. Its size decides whether a submit
     * uploads anything first.
     */
    ArrayList<String> imagepath = new ArrayList<>();

    /**
     * Uploads run one after another. Each success appends the reply and either uploads postion + 1
     * or, at the last index, calls submit. For example, with 3 photos the order is 0, then 1, then
     * 2, then submit. Any failure ends the chain, hides loading and makes tv_nick clickable again.
     */
    private void updataImage(final int postion) {
        loading(true);
        // The token and device id come from preferences and default to empty strings when they are
        // missing.
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", new File(imagepath.get(postion)))
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            String data = object.getString("data");
                            netImagesArray.add(data);
                            // The last index is checked against imagepath's size at the moment the
                            // callback runs.
                            if (postion == imagepath.size() - 1) {
                                String num = et_num.getText().toString();
                                String time = tv_time.getText().toString().trim();
                                submit(num, time);
                            } else {
                                updataImage(postion + 1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            toast("上传失败请重新上传");
                            loading(false);
                            tvNick.setClickable(true);
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean error) {
                        toast(error.msg);
                        loading(false);
                        tvNick.setClickable(true);
                    }
                });
    }

    @OnClick({R.id.back, R.id.ll_dianji, R.id.tv_nick, R.id.lay_yuanyin})
    public void onClick(View v) {
        // Every bound click target is routed through this switch.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_yuanyin:
                AppUtils.hideKeyBord(this);

                // The picker is null until the reason list has loaded, so taps before then are
                // ignored.
                if (pvOptionsabnormal != null) {
                    //弹出选择器
                    pvOptionsabnormal.show();
                }
                break;
            case R.id.ll_dianji:
                AppUtils.hideKeyBord(this);
                mPvTime.show();
                break;
            case R.id.tv_nick:
                // The checks run in order (reason, remark, time). The first one missing shows its
                // toast and returns while the button is still clickable.
                String num = et_num.getText().toString();
                String time = tv_time.getText().toString();

                if (TextUtils.isEmpty(abnormalTypeCode)) {
                    toast("请选择投诉原因");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    toast("请填写说明");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    toast("请选择时间");
                    return;
                }

                // Cleared so a retry after a failed upload does not reuse replies from the earlier
                // attempt.
                netImagesArray.clear();
                // Disabled to block repeat submits. It is re-enabled only on the error paths,
                // since success closes the screen.
                tvNick.setClickable(false);
                // With no photos the form is posted directly. Otherwise the upload chain ends by
                // calling submit.
                if (imagepath.size() < 1) {
                    submit(num, time);
                } else {
                    updataImage(0);
                }
                break;
        }

    }

    //投诉提交
    private void submit(String num, String time) {
        HashMap<String, String> map = new HashMap<>();
        // The uploaded values are joined with commas, skipping "add", and the trailing comma is
        // dropped. For example, ["a","b"] becomes "a,b". With no uploads the abnormalImage key is
        // left out.
        if (netImagesArray.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String image : netImagesArray) {
                if (!"add".equals(image)) {
                    sb.append(image + ",");
                }
            }
            sb.deleteCharAt(sb.length() - 1);
            map.put("abnormalImage", sb.toString());
        }

        // Every value is sent as a string, with the coordinates passed through String.valueOf, so
        // 0.0 becomes "0.0".
        map.put("abnormalType", abnormalTypeCode);
        map.put("orderDetailCode", bar);
        map.put("occurrenceTime", time);
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        map.put("abnormalRemark", num);

        OkgoUtils.post(HttpPath.yundan_tousu, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // On success the first saved image path, when present and non-empty, is passed to
                // AppUtils.DeleteFolderFile before the screen closes.
                if (imagepath.size() > 0) {
                    if (!TextUtils.isEmpty(imagepath.get(0))) {
                        AppUtils.DeleteFolderFile(imagepath.get(0));
                    }
                }

                loading(false);
                toast("投诉成功");
                // The caller receives result code 8877 with no data intent.
                setResult(8877);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
                loading(false);
                tvNick.setClickable(true);
            }
        });

    }


    private void picker() {
        // All six fields of the time picker are enabled, but getTimeMinuteData formats only down
        // to the minute, so any chosen seconds are dropped from tv_time.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_time.setText(getTimeMinuteData(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    private String getTimeMinuteData(Date date) {
        // A new formatter is built on each call, using the default locale and time zone, in
        // year-month-day hour:minute form.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}
