package com.lanvalor.ntocc.activity;

import android.os.Bundle;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.lanvalor.ntocc.base.BaseActivity;

/**
 * 活体检测页：由人脸SDK完成，成功返回 6663（bestImage0 为人脸图片base64，flag 1）。
 * 人脸SDK需要授权，未授权时提示并关闭。
 */
public class FaceLivenessExpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!FaceSDKManager.getInstance().isInitialized()) {
            toast("未配置活体检测,请联系管理员");
            finish();
        }
    }
}
