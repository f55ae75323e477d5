/*
 * Carries the text that a certificate-recognition call returned. OcrBean only wraps data, which
 * holds one DataBean with a field per recognized item, covering identity, company, bank card and
 * vehicle details. Every field is a String, and nothing here converts, checks or cross-fills
 * values, so each getter returns exactly what was stored, or null if nothing was stored. Both
 * classes implement Serializable, so the whole result can pass through Java serialization in one
 * piece.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;

/**
 * 证件识别（OCR）接口的结果，各字段为识别出的文字，识别不到时为空或 "无"。
 */
public class OcrBean implements Serializable {
    /**
     * data is null until it is set, so a caller must check it before reading any recognized field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean must be Serializable too. Serializing an OcrBean with a non-null data writes this
     * object as well, and a nested class that was not serializable would make that throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * Fields that a given reply does not set stay null, so which fields are filled depends on
         * what was recognized, not on this class.
         */
        private String identity;
        private String name;
        private String creditNum;
        private String companyName;
        private String hao;
        /**
         * These three dates, like registrationDate and dateOfIssue further down, are raw text with
         * no parsing. A caller that needs a real date must parse it and handle a null, empty or
         * "无" value, none of which parse as a date.
         */
        private String expiryDate;
        private String validStartDate;
        private String validDate;
        /**
         * Code and display name are separate fields, so setting vehicleClass does not update
         * vehicleClassName. The same holds for the province, city, county, classification and
         * licence colour pairs below, so code that edits one field of a pair must set both.
         */
        private String vehicleClass;
        private String vehicleClassName;
        private String certificateNumber;
        private String address;
        /**
         * Region codes and names arrive as separate strings, and nothing checks that a county code
         * belongs to the given city or province.
         */
        private String countyCode;
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyName;
        private String zhenghao;
        private String youxiaoqixian;
        /**
         * The card number is kept as text, which keeps any leading zeros intact; parsing it as a
         * number would drop them.
         */
        private String bankCardNumber;
        private String owner;
        /**
         * The plate number is stored exactly as recognized, with no change to case or spacing, so
         * compare it with other plate strings with that in mind.
         */
        private String plateNumber;
        private String useNature;
        private String identificationNumber;
        private String registrationDate;
        private String dateOfIssue;
        private String classificationCode;
        private String classificationName;
        private String vehicleLicenseColor;
        private String vehicleLicenseColorName;
        private String fileNumber;
        private String gabarite;
        /**
         * Load capacity, curb weight and total mass are text as well. Float.parseFloat on a
         * placeholder such as "无" throws NumberFormatException, so check for one before doing
         * arithmetic.
         */
        private String loadCapacity;
        private String curbWeight;
        private String totalMass;

        public String getIdentity() {
            return identity;
        }

        /**
         * Setters store exactly the string they are given, with no trimming, empty check or
         * placeholder handling, and the same holds for every setter in this class.
         */
        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreditNum() {
            return creditNum;
        }

        public void setCreditNum(String creditNum) {
            this.creditNum = creditNum;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getHao() {
            return hao;
        }

        public void setHao(String hao) {
            this.hao = hao;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getValidStartDate() {
            return validStartDate;
        }

        public void setValidStartDate(String validStartDate) {
            this.validStartDate = validStartDate;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public void setVehicleClass(String vehicleClass) {
            this.vehicleClass = vehicleClass;
        }

        public String getVehicleClassName() {
            return vehicleClassName;
        }

        public void setVehicleClassName(String vehicleClassName) {
            this.vehicleClassName = vehicleClassName;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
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

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getZhenghao() {
            return zhenghao;
        }

        public void setZhenghao(String zhenghao) {
            this.zhenghao = zhenghao;
        }

        public String getYouxiaoqixian() {
            return youxiaoqixian;
        }

        public void setYouxiaoqixian(String youxiaoqixian) {
            this.youxiaoqixian = youxiaoqixian;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getUseNature() {
            return useNature;
        }

        public void setUseNature(String useNature) {
            this.useNature = useNature;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public void setIdentificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public String getDateOfIssue() {
            return dateOfIssue;
        }

        public void setDateOfIssue(String dateOfIssue) {
            this.dateOfIssue = dateOfIssue;
        }

        public String getClassificationCode() {
            return classificationCode;
        }

        public void setClassificationCode(String classificationCode) {
            this.classificationCode = classificationCode;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public void setClassificationName(String classificationName) {
            this.classificationName = classificationName;
        }

        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public void setVehicleLicenseColor(String vehicleLicenseColor) {
            this.vehicleLicenseColor = vehicleLicenseColor;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public void setVehicleLicenseColorName(String vehicleLicenseColorName) {
            this.vehicleLicenseColorName = vehicleLicenseColorName;
        }

        public String getFileNumber() {
            return fileNumber;
        }

        public void setFileNumber(String fileNumber) {
            this.fileNumber = fileNumber;
        }

        public String getGabarite() {
            return gabarite;
        }

        public void setGabarite(String gabarite) {
            this.gabarite = gabarite;
        }

        public String getLoadCapacity() {
            return loadCapacity;
        }

        public void setLoadCapacity(String loadCapacity) {
            this.loadCapacity = loadCapacity;
        }

        public String getCurbWeight() {
            return curbWeight;
        }

        public void setCurbWeight(String curbWeight) {
            this.curbWeight = curbWeight;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public void setTotalMass(String totalMass) {
            this.totalMass = totalMass;
        }
    }
}
