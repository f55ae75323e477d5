/*
 * Works the same way as MyStringCallback, except that a "0" reply reaches onTransformSuccess
 * already mapped onto ErrorBean instead of as a raw string. When org.json cannot read a status, it
 * tries Gson before falling back to the 8888 bean. Token-failure logout is the same: a 500 ms
 * background delay, then message 11 to a main-looper Handler that clears login data and opens
 * LoginActivity.
 */
package com.lanvalor.ntocc.utils;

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
import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringTestback extends StringCallback {
    /**
     * A separate static instance from the gson field in MyStringCallback. Only fromJson is used,
     * so serializeNulls has no effect here.
     */
    static Gson GSON = new GsonBuilder().serializeNulls().create();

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
            String status = jsonData.getString("status");
            Log.w("dq", "onSuccess: " + status);
            if ("0".equals(status)) {// 返回正确数据
                // Gson ignores JSON fields that ErrorBean does not declare. A success payload
                // therefore reaches subclasses holding only ErrorBean's own fields.
                onTransformSuccess(GSON.fromJson(result, ErrorBean.class));
            } else if ("21332".equals(status)) {//Token错误
                onTransformError(GSON.fromJson(result, ErrorBean.class));
                // 清除登录信息,跳转登录
                handleTokenFailure();
            } else {
                onTransformError(GSON.fromJson(result, ErrorBean.class));// 错误数据
            }
        } catch (JSONException e) {
            // If the body is not JSON, Gson fails here as well; as in MyStringCallback, the
            // 8888 fallback is then delivered.
            ErrorBean errorBean = null;
            try {
                // This mapping succeeds on valid JSON that lacks a status key. For example,
                // {"msg":"x"} makes getString throw, and Gson then yields a bean with msg "x"
                // while leaving status as Gson sets it. That bean goes to onTransformError instead
                // of the 8888 fallback.
                errorBean = GSON.fromJson(result, ErrorBean.class);
            } catch (JsonParseException ex) {
                // JsonParseException also covers Gson's JsonSyntaxException. The failure is only
                // logged, and errorBean stays null so the fallback below is used.
                Log.w("dq", "onSuccess: " + ex.getMessage());
            }
            // The fallback covers a Gson failure and a null result from fromJson.
            if (errorBean == null) {
                errorBean = new ErrorBean();
                errorBean.setStatus(8888);
                errorBean.setMsg("解析失败");
            }
            onTransformError(errorBean);// 错误数据
        }
    }

    /**
     * Same logout steps and preference keys as the Handler in MyStringCallback. Any change to what
     * logout clears must be made in both classes.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {//清除token，跳转login
                JPushInterface.deleteAlias(BaseApp.getContext(), 101);//删除别名
                JPushInterface.cleanTags(BaseApp.getContext(), 102);//清空标签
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
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                boolean isRun = AppUtils.isActivityTopRunning(BaseApp.getContext(), Constant.appPackageName + ".login.LoginActivity");
                if (!isRun)
                    BaseApp.getContext().startActivity(intent);
            }
        }
    };

    /**
     * As in MyStringCallback, the 500 ms wait runs off the calling thread, and the message reaches
     * mHandler on the main looper.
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
        // Status 9999 marks a transport or HTTP failure, and the message is the raw response body.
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
     * @param errorBean 返回结果
     */
    public abstract void onTransformSuccess(ErrorBean errorBean);

}
