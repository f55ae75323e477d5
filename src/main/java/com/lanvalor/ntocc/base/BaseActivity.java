/*
 * Base class for the app's screens. onCreate registers a weak reference to the activity with the
 * BaseApp application, and onDestroy hides any loading dialog and then removes that same
 * reference. onCreate also paints the status bar white with dark icons. The other helpers cover
 * the title bar, one reused loading dialog, toasts, a login check based on the saved token and a
 * network check, while page and pagesize hold the paging state that subclasses read and change.
 */
package com.lanvalor.ntocc.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.MyPreferenceManager;

import java.lang.ref.WeakReference;

/**
 * 所有页面的基类：状态栏、加载框、提示、登录判断和分页参数
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * This is cast from getApplication, so the application class must be BaseApp or onCreate
     * throws.
     */
    public BaseApp mbaseApp;
    public int page = 1;
    public int pagesize = 10;
    /**
     * A second pair of paging fields that start at the same values as page and pagesize.
     */
    public int pages = 1;
    public int pagesizes = 10;
    private ProgressDialog loadingDialog;
    /**
     * The same reference object is passed to pushTask and removeTask, so it is kept for the
     * activity's whole life.
     */
    private WeakReference<Activity> task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mbaseApp = (BaseApp) getApplication();
        task = new WeakReference<Activity>(this);
        mbaseApp.pushTask(task);
        setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarLightMode(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog here keeps it from outliving its window.
        loading(false);
        mbaseApp.removeTask(task);
        super.onDestroy();
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent flag must be cleared and the bar-background flag set for
            // setStatusBarColor to take effect; below Lollipop nothing changes.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
        }
    }

    /**
     * 状态栏黑色字体
     */
    public void StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set, so any other system UI flags set
            // earlier are dropped.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 状态栏字体颜色：dark 为 true 时黑色字体，否则白色
     */
    public void StatusBarLightMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Passing 0 clears every system UI flag, not only the light-bar flag.
            activity.getWindow().getDecorView().setSystemUiVisibility(dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
    }

    /**
     * 已登录返回true，不提示（页面的检查，不是用户的操作）
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(MyPreferenceManager.getString("token", ""));
    }

    /**
     * 标题也写进布局中的 tv_title（主题没有 ActionBar）
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // This returns null when the layout has no tv_title, so setTitle must be called after
        // setContentView for the text to appear.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 标题栏：标题、右侧文字按钮和返回（布局中的 tv_title、btn_next、img_back）
     */
    public void setTitleWithRightText(String title, String rightText, View.OnClickListener listener) {
        setTitle(title);
        // There is no null check here, so the layout must contain btn_next; img_back is optional.
        TextView right = (TextView) findViewById(R.id.btn_next);
        right.setText(rightText);
        right.setOnClickListener(listener);
        View back = findViewById(R.id.img_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void loading(boolean show) {
        if (show) {
            // The dialog is created once and reused, so overlapping requests share it and the
            // first loading(false) hides it for all of them.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage("加载中...");
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            // The isFinishing check avoids showing a dialog on an activity that is closing, and
            // the isShowing check makes repeated loading(true) calls harmless.
            if (!isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        toast(getString(resId));
    }

    /**
     * 标题栏：标题和右侧图片按钮（布局中的 tv_title、img_right）
     */
    public void setTitleWithRightImg(String title, int resId, View.OnClickListener listener) {
        setTitle(title);
        android.widget.ImageView right = (android.widget.ImageView) findViewById(R.id.img_right);
        right.setImageResource(resId);
        right.setOnClickListener(listener);
    }

    /**
     * 打开页面
     */
    public void overlay(Class<? extends Activity> classObj) {
        startActivity(new Intent(this, classObj));
    }

    /**
     * 关闭页面
     */
    public void finishMe() {
        finish();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
