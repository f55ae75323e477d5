/*
 * Builds a driving-route Uri for one of three map apps from the start and destination names and
 * coordinates, then hands it to open. open restricts the intent to that app's package and shows an
 * install prompt when no activity can handle it. Names go through Uri.encode, coordinates are
 * appended as Java double text, and the package name identifies the caller.
 */
package com.lanvalor.ntocc.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 用手机上的地图应用规划从起点到终点的驾车路线；没装该应用时提示。
 */
public class MapUtils {

    // 高德地图（坐标为高德/国测局坐标）
    public static void openGaoDe(Context context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        // Latitude and longitude are separate parameters here, while the other two apps take
        // lat,lon pairs.
        String uri = "amapuri://route/plan/?sourceApplication=" + Constant.appPackageName
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=0";
        open(context, uri, "com.autonavi.minimap", "高德地图");
    }

    // 百度地图（coord_type=gcj02 表示传入的是国测局坐标）
    public static void openBaidu(Context context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        String uri = "baidumap://map/direction?origin=latlng:" + slat + "," + slon + "|name:" + Uri.encode(sname)
                + "&destination=latlng:" + dlat + "," + dlon + "|name:" + Uri.encode(dname)
                + "&coord_type=gcj02&mode=driving&src=" + Constant.appPackageName;
        open(context, uri, "com.baidu.BaiduMap", "百度地图");
    }

    // 腾讯地图
    public static void openTT(Context context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(sname) + "&fromcoord=" + slat + "," + slon
                + "&to=" + Uri.encode(dname) + "&tocoord=" + dlat + "," + dlon + "&referer=" + Constant.appPackageName;
        open(context, uri, "com.tencent.map", "腾讯地图");
    }

    private static void open(Context context, String uri, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Without setPackage, another app handling the scheme could take the intent; with it, a
        // missing app raises ActivityNotFoundException, which is caught below.
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }
}
