/*
 * Holds the personal-centre reply as plain mutable state. getData() gives a DataBean of 24
 * profile, account and verification fields, and its driverVerifyList holds DriverVerifyListBean
 * items, each with a verify name, type and status. Every field has a plain getter and setter and
 * nothing is computed or checked. Unset fields keep Java defaults: null for strings and the list,
 * and 0 for the three int fields.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 个人中心接口（me_center）返回的用户信息。
 */
public class UserInfoBean {
    /**
     * This type has no status or msg, so a null data is the only sign here that nothing was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Items are DriverVerifyListBean, a nested class of UserInfoBean itself rather than of
         * DataBean. The getter returns the stored list, so edits to it show through this bean.
         */
        private List<DriverVerifyListBean> driverVerifyList;
        private String taxVerifyNote;
        /**
         * elecSignType is a string while merchSign and merchSignType are ints. Compare the first
         * as text and the other two as numbers.
         */
        private String elecSignType;
        /**
         * authStatus is an int with no codes defined here. A missing value reads 0.
         */
        private int authStatus;
        private int merchSign;
        private String isTax;
        /**
         * balance is text, not a number. Parse it before any arithmetic, and expect null if it was
         * never set.
         */
        private String balance;
        private String oilCard;
        private String driverQrCode;
        private String zhaoyouService;
        private String headImg;
        private String name;
        private String phone;
        /**
         * Kept as a string, so leading zeros and long digit runs are preserved exactly as given.
         */
        private String bankCardNum;
        private String code;
        private String driverType;
        private int merchSignType;
        private String taxPlatform;
        private String reportPlatform;
        /**
         * amapSid, amapTid and amapTrid are three separate strings. Nothing in this class ties
         * them together, so a caller that needs all three must null-check each one.
         */
        private String amapSid;
        private String amapTid;
        private String amapTrid;
        /**
         * paymentType is a string code with no values defined here.
         */
        private String paymentType;
        /**
         * The flag is kept as a string, not a boolean, so compare it as text.
         */
        private String isOpenVehicleQrcode;

        public List<DriverVerifyListBean> getDriverVerifyList() {
            return driverVerifyList;
        }

        public void setDriverVerifyList(List<DriverVerifyListBean> driverVerifyList) {
            this.driverVerifyList = driverVerifyList;
        }

        public String getTaxVerifyNote() {
            return taxVerifyNote;
        }

        public void setTaxVerifyNote(String taxVerifyNote) {
            this.taxVerifyNote = taxVerifyNote;
        }

        public String getElecSignType() {
            return elecSignType;
        }

        public void setElecSignType(String elecSignType) {
            this.elecSignType = elecSignType;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public int getMerchSign() {
            return merchSign;
        }

        public void setMerchSign(int merchSign) {
            this.merchSign = merchSign;
        }

        public String getIsTax() {
            return isTax;
        }

        public void setIsTax(String isTax) {
            this.isTax = isTax;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getOilCard() {
            return oilCard;
        }

        public void setOilCard(String oilCard) {
            this.oilCard = oilCard;
        }

        public String getDriverQrCode() {
            return driverQrCode;
        }

        public void setDriverQrCode(String driverQrCode) {
            this.driverQrCode = driverQrCode;
        }

        public String getZhaoyouService() {
            return zhaoyouService;
        }

        public void setZhaoyouService(String zhaoyouService) {
            this.zhaoyouService = zhaoyouService;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public void setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDriverType() {
            return driverType;
        }

        public void setDriverType(String driverType) {
            this.driverType = driverType;
        }

        public int getMerchSignType() {
            return merchSignType;
        }

        public void setMerchSignType(int merchSignType) {
            this.merchSignType = merchSignType;
        }

        public String getTaxPlatform() {
            return taxPlatform;
        }

        public void setTaxPlatform(String taxPlatform) {
            this.taxPlatform = taxPlatform;
        }

        public String getReportPlatform() {
            return reportPlatform;
        }

        public void setReportPlatform(String reportPlatform) {
            this.reportPlatform = reportPlatform;
        }

        public String getAmapSid() {
            return amapSid;
        }

        public void setAmapSid(String amapSid) {
            this.amapSid = amapSid;
        }

        public String getAmapTid() {
            return amapTid;
        }

        public void setAmapTid(String amapTid) {
            this.amapTid = amapTid;
        }

        public String getAmapTrid() {
            return amapTrid;
        }

        public void setAmapTrid(String amapTrid) {
            this.amapTrid = amapTrid;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getIsOpenVehicleQrcode() {
            return isOpenVehicleQrcode;
        }

        public void setIsOpenVehicleQrcode(String isOpenVehicleQrcode) {
            this.isOpenVehicleQrcode = isOpenVehicleQrcode;
        }
    }

    /**
     * Referenced as UserInfoBean.DriverVerifyListBean. All three of its fields, verifyStatus
     * included, are strings, so status checks compare text rather than numbers.
     */
    public static class DriverVerifyListBean {
        private String verifyName;
        private String verifyType;
        private String verifyStatus;

        public String getVerifyName() {
            return verifyName;
        }

        public void setVerifyName(String verifyName) {
            this.verifyName = verifyName;
        }

        public String getVerifyType() {
            return verifyType;
        }

        public void setVerifyType(String verifyType) {
            this.verifyType = verifyType;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }
    }
}
