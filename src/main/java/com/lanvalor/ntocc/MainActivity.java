/*
 * Runs the app's main screen: a three-tab bottom bar that swaps HomeFragment, HuoYuanFragment and
 * PersonalFragment, plus background work started from onCreate. Startup sends requests for the
 * branch code, contact phone and province list, sets up LocationOpenApi when logged in, and routes
 * a push payload from the launching intent. Permission checking gates the update check and AMap
 * trajectory tracking. checkstartTrack compares the cached service, terminal and track ids with
 * preferences to start, restart or stop tracking, and onTrackListener's callbacks feed their
 * results back into it. EventBus events on the main thread switch tabs, repeat login setup, route
 * pushes and recheck tracking.
 */
package com.lanvalor.ntocc;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.lanvalor.ntocc.activity.NotificationMessageActivity;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AboutBean;
import com.lanvalor.ntocc.bean.AppInfoBean;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.PushMessageBean;
import com.lanvalor.ntocc.bean.ShengSDKBean;
import com.lanvalor.ntocc.fragment.HomeFragment;
import com.lanvalor.ntocc.fragment.HuoYuanFragment;
import com.lanvalor.ntocc.fragment.PersonalFragment;
import com.lanvalor.ntocc.services.PlayerMusicService;
import com.lanvalor.ntocc.services.ScreenManager;
import com.lanvalor.ntocc.services.ScreenReceiverUtil;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.MyDialog;
import com.lanvalor.ntocc.view.SimpleOnTrackLifecycleListener;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.listener.OnResultListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pgyersdk.update.DownloadFileListener;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the bar's tab listener so tab changes swap fragments in R.id.mframe; tab positions 0,
 * 1 and 2 follow the order in which items are added and fragments are built.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * Fragments indexed by tab position, filled by getFragments in onCreate; null until then,
     * which onTabSelected and onTabUnselected both check.
     */
    private ArrayList<Fragment> list;
    HuoYuanFragment huoyuanFragment;
    HomeFragment homeFragment;
    PersonalFragment personalFragment;
    @BindView(R.id.bottom_navigation_bar)BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.mframe)FrameLayout frameLayout;
    AlertDialog mAlertDialog;
    /**
     * Index in list of the fragment now shown; starts at 0 because setDefaultFragment puts home in
     * the frame, and onTabSelected hides list.get(tag) before updating it.
     */
    int tag=0;

    /**
     * True once a start-track callback reports 2005, 2006 or 2007, false after any other start
     * status or a 2014 stop status; checkstartTrack picks its branch by it.
     */
    private boolean isServiceRunning;
    private boolean isGatherRunning;
    // A failed track start is retried after this pause, not at once, and the retry does not open
    // the battery prompt again. A pending retry is dropped at destroy.
    private static final long TRACK_RETRY_DELAY_MS = 30000L;
    /**
     * Created while the activity is constructed on the main thread, so the delayed retry runs
     * there too and touches fields without locking.
     */
    private final Handler trackRetryHandler = new Handler();
    private boolean isTrackRetry;
    /**
     * isTrackRetry is true only for the duration of the synchronous checkstartTrack call, so
     * ignoreBatteryOptimization sees it only when reached from this retry.
     */
    private final Runnable trackRetry = new Runnable() {
        @Override
        public void run() {
            isTrackRetry = true;
            checkstartTrack();
            isTrackRetry = false;
        }
    };

    /**
     * One client per activity, built from the application context; every start and stop call in
     * this class goes through it.
     */
    private AMapTrackClient aMapTrackClient;
    private static final int REQUEST_CODE_PERMISSION = 0x1;
    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";

    /**
     * Cached ids of the last tracking start; checkstartTrack compares them with the stored
     * preferences to see whether the logged-in user's ids changed. 0 and -1 both count as unset.
     */
    private long serviceId = 0L;
    private long terminalId = 0L;
    private long trackId = 0L;
    /**
     * Preference keys for the three tracking ids, read in onCreate and checkstartTrack.
     */
    String stringServiceId = "serviceId";
    String stringTerminalId = "terminalId";
    String stringTrackId = "trackId";
    String stringMsg = ", msg: ";
    int id = 9999;
    private MyDialog loginOutDialog;
    private ProgressDialog progressDialog;
    private ScreenManager mScreenManager;
    private ScreenReceiverUtil screenReceiverUtil;
    /**
     * Screen off calls mScreenManager.startActivity and screen on calls finishActivity;
     * mScreenManager is assigned in onCreate just before this listener is handed to the receiver.
     */
    private ScreenReceiverUtil.SreenStateListener mScreenListenerer = new ScreenReceiverUtil.SreenStateListener() {
        @Override
        public void onSreenOn() {
            mScreenManager.finishActivity();
        }

        @Override
        public void onSreenOff() {
            mScreenManager.startActivity();
        }

        @Override
        public void onUserPresent() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Cached ids start from preferences so a later checkstartTrack can tell whether they have
        // changed.
        serviceId =  MyPreferenceManager.getLong(stringServiceId, 0L);
        terminalId = MyPreferenceManager.getLong(stringTerminalId, 0L);
        trackId =  MyPreferenceManager.getLong(stringTrackId, 0L);

        // Tracking is configured before requestPermissionsIfAboveM because that call can reach
        // checkstartTrack and start tracking at once when every permission is already granted.
        aMapTrackClient = new AMapTrackClient(getApplicationContext());

        aMapTrackClient.setInterval(5, 50);
        aMapTrackClient.setCacheSize(50);
        aMapTrackClient.setLocationMode(1);
        requestPermissionsIfAboveM();

        bottomNavigationBar
                .setActiveColor(R.color.white)
                .setInActiveColor(R.color.hometx_color)
                .setBarBackgroundColor(R.color.hometx_color_p);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        bottomNavigationBar.setAutoHideEnabled(true);
        // Items are added in the same order as getFragments builds its list, so a tab position
        // doubles as the list index.
        bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.icon_home_pre, "首页").setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_home)))
                .addItem(new BottomNavigationItem(R.mipmap.icon_classify_pre, "货源").setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_classify)))
                .addItem(new BottomNavigationItem(R.mipmap.icon_me_pre, "我的").setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_me)))
                .setFirstSelectedPosition(0)//设置默认选择的按钮
                .initialise();

        // The listener is attached only after initialise, so the first selection set above never
        // reaches onTabSelected; setDefaultFragment shows home instead and tag stays 0.
        list = getFragments();
        setDefaultFragment();
        bottomNavigationBar.setTabSelectedListener(this);

        // The receiver is stopped again in onDestroy.
        screenReceiverUtil = new ScreenReceiverUtil(this);
        mScreenManager = ScreenManager.getScreenManagerInstance(this);
        screenReceiverUtil.setScreenReceiverListener(mScreenListenerer);

        // gettelphone runs only when Constant holds a non-empty branch code at the moment this
        // check is reached.
        getBranchCode();
        if(!TextUtils.isEmpty(Constant.getBranchCode())){
            gettelphone();
        }
        // LocationOpenApi setup needs a login; a later login event repeats it.
        if(isLogin()){
          getAppSDK();
        }
        getAddress();
        /**
         * 推送通知建消息
         */
        Intent intent = getIntent();
        // pushecontent must be non-empty for anything to be routed; pushextras, when present, is
        // parsed into the bean that supplies type and params.
        String str = intent.getStringExtra("pushextras");
        String con = intent.getStringExtra("pushecontent");
        if(!TextUtils.isEmpty(con)){
            PushMessageBean pushMessageBean = new PushMessageBean();
            if(!TextUtils.isEmpty(str)){
                pushMessageBean = GsonUtil.gsonIntance().gsonToBean(str, PushMessageBean.class);
            }
            pushMessageBean.setContent(con);
            // Without a login only a toast is shown and nothing opens.
            if(!isLogin()){
                toast("您有新的消息，请登陆后查看");
            }else{
                // Types are matched as exact strings. For 114324 and 1006 the params are split on
                // '=' and the second piece becomes the code extra: "code=A1" gives "A1", "a=b=c"
                // gives "b", and "code=" gives a single piece, so nothing opens. A bean with no
                // type, such as one built from content alone, falls through to the message list.
                if(!TextUtils.isEmpty(pushMessageBean.getType()) && "114324".equals(pushMessageBean.getType()) && !TextUtils.isEmpty(pushMessageBean.getParams())){
                    String string = pushMessageBean.getParams();
                    String[] strArrays = string.split("=");
                    if(strArrays.length > 1){
                        intent = new Intent(MainActivity.this,HuoYuanDetailActivity.class);
                        intent.putExtra("code",strArrays[1]);
                        startActivity(intent);
                    }
                }else if(!TextUtils.isEmpty(pushMessageBean.getType()) && "1007".equals(pushMessageBean.getType())){
                    // 1007 and 1008 both open WaybillActivity; only 1007 passes flag 7.
                    intent = new Intent(MainActivity.this, WaybillActivity.class);
                    intent.putExtra("flag",7);
                    startActivity(intent);
                }else if(!TextUtils.isEmpty(pushMessageBean.getType()) && "1008".equals(pushMessageBean.getType())){
                    intent = new Intent(MainActivity.this,WaybillActivity.class);
                    startActivity(intent);
                }else if(!TextUtils.isEmpty(pushMessageBean.getType()) && "1006".equals(pushMessageBean.getType()) && !TextUtils.isEmpty(pushMessageBean.getParams())){
                    String string = pushMessageBean.getParams();
                    String[] strArrays = string.split("=");
                    if(strArrays.length > 1){
                        intent = new Intent(MainActivity.this,YunDanActivity.class);
                        intent.putExtra("code",strArrays[1]);
                        startActivity(intent);
                    }
                }
                else{
                    intent = new Intent(MainActivity.this,NotificationMessageActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     *获取省平台接口
     */
    private void getAppSDK(){
        // Uses the branch code stored in preferences, not the one held by Constant; an empty
        // string is sent when none is stored.
        HashMap<String, String> params = new HashMap<>();
        params.put("branchCode", MyPreferenceManager.getString("branchCode",""));
        OkgoUtils.get(HttpPath.getAppSDK, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ShengSDKBean shengSDKBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ShengSDKBean.class);
                    // Only a data block whose isReport is exactly "yes" starts LocationOpenApi
                    // setup. Every other outcome, including a null bean, an unparsable body or a
                    // failed request, stores ishangbao 0.
                    if(shengSDKBean != null && shengSDKBean.getData() != null && "yes".equals(shengSDKBean.getData().getIsReport())){
                        // The SDK gets app id, secret, sender code and environment straight from
                        // the response. ishangbao keeps its prior value until one of the two
                        // callbacks runs, and only onSuccess stores 1.
                        LocationOpenApi.init(MainActivity.this, shengSDKBean.getData().getAndroidAppId(), shengSDKBean.getData().getAndroidAppSecurity(), shengSDKBean.getData().getEnterpriseSenderCode(), shengSDKBean.getData().getEnvironment(), new OnResultListener() {
                            @Override
                            public void onSuccess() {
                                MyPreferenceManager.commitInt("ishangbao",1);
                                // The toasts appear only when Constant.isLocrionsdkTost is set;
                                // the flag is stored either way.
                                if(Constant.isLocrionsdkTost) {
                                    toast("省平台上报初始化成功");
                                }
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMsg) {
                                MyPreferenceManager.commitInt("ishangbao",0);
                                if(Constant.isLocrionsdkTost) {
                                    toast("省平台上报初始化失败：" + errorCode+":"+errorMsg);
                                }
                            }
                        });
                    }else{
                        MyPreferenceManager.commitInt("ishangbao",0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyPreferenceManager.commitInt("ishangbao",0);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("getAppSDK errorBean", errorBean.toString());
                MyPreferenceManager.commitInt("ishangbao",0);
            }
        });
    }

    /**
     * The isRegistered check keeps repeated starts from registering twice; unregistering happens
     * only in onDestroy, so events still arrive while the activity is stopped.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The first three flags form one if-else chain, checked as order, then login, then push, so
     * only one of them acts. The outapp and inapp checks below stand alone, so a single event can
     * both route a push and recheck tracking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean eventbean){
        if(eventbean.isOrder()){
            // Tab 1 is HuoYuanFragment; passing true lets the bar call onTabSelected so the
            // fragment swap runs.
            bottomNavigationBar.selectTab(1,true);
        }else if(eventbean.isLogin()){
            // After login, permissions are checked again, which can lead on to the update check
            // and tracking, and LocationOpenApi setup is repeated.
            requestPermissionsIfAboveM();
           getAppSDK();
        }else if(eventbean.isPush()){
            /**
             * 推送通知建消息
             */
            if(!isLogin()){
                toast("您有新的消息，请登陆后查看");
            }else{
                // Every branch checks the push bean for null; a missing bean opens the message list.
                if(eventbean.getPushMessageBean() != null&&!TextUtils.isEmpty(eventbean.getPushMessageBean().getType()) && "114324".equals(eventbean.getPushMessageBean().getType())  && !TextUtils.isEmpty(eventbean.getPushMessageBean().getParams())){
                    String string = eventbean.getPushMessageBean().getParams();
                    String[] strArrays = string.split("=");
                    if(strArrays.length > 1){
                        Intent intent = new Intent(MainActivity.this,HuoYuanDetailActivity.class);
                        intent.putExtra("code",strArrays[1]);
                        startActivity(intent);
                    }
                }else if(eventbean.getPushMessageBean() != null && !TextUtils.isEmpty(eventbean.getPushMessageBean().getType()) && "1007".equals(eventbean.getPushMessageBean().getType())){
                    Intent intent = new Intent(MainActivity.this,WaybillActivity.class);
                    intent.putExtra("flag",7);
                    startActivity(intent);
                }else if(eventbean.getPushMessageBean() != null && !TextUtils.isEmpty(eventbean.getPushMessageBean().getType()) && "1008".equals(eventbean.getPushMessageBean().getType())){
                    Intent intent = new Intent(MainActivity.this,WaybillActivity.class);
                    startActivity(intent);
                }else if(eventbean.getPushMessageBean() != null && !TextUtils.isEmpty(eventbean.getPushMessageBean().getType()) && "1006".equals(eventbean.getPushMessageBean().getType())  && !TextUtils.isEmpty(eventbean.getPushMessageBean().getParams())){
                    String string = eventbean.getPushMessageBean().getParams();
                    String[] strArrays = string.split("=");
                    if(strArrays.length > 1){
                        Intent intent = new Intent(MainActivity.this,YunDanActivity.class);
                        intent.putExtra("code",strArrays[1]);
                        startActivity(intent);
                    }
                }
                else{
                    Intent intent = new Intent(MainActivity.this,NotificationMessageActivity.class);
                    startActivity(intent);
                }

            }
        }

        if(eventbean.isOutapp()){
            // The music service is started only when AppUtils does not find it running. From
            // Android O a background start must use startForegroundService, which requires the
            // service to call startForeground soon after.
            if (!AppUtils.isServiceRunning(this, Constant.appPackageName+".services.PlayerMusicService")) {
                Intent intent = new Intent(MainActivity.this, PlayerMusicService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }

           // Tracking is rechecked both on leaving and on returning to the app; checkstartTrack
           // decides whether to start, restart or do nothing.
           checkstartTrack();
        }

        if(eventbean.isInapp()){
            checkstartTrack();
        }
    }

    /**
     * 联系人电话
     */
    private void gettelphone() {
        // Fetches the about data for the current branch code and, when it has data, overwrites the
        // contact phone in Constant. A failed request or an unparsable body leaves the earlier
        // value in place.
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.mine_guanyu + "/" +Constant.getBranchCode(), params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    AboutBean aboutBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), AboutBean.class);
                    if(aboutBean.getData()!=null) {
                        Constant.setMobilePhone(aboutBean.getData().getMobilePhone());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }
        });
    }

   /**
    * Stores the default branch's code, phone and SMS-login setting in Constant. getJSONObject
    * throws when data is missing or is not an object, which falls back to
    * Constant.defaultBeanchCode, as does a failed request. A data block without a code changes
    * nothing, and optString stores an empty string for a missing telephone or isLoginNeedSMS.
    */
   private void getBranchCode(){
       HashMap<String, String> params = new HashMap<>();
       OkgoUtils.getID(HttpPath.PartyGroupGetDefault, params, new MyStringCallback() {
           @Override
           public void onTransformSuccess(String response) {
               try {
                   JSONObject jsonObject = new JSONObject(response);
                   JSONObject  data = jsonObject.getJSONObject("data");
                   if(data != null && data.has("code")){
                       String code = data.optString("code");
                       String phone = data.optString("telephone");
                       String loginType = data.optString("isLoginNeedSMS");
                       Constant.setBranchCode(code);
                       Constant.setIsLoginNeedSMS(loginType);
                       Constant.setMobilePhone(phone);
                       Constant.setDefaultBeanchCode(code);
                   }
               } catch (JSONException e) {
                   e.printStackTrace();
                   Constant.setBranchCode(Constant.defaultBeanchCode);
               }
           }

           @Override
           public void onTransformError(ErrorBean errorBean) {
               Constant.setBranchCode(Constant.defaultBeanchCode);
           }
       });
   }

   /**
    * Stores the province response body in Constant unparsed; a failure is only logged.
    */
   private void getAddress(){
       HashMap<String, String> params = new HashMap<>();
       OkgoUtils.get(HttpPath.AreaProvince, params, new MyStringCallback() {
           @Override
           public void onTransformSuccess(String response) {
               Constant.setAllAddressBean(response);
           }

           @Override
           public void onTransformError(ErrorBean errorBean) {
               Log.e("errorBean", errorBean.toString());
           }
       });
   }

    /**
     * 版本更新
     */
    private void getAppInfoNew() {

        // openUpdate 0 uses the PgyUpdateManager check, and any other value downloads from the
        // server's own link. A null data block, an unparsable body and a failed request all build
        // a default bean with openUpdate 0 and forceUpdate 0, so the PgyUpdateManager check still
        // runs but declining it never closes the activity.
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.getID(HttpPath.AppInfoNew, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    AppInfoBean appInfoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), AppInfoBean.class);
                    if(appInfoBean.getData() != null){
                        if(appInfoBean.getData().getOpenUpdate() == 0){
                            updateForPGYer(appInfoBean);
                        }else{
                            updateForYYB(appInfoBean);
                        }
                    }else{
                        AppInfoBean infoBean = new AppInfoBean();
                        AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                        dataBean.setOpenUpdate(0);
                        dataBean.setForceUpdate(0);
                        infoBean.setData(dataBean);
                        updateForPGYer(infoBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppInfoBean appInfoBean = new AppInfoBean();
                    AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                    dataBean.setOpenUpdate(0);
                    dataBean.setForceUpdate(0);
                    appInfoBean.setData(dataBean);
                    updateForPGYer(appInfoBean);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                AppInfoBean appInfoBean = new AppInfoBean();
                AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                dataBean.setOpenUpdate(0);
                dataBean.setForceUpdate(0);
                appInfoBean.setData(dataBean);
                updateForPGYer(appInfoBean);
            }
        });
    }

    /**
     * Shows an update prompt only when AppUtils.compareVersion returns 1 for the server version
     * against the installed one; any other result shows nothing. With forceUpdate 1, both
     * cancelling and reaching the install call close the activity. The progress dialog is prepared
     * here and shown only when the download starts.
     */
    private void updateForYYB(AppInfoBean appInfoBean){
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本");
        progressDialog.setCancelable(false);

        String versionName = AppUtils.getVersion(this);
        //当新版本大于手机版本
        if (1 == AppUtils.compareVersion(appInfoBean.getData().getVersion(), versionName)) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("更新提示")
                    .setMessage(appInfoBean.getData().getContent())
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(appInfoBean.getData().getForceUpdate() == 1){
                                mAlertDialog.dismiss();
                                finish();
                            }else{
                                mAlertDialog.dismiss();
                            }
                        }
                    })
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The download goes straight to the server's link. The file is
                            // installed only if isSameAppPackage accepts it, and a rejected file
                            // leaves the activity open even when the update is forced.
                            OkGo.<File>get(appInfoBean.getData().getLink())
                                    .execute(new FileCallback() {
                                        @Override
                                        public void onSuccess(Response<File> response) {
                                            progressDialog.dismiss();
                                            if (!isSameAppPackage(response.body())) {
                                                toast("安装包校验失败");
                                                return;
                                            }
                                            toast("下载成功");
                                            PgyUpdateManager.installApk(response.body());
                                            if(appInfoBean.getData().getForceUpdate() == 1){
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onStart(Request<File, ? extends Request> request) {
                                            super.onStart(request);
                                            progressDialog.show();
                                            progressDialog.setMax(100);
                                        }

                                        @Override
                                        public void onError(Response<File> response) {
                                            super.onError(response);
                                            progressDialog.dismiss();
                                            toast("下载失败");
                                        }

                                        @Override
                                        public void downloadProgress(Progress progress) {
                                            super.downloadProgress(progress);
                                            // Percent done in float math: 2,500,000 of 10,000,000
                                            // bytes gives 25. A totalSize of 0 yields infinity or
                                            // NaN, which the int cast turns into Integer.MAX_VALUE
                                            // or 0.
                                            progressDialog.setProgress((int) (progress.currentSize * 100.0F / progress.totalSize));
                                        }

                                    });
                        }
                    })
                    .setCancelable(false)
                    .create();
            mAlertDialog.show();
        }
    }

    //蒲公英检查更新apk
    private void updateForPGYer(AppInfoBean appInfoBean){
        // Registers a PgyUpdateManager check. The prompt appears only from onUpdateAvailable, and
        // neither no-update nor a failed check does anything. forceUpdate still comes from the
        // server bean, so the default bean built on errors never forces an exit.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本");
        progressDialog.setCancelable(false);

        new PgyUpdateManager.Builder()
                .setUserCanRetry(true)
                .setDeleteHistroyApk(true)
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                    }

                    @Override
                    public void onUpdateAvailable(final AppBean appBean) {
                        mAlertDialog = new AlertDialog.Builder(MainActivity.this)
                                .setTitle("更新提示")
                                .setMessage(appBean.getReleaseNote())
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if(appInfoBean.getData().getForceUpdate() == 1){
                                            mAlertDialog.dismiss();
                                            finish();
                                        }else{
                                            mAlertDialog.dismiss();
                                        }
                                    }
                                })
                                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Max is set to 100 before the download begins;
                                        // onProgressUpdate later passes its first value straight
                                        // to setProgress.
                                        progressDialog.setMax(100);
                                        progressDialog.show();
                                        PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
                                    }
                                })
                                .setCancelable(false)
                                .create();
                        mAlertDialog.show();
                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                    }
                })
                .setDownloadFileListener(new DownloadFileListener() {
                    @Override
                    public void downloadFailed() {
                        Log.e("pgyer", "download apk failed");
                        progressDialog.dismiss();
                        toast("下载失败");
                    }

                    @Override
                    public void downloadSuccessful(File file) {
                        progressDialog.dismiss();
                        // Same package and signature check as the direct download path, so both
                        // update routes install only an APK that this method accepts.
                        if (!isSameAppPackage(file)) {
                            toast("安装包校验失败");
                            return;
                        }
                        PgyUpdateManager.installApk(file);  // 使用蒲公英提供的安装方法提示用户 安装apk
                        if(appInfoBean.getData().getForceUpdate() == 1){
                            finish();
                        }
                    }

                    @Override
                    public void onProgressUpdate(Integer... args) {
                        progressDialog.setProgress(args[0]);
                    }
                }).register();
    }

    /**
     * Accepts the file only when its archive parses, its package name equals this app's and its
     * signature array equals the installed one element by element. A null file, an unreadable
     * archive, a missing signature array, another package name or a failed lookup each return
     * false. Arrays.equals also requires the same count and order, so a file with one signature
     * more or fewer is rejected.
     */
    private boolean isSameAppPackage(File apk) {
        if (apk == null) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds fresh fragments in tab order and also keeps each one in its own field, which
     * setDefaultFragment uses for home.
     */
    private ArrayList<Fragment> getFragments(){
        homeFragment = HomeFragment.newInstance();
        huoyuanFragment = HuoYuanFragment.newInstance();
        personalFragment = PersonalFragment.newInstance();


        ArrayList<Fragment> list=new ArrayList<>();
        list.add(homeFragment);
        list.add(huoyuanFragment);
        list.add(personalFragment);
        return list;
    }


    /**
     * replace puts home into the frame directly. commitAllowingStateLoss lets the commit go
     * through even after state has been saved, at the cost that the change may be lost if the
     * activity is restored.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.mframe, homeFragment);

        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onTabSelected(int position) {
        // Every tab except 0 calls StatusBarLightMode with false; selecting 0 leaves the current
        // mode as it is.
        if(position!=0){
            StatusBarLightMode(MainActivity.this,false);
        }
        // The position check ignores any tab beyond the three fragments.
        if(list!=null&&position<list.size()){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            Fragment currentFragment = list.get(position);
            Fragment fromFragment = list.get(tag);

            // A fragment is added to the frame the first time its tab is picked and only shown
            // afterward, so it stays alive across switches. Example: with home shown and tag 0,
            // picking tab 2 hides home, adds PersonalFragment and sets tag to 2; going back to 0
            // hides it and shows home.
            if(currentFragment.isAdded()){
                transaction.hide(fromFragment).show(currentFragment);
            }else{
                transaction.hide(fromFragment).add(R.id.mframe, currentFragment);
            }

            transaction.commitAllowingStateLoss();
            tag = position;
        }
    }
    @Override
    public void onTabUnselected(int position) {
        // Hides the fragment of the tab being left; onTabSelected also hides list.get(tag), which
        // is the same fragment when both callbacks come from one switch.
        if(list!=null&&position<list.size()){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(list.get(position));

            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back needs two presses within 2000 ms. With exitTime 0 the first press is always
            // outside the window, so it shows the toast and stamps the time. A second press 1500
            // ms later moves the whole task to the background instead of finishing, and a press
            // 2500 ms later toasts again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            // Returning true consumes every back press, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Picks the tracking action from login state, isServiceRunning and the stored ids, where 0 or
     * -1 in any id means no valid track. Logged in and not running: reload the ids and start if
     * all are valid. Running but logged out: stop with the cached ids. Running with unchanged ids:
     * start again. Running with changed ids: stop with the old ids, then load and start the new
     * ones. Not logged in and not running: nothing.
     */
    private void checkstartTrack(){
        if(isLogin() && !isServiceRunning){
            serviceId = MyPreferenceManager.getLong(stringServiceId, 0L);
            terminalId = MyPreferenceManager.getLong(stringTerminalId, 0L);
            trackId =  MyPreferenceManager.getLong(stringTrackId, 0L);
            if(!(serviceId == 0L || terminalId == 0L || trackId == 0L || serviceId == -1L || terminalId == -1L || trackId == -1L)){
               startTrack();
            }
        }else{
            if(isServiceRunning){
                if(isLogin() == false){  // 用户已经退出登录
                    // This stop reports to a new SimpleOnTrackLifecycleListener rather than
                    // onTrackListener, so the onStopTrackCallback below does not run for it and
                    // isServiceRunning is not changed here.
                    aMapTrackClient.stopTrack(new TrackParam(serviceId, terminalId), new SimpleOnTrackLifecycleListener());
                }else if(serviceId == MyPreferenceManager.getLong(stringServiceId, 0L) && terminalId == MyPreferenceManager.getLong(stringTerminalId, 0L) && trackId == MyPreferenceManager.getLong(stringTrackId, 0L)){// 用户已经登录，ssid 、tid 和 trackid 都没有变

                    if(!(serviceId == 0L || terminalId == 0L || trackId == 0L || serviceId == -1L || terminalId == -1L || trackId == -1L)){
                        startTrack();
                    }
                }else {
                    // The stop must use the old ids, so it comes before the fields are reloaded
                    // from preferences.
                    aMapTrackClient.stopTrack(new TrackParam(serviceId, terminalId), new SimpleOnTrackLifecycleListener());
                    serviceId = MyPreferenceManager.getLong(stringServiceId, 0L);
                    terminalId = MyPreferenceManager.getLong(stringTerminalId, 0L);
                    trackId =  MyPreferenceManager.getLong(stringTrackId, 0L);
                    if(!(serviceId == 0L || terminalId == 0L || trackId == 0L || serviceId == -1L || terminalId == -1L || trackId == -1L)){
                        startTrack();
                    }
                }
            }
        }
    }

    /**
     * Prompts about battery optimization, then starts the track service with the cached ids. The
     * result arrives in onStartTrackCallback, which starts gathering on success or schedules a
     * retry.
     */
    private void startTrack(){
        ignoreBatteryOptimization(MainActivity.this);

        TrackParam trackParam = new TrackParam(serviceId,terminalId);
        //配置前台Service通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O the service needs a notification to run in the foreground, so one is
            // built only there.
            trackParam.setNotification(createNotification());
        }
        trackParam.setTrackId(trackId);
        aMapTrackClient.startTrack(trackParam, onTrackListener);

    }

    /**
     * Opens the system prompt on every start but a retry while the app is not yet exempt from
     * battery optimization. It does nothing below Android M.
     */
    private void ignoreBatteryOptimization(Activity activity) {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
            if (!hasIgnored && !isTrackRetry) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                startActivity(intent);
            }
        }
    }

    /**
     * Creating the channel on every call is allowed, because creating a channel with an existing
     * id does not add a second one. The tap intent reopens MainActivity with CLEAR_TOP and
     * SINGLE_TOP, so an existing instance on top receives it instead of a new copy being made.
     */
    @TargetApi(16)
    private Notification createNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID_SERVICE_RUNNING, "定位轨迹服务", NotificationManager.IMPORTANCE_LOW
            );
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(this.getApplicationContext(), CHANNEL_ID_SERVICE_RUNNING);
        } else {
            builder = new Notification.Builder(this.getApplicationContext());
        }
        Intent nfIntent = new Intent(this, MainActivity.class);
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.ic_launcher_small)
                .setContentTitle("定位中")
                .setContentText(getResources().getString(R.string.dingwei));
        return builder.build();
    }


    /**
     * Requests whichever of the six listed permissions are not yet granted. Only when none are
     * missing, or below Android M, does it go straight on to the update check and tracking;
     * otherwise both wait for onRequestPermissionsResult.
     */
    private void requestPermissionsIfAboveM() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Map<String, String> permissionMap = new HashMap<>();
            permissionMap.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位");
            permissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
            permissionMap.put(Manifest.permission.READ_PHONE_STATE, "读取设备信息");
            permissionMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, "读取设备信息");
            permissionMap.put(Manifest.permission.CAMERA, "拍照");
            permissionMap.put(Manifest.permission.ACCESS_COARSE_LOCATION, "定位");

            for (String permission : permissionMap.keySet()) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    // permissionHintMap is never cleared, so entries from an earlier call stay and
                    // are requested again later even if they have been granted since.
                    permissionHintMap.put(permission, permissionMap.get(permission));
                }
            }

            if (!permissionHintMap.isEmpty()) {
                requestPermissions(permissionHintMap.keySet().toArray(new String[0]), REQUEST_CODE_PERMISSION);
            }else {
                getAppInfoNew();
                checkstartTrack();
            }
        }else {
            getAppInfoNew();
            checkstartTrack();
        }
    }


    /**
     * Maps each requested permission to its label for the denial message. It is declared below its
     * first use in the source, but as a field initializer it is created at construction, before
     * any method runs.
     */
    private Map<String, String> permissionHintMap = new HashMap<>();

    /**
     * Treats every request code the same way. Any denial shows a dialog leading to the app's
     * settings page, and the update check and tracking do not run; with no denial they do. An
     * empty result, as when the request is interrupted, also counts as no denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> deniedPermissionList = new LinkedList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissionList.add(permissions[i]);
            }
        }
        if (!deniedPermissionList.isEmpty()) {
            // A new dialog is built only when none is showing, so repeated denials do not stack
            // dialogs.
            if(loginOutDialog==null||!loginOutDialog.isShowing()){
                // Labels are joined with "、" and the last separator is removed: denying CAMERA,
                // then ACCESS_FINE_LOCATION gives "拍照、定位", in result order. Fine and coarse
                // location share one label, so denying both repeats it.
                StringBuilder msg = new StringBuilder();
                for(String name:deniedPermissionList){
                    msg.append(permissionHintMap.get(name));
                    msg.append("、");
                }
                msg.deleteCharAt(msg.length()-1);
                String message = "未授予必要权限: " + msg.toString() + "，请前往设置页面开启权限";
                loginOutDialog = new MyDialog(this, R.style.CustomDialog, "操作提醒", message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginOutDialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                });
                loginOutDialog.show();
            }
        }else {
            getAppInfoNew();
            checkstartTrack();
        }
    }


    /**
     * Passed to both startTrack and startGather, so start-track and start-gather results both land
     * here and feed back into checkstartTrack.
     */
    private OnTrackLifecycleListener onTrackListener = new SimpleOnTrackLifecycleListener() {
        @Override
        public void onBindServiceCallback(int status, String msg) {
                Log.w(getResources().getString(R.string.app_name),
                        "onBindServiceCallback, status: " + status + stringMsg + msg);
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
                Log.w(getResources().getString(R.string.app_name),
                        "onStartTrackCallback, status: " + status + stringMsg + msg);
            if (status == 2005 || status == 2006) {
                // 成功启动
                isServiceRunning = true;

                // Gathering starts only after a start status of 2005 or 2006 and uses the cached
                // trackId; 2007 marks the service running without starting gathering here.
                aMapTrackClient.setTrackId(trackId);
                aMapTrackClient.startGather(onTrackListener);
            } else if (status == 2007){
                isServiceRunning = true;
            } else {
                isServiceRunning = false;

                // 除以下错误码外重新校验
                if (status != 20050 && status != 2017 && status != 2018 && status != 2019
                        && status != 2020 && status != 2021 && status != 2031) {
                    // Statuses in the list above stop the retry. Every other failure re-enters
                    // checkstartTrack after a pause, which can cycle through startTrack and this
                    // callback until success or a listed status arrives.
                    trackRetryHandler.removeCallbacks(trackRetry);
                    trackRetryHandler.postDelayed(trackRetry, TRACK_RETRY_DELAY_MS);
                }

            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
                Log.w(getResources().getString(R.string.app_name),
                        "调用了服务停止, status: " + status + stringMsg + msg);
            // Every stop result, successful or not, re-runs checkstartTrack. With 2014 the flags
            // are cleared first, so a user who is still logged in and has valid ids gets a fresh
            // start.
            if (status == 2014) {
                // 成功停止
                isServiceRunning = false;
                isGatherRunning = false;
            }
            checkstartTrack();
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
                Log.w(getResources().getString(R.string.app_name),
                        "定位采集开启, status: " + status + stringMsg + msg);
            if (status == 2010) {
                // 定位采集开启成功
                isGatherRunning = true;

            } else if (status == 2009) {
                // 定位采集已经开通
                isGatherRunning = true;
            } else {
                isGatherRunning = false;
                // A gather failure outside the listed statuses calls checkstartTrack at once,
                // without the delay used for start failures; with the service still marked running
                // and the ids unchanged, this starts the track again.
                if (status != 20050 && status != 2017 && status != 2018 && status != 2019
                        && status != 2020 && status != 2021 && status != 2031) {
                    checkstartTrack();
                }
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
                Log.w(getResources().getString(R.string.app_name),
                        "定位采集停止, status: " + status + stringMsg + msg);
            // As with a track stop, every gather stop re-runs checkstartTrack; only 2013 clears
            // isGatherRunning.
            if (status == 2013) {
                // 定位采集停止成功
                isGatherRunning = false;
            }
            checkstartTrack();
        }
    };

    @Override
    protected void onDestroy() {
        // Removing the pending retry keeps trackRetry from calling into a destroyed activity after
        // its pause; the EventBus registration made in onStart is undone here.
        super.onDestroy();
        screenReceiverUtil.stopScreenReceiverListener();
        trackRetryHandler.removeCallbacks(trackRetry);
        EventBus.getDefault().unregister(this);
    }

    /**
     * From Lollipop, drops the translucent flag, lays the content out under the status bar and
     * paints the bar transparent, so the content shows through. On KitKat it falls back to the
     * translucent flag, and older versions are left unchanged.
     */
    @Override
    public void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置状态栏透明
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void StatusBarLightMode(Activity activity) {

    }
}
