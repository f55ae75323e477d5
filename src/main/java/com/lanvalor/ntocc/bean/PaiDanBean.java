/*
 * Models a paged response as plain mutable objects: an outer status code and message wrap a
 * DataBean page. The page carries its page number, page size, a total, a SumObjectBean holding
 * another total, and a list of RecordsBean entries. Each entry describes a driver, their vehicle,
 * identity and licence images, authentication state and account amounts. Every method only reads
 * or writes one field, so nothing here checks, converts or computes a value. The nested classes
 * are static, so each can be built without an enclosing instance.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

public class PaiDanBean {

    /**
     * The page payload stays null until setData is called, so a caller reading
     * getData().getRecords() must check it first.
     */
    private DataBean data;
    /**
     * The message paired with status is null when it was never set.
     */
    private String msg;
    /**
     * This is a primitive int, so an instance whose status was never set reports 0, which cannot
     * be told apart from an explicit 0.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One page of results, static so it can be created without an enclosing PaiDanBean instance.
     */
    public static class DataBean {

        /**
         * Page number and size are stored as given, and nothing ties records.size() to pageSize or
         * checks that pageNum is in range.
         */
        private int pageNum;
        private int pageSize;
        /**
         * A separate holder whose only content is its own total; it is never compared with or
         * synchronised to the total field next to it.
         */
        private SumObjectBean sumObject;
        /**
         * Stored as given and never recomputed from records, so it can differ from records.size(),
         * for example a total of 57 alongside a page of 10 records.
         */
        private int total;
        /**
         * Null until set; getRecords returns this same list reference rather than a copy, so
         * changes made through it are seen by every holder of this page.
         */
        private List<RecordsBean> records;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public SumObjectBean getSumObject() {
            return sumObject;
        }

        public void setSumObject(SumObjectBean sumObject) {
            this.sumObject = sumObject;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Wraps a single int total, which reads as 0 when unset.
         */
        public static class SumObjectBean {

            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * One entry of the records list. Every field is independent and none is derived from
         * another, so pairs such as vehicleLoadStatus and vehicleLoadStatusName, or
         * vehicleClassificationCode and vehicleClassificationName, can disagree if they are set
         * separately.
         */
        public static class RecordsBean {

            private String branchCode;
            private String partyCode;
            private String code;
            /**
             * Image fields hold strings only, and nothing here fetches or checks what they refer
             * to.
             */
            private String identificationImg;
            /**
             * Timestamps such as gmtCreated and authTime are kept as raw strings, so any parsing
             * or time-zone handling is left to the caller.
             */
            private String gmtCreated;
            private String driverImg;
            private String identificationNumber;
            /**
             * Status, type and flag fields here are primitive ints, so absent values read as 0
             * rather than null and any integer is accepted without a range check.
             */
            private int authStatus;
            private int authType;
            /**
             * This is a single-precision float, so a grade like 4.7 is stored as the nearest
             * float; compare it with a tolerance or round it before display.
             */
            private float avgBasicGrade;
            private String name;
            private String acceptCode;
            /**
             * Unlike the int status fields, bindStatus is a String, so compare it with equals
             * rather than == and allow for null when it was never set.
             */
            private String bindStatus;
            private String phone;
            private int vehicleLoadStatus;
            private String vehicleClassificationName;
            private String vehicleLoadStatusName;
            private String vehicleLicenseNumber;
            private String vehicleCode;
            private int driverType;
            private String authTime;
            private String collection;
            private String vehicleSelfRespectCode;
            /**
             * etc, balance, freezingAmount and oilCard are doubles, so decimal amounts are binary
             * approximations. For example, 0.1 + 0.2 gives 0.30000000000000004, so round these
             * values before showing or comparing them.
             */
            private double etc;
            private double balance;
            private String headImg;
            private String driverLicense;
            private String vehicleLoadWeightCode;
            private String vehicleLoadWeightName;
            private String vehicleClassificationCode;
            private int workStatus;
            private String driverLicenseImg;
            private String identificationBackImg;
            private double freezingAmount;
            private double oilCard;
            /**
             * isFreeze is an int rather than a boolean, so callers decide which numbers count as
             * frozen; nothing here limits it to 0 or 1.
             */
            private int isFreeze;
            private boolean isdricercheck;//是否被审核拉入白名单

            /**
             * Following the JavaBeans is-prefix for booleans gives the name isIsdricercheck, and
             * the field reads false when never set.
             */
            public boolean isIsdricercheck() {
                return isdricercheck;
            }

            public void setIsdricercheck(boolean isdricercheck) {
                this.isdricercheck = isdricercheck;
            }

            public String getAcceptCode() {
                return acceptCode;
            }

            public void setAcceptCode(String acceptCode) {
                this.acceptCode = acceptCode;
            }

            public String getCollection() {
                return collection;
            }

            public String getBindStatus() {
                return bindStatus;
            }

            public void setBindStatus(String bindStatus) {
                this.bindStatus = bindStatus;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getBranchCode() {
                return branchCode;
            }

            public void setBranchCode(String branchCode) {
                this.branchCode = branchCode;
            }

            public String getPartyCode() {
                return partyCode;
            }

            public void setPartyCode(String partyCode) {
                this.partyCode = partyCode;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getIdentificationImg() {
                return identificationImg;
            }

            public void setIdentificationImg(String identificationImg) {
                this.identificationImg = identificationImg;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(String gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public String getDriverImg() {
                return driverImg;
            }

            public void setDriverImg(String driverImg) {
                this.driverImg = driverImg;
            }

            public String getIdentificationNumber() {
                return identificationNumber;
            }

            public void setIdentificationNumber(String identificationNumber) {
                this.identificationNumber = identificationNumber;
            }

            public int getAuthStatus() {
                return authStatus;
            }

            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }

            public int getAuthType() {
                return authType;
            }

            public void setAuthType(int authType) {
                this.authType = authType;
            }

            public float getAvgBasicGrade() {
                return avgBasicGrade;
            }

            public void setAvgBasicGrade(float avgBasicGrade) {
                this.avgBasicGrade = avgBasicGrade;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getVehicleLoadStatus() {
                return vehicleLoadStatus;
            }

            public void setVehicleLoadStatus(int vehicleLoadStatus) {
                this.vehicleLoadStatus = vehicleLoadStatus;
            }

            public String getVehicleClassificationName() {
                return vehicleClassificationName;
            }

            public void setVehicleClassificationName(String vehicleClassificationName) {
                this.vehicleClassificationName = vehicleClassificationName;
            }

            public String getVehicleLoadStatusName() {
                return vehicleLoadStatusName;
            }

            public void setVehicleLoadStatusName(String vehicleLoadStatusName) {
                this.vehicleLoadStatusName = vehicleLoadStatusName;
            }

            public String getVehicleLicenseNumber() {
                return vehicleLicenseNumber;
            }

            public void setVehicleLicenseNumber(String vehicleLicenseNumber) {
                this.vehicleLicenseNumber = vehicleLicenseNumber;
            }

            public String getVehicleCode() {
                return vehicleCode;
            }

            public void setVehicleCode(String vehicleCode) {
                this.vehicleCode = vehicleCode;
            }

            public int getDriverType() {
                return driverType;
            }

            public void setDriverType(int driverType) {
                this.driverType = driverType;
            }

            public String getAuthTime() {
                return authTime;
            }

            public void setAuthTime(String authTime) {
                this.authTime = authTime;
            }

            public String getVehicleSelfRespectCode() {
                return vehicleSelfRespectCode;
            }

            public void setVehicleSelfRespectCode(String vehicleSelfRespectCode) {
                this.vehicleSelfRespectCode = vehicleSelfRespectCode;
            }

            public double getEtc() {
                return etc;
            }

            public void setEtc(double etc) {
                this.etc = etc;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getDriverLicense() {
                return driverLicense;
            }

            public void setDriverLicense(String driverLicense) {
                this.driverLicense = driverLicense;
            }

            public String getVehicleLoadWeightCode() {
                return vehicleLoadWeightCode;
            }

            public void setVehicleLoadWeightCode(String vehicleLoadWeightCode) {
                this.vehicleLoadWeightCode = vehicleLoadWeightCode;
            }

            public String getVehicleLoadWeightName() {
                return vehicleLoadWeightName;
            }

            public void setVehicleLoadWeightName(String vehicleLoadWeightName) {
                this.vehicleLoadWeightName = vehicleLoadWeightName;
            }

            public String getVehicleClassificationCode() {
                return vehicleClassificationCode;
            }

            public void setVehicleClassificationCode(String vehicleClassificationCode) {
                this.vehicleClassificationCode = vehicleClassificationCode;
            }

            public int getWorkStatus() {
                return workStatus;
            }

            public void setWorkStatus(int workStatus) {
                this.workStatus = workStatus;
            }

            public String getDriverLicenseImg() {
                return driverLicenseImg;
            }

            public void setDriverLicenseImg(String driverLicenseImg) {
                this.driverLicenseImg = driverLicenseImg;
            }

            public String getIdentificationBackImg() {
                return identificationBackImg;
            }

            public void setIdentificationBackImg(String identificationBackImg) {
                this.identificationBackImg = identificationBackImg;
            }

            public double getFreezingAmount() {
                return freezingAmount;
            }

            public void setFreezingAmount(double freezingAmount) {
                this.freezingAmount = freezingAmount;
            }

            public double getOilCard() {
                return oilCard;
            }

            public void setOilCard(double oilCard) {
                this.oilCard = oilCard;
            }

            public int getIsFreeze() {
                return isFreeze;
            }

            public void setIsFreeze(int isFreeze) {
                this.isFreeze = isFreeze;
            }

            /**
             * Declared after the accessors, but field order in a class body has no effect on
             * behaviour; the due date is kept as an unparsed string.
             */
            private String driverLicenseDueDate;

            public String getDriverLicenseDueDate() {
                return driverLicenseDueDate;
            }

            public void setDriverLicenseDueDate(String driverLicenseDueDate) {
                this.driverLicenseDueDate = driverLicenseDueDate;
            }
        }
    }
}
