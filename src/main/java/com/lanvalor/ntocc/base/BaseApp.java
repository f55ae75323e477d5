/*
 * Sets up app-wide services when the process starts: preferences, a static application context,
 * the image picker, the face SDK when licensed, and a fixed list of liveness actions. Static
 * helpers install a TLS socket factory backed by the platform trust store, name the current
 * process so WebView can use a separate data folder, and set global picker styling. A static
 * lifecycle callback counts started activities and posts an EventBean through EventBus when that
 * count leaves or returns to zero. Each instance also keeps a stack of weak activity references so
 * all activities can be finished at once before the process exits.
 */
package com.lanvalor.ntocc.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.webkit.WebView;

import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.imagepackutils.GlideImageLoader;
import com.lanvalor.ntocc.services.SinglePixelActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.PickerDialog;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.lzy.imagepicker.ImagePicker;

import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.greenrobot.eventbus.EventBus;
import org.jaaksi.pickerview.dialog.IGlobalDialogCreator;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

public class BaseApp extends Application {
    /**
     * Tag used by the log calls in the lifecycle callbacks below.
     */
    private static String TAG = "BaseApplication";
    /**
     * Weak references let an activity be garbage collected even while its entry is still here;
     * pushTask adds to the top, so lastElement is the most recently pushed entry.
     */
    private final Stack<WeakReference<Activity>> activitys = new Stack<>();
    /**
     * Null until onCreate calls setContext; after that it holds this application object for the
     * life of the process.
     */
    public static Context context;
    public static boolean isLivenessRandom = false;
    /**
     * Static, so every part of the app shares this one list; onCreate fills it.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    private int maxImgCount = 3;               //允许选择图片最大数


    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences are set up before anything else in startup so later steps can read them.
        MyPreferenceManager.init(this);
        setContext(this);
        initImagePicker();
        //初始化百度 SDK(程序刚启动只需要调用一次)
        if (Constant.isFaceLicense)
            FaceSDKManager.getInstance().initialize(this, Constant.licenseID, Constant.licenseFileName);
        // Clearing first keeps the list at exactly three entries, in the order Eye, Mouth,
        // HeadLeftOrRight, rather than letting it grow if it already holds entries.
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
    }

    /**
     * Builds a TLS context whose trust managers come from the default factory, then makes its
     * socket factory the default for HttpsURLConnection objects created afterwards; any failure is
     * only logged and the previous default stays in place.
     */
    public static void handleSSLHandshake() {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered during the handshake.
            sc.init(null, factory.getTrustManagers(), new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex must be installed here, before onCreate runs, so classes in secondary dex files
        // can be loaded during startup.
        MultiDex.install(context);
    }

    public static synchronized void setContext(BaseApp application) {
        context = application;
    }

    /**
     * Finds the name of the running process by matching its pid against the processes
     * ActivityManager reports. Returns null when context is null, when no entry matches, or when
     * any exception is thrown; a null process list fails inside the loop and ends up in the catch.
     */
    public static String getProcessName(Context context) {
        if (context == null) return null;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Android 9 及以上，非主进程使用 WebView 时设置独立的数据目录后缀
     */
    public static void initWebViewDataDirectory(Context context) {
        // API level 28 is Android 9, the first level that has WebView.setDataDirectorySuffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName(context);
            // The main process is named after the package, so only other processes get a suffix,
            // and that suffix is their own process name.
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Static callback object whose foreground/background tracking relies on activityNumber, the
     * count of activities started minus those stopped.
     */
    public static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Log.e(TAG, "onActivityCreated");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The foreground event fires only on the 0 to 1 transition, and never when the
            // activity being started is SinglePixelActivity.
            if (activityNumber == 0) {   //程序处于后台，则回到前台事件
                if (activity.getClass() != null) {
                    if (activity.getClass() != SinglePixelActivity.class) {
                        EventBean eventBean = new EventBean();
                        eventBean.setInapp(true);
                        EventBus.getDefault().post(eventBean);
                    }
                }
            }
            // Incremented after the check, so the first activity to start still sees 0.
            activityNumber++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.e(TAG, "onActivityResumed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.e(TAG, "onActivityPaused");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Decrementing before the check means only the last stop posts the event: with two
            // started activities, the first stop leaves 1 and posts nothing, and the second leaves
            // 0 and posts outapp. Android starts the incoming activity before it stops the
            // outgoing one, so switching screens goes 1, 2, 1 and posts no event.
            activityNumber--;
            if (activityNumber == 0) {  //程序处于后台
                EventBean eventBean = new EventBean();
                eventBean.setOutapp(true);
                EventBus.getDefault().post(eventBean);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Log.e(TAG, "onActivitySaveInstanceState");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.e(TAG, "onActivityDestroyed");
        }
    };
    /**
     * Starts at 0; only the lifecycle callbacks above change it.
     */
    public static int activityNumber;

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());    //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                            //不裁剪
        // Up to 9 images can be picked, with the camera entry shown and cropping off.
        imagePicker.setSelectLimit(9);    //选中数量限制
    }

    /**
     * Writes static defaults into the picker view library, so they apply to pickers created after
     * this call; the application context is needed to turn dp sizes into pixels for this screen's
     * density.
     */
    public static void initDefaultPicker(Application application) {
        BasePickerView.sDefaultVisibleItemCount = 5;
        BasePickerView.sDefaultItemSize = 50;
        BasePickerView.sDefaultIsCirculation = false;
        PickerView.sOutTextSize = 18;
        PickerView.sCenterTextSize = 18;
        PickerView.sCenterColor = 0xffff0000;
        PickerView.sOutColor = 0xff888888;
        int padding = Util.dip2px(application, 20);
        // The same 20 dp converted value is used for all four sides of the padding.
        BasePicker.sDefaultPaddingRect = new Rect(padding, padding, padding, padding);
        BasePicker.sDefaultPickerBackgroundColor = 0xffffffff;
        BasePicker.sDefaultCanceledOnTouchOutside = false;
        // Each call to create returns a new PickerDialog, so no dialog instance is shared between
        // pickers.
        BasePicker.sDefaultDialogCreator = new IGlobalDialogCreator() {
            @Override
            public IPickerDialog create(Context context) {
                return new PickerDialog();
            }
        };
        DefaultCenterDecoration.sDefaultLineWidth = 1f;
        DefaultCenterDecoration.sDefaultLineColor = 0xffff0000;
        int left = Util.dip2px(application, 10);
        int vertical = Util.dip2px(application, 2);
        // Left and right margins are 10 dp, while top and bottom are set to minus 2 dp.
        DefaultCenterDecoration.sDefaultMarginRect = new Rect(left, -vertical, left, -vertical);
    }

    /**
     * The cast holds because setContext accepts only a BaseApp; before onCreate this returns null.
     */
    public static synchronized BaseApp gainContext() {
        return (BaseApp) context;
    }

    public static synchronized Context getContext() {
        return context;
    }

    public void pushTask(WeakReference<Activity> task) {
        activitys.push(task);
    }

    /**
     * Stack.remove compares with equals, and WeakReference keeps Object's identity equality, so
     * the caller must pass the same reference object that was given to pushTask.
     */
    public void removeTask(WeakReference<Activity> task) {
        activitys.remove(task);
    }

    /**
     * Calls finish on each activity that is still alive and not already finishing; entries stay in
     * the stack, and cleared references are skipped.
     */
    public void removeAll() {
        for (WeakReference<Activity> task : activitys) {
            Activity activity = task.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Throws NoSuchElementException when the stack is empty, and returns null when the top
     * activity has already been garbage collected.
     */
    public Activity currentActivity() {
        return activitys.lastElement().get();
    }

    public void exit() {
        removeAll();
        // finish only requests closing, and System.exit ends the process right after, so the
        // activities' later lifecycle callbacks may not run.
        System.exit(0);
    }

}
