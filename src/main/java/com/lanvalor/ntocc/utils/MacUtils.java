/*
 * Builds a device identifier: the colon-separated hex hardware address of the wlan0 interface,
 * else the ANDROID_ID setting, else a fixed MAC-shaped string, so the result is never empty.
 */
package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备标识：优先取 wlan0 的 MAC 地址，取不到时用 ANDROID_ID。
 */
public class MacUtils {

    public static String getMacOnly(Context context) {
        String mac = getWlanMac();
        if (TextUtils.isEmpty(mac)) {
            mac = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return TextUtils.isEmpty(mac) ? "02:00:00:00:00:00" : mac;
    }

    private static String getWlanMac() {
        try {
            // Stops at the first wlan0 found. A missing address, or any exception while listing
            // interfaces, gives null.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] bytes = ni.getHardwareAddress();
                if (bytes == null || bytes.length == 0) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02X on a byte prints its unsigned value in two digits, so -1 becomes FF.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
