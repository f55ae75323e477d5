/*
 * Overrides only the sure click of the parent screen. It PUTs the waybill code with the chosen
 * driver and vehicle codes to yundan_diaodriver, then returns 8877 and closes.
 */
package com.lanvalor.ntocc.activity.order;

import android.text.TextUtils;
import android.view.View;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

/**
 * Reassigns the waybill passed in as "bar" to another team driver and vehicle, chosen from the
 * same list as WayPaiDanActivity.
 */
public class WayDiaoDanActivity extends WayPaiDanActivity {

    @Override
    public void onClick(View view) {
        // Any other view, or sure while either code is still empty, goes to the parent's onClick
        // unchanged.
        if (view.getId() != R.id.sure || TextUtils.isEmpty(driver_code) || TextUtils.isEmpty(bus_code)) {
            super.onClick(view);
            return;
        }
        // sure stays unclickable while the request runs, which blocks double submits; only the
        // error path turns it back on.
        sure.setClickable(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("code", bar);
        params.put("driverCode", driver_code);
        params.put("vehicleCode", bus_code);
        OkgoUtils.put(HttpPath.yundan_diaodriver, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean str) {
                toast(str.msg);
                setResult(8877);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean str) {
                toast(str.msg);
                sure.setClickable(true);
            }
        });
    }
}
