package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * The waybill list (HttpPath.yundan): a page of records plus the per-status counts in sumObject.
 * Read by WaybillActivity and by FreightActivity with StatisticalGoodDriverAdapter.
 */
public class YundanBean {
    private String msg;
    private int status;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        private SumObjectBean sumObject;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public SumObjectBean getSumObject() {
            return sumObject;
        }

        public void setSumObject(SumObjectBean sumObject) {
            this.sumObject = sumObject;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class SumObjectBean {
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

            public void setAllTrans(String allTrans) {
                this.allTrans = allTrans;
            }

            public String getWaitCar() {
                return waitCar;
            }

            public void setWaitCar(String waitCar) {
                this.waitCar = waitCar;
            }

            public String getWaitTrans() {
                return waitTrans;
            }

            public void setWaitTrans(String waitTrans) {
                this.waitTrans = waitTrans;
            }

            public String getOnTrans() {
                return onTrans;
            }

            public void setOnTrans(String onTrans) {
                this.onTrans = onTrans;
            }

            public String getWaitSettle() {
                return waitSettle;
            }

            public void setWaitSettle(String waitSettle) {
                this.waitSettle = waitSettle;
            }

            public String getWaitPay() {
                return waitPay;
            }

            public void setWaitPay(String waitPay) {
                this.waitPay = waitPay;
            }

            public String getFinishedTrans() {
                return finishedTrans;
            }

            public void setFinishedTrans(String finishedTrans) {
                this.finishedTrans = finishedTrans;
            }

            public String getCancelTrans() {
                return cancelTrans;
            }

            public void setCancelTrans(String cancelTrans) {
                this.cancelTrans = cancelTrans;
            }
        }

        public static class RecordsBean {
            private String code;
            private String orderCode;
            private String status;
            private String branchCode;
            private String driverCode;
            private String isCancel;
            private String cancelType;
            private String isLoadingConfirm;
            private String isDriverComment;
            private String isShipmentComment;
            private String driverApplyRemark;
            private String coalTypeName;
            private String coalUnit;
            private String coalUnitName;
            private String isTrunkName;
            private String loadWeight;
            private String weight;
            private String price;
            private String shipperName;
            private String shipperAddress;
            private String shipperDetailAddress;
            private String shipperSubdivisionCode;
            private String consigneeName;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            private String consigneeSubdivisionCode;
            private String shippingNoteNumber;
            private String deliveryFeePractical;
            private String settleTime;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBranchCode() {
                return branchCode;
            }

            public void setBranchCode(String branchCode) {
                this.branchCode = branchCode;
            }

            public String getDriverCode() {
                return driverCode;
            }

            public void setDriverCode(String driverCode) {
                this.driverCode = driverCode;
            }

            public String getIsCancel() {
                return isCancel;
            }

            public void setIsCancel(String isCancel) {
                this.isCancel = isCancel;
            }

            public String getCancelType() {
                return cancelType;
            }

            public void setCancelType(String cancelType) {
                this.cancelType = cancelType;
            }

            public String getIsLoadingConfirm() {
                return isLoadingConfirm;
            }

            public void setIsLoadingConfirm(String isLoadingConfirm) {
                this.isLoadingConfirm = isLoadingConfirm;
            }

            public String getIsDriverComment() {
                return isDriverComment;
            }

            public void setIsDriverComment(String isDriverComment) {
                this.isDriverComment = isDriverComment;
            }

            public String getIsShipmentComment() {
                return isShipmentComment;
            }

            public void setIsShipmentComment(String isShipmentComment) {
                this.isShipmentComment = isShipmentComment;
            }

            public String getDriverApplyRemark() {
                return driverApplyRemark;
            }

            public void setDriverApplyRemark(String driverApplyRemark) {
                this.driverApplyRemark = driverApplyRemark;
            }

            public String getCoalTypeName() {
                return coalTypeName;
            }

            public void setCoalTypeName(String coalTypeName) {
                this.coalTypeName = coalTypeName;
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

            public String getIsTrunkName() {
                return isTrunkName;
            }

            public void setIsTrunkName(String isTrunkName) {
                this.isTrunkName = isTrunkName;
            }

            public String getLoadWeight() {
                return loadWeight;
            }

            public void setLoadWeight(String loadWeight) {
                this.loadWeight = loadWeight;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getShipperName() {
                return shipperName;
            }

            public void setShipperName(String shipperName) {
                this.shipperName = shipperName;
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

            public String getShipperSubdivisionCode() {
                return shipperSubdivisionCode;
            }

            public void setShipperSubdivisionCode(String shipperSubdivisionCode) {
                this.shipperSubdivisionCode = shipperSubdivisionCode;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public void setConsigneeName(String consigneeName) {
                this.consigneeName = consigneeName;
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

            public String getConsigneeSubdivisionCode() {
                return consigneeSubdivisionCode;
            }

            public void setConsigneeSubdivisionCode(String consigneeSubdivisionCode) {
                this.consigneeSubdivisionCode = consigneeSubdivisionCode;
            }

            public String getShippingNoteNumber() {
                return shippingNoteNumber;
            }

            public void setShippingNoteNumber(String shippingNoteNumber) {
                this.shippingNoteNumber = shippingNoteNumber;
            }

            public String getDeliveryFeePractical() {
                return deliveryFeePractical;
            }

            public void setDeliveryFeePractical(String deliveryFeePractical) {
                this.deliveryFeePractical = deliveryFeePractical;
            }

            public String getSettleTime() {
                return settleTime;
            }

            public void setSettleTime(String settleTime) {
                this.settleTime = settleTime;
            }
        }
    }
}
