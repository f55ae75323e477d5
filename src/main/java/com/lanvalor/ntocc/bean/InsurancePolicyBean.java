/*
 * Holds one list row as plain String fields, each with a getter and a setter, with no constructor
 * beyond the default. Nothing here parses, checks or derives a value, so a setter stores exactly
 * what it is given, null included, and a field that the reply never sets stays null. The same row
 * type serves both lists, so a caller should not assume that every field of a row is filled.
 */
package com.lanvalor.ntocc.bean;

/**
 * One row of the electronic contract list (ContractActivity) and of the insurance policy list
 * (PolicyActivity): both lists come as data.records of these rows.
 */
public class InsurancePolicyBean {
    /**
     * Every field is a String with no initial value, so an unset field reads back as null rather
     * than as an empty string.
     */
    private String code;
    private String contractNo;
    private String contractPath;
    private String shipperName;
    /**
     * The amount is text, not a number, so summing or comparing amounts needs a parse first, and a
     * null or non-numeric value would make new BigDecimal(amount) throw.
     */
    private String amount;
    /**
     * The creation time is kept as received, with no date parsing or format check, so sorting rows
     * by this field as text gives time order only if the reply's format happens to sort that way.
     */
    private String gmtCreated;
    private String mainOrderNumber;
    private String orderCode;
    private String driverPhone;
    private String policyNo;
    private String productName;
    private String orderDetailNumber;
    private String orderCreatedByName;
    private String driverName;
    private String vehicleLicense;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractPath() {
        return contractPath;
    }

    public void setContractPath(String contractPath) {
        this.contractPath = contractPath;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getMainOrderNumber() {
        return mainOrderNumber;
    }

    public void setMainOrderNumber(String mainOrderNumber) {
        this.mainOrderNumber = mainOrderNumber;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOrderDetailNumber() {
        return orderDetailNumber;
    }

    public void setOrderDetailNumber(String orderDetailNumber) {
        this.orderDetailNumber = orderDetailNumber;
    }

    public String getOrderCreatedByName() {
        return orderCreatedByName;
    }

    public void setOrderCreatedByName(String orderCreatedByName) {
        this.orderCreatedByName = orderCreatedByName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }
}
