/*
 * Shows a notice and finishes as soon as it is created, without calling setResult, so a caller
 * that started it for a result gets RESULT_CANCELED.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;

import com.lanvalor.ntocc.base.BaseActivity;

/**
 * 活体检测页：检测由人脸SDK完成，成功时返回 6663（bestImage0 为人脸图片base64，flag 1）。
 * 人脸SDK需要授权（Constant.isFaceLicense），这里没有授权的SDK，提示后关闭，不返回结果。
 */
public class FaceLivenessExpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toast("未配置活体检测,请联系管理员");
        finish();
    }
}
