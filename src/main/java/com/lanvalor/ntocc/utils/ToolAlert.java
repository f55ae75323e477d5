/*
 * Keeps at most one loading dialog in a static field: loading closes the previous one before
 * showing a new one.
 */
package com.lanvalor.ntocc.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.lanvalor.ntocc.base.BaseApp;

/**
 * 全局的加载框和短提示：同一时间只有一个加载框。
 */
public class ToolAlert {
    private static ProgressDialog loadingDialog;

    public static void loading(Context context) {
        closeLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("加载中...");
        // Only outside touches are blocked, so Back can still cancel it; closeLoading then finds
        // it not showing and just clears the field.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void closeLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // 所在界面已经关闭
                    e.printStackTrace();
                }
            }
            // The field is cleared even when dismiss failed, so the next call finds nothing to
            // close.
            loadingDialog = null;
        }
    }

    public static void toastShort(String msg) {
        Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
