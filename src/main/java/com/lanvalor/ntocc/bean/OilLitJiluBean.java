package com.lanvalor.ntocc.bean;

/**
 * One record of the oil card (GasStationPaymentlist): a refuel at a gas station, or a recharge
 * when it has no gasCode. Points are in hundredths.
 */
public class OilLitJiluBean {

    private String gasCode;
    private String gasName;
    private String branchName;
    private String driverName;
    private String driverPhone;
    private String driverHeadImg;
    private String gmtCreated;
    private String banks;
    private int isDeleted;
    private long payPoint;
    private long driverBalanceOil;

    public String getGasCode() {
        return gasCode;
    }

    public String getGasName() {
        return gasName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverHeadImg() {
        return driverHeadImg;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getBanks() {
        return banks;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public long getPayPoint() {
        return payPoint;
    }

    public long getDriverBalanceOil() {
        return driverBalanceOil;
    }
}
