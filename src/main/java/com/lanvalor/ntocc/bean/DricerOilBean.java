package com.lanvalor.ntocc.bean;

/**
 * One oil card of the driver (GetDriverAllOilCard): the branch it belongs to and its balance; once
 * its refuel QR code is fetched (GetDriverOilQrCode) the row shows the code's image.
 */
public class DricerOilBean {

    private String branchCode;
    private String branchName;
    private String oilCard;
    private String driverOliQrCode;

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getOilCard() {
        return oilCard;
    }

    public String getDriverOliQrCode() {
        return driverOliQrCode;
    }

    public void setDriverOliQrCode(String driverOliQrCode) {
        this.driverOliQrCode = driverOliQrCode;
    }

    /**
     * DricerOliAdapter's row type: 1 (with the QR image) once the code is there, else 0.
     */
    public int getItemType() {
        return driverOliQrCode == null || driverOliQrCode.isEmpty() ? 0 : 1;
    }
}
