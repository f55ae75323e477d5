/*
 * Holds one approval record as four mutable fields with a getter and setter each; nothing is
 * derived or checked.
 */
package com.lanvalor.ntocc.bean;

/**
 * 审批记录（ReviewRecordlist 的 data 中的一条）。
 */
public class ReviewRecordListBean {

    /**
     * Because an unset int is 0, a record that lacks applyStatus reads as pending under these
     * codes.
     */
    private int applyStatus;         //0 待审核  1 已通过  2 已驳回
    private String applyRoleName;    //审批人
    private String gmtCreated;       //发起时间
    /**
     * Remark has no constraint here and may be null.
     */
    private String remark;

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyRoleName() {
        return applyRoleName;
    }

    public void setApplyRoleName(String applyRoleName) {
        this.applyRoleName = applyRoleName;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
