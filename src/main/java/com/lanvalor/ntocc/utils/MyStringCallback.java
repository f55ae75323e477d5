/*
 * An abstract OkGo StringCallback that turns each server reply into one of two abstract callbacks.
 * onSuccess reads the JSON "status": for "0" it passes the raw body to onTransformSuccess, and for
 * any other value it maps the body onto ErrorBean for onTransformError. A "21332" status also
 * triggers logout: a background thread waits 500 ms, then posts message 11 to a main-looper
 * Handler. That Handler clears stored login data and push alias and tags, then opens
 * LoginActivity. Transport failures go through onError with status 9999.
 */
package com.lanvalor.ntocc.utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.ntocc.base.BaseApp;
import com.lanvalor.ntocc.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringCallback extends StringCallback {
    /**
     * This instance is shared by all subclasses. Only fromJson is called here, so serializeNulls,
     * which affects only toJson, has no effect in this class.
     */
    static Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * 预先处理结果，解析错误，成功回调给onTransformSuccess() 方法；
     * 一些不友好的错误可以再这里预先处理为自定义友好的错误提示
     *
     * @param response response
     */
    @Override
    public void onSuccess(Response<String> response) {
        String result = response.body();
        try {
            JSONObject jsonData = new JSONObject(result);
            // getString throws JSONException when the key is missing, which sends such bodies to
            // the 8888 branch. A numeric status is returned as text, so both {"status":0} and
            // {"status":"0"} match "0".
            String status = jsonData.getString("status");
            Log.w("dq", "onSuccess: " + status);
            if ("0".equals(status)) {
                // 返回正确数据
                onTransformSuccess(result);
            } else if ("21332".equals(status)) {//Token错误
                // The caller receives the error first. The logout below runs at least 500 ms
                // later, on the main thread.
                onTransformError(gson.fromJson(result, ErrorBean.class));
                // 清除登录信息,跳转登录
                handleTokenFailure();

            } else {
                onTransformError(gson.fromJson(result, ErrorBean.class));
                // 错误数据
            }
        } catch (JSONException e) {
            // Status 8888 is used when the body is not JSON or has no status key.
            ErrorBean errorBean = new ErrorBean();
            errorBean.setStatus(8888);
            errorBean.setMsg("解析失败");
            onTransformError(errorBean);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {//清除token，跳转login
                JPushInterface.deleteAlias(BaseApp.getContext(), 101);//删除别名
                JPushInterface.cleanTags(BaseApp.getContext(), 102);//清空标签
                // The old code must be saved before "code" is cleared on the next line. Reversing
                // the two lines would store an empty oldcode.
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
                Intent intent = new Intent();
                intent.setClass(BaseApp.getContext(), LoginActivity.class);
                // The flag is needed because the start is made from the application context, not
                // from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // LoginActivity is started only when AppUtils.isActivityTopRunning returns false
                // for the class name built from Constant.appPackageName.
                boolean isRun = AppUtils.isActivityTopRunning(BaseApp.getContext(), Constant.appPackageName + ".login.LoginActivity");
                if (!isRun)
                    BaseApp.getContext().startActivity(intent);
            }
        }
    };

    /**
     * The sleep runs on a new thread, so the network callback thread is not held for 500 ms. The
     * lock covers only starting that thread.
     */
    private synchronized void handleTokenFailure() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(11);
            }
        }).start();
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // super.onError runs first. The bean then carries whatever response.body() returned as its
        // message, with the fixed status 9999.
        ErrorBean errorBean = new ErrorBean();
        errorBean.setStatus(9999);
        errorBean.setMsg(response.body());
        onTransformError(errorBean);
    }


    /**
     * 封装好的错误
     *
     * @param errorBean errorBean
     */
    public abstract void onTransformError(ErrorBean errorBean);

    /**
     * 成功回调，只要处理成 bean 就行了
     *
     * @param result 返回结果
     */
    public abstract void onTransformSuccess(String result);

}
