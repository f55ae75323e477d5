/*
 * Global settings: fixed values for the package name and face SDK licensing, and two static fields
 * held only in memory. The rest are getter/setter pairs that read and write one string each in
 * MyPreferenceManager, under a fixed key with an empty-string default.
 */
package com.lanvalor.ntocc.utils;

/**
 * 全局设置：可改的值都存在偏好设置里（MyPreferenceManager），重启后还在。
 */
public class Constant {
    /**
     * Also sent as the calling app's name in the route Uris built by MapUtils.
     */
    public static final String appPackageName = "com.lanvalor.ntocc";

    /**
     * 没有配置活体检测的授权，所以不初始化人脸 SDK。
     */
    public static final boolean isFaceLicense = false;
    public static final String licenseID = "";
    public static final String licenseFileName = "";

    /**
     * 省平台上报的结果是否弹提示（调试用）。
     */
    public static boolean isLocrionsdkTost = false;

    /**
     * 取不到默认信息系统时用的编号，取到后由 setDefaultBeanchCode 更新。
     */
    public static String defaultBeanchCode = "";

    // 服务器地址，空时 StartActivity 设默认地址
    public static String getHttpUrl() {
        // Each key is a literal repeated in its getter and setter; changing the string leaves
        // values already saved under the old key unread.
        return MyPreferenceManager.getString("httpUrl", "");
    }

    public static void setHttpUrl(String httpUrl) {
        MyPreferenceManager.commitString("httpUrl", httpUrl);
    }

    // 登录用户的手机号
    public static String getPhone() {
        return MyPreferenceManager.getString("phone", "");
    }

    public static void setPhone(String phone) {
        MyPreferenceManager.commitString("phone", phone);
    }

    // 信息系统的客服电话
    public static String getMobilePhone() {
        return MyPreferenceManager.getString("mobilePhone", "");
    }

    public static void setMobilePhone(String mobilePhone) {
        MyPreferenceManager.commitString("mobilePhone", mobilePhone);
    }

    // 信息系统编号
    public static String getBranchCode() {
        return MyPreferenceManager.getString("branchCode", "");
    }

    public static void setBranchCode(String branchCode) {
        MyPreferenceManager.commitString("branchCode", branchCode);
    }

    /**
     * Unlike the other setters, this only updates the static field, so the value is lost when the
     * process ends.
     */
    public static void setDefaultBeanchCode(String code) {
        defaultBeanchCode = code;
    }

    // 是否需要税务信息，"1" 需要
    public static String getIsTax() {
        return MyPreferenceManager.getString("isTax", "");
    }

    public static void setIsTax(String isTax) {
        MyPreferenceManager.commitString("isTax", isTax);
    }

    // 登录是否需要短信验证码，"yes" 需要
    public static String getIsLoginNeedSMS() {
        return MyPreferenceManager.getString("isLoginNeedSMS", "");
    }

    public static void setIsLoginNeedSMS(String isLoginNeedSMS) {
        MyPreferenceManager.commitString("isLoginNeedSMS", isLoginNeedSMS);
    }

    // 电子签章方式，"1" 需要签署
    public static String getElecSignType() {
        return MyPreferenceManager.getString("elecSignType", "");
    }

    public static void setElecSignType(String elecSignType) {
        MyPreferenceManager.commitString("elecSignType", elecSignType);
    }

    // 省市区数据（接口返回的 JSON 原文）
    public static String getAllAddressBean() {
        // Kept as raw JSON text for callers to parse; an empty string means nothing is stored yet.
        return MyPreferenceManager.getString("allAddressBean", "");
    }

    public static void setAllAddressBean(String allAddressBean) {
        MyPreferenceManager.commitString("allAddressBean", allAddressBean);
    }
}
