/*
 * Holds the waybill reply as read-only values: msg, an int status and a DataBean with two parts.
 * records has one RecordsBean per waybill, each with 29 string fields, and sumObject has eight
 * string counts. There are getters only and nothing is derived, so unset fields read null and
 * status reads 0.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Waybill list reply of yundan: one page of the driver's waybills (data.records) and the per-tab counts (data.sumObject).
 */
public class YundanBean {

    private String msg;
    /**
     * The envelope status is an int, unlike each record's string status below, so the two are
     * compared differently.
     */
    private int status;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;
        /**
         * Kept apart from records. records holds only the page returned, so the list length need
         * not match any count here.
         */
        private SumObjectBean sumObject;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public SumObjectBean getSumObject() {
            return sumObject;
        }

        public static class SumObjectBean {

            /**
             * Every count is a string, so convert it before comparing or doing arithmetic, and
             * expect null when it is absent. allTrans is its own value; nothing here computes it
             * from the other seven.
             */
            private String allTrans;
            private String waitCar;
            private String waitTrans;
            private String onTrans;
            private String waitSettle;
            private String waitPay;
            private String finishedTrans;
            private String cancelTrans;

            public String getAllTrans() {
                return allTrans;
            }

            public String getWaitCar() {
                return waitCar;
            }

            public String getWaitTrans() {
                return waitTrans;
            }

            public String getOnTrans() {
                return onTrans;
            }

            public String getWaitSettle() {
                return waitSettle;
            }

            public String getWaitPay() {
                return waitPay;
            }

            public String getFinishedTrans() {
                return finishedTrans;
            }

            public String getCancelTrans() {
                return cancelTrans;
            }
        }

        public static class RecordsBean {

            /**
             * code and orderCode are two distinct identifiers held side by side, so do not use one
             * in place of the other.
             */
            private String code;
            private String orderCode;
            /**
             * The record status is a string, so compare it as text, for example "1" rather than 1.
             */
            private String status;
            private String driverCode;
            /**
             * isCancel, isLoadingConfirm, isDriverComment and isShipmentComment are flags held as
             * strings, not booleans. Test them by string comparison and allow for null.
             */
            private String isCancel;
            private String cancelType;
            private String isLoadingConfirm;
            private String isDriverComment;
            private String isShipmentComment;
            private String coalTypeName;
            /**
             * coalUnit and coalUnitName are two separate strings kept side by side, so pick the
             * one the use needs.
             */
            private String coalUnit;
            private String coalUnitName;
            private String isTrunkName;
            private String shipperName;
            private String shipperAddress;
            private String shipperDetailAddress;
            private String consigneeName;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            /**
             * price, weight and loadWeight are all text, so any arithmetic needs parsing first.
             * weight and loadWeight are independent values, neither derived from the other.
             */
            private String price;
            private String weight;
            private String loadWeight;
            /**
             * These three fields match TakeOrderAndLoadBean.DataBean by name and type, so a
             * waybill from this list carries the same three values that reply gives.
             */
            private String shippingNoteNumber;
            private String shipperSubdivisionCode;
            private String consigneeSubdivisionCode;
            private String branchCode;
            private String driverApplyRemark;
            /**
             * deliveryFeePractical and settleTime are strings and read null when unset, so check
             * before parsing either one.
             */
            private String deliveryFeePractical;
            private String settleTime;

            public String getCode() {
                return code;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getStatus() {
                return status;
            }

            public String getDriverCode() {
                return driverCode;
            }

            public String getIsCancel() {
                return isCancel;
            }

            public String getCancelType() {
                return cancelType;
            }

            public String getIsLoadingConfirm() {
                return isLoadingConfirm;
            }

            public String getIsDriverComment() {
                return isDriverComment;
            }

            public String getIsShipmentComment() {
                return isShipmentComment;
            }

            public String getCoalTypeName() {
                return coalTypeName;
            }

            public String getCoalUnit() {
                return coalUnit;
            }

            public String getCoalUnitName() {
                return coalUnitName;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }

            public String getShipperName() {
                return shipperName;
            }

            public String getShipperAddress() {
                return shipperAddress;
            }

            public String getShipperDetailAddress() {
                return shipperDetailAddress;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getConsigneeDetailAddress() {
                return consigneeDetailAddress;
            }

            public String getPrice() {
                return price;
            }

            public String getWeight() {
                return weight;
            }

            public String getLoadWeight() {
                return loadWeight;
            }

            public String getShippingNoteNumber() {
                return shippingNoteNumber;
            }

            public String getShipperSubdivisionCode() {
                return shipperSubdivisionCode;
            }

            public String getConsigneeSubdivisionCode() {
                return consigneeSubdivisionCode;
            }

            public String getBranchCode() {
                return branchCode;
            }

            public String getDriverApplyRemark() {
                return driverApplyRemark;
            }

            public String getDeliveryFeePractical() {
                return deliveryFeePractical;
            }

            public String getSettleTime() {
                return settleTime;
            }
        }
    }
}
