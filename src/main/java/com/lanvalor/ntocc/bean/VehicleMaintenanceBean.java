/*
 * Holds one repair request as plain mutable state with a getter and setter per field. It has a
 * request part (plate, title, repairType, details, imgs) and a later report part (price,
 * reportDetails, reportImgs, flagged by isReportComplete) in one flat class. Nothing here ties the
 * report fields to isReportComplete, so they may be null whatever that flag says.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 车辆报修申请（VehicleRepairApply 的列表与详情）。
 */
public class VehicleMaintenanceBean {

    private String code;
    private String numberPlate;        //车牌号
    private String title;              //标题
    /**
     * An unset repairType is 0, the first code listed, so a missing value cannot be told apart
     * from that code.
     */
    private int repairType;            //0 中途车坏  1 内部车辆  2 外出维修
    private String details;            //报修说明
    /**
     * Request photos. This may be null rather than empty, and the getter and setter share the list
     * object itself rather than a copy.
     */
    private List<String> imgs;         //报修照片
    /**
     * Likewise, a status that was never set reads as 0, the in-approval code.
     */
    private int status;                //0 审批中  1 已通过  2 已拒绝
    /**
     * Reads 0, not uploaded, unless set, which is the default state until a report arrives.
     */
    private int isReportComplete;      //司机上传数据 0未上传 1已上传
    /**
     * The repair amount is text, so parse it before any sum or comparison.
     */
    private String price;              //维修金额
    private String reportDetails;      //维修明细
    /**
     * Report photos, handled like imgs: possibly null and shared by reference.
     */
    private List<String> reportImgs;   //维修照片
    private String gmtCreated;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public void setNumberPlate(String numberPlate) {
        this.numberPlate = numberPlate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRepairType() {
        return repairType;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsReportComplete() {
        return isReportComplete;
    }

    public void setIsReportComplete(int isReportComplete) {
        this.isReportComplete = isReportComplete;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReportDetails() {
        return reportDetails;
    }

    public void setReportDetails(String reportDetails) {
        this.reportDetails = reportDetails;
    }

    public List<String> getReportImgs() {
        return reportImgs;
    }

    public void setReportImgs(List<String> reportImgs) {
        this.reportImgs = reportImgs;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }
}
