/*
 * Splash screen that decides whether the app starts normally or shows a first-run agreement
 * dialog. onCreate first quits if an existing task was only brought forward. It then resets the
 * server base URL when needed and registers the JPush alias and tags for a logged-in user. It also
 * saves any push extras and rebuilds the shared liveness action list. When the stored "isfirst"
 * flag is 1, initBase runs and MainActivity opens after a one-second pause. Otherwise initBase
 * runs and a dialog that cannot be cancelled waits for the user to accept or decline.
 */
package com.lanvalor.ntocc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseApp;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.view.StartAgreementDialog;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.pgyersdk.crash.PgyCrashManager;

import java.util.HashSet;
import java.util.Set;

/**
 * 闪屏页
 */
public class StartActivity extends BaseActivity {
    /**
     * Push payload read from the launch intent and forwarded to MainActivity only on the
     * returning-user path.
     */
    String pushecontent;
    String pushextras;
    StartAgreementDialog startAgreementDialog;

    /**
     * Ignores statusColor. On 5.0+ it lets content draw under a transparent status bar, on 4.4 it
     * falls back to the translucent flag, and below that it changes nothing.
     */
    @Override
    public void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //去掉半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色为透明
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //添加
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//透明状态栏
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Empty override: this screen applies no light status-bar icon mode of its own.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The system sets FLAG_ACTIVITY_BROUGHT_TO_FRONT when relaunching an existing task, so
        // this instance finishes and the running screens resume instead of restarting.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }


        // An empty stored base URL, or one equal to this one fixed address, is replaced with the
        // default before any request is built from it.
        if (TextUtils.isEmpty(Constant.getHttpUrl()) || Constant.getHttpUrl().equals("http://203.0.113.10")) {
            Constant.setHttpUrl("https://www.logistics.example");
        }


        if (isLogin()) {
            setALiasAndTags();
        }
        Intent intent = getIntent();
        pushextras = intent.getStringExtra("pushextras");
        pushecontent = intent.getStringExtra("pushecontent");

        // Clearing first keeps repeated launches from piling up duplicates, so the list always
        // ends as exactly Eye, Mouth, HeadLeftOrRight, in that order.
        BaseApp.livenessList.clear();
        BaseApp.livenessList.add(LivenessTypeEnum.Eye);
        BaseApp.livenessList.add(LivenessTypeEnum.Mouth);
        BaseApp.livenessList.add(LivenessTypeEnum.HeadLeftOrRight);


        // "isfirst" becomes 1 only when the agreement is accepted (the accept listener below). The
        // default 0 sends the user to the dialog.
        if (MyPreferenceManager.getInt("isfirst", 0) == 1) {
            initBase();
            // The worker thread sleeps one second so the splash stays visible. An interrupt
            // restores the interrupt flag and proceeds at once, and MainActivity is started and
            // this screen finished from that thread.
            Thread thread = new Thread(new Runnable() {
                public void run() {

                    try {
                        Thread.sleep(1000);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                    startActivity(new Intent(StartActivity.this, MainActivity.class).putExtra("pushextras", pushextras).putExtra("pushecontent", pushecontent));
                    finish();
                }
            });
            thread.start();
            return;
        } else {
            initBase();
            // There are four listeners in order. The first two open WayWebActivity with the
            // service-agreement or privacy URL, flag 3 and a title. The third declines and closes
            // the app screen. The fourth records acceptance and opens MainActivity without the
            // push extras.
            startAgreementDialog = new StartAgreementDialog(StartActivity.this, R.style.CustomDialog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StartActivity.this, WayWebActivity.class);
                    intent.putExtra("tupian", HttpPath.userAgreementDriver);
                    intent.putExtra("flag", 3);
                    intent.putExtra("title", "服务协议");
                    startActivity(intent);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StartActivity.this, WayWebActivity.class);
                    intent.putExtra("tupian", HttpPath.privacyAgreementDriver);
                    intent.putExtra("flag", 3);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAgreementDialog.dismiss();
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAgreementDialog.dismiss();
                    MyPreferenceManager.commitInt("isfirst", 1);
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                    finish();
                }
            });
            // Back presses and outside touches are blocked, so the dialog only closes through its
            // decline or accept buttons.
            startAgreementDialog.setCancelable(false);
            startAgreementDialog.setCanceledOnTouchOutside(false);
            startAgreementDialog.show();
        }

    }

    /**
     * Starts the app-wide services on mbaseApp: the WebView data directory, Pgyer crash reporting,
     * picker defaults, JPush in debug mode, SSL handshake handling, and the activity lifecycle
     * callbacks. It runs on both onCreate branches.
     */
    public void initBase() {

        BaseApp.initWebViewDataDirectory(mbaseApp);

        PgyCrashManager.register(mbaseApp);              //基本使用

        BaseApp.initDefaultPicker(mbaseApp);

        //极光推送debug模式

        cn.jpush.android.api.JPushInterface.setDebugMode(true);

        //极光推送初始化

        cn.jpush.android.api.JPushInterface.init(mbaseApp);
        BaseApp.handleSSLHandshake();
        mbaseApp.registerActivityLifecycleCallbacks(BaseApp.activityLifecycleCallbacks);
    }

    /**
     * Does nothing unless a user "code" is stored. It resumes stopped push, sets that code as the
     * alias with sequence 101, then sets a one-element tag set holding the branch code with
     * sequence 102.
     */
    public void setALiasAndTags() {
        if (TextUtils.isEmpty(MyPreferenceManager.getString("code", ""))) {
            return;
        }
        if (cn.jpush.android.api.JPushInterface.isPushStopped(this)) {
            cn.jpush.android.api.JPushInterface.resumePush(this);
        }

        //设置别名

        cn.jpush.android.api.JPushInterface.setAlias(this, 101, MyPreferenceManager.getString("code", ""));

        //设置标签

        Set<String> tag = new HashSet<>();
        tag.add(Constant.getBranchCode());
        // The distinct sequence numbers let JPush result callbacks tell the alias result from the
        // tag result.
        cn.jpush.android.api.JPushInterface.setTags(this, 102, tag);
    }

}
