/*
 * Shows the about screen: on creation it fetches branch-specific company details into the bound
 * views and runs a silent update check that only changes the status label. Taps arrive through
 * onClick, which opens web pages, dials the shown number or starts a manual update check. The
 * server's answer to that check picks either the PgyUpdateManager flow in updateForPGYer or a
 * direct download in updateForYYB, and both verify the downloaded package with isSameSignedPackage
 * before installing. Five quick taps on the logo open a popup that rewrites the server address
 * held by Constant. The layCheck clickable flag and the shared progressDialog and mAlertDialog
 * fields tie the update paths together.
 */
package com.lanvalor.ntocc.activity.user;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AboutBean;
import com.lanvalor.ntocc.bean.AppInfoBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {
    /**
     * Window in milliseconds within which all COUNTS logo taps must fall for continuousClick to
     * open the address popup.
     */
    public static final long DURATION = 1000;
    /**
     * Number of taps needed; it is also the length of mHits, so changing it changes the size of
     * the tap history.
     */
    public static final int COUNTS = 5;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.lay_check)
    LinearLayout layCheck;
    @BindView(R.id.txt_groupName)
    TextView txtGroupName;
    @BindView(R.id.txt_copyrightName)
    TextView txtCopyrightName;
    @BindView(R.id.txt_user_agreement)
    TextView txtUserAgreement;
    @BindView(R.id.txt_privacy_agreement)
    TextView txtPrivacyAgreement;
    @BindView(R.id.tv_vision)
    TextView tvVision;
    @BindView(R.id.txt_check_vision)
    TextView txtCheckVision;
    /**
     * Filled only when initData succeeds with a non-null data object; until then the web row
     * passes a null URL.
     */
    String websiteUrl;
    Intent intent;
    /**
     * Intent extra key under which every URL is handed to WayWebActivity.
     */
    String stringUrl = "tupian";
    private PopupWindow popupWindow;
    EditText etCancle;
    /**
     * Uptime stamps of the last COUNTS logo taps, oldest first; it starts all zero, so the first
     * four taps cannot trigger the popup once uptime exceeds DURATION.
     */
    long[] mHits = new long[COUNTS];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyu);
        // Binding must come before any use of the view fields below; before it they are null.
        ButterKnife.bind(this);
        tvVision.setText("V" + AppUtils.getVersion(this));
        // Both calls below are asynchronous; the views change only when their callbacks return.
        initData();
        getAppInfoNewFirst();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.mine_guanyu + "/" + Constant.getBranchCode(), map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    AboutBean aboutBean = GsonUtil.gsonIntance().gsonToBean(json.toString(), AboutBean.class);
                    if (aboutBean.getData() != null) {
                        tvName.setText(aboutBean.getData().getDriverAppName());
                        tvTel.setText(aboutBean.getData().getMobilePhone());
                        Constant.setMobilePhone(aboutBean.getData().getMobilePhone());
                        websiteUrl = aboutBean.getData().getWwwUrl();
                        tvUrl.setText(aboutBean.getData().getWwwUrl());
                        txtGroupName.setText(aboutBean.getData().getOwnerName());
                        txtCopyrightName.setText(aboutBean.getData().getCopyrightName());
                        GlideUtils.loadImageView(AboutActivity.this, aboutBean.getData().getDriverLogoPath(), R.mipmap.ic_launcher, img);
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
     * Single handler for every bound tap; the ids listed here must match the cases below, and each
     * one is wired up by AboutActivity_ViewBinding.
     */
    @OnClick({R.id.img, R.id.back, R.id.lay_tel, R.id.ll_web, R.id.lay_check, R.id.txt_user_agreement, R.id.txt_privacy_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                continuousClick();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.lay_tel:
                // Uses whatever the phone view shows, which is empty until initData fills it.
                takePhotoRequestPermission(tvTel.getText().toString());
                break;
            case R.id.ll_web:
                // Reuses the shared intent field; each case replaces it before starting the
                // activity.
                intent = new Intent(AboutActivity.this, WayWebActivity.class);
                intent.putExtra(stringUrl, websiteUrl);
                startActivity(intent);
                break;
            case R.id.lay_check:
                // Disabled so a second check cannot start while one is running. The dialog buttons,
                // the up-to-date paths and a failed check set it clickable again.
                layCheck.setClickable(false);
                getAppInfoNew();
                break;
            case R.id.txt_user_agreement:
                intent = new Intent(AboutActivity.this, WayWebActivity.class);
                intent.putExtra(stringUrl, HttpPath.userAgreementDriver);
                // The two agreement pages also pass flag 3 and a title, which the site row does
                // not.
                intent.putExtra("flag", 3);
                intent.putExtra("title", "服务协议");
                startActivity(intent);
                break;
            case R.id.txt_privacy_agreement:
                intent = new Intent(AboutActivity.this, WayWebActivity.class);
                intent.putExtra(stringUrl, HttpPath.privacyAgreementDriver);
                intent.putExtra("flag", 3);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
        }
    }

    /**
     * Dials the number only if CALL_PHONE is already granted; otherwise it asks for the permission
     * with request code 1 and returns without dialing.
     */
    private void takePhotoRequestPermission(String phoneNumber) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            AppUtils.call(this, phoneNumber);
        }
    }

    /**
     * Silent check run once from onCreate: it registers a non-forced PgyUpdateManager check and
     * only rewrites the status label, never showing a dialog or touching layCheck. A failed check
     * leaves the label unchanged.
     */
    private void getAppInfoNewFirst() {
        new PgyUpdateManager.Builder()
                .setForced(false)                //设置是否强制更新
                .setUserCanRetry(true)         //失败后是否提示重新下载
                .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        //没有更新是回调此方法
                        txtCheckVision.setText("已为最新版本");
                    }

                    @Override
                    public void onUpdateAvailable(AppBean appBean) {
                        //有更新是回调此方法
                        txtCheckVision.setText("有新版本可用");
                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                        //检查更新失败回调
                    }
                })
                .register();
    }

    /**
     * Manual check started from the lay_check tap. The server's openUpdate value routes the
     * result: 0 goes to updateForPGYer, any other value to updateForYYB. A null data object,
     * unparsable JSON and a request error all fall back to a built bean with openUpdate 0 and
     * forceUpdate 0, so the user still gets a non-forced PgyUpdateManager check whose callbacks
     * re-enable layCheck.
     */
    private void getAppInfoNew() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.getID(HttpPath.AppInfoNew, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    AppInfoBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), AppInfoBean.class);
                    if (bean.getData() != null) {
                        if (bean.getData().getOpenUpdate() == 0) {//0蒲公英//1应用宝
                            updateForPGYer(bean);
                        } else {
                            updateForYYB(bean);
                        }
                    } else {
                        AppInfoBean b = new AppInfoBean();
                        AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                        dataBean.setOpenUpdate(0);
                        dataBean.setForceUpdate(0);
                        b.setData(dataBean);
                        updateForPGYer(b);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppInfoBean b = new AppInfoBean();
                    AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                    dataBean.setOpenUpdate(0);
                    dataBean.setForceUpdate(0);
                    b.setData(dataBean);
                    updateForPGYer(b);
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                AppInfoBean b = new AppInfoBean();
                AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                dataBean.setOpenUpdate(0);
                dataBean.setForceUpdate(0);
                b.setData(dataBean);
                updateForPGYer(b);
            }
        });
    }

    /**
     * Shared by both update paths and replaced on each check; the button handlers dismiss
     * whichever dialog was created last.
     */
    AlertDialog mAlertDialog;
    /**
     * Recreated at the start of each update path; the download callbacks show, advance and dismiss
     * this same instance.
     */
    ProgressDialog progressDialog;

    /**
     * Direct-download path. It compares the server version with the installed one and shows the
     * dialog only when compareVersion returns 1; any other result re-enables layCheck and reports
     * the installed version as current. On 更新 the APK at the given link is fetched with OkGo, and
     * only a package that passes isSameSignedPackage is installed.
     */
    private void updateForYYB(final AppInfoBean appInfoBean) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本");
        // Not cancelable, so the progress dialog stays until a success or error callback dismisses
        // it.
        progressDialog.setCancelable(false);
        String versionNow = AppUtils.getVersion(this);
        if (AppUtils.compareVersion(appInfoBean.getData().getVersion(), versionNow) == 1) {
            mAlertDialog = new AlertDialog.Builder(this).setTitle("更新提示")
                    .setMessage(appInfoBean.getData().getContent())
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            layCheck.setClickable(true);
                            // When forceUpdate is 1, declining the update closes this screen as
                            // well as the dialog.
                            if (appInfoBean.getData().getForceUpdate() == 1) {//强制更新
                                mAlertDialog.dismiss();
                                finish();
                            } else {
                                mAlertDialog.dismiss();
                            }
                        }
                    }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            layCheck.setClickable(true);
                            OkGo.<File>get(appInfoBean.getData().getLink())
                                    .execute(new FileCallback() {
                                        @Override
                                        public void onSuccess(Response<File> response) {
                                            progressDialog.dismiss();
                                            // Verification happens before the success toast, so a
                                            // rejected package shows only the failure message and
                                            // is never handed to the installer.
                                            if (!isSameSignedPackage(response.body())) {
                                                toast("安装包校验失败");
                                                return;
                                            }
                                            toast("下载成功");
                                            PgyUpdateManager.installApk(response.body());
                                            // After a forced update the screen closes once
                                            // installation has been handed off.
                                            if (appInfoBean.getData().getForceUpdate() == 1) {//强制更新
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onStart(Request<File, ? extends Request> request) {
                                            super.onStart(request);
                                            progressDialog.show();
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
                                            // 下载进度监听
                                            progressDialog.setMax(100);
                                            // Scales bytes to 0–100: for example 2,500,000 of
                                            // 10,000,000 bytes gives 25.
                                            progressDialog.setProgress((int) (progress.currentSize * 100.0f / progress.totalSize));
                                        }
                                    });
                        }
                    }).setCancelable(false).create();

            mAlertDialog.show();
        } else {
            layCheck.setClickable(true);
            toast("当前版本" + versionNow + "已为最新版本！");
        }
    }

    /**
     * PgyUpdateManager path. forceUpdate 1 registers a forced check; the listener shows its own
     * dialog with the release note when an update exists, and every check outcome (no update,
     * either dialog button, failure) re-enables layCheck. The download runs inside
     * PgyUpdateManager, and its file listener drives progressDialog and installs only a package
     * that passes isSameSignedPackage.
     */
    private void updateForPGYer(final AppInfoBean appInfoBean) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本");
        progressDialog.setCancelable(false);
        // Only forceUpdate equal to 1 counts as forced; 0 or any other value gives false.
        boolean isForce = false;
        if (appInfoBean.getData().getForceUpdate() == 1) {//强制更新
            isForce = true;
        } else {
            isForce = false;
        }
        new PgyUpdateManager.Builder()
                .setForced(isForce)                //设置是否强制提示更新
                .setUserCanRetry(true)         //失败后是否提示重新下载
                .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        //没有更新是回调此方法
                        String versionNow = AppUtils.getVersion(AboutActivity.this);
                        toast("当前版本" + versionNow + "已为最新版本！");
                        layCheck.setClickable(true);
                    }

                    @Override
                    public void onUpdateAvailable(final AppBean appBean) {

                        mAlertDialog = new AlertDialog.Builder(AboutActivity.this).setTitle("更新提示")
                                .setMessage(appBean.getReleaseNote())
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        layCheck.setClickable(true);
                                        if (appInfoBean.getData().getForceUpdate() == 1) {//强制更新
                                            mAlertDialog.dismiss();
                                            finish();
                                        } else {
                                            mAlertDialog.dismiss();
                                        }
                                    }
                                }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        layCheck.setClickable(true);
                                        // The bar is fixed at 100 steps; onProgressUpdate feeds
                                        // the first reported integer straight into it.
                                        progressDialog.setMax(100);
                                        progressDialog.show();
                                        PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
                                    }
                                }).setCancelable(false).create();
                        mAlertDialog.show();
                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                        //检查更新失败回调
                        layCheck.setClickable(true);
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
                        // The file reported by the SDK is checked like the direct download; a
                        // mismatch stops before install and keeps the screen open even for a
                        // forced update.
                        if (!isSameSignedPackage(file)) {
                            toast("安装包校验失败");
                            return;
                        }
                        PgyUpdateManager.installApk(file);
                        if (appInfoBean.getData().getForceUpdate() == 1) {//强制更新
                            finish();
                        }
                    }

                    @Override
                    public void onProgressUpdate(Integer... integers) {
                        progressDialog.setProgress((int) integers[0]);
                    }
                }).register();
    }

    /**
     * Accepts a downloaded APK only when it parses as a package with this app's package name and
     * its signer set equals the installed app's. Both signature arrays are compared as sets, so
     * order does not matter and duplicates collapse. A null file, an unparsable archive, another
     * package name, missing or empty archive signatures, missing installed signatures or a failed
     * lookup all return false.
     */
    private boolean isSameSignedPackage(File apk) {
        if (apk == null) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Keeps a sliding window of the last COUNTS tap times. Each tap shifts the array left,
     * dropping the oldest stamp, and stores the current uptime last; if the oldest stamp is no
     * more than DURATION old, all COUNTS taps fell inside the window. Example: taps at 10000,
     * 10200, 10400, 10600 and 10800 ms leave mHits[0] = 10000, which is at least 10800 - 1000 =
     * 9800, so the popup opens; with the first tap at 9700 it would not.
     */
    private void continuousClick() {
        /** 连续点击一定次数*/
        // 将mHits数组内容向亲原数组的左侧复制
        // 即mHits[0] = mHits[1]; mHits[1] = mHits[2]; mHits[2] = mHits[3]; …
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        /* 获取从开机之后到现在的毫秒数 */
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // uptimeMillis is monotonic, so changing the device clock cannot fake or break a run of
        // taps.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // Clearing the history means a sixth quick tap does not reopen the popup; another full
            // run of COUNTS taps is needed.
            mHits = new long[COUNTS];// 重新初始化，counts次以内重新点击会走到这里面
            showPopupspWindow(img);
        }
    }

    /**
     * Shows a centred popup for editing the server address, prefilled from Constant.getHttpUrl().
     * Confirming a non-empty entry stores it through Constant.setHttpUrl, shows it in tvUrl and
     * asks for a restart; an empty entry only shows a toast and keeps the popup open. While it is
     * shown the activity window is dimmed to 0.4 alpha, and the dismiss listener restores 1.
     */
    private void showPopupspWindow(View view) {

        // 一个自定义的布局，作为显示的内容
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.activity_mod_url, null);

        LinearLayout cancelLayout = (LinearLayout) contentView
                .findViewById(R.id.cancle);
        LinearLayout sureLayout = (LinearLayout) contentView
                .findViewById(R.id.sure);
        etCancle = (EditText) contentView
                .findViewById(R.id.et_cancle);
        etCancle.setText(Constant.getHttpUrl());

        cancelLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sureLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etCancle.getText().toString())) {
                    Toast.makeText(AboutActivity.this, "请输入IP地址", Toast.LENGTH_SHORT).show();
                } else {
                    popupWindow.dismiss();
                    String urlContent = etCancle.getText().toString();
                    Constant.setHttpUrl(urlContent);
                    tvUrl.setText(urlContent);
                    Toast.makeText(AboutActivity.this, "请重启应用", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：宽度
        // 参数3：高度
        // 参数4：是否获取焦点

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true); // 获取焦点


        // Dims the whole activity window while the popup is up; the dismiss listener below must
        // undo it or the screen stays faded.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);

        // 设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        int xpos = wm.getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;


        // Gravity.CENTER with zero offsets centres the popup on the screen; the anchor view only
        // supplies the window token.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Registered after showing; it runs on every dismissal, whether from cancel, confirm or an
        // outside tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });

    }
}
