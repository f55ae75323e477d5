/*
 * Records a load or unload for one order: intent extras set the labels and the fields shown, and
 * the AMap client supplies the coordinates and address used both as photo watermarks and as
 * request fields. Photos live in selImageList, where indices 0 and 1 are fixed slots (an
 * empty-path ImageItem marks a blank one) and extra photos follow from index 2. Tapping tv_nick
 * checks the form and the location fix, may first run an identity check (biao "0" only), then
 * uploads photos one at a time into netImagesArray and PUTs the form through submit or xiesubmit.
 * After the server accepts, LocationOpenApi is told the trip started or stopped when the
 * "ishangbao" preference is 1, AppSendLocation logs that outcome, and the screen closes with
 * result 8877. tv_nick stays unclickable while a submission is in flight, and every failure path
 * that stops the chain makes it clickable again.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.FaceLivenessExpActivity;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseApp;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.ShengSDKBean;
import com.lanvalor.ntocc.bean.TakeOrderAndLoadBean;
import com.lanvalor.ntocc.imagepackutils.ImagePickerZXAdapter;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MoneyTextWatcher;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.ShouQuanDialog;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhuangHuoActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Weight input, sent as "weight"; onClick requires it in every danwei mode.
     */
    @BindView(R.id.et_dun)
    EditText et_dun;
    /**
     * Quantity input, sent as "quantity"; required unless danwei is "0".
     */
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tt_danwei)
    TextView ttDanwei;
    /**
     * All three come from intent extras. biao "0" picks the load labels and submit(); any other
     * value, including a missing extra, picks the unload labels and xiesubmit(). danwei "0" hides
     * the extra rows and drops the quantity check; danwei "2" gives et_num a different text
     * watcher.
     */
    String danwei, biao, danweiname;
    /**
     * Hidden together with ll_zhuangche when danwei is "0".
     */
    @BindView(R.id.ll_dun)
    View ll_dun;
    @BindView(R.id.view_dun)
    View view_dun;
    @BindView(R.id.tt_time)
    TextView ttTime;
    @BindView(R.id.ll_zhuangche)
    LinearLayout ll_zhuangche;
    /**
     * Created only in submit's error path when the server returns status 3001.
     */
    ShouQuanDialog shouQuanDialog;
    /**
     * Sent with the identity-check requests and with getAppSDK. MerchPreapply uses
     * Constant.getBranchCode() instead.
     */
    String branchCode;
    /**
     * Both stay 0 until the first successful fix. onClick treats a 0 in either coordinate as "not
     * located yet" and refuses to submit.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * bar is the order code sent as "code" or, when saoma is 1, as "mainOrderCode". The submit
     * paths read quantity from et_num into locals and do not use the num field.
     */
    String bar, num;
    /**
     * Set by the location listener or by the reverse-geocode callback. onActivityResult uses an
     * empty string in the watermark while it is still null.
     */
    String address;
    /**
     * When 1, submit PUTs to TakeOrderAndLoad and afterwards replaces the shipping-note fields
     * with the server's values.
     */
    int saoma;
    //图片
    private ImagePickerZXAdapter adapter;
    /**
     * Indices 0 and 1 are fixed slots filled through adapter positions -2 and -3. A blank slot
     * holds a new ImageItem with an empty path. Photos added through the blank cell (-1) are
     * appended from index 2.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    /**
     * Counts the two fixed slots, so an album pick on an empty list may take 9 - 2 = 7 photos.
     */
    private int maxImgCount = 9;               //允许选择图片最大数
    /**
     * Shared by the camera and album requests; onActivityResult matches it together with
     * ImagePicker.RESULT_CODE_ITEMS.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Holds the last clicked adapter position. onActivityResult reads it to choose between fixed
     * slot 0 (-2), fixed slot 1 (-3) or appending (anything else).
     */
    int chakpostion = 0;
    /**
     * Formats the "time" value sent with each submission. It uses the same pattern as the
     * watermark timestamp.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Taken from the intent and, when saoma is 1, replaced from submit's response. They fill the
     * ShippingNoteInfo passed to LocationOpenApi and the report remarks.
     */
    String shippingNoteNumber, startCountrySubdivisionCode, endCountrySubdivisionCode;

    /**
     * Limits reverse geocoding to one request while fixes keep arriving without an address. The
     * geocode callback sets it back to false on failure so a later fix can try again.
     */
    boolean isfirst = false;


    /**
     * Reads the intent extras, posts an EventBean with inapp true, sets labels and field
     * visibility, attaches input watchers, builds the photo grid, then configures and starts the
     * AMap location client. setAdapter must run before any click can reach selImageList, and
     * geocoderSearch must exist before the first fix can call getaddress.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_zhuanghuo);
        ButterKnife.bind(this);
        danwei = getIntent().getStringExtra("danwei");
        num = getIntent().getStringExtra("num");
        bar = getIntent().getStringExtra("bar");
        biao = getIntent().getStringExtra("biao");
        danweiname = getIntent().getStringExtra("danweiname");
        branchCode = getIntent().getStringExtra("branchCode");
        saoma = getIntent().getIntExtra("saoma", 0);

        shippingNoteNumber = getIntent().getStringExtra("shippingNoteNumber");
        startCountrySubdivisionCode = getIntent().getStringExtra("startCountrySubdivisionCode");
        endCountrySubdivisionCode = getIntent().getStringExtra("endCountrySubdivisionCode");
        EventBean eventBean = new EventBean();
        eventBean.setInapp(true);
        EventBus.getDefault().post(eventBean);  //发送
        // "0".equals(biao) is false for a null extra, so a missing biao shows the unload labels.
        if ("0".equals(biao)) {
            tv_name.setText("装货");
            tv_nick.setText("装货");
            ttDanwei.setText("装车吨位(吨)");
            ttTime.setText("装车时间");
            // With danwei "0" only the weight row shows. onClick then requires only et_dun, and
            // the quantity label is fixed to tons.
            if ("0".equals(danwei)) {
                ll_zhuangche.setVisibility(View.GONE);
                ll_dun.setVisibility(View.GONE);
                tv_num.setText("装车数量(吨)");
            } else {
                tv_num.setText("装车数量(" + danweiname + ")");
                ll_dun.setVisibility(View.VISIBLE);
                view_dun.setVisibility(View.VISIBLE);
                ll_zhuangche.setVisibility(View.VISIBLE);
            }
        } else {
            tv_name.setText("卸货");
            tv_nick.setText("卸货");
            ttDanwei.setText("卸货吨位(吨)");
            ttTime.setText("卸货时间");
            if ("0".equals(danwei)) {
                ll_zhuangche.setVisibility(View.GONE);
                ll_dun.setVisibility(View.GONE);
                tv_num.setText("卸货数量(吨)");
            } else {

                tv_num.setText("卸货数量(" + danweiname + ")");
                ll_dun.setVisibility(View.VISIBLE);
                view_dun.setVisibility(View.VISIBLE);
                ll_zhuangche.setVisibility(View.VISIBLE);
            }
        }
        // The weight field gets the MoneyTextWatcher whatever danwei is. Only the quantity watcher
        // depends on danwei.
        et_dun.addTextChangedListener(new MoneyTextWatcher(et_dun));
        // danwei "2" is the only value that gives et_num the MySpecificationTextWatcher built from
        // an "int" PropertysBean; every other value gets the MoneyTextWatcher.
        if ("2".equals(danwei)) {
            et_num.addTextChangedListener(new MySpecificationTextWatcher(ZhuangHuoActivity.this, new PropertysBean("int", true, "", 20), et_num));
        } else {
            et_num.addTextChangedListener(new MoneyTextWatcher(et_num));
        }
        setAdapter();
        mLocationClient = new AMapLocationClient(ZhuangHuoActivity.this);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // Transport purpose, high-accuracy mode and address lookup are requested. With the
        // location cache turned off, each fix is fresh rather than a stored one.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setLocationCacheEnable(false);
        // Created before location starts, because the listener may call getaddress on its first
        // fix.
        geocoderSearch = new GeocodeSearch(ZhuangHuoActivity.this);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * Built in onCreate and reused for every reverse-geocode query.
     */
    private GeocodeSearch geocoderSearch;

    /**
     * Reverse-geocodes the current latitude/longitude within a 200 m radius in AMap coordinates.
     * The callback runs asynchronously and only fills address, so watermarks made before it
     * returns carry no address.
     */
    private void getaddress() {
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(point, 200F, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // 1000 is the result code accepted here. Any other code leaves address unchanged
                // and clears isfirst so the next address-less fix triggers another lookup.
                if (i == 1000) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                } else {
                    isfirst = false;
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    /**
     * Stops and destroys the location client so it does not keep delivering fixes to a finished
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            //停止定位
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * The option object is kept because onClick reapplies it before restarting location when no
     * fix has arrived.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Every fix with error code 0 overwrites the coordinates. A fix with its own address sets
     * address directly, while a fix without one starts a single reverse geocode guarded by
     * isfirst. Fixes with a non-zero error code are ignored and keep the previous values.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    if (TextUtils.isEmpty(aMapLocation.getAddress())) {
                        if (!isfirst) {
                            isfirst = true;
                            getaddress();
                        }
                    } else {
                        address = aMapLocation.getAddress();
                    }
                }
            }
        }
    };
    /**
     * Holds the latest picker result; each qualifying onActivityResult call replaces it.
     */
    ArrayList<ImageItem> images = null;

    /**
     * Builds a three-column photo grid over selImageList, passing maxImgCount and biao to the
     * adapter. Negative click positions are adapter actions (-1 blank cell, -2 and -3 fixed
     * slots); other positions open a preview.
     */
    private void setAdapter() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerZXAdapter(ZhuangHuoActivity.this, selImageList, maxImgCount, biao);
        recyclerView.setLayoutManager(new GridLayoutManager(ZhuangHuoActivity.this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerZXAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Must be stored before the picker opens, because onActivityResult uses it to
                // place the returned images.
                chakpostion = position;
                switch (position) {
                    case -1://空白栏
                        List<String> job = new ArrayList<>();
                        job.add("拍照");
                        job.add("相册");
                        showDialog(new SelectDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        // On the camera path the limit is set only when the list
                                        // is empty, giving 9 - 2 = 7. Otherwise ImagePicker keeps
                                        // whatever limit was set last.
                                        if (selImageList.size() == 0) {
                                            ImagePicker.getInstance().setSelectLimit(maxImgCount - (selImageList.size() != 0 ? selImageList.size() : 2));
                                        }
                                        Intent intent1 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                        // Only the camera choices add TAKE=true; the album choices
                                        // start ImageGridActivity without it.
                                        intent1.putExtra("TAKE", true);
                                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                        break;
                                    case 1:
                                        // The album limit is the space left. For example, with 4
                                        // entries (two fixed slots plus two photos) it is 9 - 4 =
                                        // 5, and with an empty list it is 9 - 2 = 7.
                                        ImagePicker.getInstance().setSelectLimit(maxImgCount - (selImageList.size() != 0 ? selImageList.size() : 2));
                                        Intent intent2 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                        startActivityForResult(intent2, REQUEST_CODE_SELECT);
                                        break;
                                }
                            }
                        }, job);
                        break;
                    case -2://第一张固定图片添加
                        List<String> jobs1 = new ArrayList<>();
                        jobs1.add("拍照");
                        jobs1.add("相册");
                        showDialog(new SelectDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        // A fixed slot holds one image, and onActivityResult reads
                                        // only images.get(0) for positions -2 and -3.
                                        ImagePicker.getInstance().setSelectLimit(1);
                                        Intent intent3 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                        intent3.putExtra("TAKE", true);
                                        startActivityForResult(intent3, REQUEST_CODE_SELECT);
                                        break;
                                    case 1:
                                        ImagePicker.getInstance().setSelectLimit(1);
                                        Intent intent4 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                        startActivityForResult(intent4, REQUEST_CODE_SELECT);
                                        break;
                                }
                            }
                        }, jobs1);
                        break;
                    case -3://第二张固定图片添加
                        List<String> jobs3 = new ArrayList<>();
                        jobs3.add("拍照");
                        jobs3.add("相册");
                        showDialog(new SelectDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        ImagePicker.getInstance().setSelectLimit(1);
                                        Intent intent3 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                        intent3.putExtra("TAKE", true);
                                        startActivityForResult(intent3, REQUEST_CODE_SELECT);
                                        break;
                                    case 1:
                                        ImagePicker.getInstance().setSelectLimit(1);
                                        Intent intent4 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                        startActivityForResult(intent4, REQUEST_CODE_SELECT);
                                        break;
                                }
                            }
                        }, jobs3);
                        break;
                    default://点击查看大图
                        // Preview paths skip blank slots, so the clicked position must be shifted
                        // to index into this shorter list.
                        ArrayList<String> stringList = new ArrayList<>();
                        for (int i = 0; i < selImageList.size(); i++) {
                            if (!TextUtils.isEmpty(selImageList.get(i).path))
                                stringList.add(selImageList.get(i).path);
                        }
                        // Example: for [blank, blank, a, b, c], clicking c at position 4 gives
                        // stringList [a, b, c] and position 4 - 2 = 2. If only one fixed slot is
                        // blank, the shift is 1. Positions 0 and 1 are not shifted.
                        if (position > 1 && TextUtils.isEmpty(selImageList.get(0).path) && TextUtils.isEmpty(selImageList.get(1).path)) {
                            position = position - 2;
                        } else if (position > 1 && (TextUtils.isEmpty(selImageList.get(0).path) || TextUtils.isEmpty(selImageList.get(1).path))) {
                            position = position - 1;
                        }
                        Intent intent = new Intent(ZhuangHuoActivity.this, ImgDetailActivity.class);
                        intent.putStringArrayListExtra("PicList", stringList);
                        intent.putExtra("currentPos", position);
                        intent.putExtra("xiazai", false);
                        startActivity(intent);
                        break;
                }

            }

            // Deleting a fixed slot puts a blank ImageItem there so indices 0 and 1 keep their
            // meaning. Deleting any other photo removes it and shifts later photos down by one.
            @Override
            public void onItemDeleteClick(View view, int position) {
                if (position == 0) {
                    selImageList.set(0, new ImageItem());
                } else if (position == 1) {
                    selImageList.set(1, new ImageItem());
                } else {
                    selImageList.remove(position);
                }
                adapter.setImages(selImageList);
            }
        });

    }

    /**
     * Shows the dialog only while the activity is not finishing, and returns it in either case.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Handles three requests. REQUEST_CODE_SELECT returns picked photos, 3335 returns the liveness
     * result, and 1223 returns the identity photo taken when the server asks for one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode must match too, because the 1223 identity photo also comes back with
        // RESULT_CODE_ITEMS.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                for (int i = 0; i < images.size(); i++) {
                    // Each image is stamped with the time it is processed, not the time it was
                    // shot.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String data1 = sdf.format(new Date());
                    String shuiyinAddress = "";
                    if (!TextUtils.isEmpty(address)) {
                        shuiyinAddress = address;
                    }
                    // The watermark uses the current address (empty if none yet) and "经纬度"
                    // followed by longitude,latitude. Before the first fix this text reads
                    // 0.0,0.0.
                    String savebit = ImageUtils.saveBitmapShuiYIN(ZhuangHuoActivity.this, images.get(i).path, data1, shuiyinAddress, "经纬度" + longitude + "," + latitude);
                    // From here on the item points at the watermarked file, so later uploads send
                    // the stamped image.
                    images.get(i).setPath(savebit);
                }
                // Example: tapping fixed slot -2 on an empty list gives [photo, blank]; on a list
                // of 1 or more entries it replaces index 0.
                if (chakpostion == -2) {
                    if (selImageList.size() >= 1) {
                        selImageList.set(0, images.get(0));
                    } else {
                        selImageList.add(0, images.get(0));
                        selImageList.add(1, new ImageItem());

                    }
                } else if (chakpostion == -3) {
                    // Fixed slot 1 needs index 0 to exist first. An empty list gets a blank at 0,
                    // a single-entry list gets an insert at 1, and a longer list gets index 1
                    // replaced.
                    if (selImageList.size() == 0) {
                        selImageList.add(0, new ImageItem());
                        selImageList.add(1, images.get(0));

                    } else if (selImageList.size() == 1) {
                        selImageList.add(1, images.get(0));
                    } else {
                        selImageList.set(1, images.get(0));
                    }
                } else {
                    // Appended photos must start at index 2, so blank fixed slots are padded in
                    // first. Example: an empty list and three album picks give [blank, blank, p1,
                    // p2, p3].
                    if (selImageList.size() == 0) {
                        selImageList.add(0, new ImageItem());
                        selImageList.add(1, new ImageItem());
                        selImageList.addAll(images);
                    } else if (selImageList.size() == 1) {
                        selImageList.add(1, new ImageItem());
                        selImageList.addAll(images);
                    } else {
                        selImageList.addAll(images);
                    }
                }
                adapter.setImages(selImageList);
            }
        } else if (requestCode == 3335) {
            if (resultCode == 6663) {
                String img = data.getStringExtra("bestImage0");
                int flag = data.getIntExtra("flag", 0);
                // The best frame arrives as base64 in "bestImage0". It is written to a file and
                // uploaded with flag 2, which leads on to getDriververifyIdentity.
                if (flag == 1) {
                    loading(true);
                    String filePath = ImageUtils.saveBitmapInPath(ZhuangHuoActivity.this, ImageUtils.base64ToBitmap(img));
                    updataToImage(2, filePath);
                } else {
                    toast("检测失败请重试");
                    tv_nick.setClickable(true);
                }
            } else {
                // Any other result code, such as backing out of the liveness screen, only makes
                // the button clickable again so the user can retry.
                tv_nick.setClickable(true);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 1223) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                String savebit = ImageUtils.saveBitmap(ZhuangHuoActivity.this, images.get(0).path);
                AppUtils.deleteFile(images.get(0).path);
                loading(true);
                // The "2" branch of getDriververifyIdentityOnOff made the button clickable before
                // opening the picker, so it is made unclickable again while the upload runs.
                tv_nick.setClickable(false);
                updataToImage(1, savebit);

            }
        }
    }

    /**
     * Multipart POST of one file to HttpPath.update, with the token and device id from preferences
     * as headers. The response's "data" string is the remote URL, which goes to one of the two
     * identity checks.
     */
    public void updataToImage(int flgg, String filepath) {
        OkGo.<String>post(HttpPath.update).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", new File(filepath))
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String json) {
                        try {
                            JSONObject object = new JSONObject(json);
                            String imgurl = object.getString("data");
                            // The local file is deleted only after a successful parse; on errors
                            // it stays on disk.
                            AppUtils.deleteFile(filepath);
                            // flgg 1 comes from the identity-photo path (1223); any other value, 2
                            // here, comes from the liveness path (3335).
                            if (flgg == 1) {
                                getDriververifyIdentityImg(imgurl);
                            } else {
                                getDriververifyIdentity(imgurl);
                            }
                        } catch (JSONException e) {
                            // A response without a string "data" ends the flow here, with loading
                            // hidden and the button clickable again.
                            e.printStackTrace();
                            tv_nick.setClickable(true);
                            loading(false);
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        loading(false);
                        tv_nick.setClickable(true);
                    }
                });
    }


    /**
     * Remote photo URLs in selImageList order, with "" for blank slots. onClick clears it before
     * each attempt, so a partial list from a failed chain does not carry over.
     */
    ArrayList<String> netImagesArray = new ArrayList<>();

    /**
     * Uploads selImageList from index i onward, one request at a time, each callback starting the
     * next index. Sequential uploads keep netImagesArray in list order. After the last index it
     * reads the form again and calls submit or xiesubmit depending on biao. Callers check that the
     * list is non-empty before starting at 0.
     */
    private void updataImage(int i) {
        // A blank fixed slot adds an empty entry so positions still line up. The chain then moves
        // on, or submits if this was the last index.
        if (TextUtils.isEmpty(selImageList.get(i).path)) {
            netImagesArray.add("");
            if (i == selImageList.size() - 1) {
                String num1 = et_num.getText().toString();
                String beginDay = df.format(new Date());
                String dun = et_dun.getText().toString();
                if ("0".equals(biao)) {
                    submit(num1, dun, beginDay);
                } else {
                    xiesubmit(num1, dun, beginDay);
                }
            } else {
                updataImage(i + 1);
            }
            return;
        }
        // Same upload request and headers as updataToImage, but this one continues the chain
        // instead of running an identity check.
        OkGo.<String>post(HttpPath.update).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", new File(selImageList.get(i).path))
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String json) {
                        try {
                            JSONObject object = new JSONObject(json);
                            String imgurl = object.getString("data");
                            netImagesArray.add(imgurl);
                            // The size is read again in the callback, so changes to the list
                            // during the upload would move the end point.
                            if (i == selImageList.size() - 1) {
                                String num = et_num.getText().toString();
                                String beginDay = df.format(new Date());
                                String dun = et_dun.getText().toString();
                                if ("0".equals(biao)) {
                                    submit(num, dun, beginDay);
                                } else {
                                    xiesubmit(num, dun, beginDay);
                                }
                            } else {
                                updataImage(i + 1);
                            }
                        } catch (JSONException e) {
                            // Any failure stops the chain without submitting and lets the user tap
                            // again, which restarts from index 0 with a cleared netImagesArray.
                            e.printStackTrace();
                            toast("上传失败请重新上传");
                            loading(false);
                            tv_nick.setClickable(true);
                        }

                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        toast(bean.msg);
                        loading(false);
                        tv_nick.setClickable(true);
                    }
                });
    }

    /**
     * back closes the screen. tv_nick validates the form and the location, then starts the load or
     * unload chain.
     */
    @OnClick({R.id.back, R.id.tv_nick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.tv_nick:
                String num1 = et_num.getText().toString();
                String beginDay = df.format(new Date());
                String dun = et_dun.getText().toString();
                // With danwei "0" only the weight is required; otherwise both quantity and weight
                // are. The beginDay check cannot fail because the value is formatted from the
                // current time.
                if ("0".equals(danwei)) {
                    if (TextUtils.isEmpty(dun) || TextUtils.isEmpty(beginDay)) {
                        toast("请填写完整");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(num1) || TextUtils.isEmpty(beginDay) || TextUtils.isEmpty(dun)) {
                        toast("请填写完整");
                        return;
                    }
                }
                // Without a fix, location is restarted and the tap does nothing else, so the user
                // must tap again once coordinates arrive.
                if (longitude == 0 || latitude == 0) {
                    if (null != mLocationClient) {
                        mLocationClient.setLocationOption(mLocationOption);
                        //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    }
                    toast("定位中...，请稍后");
                    return;
                }
                // Cleared here so the upload chain builds a fresh URL list for this attempt.
                netImagesArray.clear();
                // Made unclickable before any network call so a second tap cannot start a parallel
                // chain. Each terminal failure sets it clickable again.
                tv_nick.setClickable(false);
                loading(true);
                // Only loading (biao "0") asks the server whether identity must be verified.
                // Unloading goes straight to photo upload, or to xiesubmit when there are no
                // photos.
                if ("0".equals(biao)) {
                    getDriververifyIdentityOnOff();

                } else {
                    if (selImageList.size() > 0) {
                        updataImage(0);
                    } else {
                        xiesubmit(num1, dun, beginDay);
                    }
                }
                break;
        }
    }


    /**
     * Configures the shared FaceSDKManager instance before FaceLivenessExpActivity starts. The
     * liveness action list and its randomness come from BaseApp; the remaining thresholds are
     * fixed here.
     */
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），也可以根据实际需求进行数值调整
        config.setLivenessTypeList(BaseApp.livenessList);
        config.setLivenessRandom(BaseApp.isLivenessRandom);
        // 模糊度范围 (0-1) 推荐小于0.7
        config.setBlurnessValue(0.5f);
        // 光照阈值，推荐大于40
        config.setBrightnessValue(40);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        // 人脸yaw,pitch,row角度，范围（-45，45），推荐-15-15
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小检测人脸（在图片人脸能够被检测到最小值）80-200， 越小越耗性能，推荐100-200
        config.setMinFaceSize(200);
        // 人脸置信度 （0-1）推荐大于0.6
        config.setNotFaceValue(0.6f);
        // 人脸遮挡范围 （0-1） 推荐小于0.5
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        // 人脸检测使用线程数
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }


    /**
     * Asks the server, by branchCode, whether this load needs identity verification.
     * "toVerifyIdentity" of "1" means liveness detection, "2" means a taken photo, and any other
     * value goes straight to photo upload or submit. A parse error or request error continues the
     * same way as the no-check case.
     */
    private void getDriververifyIdentityOnOff() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.driververifyIdentityOnOff, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.has("data")) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        String toVerifyIdentity = jsonObject.getString("toVerifyIdentity");
                        if ("1".equals(toVerifyIdentity)) {
                            // Liveness detection runs only when Constant.isFaceLicense is set;
                            // otherwise the user is told to ask an administrator and the chain
                            // stops.
                            if (Constant.isFaceLicense) {
                                toast("请先进行身份验证");
                                loading(false);
                                setFaceConfig();
                                Intent intent = new Intent(ZhuangHuoActivity.this, FaceLivenessExpActivity.class);
                                startActivityForResult(intent, 3335);
                            } else {
                                toast("未配置活体检测,请联系管理员关闭核验或开启活体检测功能！");
                                loading(false);
                                tv_nick.setClickable(true);

                            }

                        } else if ("2".equals(toVerifyIdentity)) {
                            // Made clickable before the picker opens, so leaving the picker
                            // without a result leaves the screen usable. The 1223 result makes it
                            // unclickable again.
                            tv_nick.setClickable(true);
                            toast("请先进行身份验证");
                            loading(false);
                            // A single camera shot is requested; its result comes back to
                            // onActivityResult under 1223.
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent intent1 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                            intent1.putExtra("TAKE", true);
                            intent1.putExtra("SEAVEIMAGES", false);
                            startActivityForResult(intent1, 1223);
                        } else {
                            // No check is required: continue with the same branch that onClick
                            // would take.
                            if (selImageList.size() > 0) {
                                updataImage(0);
                            } else {
                                String num = et_num.getText().toString();
                                String beginDay = df.format(new Date());
                                String dun = et_dun.getText().toString();
                                if ("0".equals(biao)) {
                                    submit(num, dun, beginDay);
                                } else {
                                    xiesubmit(num, dun, beginDay);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (selImageList.size() > 0) {
                        updataImage(0);
                    } else {
                        String num = et_num.getText().toString();
                        String beginDay = df.format(new Date());
                        String dun = et_dun.getText().toString();
                        if ("0".equals(biao)) {
                            submit(num, dun, beginDay);
                        } else {
                            xiesubmit(num, dun, beginDay);
                        }
                    }
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // The button is made clickable again here even though the submission continues,
                // unlike the success branch.
                tv_nick.setClickable(true);
                if (selImageList.size() > 0) {
                    updataImage(0);
                } else {
                    String num = et_num.getText().toString();
                    String beginDay = df.format(new Date());
                    String dun = et_dun.getText().toString();
                    if ("0".equals(biao)) {
                        submit(num, dun, beginDay);
                    } else {
                        xiesubmit(num, dun, beginDay);
                    }
                }
            }
        });
    }

    /**
     * Asks the server to verify the uploaded liveness frame, sending its URL, livenessVerify "1"
     * and branchCode. "pass" equal to "1" continues with photo upload or submit; any other value
     * shows the server's "msg" (empty when absent) and stops.
     */
    private void getDriververifyIdentity(String img) {
        HashMap<String, String> map = new HashMap<>();
        map.put("imageUrl", img);
        map.put("livenessVerify", "1");
        map.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.driververifyIdentity, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.has("data")) {
                        JSONObject objectdata = object.getJSONObject("data");
                        String ispass = objectdata.getString("pass");
                        // Continuing here rereads the form fields, so edits made during
                        // verification are sent.
                        if ("1".equals(ispass)) {
                            toast("认证成功！");
                            if (selImageList.size() > 0) {
                                updataImage(0);
                            } else {
                                String num1 = et_num.getText().toString();
                                String beginDay = df.format(new Date());
                                String dun = et_dun.getText().toString();
                                if ("0".equals(biao)) {
                                    submit(num1, dun, beginDay);
                                } else {
                                    xiesubmit(num1, dun, beginDay);
                                }
                            }
                        } else {
                            String msg = objectdata.optString("msg");
                            toast(msg);
                            loading(false);
                            tv_nick.setClickable(true);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.getMsg());
                tv_nick.setClickable(true);
            }
        });
    }


    /**
     * Same request and branching as getDriververifyIdentity, but sent to
     * HttpPath.driververifyIdentityImg; it is reached from the identity-photo path (flgg 1).
     */
    private void getDriververifyIdentityImg(String img) {
        HashMap<String, String> map = new HashMap<>();
        map.put("imageUrl", img);
        map.put("livenessVerify", "1");
        map.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.driververifyIdentityImg, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.has("data")) {
                        JSONObject objectdata = object.getJSONObject("data");
                        String ispass = objectdata.getString("pass");
                        if ("1".equals(ispass)) {
                            toast("认证成功！");
                            if (selImageList.size() > 0) {
                                updataImage(0);
                            } else {
                                String num1 = et_num.getText().toString();
                                String beginDay = df.format(new Date());
                                String dun = et_dun.getText().toString();
                                if ("0".equals(biao)) {
                                    submit(num1, dun, beginDay);
                                } else {
                                    xiesubmit(num1, dun, beginDay);
                                }
                            }
                        } else {
                            String msg = objectdata.optString("msg");
                            toast(msg);
                            loading(false);
                            tv_nick.setClickable(true);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.getMsg());
                tv_nick.setClickable(true);
            }
        });
    }


    /**
     * POSTs fixed sysType, appType and page values with Constant.getBranchCode(), then opens
     * WayWebActivity on the returned "data" URL with flag 3 and the title 免验授权. It is started from
     * the dialog shown when submit gets status 3001.
     */
    private void MerchPreapply() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sysType", "base");
        map.put("appType", "driver");
        map.put("branchCode", Constant.getBranchCode());
        map.put("page", "main");
        OkgoUtils.post(HttpPath.MerchPreapply, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.has("data")) {
                        String url = object.getString("data");
                        Intent intent = new Intent(ZhuangHuoActivity.this, WayWebActivity.class);
                        intent.putExtra("tupian", url);
                        intent.putExtra("flag", 3);
                        intent.putExtra("title", "免验授权");
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.getMsg());
                tv_nick.setClickable(true);
            }
        });
    }

    /**
     * Called after a successful submit when LocationOpenApi reports code 888888 with 初始化 in its
     * message. It fetches the reporting settings, initialises LocationOpenApi, and retries start
     * (flag 0) or stop (flag 1). If reporting is not enabled, or the request or parsing fails, the
     * screen closes with the success toast anyway, because the order PUT has already succeeded.
     */
    private void getAppSDK(int flag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.getAppSDK, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    ShengSDKBean shengSDKBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), ShengSDKBean.class);
                    // Only isReport "yes" initialises the SDK. Any other value, a missing data
                    // object or a null bean stores ishangbao 0, so later submissions skip
                    // reporting.
                    if (shengSDKBean != null && shengSDKBean.getData() != null && "yes".equals(shengSDKBean.getData().getIsReport())) {
                        LocationOpenApi.init(ZhuangHuoActivity.this, shengSDKBean.getData().getAndroidAppId(),
                                shengSDKBean.getData().getAndroidAppSecurity(), shengSDKBean.getData().getEnterpriseSenderCode(), shengSDKBean.getData().getEnvironment(), new OnResultListener() {
                                    @Override
                                    public void onSuccess() {
                                        loading(false);
                                        // Storing 1 makes later submit and xiesubmit calls report
                                        // straight away instead of going through this method
                                        // again.
                                        MyPreferenceManager.commitInt("ishangbao", 1);
                                        if (Constant.isLocrionsdkTost) {
                                            toast("省平台上报初始化成功");
                                        }
                                        // The note is rebuilt from the current fields, which
                                        // submit may have refreshed from the server when saoma is
                                        // 1.
                                        ShippingNoteInfo info = new ShippingNoteInfo();
                                        info.setShippingNoteNumber(shippingNoteNumber);   // 运力平台提供的 运力单号
                                        info.setSerialNumber("0000");   // （运力单子单号，目前默认传 0000）
                                        info.setStartCountrySubdivisionCode(startCountrySubdivisionCode);  // 运力平台提供的 起点区划代码
                                        info.setEndCountrySubdivisionCode(endCountrySubdivisionCode);   // 运力平台提供的 终点区划代码
                                        ShippingNoteInfo[] infos = new ShippingNoteInfo[]{info};
                                        // The retry outcome is logged through AppSendLocation with
                                        // the code for its case: 0 or 1 for the load start, 2 or 3
                                        // for the unload stop. AppSendLocation then closes the
                                        // screen.
                                        if (flag == 1) {
                                            LocationOpenApi.stop(ZhuangHuoActivity.this, infos, new OnResultListener() {
                                                @Override
                                                public void onSuccess() {
                                                    String sure = "上报卸货成功！上报运单号：" + shippingNoteNumber + "起点区划代码：" + startCountrySubdivisionCode + "终点区划代码：" + endCountrySubdivisionCode;
                                                    AppSendLocation(2, "unload", sure);
                                                    if (Constant.isLocrionsdkTost) {
                                                        toast(sure);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String errorCode, String errorMsg) {
                                                    // 上报运力信息，上报结束行程发送失败--stop方法的失败回调
                                                    String err = "上报卸货失败！失败返回值" + errorCode + errorMsg + "上报运单号：" + shippingNoteNumber + "起点区划代码：" + startCountrySubdivisionCode + "终点区划代码：" + endCountrySubdivisionCode;
                                                    AppSendLocation(3, "unload", err);
                                                    if (Constant.isLocrionsdkTost) {
                                                        toast(err);
                                                    }
                                                }
                                            });
                                        } else {
                                            LocationOpenApi.start(ZhuangHuoActivity.this, infos, new OnResultListener() {
                                                @Override
                                                public void onSuccess() {
                                                    String sure = "上报装货成功！上报运单号：" + shippingNoteNumber + "起点区划代码：" + startCountrySubdivisionCode + "终点区划代码：" + endCountrySubdivisionCode;
                                                    AppSendLocation(0, "load", sure);
                                                    if (Constant.isLocrionsdkTost) {
                                                        toast(sure);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String errorCode, String errorMsg) {
                                                    String err = "上报装货失败！失败返回值" + errorCode + errorMsg + "上报运单号：" + shippingNoteNumber + "起点区划代码：" + startCountrySubdivisionCode + "终点区划代码：" + endCountrySubdivisionCode;
                                                    // 上报运力信息，上报开始行程发送失败
                                                    AppSendLocation(1, "load", err);
                                                    if (Constant.isLocrionsdkTost) {
                                                        toast(err);
                                                    }
                                                }
                                            });
                                        }

                                    }

                                    @Override
                                    public void onFailure(String errorCode, String errorMsg) {
                                        // 初始化失败，上报错误码和错误提示信息
                                        MyPreferenceManager.commitInt("ishangbao", 0);
                                        // Initialisation failure picks the load or unload failure
                                        // code from biao rather than flag. The remark also carries
                                        // the full settings response json.
                                        if ("0".equals(biao)) {
                                            AppSendLocation(1, "load", "省平台上报初始化失败：" + errorCode + ":" + errorMsg + "参数" + json);
                                        } else {
                                            AppSendLocation(3, "unload", "省平台上报初始化失败：" + errorCode + ":" + errorMsg + "参数" + json);
                                        }
                                        if (Constant.isLocrionsdkTost) {
                                            toast("省平台上报初始化失败：" + errorCode + ":" + errorMsg);
                                        }
                                    }
                                });
                    } else {
                        // loading(false) is called again in each inner branch; the repeated call
                        // has no other effect here.
                        MyPreferenceManager.commitInt("ishangbao", 0);
                        loading(false);

                        if (flag == 1) {
                            loading(false);
                            toast("卸货成功");
                            setResult(8877);
                            finish();
                        } else {
                            loading(false);
                            toast("装货成功");
                            setResult(8877);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed settings response is treated like "reporting not enabled",
                    // except that ishangbao is left unchanged.
                    e.printStackTrace();
                    loading(false);
                    if (flag == 1) {
                        loading(false);
                        toast("卸货成功");
                        setResult(8877);
                        finish();
                    } else {
                        loading(false);
                        toast("装货成功");
                        setResult(8877);
                        finish();
                    }
                }

            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // A failed settings request also ends with the success toast and result 8877,
                // since the order itself was accepted.
                loading(false);
                if (flag == 1) {
                    loading(false);
                    toast("卸货成功");
                    setResult(8877);
                    finish();
                } else {
                    loading(false);
                    toast("装货成功");
                    setResult(8877);
                    finish();
                }
            }
        });
    }


    /**
     * 卸货提交
     *
     * @param num  数量
     * @param dun  吨位
     * @param riqi 时间
     */
    private void xiesubmit(String num, String dun, String riqi) {

        // Unload submission: a PUT to yundan_xie with bar as "code". No saoma variant exists here.
        final String url = HttpPath.yundan_xie;
        HashMap<String, String> map = new HashMap<>();
        map.put("code", bar);
        // URLs are joined with commas and the final comma is dropped. Example: ["", u1, u2] gives
        // ",u1,u2", so a blank fixed slot leaves an empty field. With no uploads at all, imgUrl is
        // ",".
        if (netImagesArray.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : netImagesArray) {
                // Entries equal to "add" are left out of the joined list.
                if (!"add".equals(s)) {
                    stringBuffer.append(s + ",");
                }
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);//删除尾部
            map.put("imgUrl", stringBuffer.toString());
        } else {
            map.put("imgUrl", ",");
        }

        // The coordinates come from the latest fix; onClick has already made sure neither is 0.
        map.put("weight", dun);
        map.put("time", riqi);
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        map.put("quantity", num);

        OkgoUtils.put(url, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // When reporting is enabled, the stop callbacks (through AppSendLocation or
                // getAppSDK) close the screen. Otherwise it closes here right away.
                if (MyPreferenceManager.getInt("ishangbao", 0) == 1) {
                    ShippingNoteInfo info = new ShippingNoteInfo();
                    info.setShippingNoteNumber(shippingNoteNumber);   // 运力平台提供的 运力单号
                    info.setSerialNumber("0000");   // （运力单子单号，目前默认传 0000）
                    info.setStartCountrySubdivisionCode(startCountrySubdivisionCode);  // 运力平台提供的 起点区划代码
                    info.setEndCountrySubdivisionCode(endCountrySubdivisionCode);   // 运力平台提供的 终点区划代码
                    ShippingNoteInfo[] infos = new ShippingNoteInfo[]{info};
                    //卸
                    LocationOpenApi.stop(ZhuangHuoActivity.this, infos, new OnResultListener() {
                        @Override
                        public void onSuccess() {
                            // 上报运力信息，上报结束行程发送成功--stop方法的成功回调
                            String sure = "上报卸货成功！上报运单号：" + shippingNoteNumber + "起点区划代码：" + startCountrySubdivisionCode + "终点区划代码：" + endCountrySubdivisionCode;
                            AppSendLocation(2, "unload", sure);
                            if (Constant.isLocrionsdkTost) {
                                toast(sure);
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            // Only this code paired with a message containing 初始化 sends control to
                            // getAppSDK(1), which initialises the SDK and retries the stop. Every
                            // other failure is logged as code 3.
                            if (((errorCode.equals("888888"))) && (errorMsg.contains("初始化"))) {
                                getAppSDK(1);
                            } else {
                                // 上报运力信息，上报结束行程发送失败--stop方法的失败回调
                                String err = "上报卸货失败！失败返回值" + errorCode + errorMsg + "上报运单号：" + shippingNoteNumber + "起点区划代码：" + startCountrySubdivisionCode + "终点区划代码：" + endCountrySubdivisionCode;
                                AppSendLocation(3, "unload", err);
                                if (Constant.isLocrionsdkTost) {
                                    toast(err);
                                }
                            }
                        }
                    });
                } else {
                    loading(false);
                    toast("卸货成功");
                    setResult(8877);
                    finish();

                }
                // Runs straight after the stop call is made, without waiting for its callback. The
                // first fixed slot's path is handed to AppUtils.DeleteFolderFile once the server
                // has accepted the submission.
                if (selImageList.size() > 0 && !TextUtils.isEmpty(selImageList.get(0).path)) {
                    AppUtils.DeleteFolderFile(selImageList.get(0).path);
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                tv_nick.setClickable(true);
                toast(bean.msg);
            }
        });
    }

    /**
     * 装货提交
     *
     * @param num  数量
     * @param dun  吨位
     * @param riqi 时间
     */
    private void submit(String num, String dun, String riqi) {
        // Load submission. The target URL and the order key depend on saoma, and a successful
        // response leads to the trip-start report.
        String url;
        final HashMap<String, String> map = new HashMap<>();
        if (netImagesArray.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : netImagesArray) {
                if (!"add".equals(s)) {
                    stringBuffer.append(s + ",");
                }
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);//删除尾部
            map.put("imgUrl", stringBuffer.toString());
        } else {
            map.put("imgUrl", ",");
        }

        map.put("weight", dun);
        map.put("time", riqi);
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        map.put("quantity", num);
        // saoma 1 sends bar as "mainOrderCode" to TakeOrderAndLoad; any other value sends it as
        // "code" to yundan_zhaung.
        if (saoma == 1) {
            map.put("mainOrderCode", bar);
            url = HttpPath.TakeOrderAndLoad;
        } else {
            url = HttpPath.yundan_zhaung;
            map.put("code", bar);
        }
        OkgoUtils.put(url, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // The first slot's path is handed to AppUtils.DeleteFolderFile before any
                // reporting starts.
                if (selImageList.size() > 0 && !TextUtils.isEmpty(selImageList.get(0).path)) {
                    AppUtils.DeleteFolderFile(selImageList.get(0).path);
                }
                // This refresh must finish before the ShippingNoteInfo below is built, so the
                // start report uses the shipping-note number and subdivision codes returned for
                // this load. A parse failure keeps the intent values.
                if (saoma == 1) {

                    try {
                        JSONObject object = new JSONObject(json);
                        //一码通
                        TakeOrderAndLoadBean.DataBean dataBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), TakeOrderAndLoadBean.class).getData();
                        if (dataBean != null) {
                            shippingNoteNumber = dataBean.getShippingNoteNumber();
                            startCountrySubdivisionCode = dataBean.getShipperSubdivisionCode();
                            endCountrySubdivisionCode = dataBean.getConsigneeSubdivisionCode();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With reporting enabled, LocationOpenApi.start's callbacks close the screen
                // through AppSendLocation or getAppSDK(0). Otherwise the screen closes here with
                // result 8877.
                if (MyPreferenceManager.getInt("ishangbao", 0) == 1) {
                    ShippingNoteInfo info = new ShippingNoteInfo();
                    info.setShippingNoteNumber(shippingNoteNumber);   // 运力平台提供的 运力单号
                    info.setSerialNumber("0000");   // （运力单子单号，目前默认传 0000）
                    info.setStartCountrySubdivisionCode(startCountrySubdivisionCode);  // 运力平台提供的 起点区划代码
                    info.setEndCountrySubdivisionCode(endCountrySubdivisionCode);   // 运力平台提供的 终点区划代码
                    ShippingNoteInfo[] infos = new ShippingNoteInfo[]{info};
                    //装
                    LocationOpenApi.start(ZhuangHuoActivity.this, infos, new OnResultListener() {
                        @Override
                        public void onSuccess() {
                            String sure = "上报装货成功！上报运单号：" + shippingNoteNumber + "起点区划代码：" + startCountrySubdivisionCode + "终点区划代码：" + endCountrySubdivisionCode;
                            AppSendLocation(0, "load", sure);
                            if (Constant.isLocrionsdkTost) {
                                toast(sure);
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            // The same 888888 plus 初始化 case as in xiesubmit, but retried as a
                            // start with getAppSDK(0). Other failures are logged as code 1.
                            if (((errorCode.equals("888888"))) && (errorMsg.contains("初始化"))) {
                                getAppSDK(0);
                            } else {
                                String err = "上报装货失败！失败返回值" + errorCode + errorMsg + "上报运单号：" + shippingNoteNumber + "起点区划代码：" + startCountrySubdivisionCode + "终点区划代码：" + endCountrySubdivisionCode;
                                // 上报运力信息，上报开始行程发送失败
                                AppSendLocation(1, "load", err);
                                if (Constant.isLocrionsdkTost) {
                                    toast(err);
                                }
                            }
                        }
                    });
                } else {
                    loading(false);
                    toast("装货成功");
                    setResult(8877);
                    finish();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                tv_nick.setClickable(true);
                // Status 3001 shows ShouQuanDialog with the server message, and its button opens
                // the MerchPreapply page. Every other error only shows the message. Both leave the
                // screen open and the button clickable.
                if (bean.getStatus() == 3001) {
                    shouQuanDialog = new ShouQuanDialog(ZhuangHuoActivity.this, R.style.CustomDialog,
                            "操作提醒", bean.getMsg(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shouQuanDialog.dismiss();
                            MerchPreapply();
                        }
                    });
                    shouQuanDialog.show();
                } else {
                    toast(bean.msg);
                }

            }
        });
    }

    /**
     * Logs the report outcome against bar and then closes the screen whatever the server answers.
     * Codes 0 and 1 are the load success and failure and show 装货成功; 2 and 3 are the unload success
     * and failure and show 卸货成功.
     */
    private void AppSendLocation(final int flag, String type, String remark) {

        final String url = HttpPath.AppSendLocation;
        HashMap<String, String> map = new HashMap<>();
        map.put("code", bar);
        map.put("type", type);
        // "success" is "true" only for 0 and 2. The remark carries the message text built by the
        // caller.
        if (flag == 0 || flag == 2) {
            map.put("success", "true");
        } else {
            map.put("success", "false");
        }
        map.put("remark", remark);
        OkgoUtils.put(url, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                // Both callbacks end the same way, because the order was saved before reporting
                // began and the report result lives only in the remark.
                if (flag == 0 || flag == 1) {
                    toast("装货成功");
                    setResult(8877);
                    finish();
                } else {
                    toast("卸货成功");
                    setResult(8877);
                    finish();

                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                if (flag == 0 || flag == 1) {
                    toast("装货成功");
                    setResult(8877);
                    finish();
                } else {
                    toast("卸货成功");
                    setResult(8877);
                    finish();
                }
            }
        });
    }

    /**
     * Sends the same log request with success fixed to "false". Its callbacks do nothing, so
     * neither loading nor the screen's state changes afterward.
     */
    private void AppSendLocationFail(String type, String remark) {

        final String url = HttpPath.AppSendLocation;
        HashMap<String, String> map = new HashMap<>();
        map.put("code", bar);
        map.put("type", type);
        map.put("success", "false");
        map.put("remark", remark);
        OkgoUtils.put(url, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
            }

            @Override
            public void onTransformError(ErrorBean bean) {
            }
        });
    }
}
