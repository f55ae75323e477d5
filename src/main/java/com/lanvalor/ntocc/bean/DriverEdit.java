/*
 * Carries one fleet driver's profile for editing, inside a reply with status and msg. DataBean
 * holds identity, an address given as province, city and county codes and names, work and driving
 * licence numbers with their dates, image references and overDueType. Setters store values and
 * getters return them unchanged. Dates and images stay strings, and nothing is parsed, validated
 * or cross-checked, so a Date, a sex label or the set of expired documents must be derived by the
 * reader from these raw values.
 */
package com.lanvalor.ntocc.bean;

/**
 * 车队司机的资料（编辑司机时读取）
 */
public class DriverEdit {

    private String msg;
    private int status;
    /**
     * Null until set, so any read of a driver field needs a null check on getData() first.
     */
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

    /**
     * sex 1 男 2 女；overDueType 列出已过期的证件：work、driver、idCard
     */
    public static class DataBean {

        private String code;
        private String name;
        /**
         * Kept as a String, so any leading zeros stay as entered.
         */
        private String identificationNumber;
        private String phone;
        /**
         * Only 1 and 2 have meanings, per the note above; an unset value reads 0, which matches
         * neither.
         */
        private int sex;
        /**
         * Kept as text and never compared with the current date here; overDueType carries the
         * expired list exactly as it was set.
         */
        private String idCardDueDate;
        /**
         * Each area level keeps its code and name in separate fields, and each setter changes only
         * one of them, so updating an area means setting both to keep them matching.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        private String homeAddress;
        private String workCompany;
        private String workLicense;
        private String workLicenseDueDate;
        private String driverLicense;
        /**
         * The from date and the due date are independent strings; nothing here checks that the
         * from date comes before the due date.
         */
        private String driverLicenseFromDate;
        private String driverLicenseDueDate;
        private String issuingOrganizations;
        /**
         * Stored as the given text and not checked against any list of classes.
         */
        private String vehicleClass;
        /**
         * Each image field is a plain string reference with no format check; an unset image reads
         * null.
         */
        private String identificationImg;
        private String identificationBackImg;
        private String driverImg;
        private String driverLicenseImg;
        private String workLicenseImg;
        private String safeDutyInsureImg;
        /**
         * A single string rather than a list; splitting it into the work, driver and idCard kinds
         * is left to whoever reads the value.
         */
        private String overDueType;

        /**
         * Nothing here generates a code, so a new DataBean reads null until setCode is called.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public void setIdentificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            // Accepts any int, so values other than 1 and 2 are stored unchanged.
            this.sex = sex;
        }

        public String getIdCardDueDate() {
            return idCardDueDate;
        }

        public void setIdCardDueDate(String idCardDueDate) {
            this.idCardDueDate = idCardDueDate;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public String getWorkCompany() {
            return workCompany;
        }

        public void setWorkCompany(String workCompany) {
            this.workCompany = workCompany;
        }

        public String getWorkLicense() {
            return workLicense;
        }

        public void setWorkLicense(String workLicense) {
            this.workLicense = workLicense;
        }

        public String getWorkLicenseDueDate() {
            return workLicenseDueDate;
        }

        public void setWorkLicenseDueDate(String workLicenseDueDate) {
            this.workLicenseDueDate = workLicenseDueDate;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }

        public String getDriverLicenseFromDate() {
            return driverLicenseFromDate;
        }

        public void setDriverLicenseFromDate(String driverLicenseFromDate) {
            this.driverLicenseFromDate = driverLicenseFromDate;
        }

        public String getDriverLicenseDueDate() {
            return driverLicenseDueDate;
        }

        public void setDriverLicenseDueDate(String driverLicenseDueDate) {
            this.driverLicenseDueDate = driverLicenseDueDate;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public void setIssuingOrganizations(String issuingOrganizations) {
            this.issuingOrganizations = issuingOrganizations;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public void setVehicleClass(String vehicleClass) {
            this.vehicleClass = vehicleClass;
        }

        public String getIdentificationImg() {
            return identificationImg;
        }

        public void setIdentificationImg(String identificationImg) {
            this.identificationImg = identificationImg;
        }

        public String getIdentificationBackImg() {
            return identificationBackImg;
        }

        public void setIdentificationBackImg(String identificationBackImg) {
            this.identificationBackImg = identificationBackImg;
        }

        public String getDriverImg() {
            return driverImg;
        }

        public void setDriverImg(String driverImg) {
            this.driverImg = driverImg;
        }

        public String getDriverLicenseImg() {
            return driverLicenseImg;
        }

        public void setDriverLicenseImg(String driverLicenseImg) {
            this.driverLicenseImg = driverLicenseImg;
        }

        public String getWorkLicenseImg() {
            return workLicenseImg;
        }

        public void setWorkLicenseImg(String workLicenseImg) {
            this.workLicenseImg = workLicenseImg;
        }

        public String getSafeDutyInsureImg() {
            return safeDutyInsureImg;
        }

        public void setSafeDutyInsureImg(String safeDutyInsureImg) {
            this.safeDutyInsureImg = safeDutyInsureImg;
        }

        public String getOverDueType() {
            return overDueType;
        }

        public void setOverDueType(String overDueType) {
            // Replaces the whole string; no method adds or removes a single expired kind.
            this.overDueType = overDueType;
        }
    }
}
