/*
 * Holds one transaction entry as Serializable strings: creation time, paid item and fee type,
 * paid, account and plain amounts, an order detail number and a pay-advance name. Each field has a
 * getter and setter that only stores or returns the value.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;

/**
 * 用户交易记录
 */

public class UserTeansactionRecordsBean implements Serializable {

    private String gmtCreated;
    private String paidItemName;
    private String paidFeeType;
    /**
     * Amounts are strings and are never parsed here, so convert them, for example with BigDecimal,
     * before adding or comparing; as strings, "10.5" and "10.50" are unequal.
     */
    private String paidAmount;
    private String accountAmount;
    private String amount;
    private String orderDetailNumber;
    private String isPayAdvanceName;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIsPayAdvanceName() {
        return isPayAdvanceName;
    }

    /**
     * The parameter starts with a capital letter but still assigns the isPayAdvanceName field.
     */
    public void setIsPayAdvanceName(String IsPayAdvanceName) {
        this.isPayAdvanceName = IsPayAdvanceName;
    }

    public String getOrderDetailNumber() {
        return orderDetailNumber;
    }

    public void setOrderDetailNumber(String orderDetailNumber) {
        this.orderDetailNumber = orderDetailNumber;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getPaidItemName() {
        return paidItemName;
    }

    public void setPaidItemName(String paidItemName) {
        this.paidItemName = paidItemName;
    }

    public String getPaidFeeType() {
        return paidFeeType;
    }

    public void setPaidFeeType(String paidFeeType) {
        this.paidFeeType = paidFeeType;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }
}
