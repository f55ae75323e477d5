package com.lanvalor.ntocc.bean;

/**
 * One complaint of a waybill, as the complaint lists (records) and the complaint's detail give it.
 * abnormalFrom "1" is a complaint that the driver filed, "0" one filed against the driver.
 */
public class ComplaintsListBean {

    private String code;
    private String orderDetailCode;
    private String shipmentName;
    private String shipmentPhone;
    private String address;
    private String occurrenceTime;
    private int isHandle;
    private String abnormalFrom;
    private String abnormalTypeName;
    private String abnormalRemark;
    private String handleRemark;

    public String getCode() {
        return code;
    }

    public String getOrderDetailCode() {
        return orderDetailCode;
    }

    public String getShipmentName() {
        return shipmentName;
    }

    public String getShipmentPhone() {
        return shipmentPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getOccurrenceTime() {
        return occurrenceTime;
    }

    public int getIsHandle() {
        return isHandle;
    }

    public String getAbnormalFrom() {
        return abnormalFrom;
    }

    public String getAbnormalTypeName() {
        return abnormalTypeName;
    }

    public String getAbnormalRemark() {
        return abnormalRemark;
    }

    public String getHandleRemark() {
        return handleRemark;
    }
}
