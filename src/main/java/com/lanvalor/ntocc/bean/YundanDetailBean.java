/*
 * Holds one waybill detail reply as a tree of plain value objects: the top level carries msg,
 * status and data, and data fans out to the goods order, the waybill, two lists of image strings
 * and a list of trace entries. Every class in the tree has getters only and nothing in it assigns
 * a field, so a field never set reads null, or 0 for the numeric ones. Callers walk the tree with
 * chained getters, so each level has to be checked for null before the next call.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Waybill detail reply of yundan/{code}: the goods order (data.order), the waybill (data.orderDetail), its loading and unloading photos and its trace.
 */
public class YundanDetailBean {

    private String msg;
    /**
     * Primitive int, so a status that was never set reads 0 and cannot be told apart from a real
     * 0.
     */
    private int status;
    /**
     * May be null, and then getData().getOrder() throws NullPointerException, so callers test it
     * first.
     */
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

    /**
     * Static nested class, so it needs no enclosing YundanDetailBean; its five fields are
     * independent and any of them may be null.
     */
    public static class DataBean {

        private OrderBean order;
        private OrderDetailBean orderDetail;
        /**
         * The getters return this same list, not a copy, and the same holds for the other two
         * lists, so a change made through one caller shows to every other holder of this bean.
         */
        private List<String> fillImageInfoList;
        private List<String> signImageInfoList;
        /**
         * Kept in list order; nothing here sorts the entries by gmtCreated, so any ordering by
         * time is up to the caller.
         */
        private List<OrderTraceListBean> orderTraceList;

        public OrderBean getOrder() {
            return order;
        }

        public OrderDetailBean getOrderDetail() {
            return orderDetail;
        }

        public List<String> getFillImageInfoList() {
            return fillImageInfoList;
        }

        public List<String> getSignImageInfoList() {
            return signImageInfoList;
        }

        public List<OrderTraceListBean> getOrderTraceList() {
            return orderTraceList;
        }

        /**
         * All nineteen fields are Strings, coordinates, distance, wastage amount and coalPrice
         * included, so a caller that computes with them must parse them and handle null, on which
         * Double.parseDouble throws NullPointerException.
         */
        public static class OrderBean {

            private String code;
            private String shipperName;
            private String shipperPhone;
            private String shipperAddress;
            private String shipperDetailAddress;
            /**
             * Parse with Double.parseDouble before using it as a number: "37.5" gives 37.5, and
             * text that is not a number throws NumberFormatException.
             */
            private String shipperLatitude;
            private String shipperLongitude;
            private String consigneeName;
            private String consigneePhone;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            private String consigneeLatitude;
            private String consigneeLongitude;
            private String transportTypeName;
            private String coalUnitName;
            private String distance;
            private String limitWastageAmount;
            private String limitWastageTypeName;
            private String coalPrice;

            public String getCode() {
                return code;
            }

            public String getShipperName() {
                return shipperName;
            }

            public String getShipperPhone() {
                return shipperPhone;
            }

            public String getShipperAddress() {
                return shipperAddress;
            }

            public String getShipperDetailAddress() {
                return shipperDetailAddress;
            }

            public String getShipperLatitude() {
                return shipperLatitude;
            }

            public String getShipperLongitude() {
                return shipperLongitude;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public String getConsigneePhone() {
                return consigneePhone;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getConsigneeDetailAddress() {
                return consigneeDetailAddress;
            }

            public String getConsigneeLatitude() {
                return consigneeLatitude;
            }

            public String getConsigneeLongitude() {
                return consigneeLongitude;
            }

            public String getTransportTypeName() {
                return transportTypeName;
            }

            public String getCoalUnitName() {
                return coalUnitName;
            }

            public String getDistance() {
                return distance;
            }

            public String getLimitWastageAmount() {
                return limitWastageAmount;
            }

            public String getLimitWastageTypeName() {
                return limitWastageTypeName;
            }

            public String getCoalPrice() {
                return coalPrice;
            }
        }

        /**
         * Thirty-six fields, all Strings except driverAverage (float) and price (double); those
         * two read 0 when never set, so a missing price looks the same as a zero price, while a
         * missing String amount reads null.
         */
        public static class OrderDetailBean {

            private String code;
            private String orderCode;
            /**
             * A String, not an int, so compare it with equals; == only checks whether both are the
             * same object.
             */
            private String status;
            /**
             * The flags deleted, isUnloadingConfirm and isInsure are Strings too; their allowed
             * values are not fixed here, and the caller must cope with null.
             */
            private String deleted;
            private String isUnloadingConfirm;
            private String driverName;
            private String teamName;
            private String driverHeadImg;
            private float driverAverage;
            private String driverHistoryCount;
            private String vehicleLicense;
            private String coalTypeName;
            private String coalName;
            private String loadQuantity;
            private String unloadQuantity;
            private String isInsure;
            private String insuranceFee;
            private String gmtCreated;
            private String fillTime;
            private String signTime;
            private String settleTime;
            /**
             * Binary double, so rounding shows up in arithmetic: 0.1 + 0.2 gives
             * 0.30000000000000004, which is why it should be formatted before display.
             */
            private double price;
            /**
             * Money fields from here to extraFee are Strings; new BigDecimal("12.50").add(new
             * BigDecimal("3.20")) gives exactly 15.70, and the BigDecimal constructor throws
             * NullPointerException on a null one.
             */
            private String deliveryFeeDeserved;
            private String payAmount;
            private String payOil;
            private String settlementWeight;
            private String deliveryFeePractical;
            private String driverActualFreight;
            private String driverActualCash;
            private String allotAmount;
            private String allotOil;
            private String deliveryCashFee;
            private String platformPrepayment;
            private String abnormalFee;
            private String payTime;
            private String extraFee;

            public String getCode() {
                return code;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getStatus() {
                return status;
            }

            public String getDeleted() {
                return deleted;
            }

            public String getIsUnloadingConfirm() {
                return isUnloadingConfirm;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getTeamName() {
                return teamName;
            }

            public String getDriverHeadImg() {
                return driverHeadImg;
            }

            public float getDriverAverage() {
                return driverAverage;
            }

            public String getDriverHistoryCount() {
                return driverHistoryCount;
            }

            public String getVehicleLicense() {
                return vehicleLicense;
            }

            public String getCoalTypeName() {
                return coalTypeName;
            }

            public String getCoalName() {
                return coalName;
            }

            public String getLoadQuantity() {
                return loadQuantity;
            }

            public String getUnloadQuantity() {
                return unloadQuantity;
            }

            public String getIsInsure() {
                return isInsure;
            }

            public String getInsuranceFee() {
                return insuranceFee;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public String getFillTime() {
                return fillTime;
            }

            public String getSignTime() {
                return signTime;
            }

            public String getSettleTime() {
                return settleTime;
            }

            public double getPrice() {
                return price;
            }

            public String getDeliveryFeeDeserved() {
                return deliveryFeeDeserved;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getPayOil() {
                return payOil;
            }

            public String getSettlementWeight() {
                return settlementWeight;
            }

            public String getDeliveryFeePractical() {
                return deliveryFeePractical;
            }

            public String getDriverActualFreight() {
                return driverActualFreight;
            }

            public String getDriverActualCash() {
                return driverActualCash;
            }

            public String getAllotAmount() {
                return allotAmount;
            }

            public String getAllotOil() {
                return allotOil;
            }

            public String getDeliveryCashFee() {
                return deliveryCashFee;
            }

            public String getPlatformPrepayment() {
                return platformPrepayment;
            }

            public String getAbnormalFee() {
                return abnormalFee;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getExtraFee() {
                return extraFee;
            }
        }

        /**
         * Only this class in the tree implements Serializable, so a trace entry can go through
         * Java serialization on its own while the enclosing beans cannot. It declares no
         * serialVersionUID, so the JVM derives one from the class shape, and adding or removing a
         * field changes it.
         */
        public static class OrderTraceListBean implements Serializable {

            private String content;
            private String gmtCreated;

            public String getContent() {
                return content;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }
        }
    }
}
