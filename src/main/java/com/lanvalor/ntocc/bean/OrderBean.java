/*
 * Holds one order-hall reply as plain mutable state: an envelope of status and msg around a
 * DataBean, which carries a total and a list of RecordsBean supply orders. Each field has a public
 * getter and setter and nothing else, so the class keeps no rules of its own and each value is
 * whatever was last set. Unset fields keep Java defaults: null for strings and lists, 0 for
 * numbers.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of the order hall (HttpPath.order): supply orders as the supply lists show them.
 */
public class OrderBean {

    /**
     * Reply status as an int. A value that was never set also reads 0, so this class cannot tell
     * an explicit 0 from a missing status.
     */
    private int status;
    private String msg;
    /**
     * Null until set. Callers reach the orders through getData().getRecords(), so both data and
     * the records list must be null-checked before use.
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
     * The page payload. total and records are set independently and nothing here keeps them
     * consistent, so total need not equal records.size().
     */
    public static class DataBean {

        private int total;
        /**
         * Supply orders of this page, in the order they were set. The getter returns the stored
         * list itself, so changing the returned list changes this bean.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One supply order of the hall; coalNumber 0 means any number of vehicles.
         */
        public static class RecordsBean {

            private String code;
            private String mainOrderNumber;
            private String shipperName;
            private String shipperPhone;
            /**
             * Each end of the trip has a coarse address and a separate detail address. These are
             * four independent strings, and nothing in this class joins them for display.
             */
            private String shipperAddress;
            private String shipperDetailAddress;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            private String branchName;
            private String pushTarget;
            /**
             * Quote flag kept as an int. When never set it is 0, the same as an explicit 0.
             */
            private int isQuote;
            private String isTrunkName;
            private String coalTypeName;
            private String coalUnitName;
            private String pushVehicleUse;
            /**
             * Unit price is a double while lastWeight is a string, so the two need different
             * handling before they can be combined.
             */
            private double price;
            /**
             * Because an unset int is 0, a record that lacks this value reads as the "any number
             * of vehicles" case.
             */
            private int coalNumber;
            private int notReceivedCount;
            /**
             * Weight is kept as text and may be null, so null-check and parse it before treating
             * it as a number.
             */
            private String lastWeight;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getMainOrderNumber() {
                return mainOrderNumber;
            }

            public void setMainOrderNumber(String mainOrderNumber) {
                this.mainOrderNumber = mainOrderNumber;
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

            public String getBranchName() {
                return branchName;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public String getPushTarget() {
                return pushTarget;
            }

            public void setPushTarget(String pushTarget) {
                this.pushTarget = pushTarget;
            }

            public int getIsQuote() {
                return isQuote;
            }

            public void setIsQuote(int isQuote) {
                this.isQuote = isQuote;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }

            public void setIsTrunkName(String isTrunkName) {
                this.isTrunkName = isTrunkName;
            }

            public String getCoalTypeName() {
                return coalTypeName;
            }

            public void setCoalTypeName(String coalTypeName) {
                this.coalTypeName = coalTypeName;
            }

            public String getCoalUnitName() {
                return coalUnitName;
            }

            public void setCoalUnitName(String coalUnitName) {
                this.coalUnitName = coalUnitName;
            }

            public String getPushVehicleUse() {
                return pushVehicleUse;
            }

            public void setPushVehicleUse(String pushVehicleUse) {
                this.pushVehicleUse = pushVehicleUse;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getCoalNumber() {
                return coalNumber;
            }

            public void setCoalNumber(int coalNumber) {
                this.coalNumber = coalNumber;
            }

            public int getNotReceivedCount() {
                return notReceivedCount;
            }

            public void setNotReceivedCount(int notReceivedCount) {
                this.notReceivedCount = notReceivedCount;
            }

            public String getLastWeight() {
                return lastWeight;
            }

            public void setLastWeight(String lastWeight) {
                this.lastWeight = lastWeight;
            }
        }
    }
}
