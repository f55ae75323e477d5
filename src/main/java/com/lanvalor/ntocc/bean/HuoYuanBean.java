/*
 * Holds one supply order's detail reply: a status code and message beside a nested DataBean of
 * order fields, all reached through plain getters and setters with no logic between them. Most
 * amounts, coordinates and times arrive as strings and must be parsed by callers before any
 * arithmetic, while the two prices are doubles and isQuote an int. Unset fields keep Java
 * defaults, so a missing value reads as null, 0 or 0.0 rather than raising an error.
 */
package com.lanvalor.ntocc.bean;

/**
 * The detail of one supply order (HttpPath.hy_detail/code).
 */
public class HuoYuanBean {

    /**
     * Reply status as an int; when absent it reads 0, which a caller cannot tell apart from an
     * explicit 0.
     */
    private int status;
    private String msg;
    /**
     * Null when the reply carried no data, so getData() callers must check before reading any
     * order field.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * coalNumber "0" means any number of vehicles; isQuote 0 means a plain order, else a bid order.
     */
    public static class DataBean {

        private String code;
        private String mainOrderNumber;
        private String branchCode;
        /**
         * Held as a string, not a boolean, so test it with equals against the expected text; ==
         * compares references and can fail for equal text.
         */
        private String qrCodeOnOff;
        private String loadingQr;
        private String unloadingQr;
        /**
         * Shipper contact fields are plain text; the phone number is a String, so leading zeros
         * and symbols survive intact.
         */
        private String shipperName;
        private String shipperPhone;
        private String shipperAddress;
        private String shipperDetailAddress;
        /**
         * Latitude and longitude come as string pairs for the shipper and, below, the consignee;
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on
         * empty or non-numeric text, so guard before converting.
         */
        private String shipperLatitude;
        private String shipperLongitude;
        private String consigneeAddress;
        private String consigneeDetailAddress;
        private String consigneeLatitude;
        private String consigneeLongitude;
        private String industryCode;
        private String industryName;
        private String coalName;
        private String coalTypeName;
        /**
         * Compare with "0".equals(coalNumber) rather than parsing first: a null value makes
         * Integer.parseInt throw, while the equals call simply returns false.
         */
        private String coalNumber;
        /**
         * Another count kept as text; it is stored apart from coalNumber, so no relation between
         * the two is enforced by this class.
         */
        private String notReceivedCount;
        /**
         * A unit code paired with coalUnitName; both are stored as received and never checked
         * against each other.
         */
        private String coalUnit;
        private String coalUnitName;
        /**
         * Both prices are doubles defaulting to 0.0, so an absent price looks like a zero price;
         * decimal values such as 0.1 are binary approximations and should be formatted before
         * display.
         */
        private double coalPrice;
        private double price;
        /**
         * A String, not a boolean, despite the is prefix; its getter is getIsTrunkName and returns
         * the text unchanged.
         */
        private String isTrunkName;
        /**
         * Weight, distance and the fees below are strings, so "30" + "5" concatenates to "305";
         * parse them to numbers before adding.
         */
        private String weight;
        private String lastWeight;
        private String distance;
        private String infoFee;
        private String insuranceFee;
        /**
         * Deadline times are raw strings with no parsing here; any ordering or comparison needs
         * the caller to parse them in the format the reply uses.
         */
        private String lastLoadingTime;
        private String lastUnloadingTime;
        private String pushVehicleUse;
        /**
         * Wastage limit amount as text, with its type given separately by limitWastageTypeName;
         * both are kept as received.
         */
        private String limitWastageAmount;
        private String limitWastageTypeName;
        /**
         * Defaults to 0 when the reply omits it, which the class comment reads as a plain order;
         * any other value counts as a bid order, so isQuote 2 is a bid order just as 1 is.
         */
        private int isQuote;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Read-only from outside: no setter exists, so its value can come only through direct
         * field access such as reflective binding.
         */
        public String getBranchCode() {
            return branchCode;
        }

        public String getMainOrderNumber() {
            return mainOrderNumber;
        }

        public void setMainOrderNumber(String mainOrderNumber) {
            this.mainOrderNumber = mainOrderNumber;
        }

        public String getQrCodeOnOff() {
            return qrCodeOnOff;
        }

        public void setQrCodeOnOff(String qrCodeOnOff) {
            this.qrCodeOnOff = qrCodeOnOff;
        }

        public String getLoadingQr() {
            return loadingQr;
        }

        public void setLoadingQr(String loadingQr) {
            this.loadingQr = loadingQr;
        }

        public String getUnloadingQr() {
            return unloadingQr;
        }

        public void setUnloadingQr(String unloadingQr) {
            this.unloadingQr = unloadingQr;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public void setShipperPhone(String shipperPhone) {
            this.shipperPhone = shipperPhone;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public void setShipperAddress(String shipperAddress) {
            this.shipperAddress = shipperAddress;
        }

        public String getShipperDetailAddress() {
            return shipperDetailAddress;
        }

        public void setShipperDetailAddress(String shipperDetailAddress) {
            this.shipperDetailAddress = shipperDetailAddress;
        }

        public String getShipperLatitude() {
            return shipperLatitude;
        }

        public void setShipperLatitude(String shipperLatitude) {
            this.shipperLatitude = shipperLatitude;
        }

        public String getShipperLongitude() {
            return shipperLongitude;
        }

        public void setShipperLongitude(String shipperLongitude) {
            this.shipperLongitude = shipperLongitude;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public String getConsigneeDetailAddress() {
            return consigneeDetailAddress;
        }

        public void setConsigneeDetailAddress(String consigneeDetailAddress) {
            this.consigneeDetailAddress = consigneeDetailAddress;
        }

        public String getConsigneeLatitude() {
            return consigneeLatitude;
        }

        public void setConsigneeLatitude(String consigneeLatitude) {
            this.consigneeLatitude = consigneeLatitude;
        }

        public String getConsigneeLongitude() {
            return consigneeLongitude;
        }

        public void setConsigneeLongitude(String consigneeLongitude) {
            this.consigneeLongitude = consigneeLongitude;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getCoalName() {
            return coalName;
        }

        public void setCoalName(String coalName) {
            this.coalName = coalName;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public void setCoalTypeName(String coalTypeName) {
            this.coalTypeName = coalTypeName;
        }

        public String getCoalNumber() {
            return coalNumber;
        }

        public void setCoalNumber(String coalNumber) {
            this.coalNumber = coalNumber;
        }

        public String getNotReceivedCount() {
            return notReceivedCount;
        }

        public void setNotReceivedCount(String notReceivedCount) {
            this.notReceivedCount = notReceivedCount;
        }

        public String getCoalUnit() {
            return coalUnit;
        }

        public void setCoalUnit(String coalUnit) {
            this.coalUnit = coalUnit;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public void setCoalUnitName(String coalUnitName) {
            this.coalUnitName = coalUnitName;
        }

        public double getCoalPrice() {
            return coalPrice;
        }

        public void setCoalPrice(double coalPrice) {
            this.coalPrice = coalPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getIsTrunkName() {
            return isTrunkName;
        }

        public void setIsTrunkName(String isTrunkName) {
            this.isTrunkName = isTrunkName;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getLastWeight() {
            return lastWeight;
        }

        public void setLastWeight(String lastWeight) {
            this.lastWeight = lastWeight;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getInfoFee() {
            return infoFee;
        }

        public void setInfoFee(String infoFee) {
            this.infoFee = infoFee;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public void setInsuranceFee(String insuranceFee) {
            this.insuranceFee = insuranceFee;
        }

        public String getLastLoadingTime() {
            return lastLoadingTime;
        }

        public void setLastLoadingTime(String lastLoadingTime) {
            this.lastLoadingTime = lastLoadingTime;
        }

        public String getLastUnloadingTime() {
            return lastUnloadingTime;
        }

        public void setLastUnloadingTime(String lastUnloadingTime) {
            this.lastUnloadingTime = lastUnloadingTime;
        }

        public String getPushVehicleUse() {
            return pushVehicleUse;
        }

        public void setPushVehicleUse(String pushVehicleUse) {
            this.pushVehicleUse = pushVehicleUse;
        }

        public String getLimitWastageAmount() {
            return limitWastageAmount;
        }

        public void setLimitWastageAmount(String limitWastageAmount) {
            this.limitWastageAmount = limitWastageAmount;
        }

        public String getLimitWastageTypeName() {
            return limitWastageTypeName;
        }

        public void setLimitWastageTypeName(String limitWastageTypeName) {
            this.limitWastageTypeName = limitWastageTypeName;
        }

        /**
         * Returns the raw int with no mapping; test getIsQuote() == 0 to detect a plain order.
         */
        public int getIsQuote() {
            return isQuote;
        }

        public void setIsQuote(int isQuote) {
            this.isQuote = isQuote;
        }
    }
}
