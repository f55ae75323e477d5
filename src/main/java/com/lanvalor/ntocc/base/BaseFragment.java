/*
 * Gives fragments the same paging fields as BaseActivity and routes loading and toasts through the
 * host activity.
 */
package com.lanvalor.ntocc.base;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.lanvalor.ntocc.utils.MyPreferenceManager;

/**
 * Fragment基类：登录判断、加载框和提示交给所在的BaseActivity
 */
public class BaseFragment extends Fragment {
    public int page = 1;
    public int pagesize = 10;

    public boolean isLogin() {
        // Unlike isLoginNotost, a missing token also shows a toast before returning false.
        if (!isLoginNotost()) {
            toast("请先登录");
            return false;
        }
        return true;
    }

    /**
     * 已登录返回true，不提示
     */
    public boolean isLoginNotost() {
        return !TextUtils.isEmpty(MyPreferenceManager.getString("token", ""));
    }

    public void loading(boolean show) {
        // When the host is not a BaseActivity, or the fragment is not attached, the call does
        // nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).loading(show);
        }
    }

    public void toast(String msg) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).toast(msg);
        }
    }

    public void toast(int resId) {
        toast(getString(resId));
    }
}
