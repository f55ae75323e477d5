/*
 * Models a driver's certification reply: one DataBean with identity, location, licence and
 * document fields, and a nested VehicleVOBean for the vehicle and any trailer. Each field has a
 * plain getter and setter with no validation or conversion, so values stay exactly as bound,
 * including nulls. Dates, sizes, weights and image references are Strings, leaving parsing to
 * callers, while a few status-like values are ints that default to 0 when absent. The vehicle sits
 * one level down, so reaching it means getData() then getVehicleVO(), each of which can be null.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 司机（车队）认证信息（info）：个人信息、证件和车辆（vehicleVO）。
 */
public class InfoBean {
    /**
     * Null when the reply carried no data; getData() returns it directly, so callers must check
     * before reaching any field below.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference; no fields are merged from the old one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the certification fields; all Strings start null and ints 0 until set or bound, so a
     * partly filled reply leaves gaps rather than failing.
     */
    public static class DataBean {
        /**
         * Defaults to 0 when the reply omits it, so a missing status reads the same as an explicit
         * 0; the class attaches no meaning to any value.
         */
        private int authStatus;
        /**
         * Held as a String rather than a boolean, and shareRatio is also text; compare isShare
         * with equals and parse shareRatio before using it as a number, since neither is converted
         * here.
         */
        private String isShare;
        private String shareRatio;
        /**
         * Contact name kept apart from name below; the two are separate fields and neither is
         * derived from the other.
         */
        private String linkMan;
        /**
         * Strings keep leading zeros and any letters intact; nothing here checks format or length.
         */
        private String identificationNumber;
        private String phone;
        private String name;
        private String homeAddress;
        /**
         * Business licence number and legal person are nullable text with no presence check, so
         * readers must handle null before display or comparison.
         */
        private String businessLicenseNumber;
        private String legalPerson;
        private String roadPermitNumber;
        /**
         * Free-form text stored as received; it may be null or empty, so check both before showing
         * it.
         */
        private String remark;
        private String workCompany;
        /**
         * Location arrives as code and name pairs for province, city and county; each is stored on
         * its own, so a name need not match its code unless the sender keeps them in step.
         */
        private String countyCode;
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyName;
        /**
         * Each *Img field holds a String reference to an image rather than image data; the front
         * and back identity images are separate fields.
         */
        private String identificationImg;
        private String businessLicenseImg;
        private String roadPermitNumberImg;
        private String identificationBackImg;
        /**
         * Due dates such as this one are plain Strings; comparing them as dates needs parsing, and
         * string order only matches date order for fixed-width formats like yyyy-MM-dd.
         */
        private String idCardDueDate;
        /**
         * May be null when absent; when present each entry is a String, and an empty list and a
         * null list both mean nothing to show but need separate checks.
         */
        private List<String> overDueType;
        private String safeDutyInsureImg;
        /**
         * Vehicle classification, energy type and licence colour appear here as display names,
         * while codes live in vehicleClassificationCode and in VehicleVOBean; nothing here keeps
         * the two sets in step.
         */
        private String vehicleClassificationName;
        private String vehicleEnergyTypeName;
        private String vehicleLicenseColorName;
        /**
         * Driver licence number, its dates and its class are all Strings; driverLicenseFromDate
         * and driverLicenseDueDate are independent fields, so a from date later than the due date
         * is not rejected.
         */
        private String driverLicense;
        /**
         * Due dates for the driver licence and work licence are plain text; an expired date is not
         * flagged here, so any expiry check lies with the reader.
         */
        private String driverLicenseDueDate;
        private String workLicenseDueDate;
        private String vehicleClassificationCode;
        /**
         * A String on its own, separate from the vehicleClassification fields; setting either
         * leaves the other as it was.
         */
        private String vehicleClass;
        private String driverLicenseFromDate;
        /**
         * A separate field from VehicleVOBean.issuingOrganizations; setting one leaves the other
         * unchanged.
         */
        private String issuingOrganizations;
        private String workLicenseImg;
        private String driverLicenseImg;
        /**
         * Work licence number, kept apart from its image and due date fields; all three can be set
         * independently and any can be null.
         */
        private String workLicense;
        /**
         * Another image reference String; it can be null, so image loaders reading it must handle
         * that.
         */
        private String driverImg;
        /**
         * Null when the reply has no vehicle; getVehicleVO() returns it as is.
         */
        private VehicleVOBean vehicleVO;

        /**
         * Returns the stored int unchanged, 0 if never set.
         */
        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public String getShareRatio() {
            return shareRatio;
        }

        public void setShareRatio(String shareRatio) {
            this.shareRatio = shareRatio;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public String getBusinessLicenseNumber() {
            return businessLicenseNumber;
        }

        public void setBusinessLicenseNumber(String businessLicenseNumber) {
            this.businessLicenseNumber = businessLicenseNumber;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getRoadPermitNumber() {
            return roadPermitNumber;
        }

        public void setRoadPermitNumber(String roadPermitNumber) {
            this.roadPermitNumber = roadPermitNumber;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWorkCompany() {
            return workCompany;
        }

        public void setWorkCompany(String workCompany) {
            this.workCompany = workCompany;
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

        public String getIdentificationImg() {
            return identificationImg;
        }

        public void setIdentificationImg(String identificationImg) {
            this.identificationImg = identificationImg;
        }

        public String getBusinessLicenseImg() {
            return businessLicenseImg;
        }

        public void setBusinessLicenseImg(String businessLicenseImg) {
            this.businessLicenseImg = businessLicenseImg;
        }

        public String getRoadPermitNumberImg() {
            return roadPermitNumberImg;
        }

        public void setRoadPermitNumberImg(String roadPermitNumberImg) {
            this.roadPermitNumberImg = roadPermitNumberImg;
        }

        public String getIdentificationBackImg() {
            return identificationBackImg;
        }

        public void setIdentificationBackImg(String identificationBackImg) {
            this.identificationBackImg = identificationBackImg;
        }

        public String getIdCardDueDate() {
            return idCardDueDate;
        }

        public void setIdCardDueDate(String idCardDueDate) {
            this.idCardDueDate = idCardDueDate;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * object.
         */
        public List<String> getOverDueType() {
            return overDueType;
        }

        /**
         * Keeps the caller's list reference; later edits to that list show through
         * getOverDueType().
         */
        public void setOverDueType(List<String> overDueType) {
            this.overDueType = overDueType;
        }

        public String getSafeDutyInsureImg() {
            return safeDutyInsureImg;
        }

        public void setSafeDutyInsureImg(String safeDutyInsureImg) {
            this.safeDutyInsureImg = safeDutyInsureImg;
        }

        public String getVehicleClassificationName() {
            return vehicleClassificationName;
        }

        public void setVehicleClassificationName(String vehicleClassificationName) {
            this.vehicleClassificationName = vehicleClassificationName;
        }

        public String getVehicleEnergyTypeName() {
            return vehicleEnergyTypeName;
        }

        public void setVehicleEnergyTypeName(String vehicleEnergyTypeName) {
            this.vehicleEnergyTypeName = vehicleEnergyTypeName;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public void setVehicleLicenseColorName(String vehicleLicenseColorName) {
            this.vehicleLicenseColorName = vehicleLicenseColorName;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }

        public String getDriverLicenseDueDate() {
            return driverLicenseDueDate;
        }

        public void setDriverLicenseDueDate(String driverLicenseDueDate) {
            this.driverLicenseDueDate = driverLicenseDueDate;
        }

        public String getWorkLicenseDueDate() {
            return workLicenseDueDate;
        }

        public void setWorkLicenseDueDate(String workLicenseDueDate) {
            this.workLicenseDueDate = workLicenseDueDate;
        }

        public String getVehicleClassificationCode() {
            return vehicleClassificationCode;
        }

        public void setVehicleClassificationCode(String vehicleClassificationCode) {
            this.vehicleClassificationCode = vehicleClassificationCode;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public void setVehicleClass(String vehicleClass) {
            this.vehicleClass = vehicleClass;
        }

        public String getDriverLicenseFromDate() {
            return driverLicenseFromDate;
        }

        public void setDriverLicenseFromDate(String driverLicenseFromDate) {
            this.driverLicenseFromDate = driverLicenseFromDate;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public void setIssuingOrganizations(String issuingOrganizations) {
            this.issuingOrganizations = issuingOrganizations;
        }

        public String getWorkLicenseImg() {
            return workLicenseImg;
        }

        public void setWorkLicenseImg(String workLicenseImg) {
            this.workLicenseImg = workLicenseImg;
        }

        public String getDriverLicenseImg() {
            return driverLicenseImg;
        }

        public void setDriverLicenseImg(String driverLicenseImg) {
            this.driverLicenseImg = driverLicenseImg;
        }

        public String getWorkLicense() {
            return workLicense;
        }

        public void setWorkLicense(String workLicense) {
            this.workLicense = workLicense;
        }

        public String getDriverImg() {
            return driverImg;
        }

        public void setDriverImg(String driverImg) {
            this.driverImg = driverImg;
        }

        /**
         * Returns the nested bean itself; edits through it change this DataBean's vehicle data.
         */
        public VehicleVOBean getVehicleVO() {
            return vehicleVO;
        }

        /**
         * Stores the reference, so later changes to the passed VehicleVOBean are visible here.
         */
        public void setVehicleVO(VehicleVOBean vehicleVO) {
            this.vehicleVO = vehicleVO;
        }

        /**
         * Holds the vehicle's fields and, under the trailer names, a second set for an attached
         * trailer; all values are kept as received with plain accessors.
         */
        public static class VehicleVOBean {
            /**
             * Axle count kept as a String; parse with Integer.parseInt, which throws on null or
             * non-numeric text.
             */
            private String axlenum;
            private String brand;
            private String code;
            /**
             * Image reference String like the other *Img fields; nothing here loads or checks it.
             */
            private String depenDealImg;
            /**
             * height, length and width are Strings, so sorting or comparing them as text puts "10"
             * before "9"; parse them first.
             */
            private String height;
            /**
             * An int defaulting to 0 when absent; the trailer fields below are separate and are
             * not cleared or checked against it.
             */
            private int isHasTrailer;
            /**
             * Another int defaulting to 0; the class gives no meaning to its values.
             */
            private int isLinked;
            /**
             * issueDate and registerDate are separate text dates; no order between them is
             * enforced.
             */
            private String issueDate;
            private String issuingOrganizations;
            private String length;
            /**
             * A separate field from vehicleLicense; the class keeps both and links neither.
             */
            private String licenseNumber;
            /**
             * loadWeight and totalWeight are text, so adding a trailer's weight means parsing
             * both: "30" and "20" concatenate to "3020" but sum to 50 once parsed.
             */
            private String loadWeight;
            /**
             * owner and realOwner are two separate fields, with realOwnerPhone belonging to the
             * second; nothing requires them to differ or match.
             */
            private String owner;
            private String realOwner;
            private String realOwnerPhone;
            private String registerDate;
            /**
             * Same names as DataBean's road permit fields but separate storage; the two levels can
             * hold different values.
             */
            private String roadPermitNumber;
            private String roadPermitNumberImg;
            /**
             * The road transport certificate has its own number, date and image fields, each
             * nullable and set on its own.
             */
            private String roadTransportCertificateDate;
            private String roadTransportCertificateImg;
            private String roadTransportCertificateNumber;
            /**
             * selfRespect is a plain String with getter and setter; no logic in this class reads
             * it.
             */
            private String selfRespect;
            private String stateImg;
            private String totalWeight;
            /**
             * Trailer classification and colour each come as a code and a name; as with the
             * vehicle, the pair is not validated together.
             */
            private String trailerClassificationCode;
            private String trailerClassificationName;
            private String trailerLicenseColor;
            private String trailerLicenseColorName;
            /**
             * The trailer's weights are Strings like the vehicle's and must be parsed before any
             * sum or comparison.
             */
            private String trailerLoadWeight;
            /**
             * trailerNum is free text and can be null even when isHasTrailer is nonzero, since
             * this class links no fields.
             */
            private String trailerNum;
            /**
             * The trailer's road transport value and its certificate image are separate Strings,
             * parallel to the vehicle's roadTransportCertificate fields but stored apart.
             */
            private String trailerRoadTransport;
            private String trailerRoadTransportCertificateImg;
            private String trailerTotalWeight;
            private String trailerVehicleImg;
            private String trailerVehicleLicenseDeputyPageImg;
            private String trailerVehicleLicenseImg;
            private String useCharacter;
            /**
             * Its display name is DataBean.vehicleEnergyTypeName, one level up, not a field of
             * this class.
             */
            private String vehicleEnergyType;
            private String vehicleImg;
            private String vehicleLicense;
            /**
             * Pairs with DataBean.vehicleLicenseColorName one level up; the two are set
             * separately.
             */
            private String vehicleLicenseColor;
            /**
             * Front and deputy page images are two separate references, for the vehicle and again
             * for the trailer.
             */
            private String vehicleLicenseDeputyPageImg;
            /**
             * Due date as raw text, like the other dates; no expiry check happens here.
             */
            private String vehicleLicenseDueDate;
            private String vehicleLicenseImg;
            /**
             * Kept as a String, unvalidated; compare with equals, since == tests object identity.
             */
            private String vin;
            private String width;

            public String getAxlenum() {
                return axlenum;
            }

            public void setAxlenum(String axlenum) {
                this.axlenum = axlenum;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getDepenDealImg() {
                return depenDealImg;
            }

            public void setDepenDealImg(String depenDealImg) {
                this.depenDealImg = depenDealImg;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            /**
             * Returns the raw int; any mapping to yes or no is left to the caller.
             */
            public int getIsHasTrailer() {
                return isHasTrailer;
            }

            public void setIsHasTrailer(int isHasTrailer) {
                this.isHasTrailer = isHasTrailer;
            }

            /**
             * Returns the raw int, 0 when never set.
             */
            public int getIsLinked() {
                return isLinked;
            }

            public void setIsLinked(int isLinked) {
                this.isLinked = isLinked;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public void setIssueDate(String issueDate) {
                this.issueDate = issueDate;
            }

            public String getIssuingOrganizations() {
                return issuingOrganizations;
            }

            public void setIssuingOrganizations(String issuingOrganizations) {
                this.issuingOrganizations = issuingOrganizations;
            }

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }

            public void setLicenseNumber(String licenseNumber) {
                this.licenseNumber = licenseNumber;
            }

            public String getLoadWeight() {
                return loadWeight;
            }

            public void setLoadWeight(String loadWeight) {
                this.loadWeight = loadWeight;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getRealOwner() {
                return realOwner;
            }

            public void setRealOwner(String realOwner) {
                this.realOwner = realOwner;
            }

            public String getRealOwnerPhone() {
                return realOwnerPhone;
            }

            public void setRealOwnerPhone(String realOwnerPhone) {
                this.realOwnerPhone = realOwnerPhone;
            }

            public String getRegisterDate() {
                return registerDate;
            }

            public void setRegisterDate(String registerDate) {
                this.registerDate = registerDate;
            }

            public String getRoadPermitNumber() {
                return roadPermitNumber;
            }

            public void setRoadPermitNumber(String roadPermitNumber) {
                this.roadPermitNumber = roadPermitNumber;
            }

            public String getRoadPermitNumberImg() {
                return roadPermitNumberImg;
            }

            public void setRoadPermitNumberImg(String roadPermitNumberImg) {
                this.roadPermitNumberImg = roadPermitNumberImg;
            }

            public String getRoadTransportCertificateDate() {
                return roadTransportCertificateDate;
            }

            public void setRoadTransportCertificateDate(String roadTransportCertificateDate) {
                this.roadTransportCertificateDate = roadTransportCertificateDate;
            }

            public String getRoadTransportCertificateImg() {
                return roadTransportCertificateImg;
            }

            public void setRoadTransportCertificateImg(String roadTransportCertificateImg) {
                this.roadTransportCertificateImg = roadTransportCertificateImg;
            }

            public String getRoadTransportCertificateNumber() {
                return roadTransportCertificateNumber;
            }

            public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
                this.roadTransportCertificateNumber = roadTransportCertificateNumber;
            }

            public String getSelfRespect() {
                return selfRespect;
            }

            public void setSelfRespect(String selfRespect) {
                this.selfRespect = selfRespect;
            }

            public String getStateImg() {
                return stateImg;
            }

            public void setStateImg(String stateImg) {
                this.stateImg = stateImg;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public void setTotalWeight(String totalWeight) {
                this.totalWeight = totalWeight;
            }

            public String getTrailerClassificationCode() {
                return trailerClassificationCode;
            }

            public void setTrailerClassificationCode(String trailerClassificationCode) {
                this.trailerClassificationCode = trailerClassificationCode;
            }

            public String getTrailerClassificationName() {
                return trailerClassificationName;
            }

            public void setTrailerClassificationName(String trailerClassificationName) {
                this.trailerClassificationName = trailerClassificationName;
            }

            public String getTrailerLicenseColor() {
                return trailerLicenseColor;
            }

            public void setTrailerLicenseColor(String trailerLicenseColor) {
                this.trailerLicenseColor = trailerLicenseColor;
            }

            public String getTrailerLicenseColorName() {
                return trailerLicenseColorName;
            }

            public void setTrailerLicenseColorName(String trailerLicenseColorName) {
                this.trailerLicenseColorName = trailerLicenseColorName;
            }

            public String getTrailerLoadWeight() {
                return trailerLoadWeight;
            }

            public void setTrailerLoadWeight(String trailerLoadWeight) {
                this.trailerLoadWeight = trailerLoadWeight;
            }

            public String getTrailerNum() {
                return trailerNum;
            }

            public void setTrailerNum(String trailerNum) {
                this.trailerNum = trailerNum;
            }

            public String getTrailerRoadTransport() {
                return trailerRoadTransport;
            }

            public void setTrailerRoadTransport(String trailerRoadTransport) {
                this.trailerRoadTransport = trailerRoadTransport;
            }

            public String getTrailerRoadTransportCertificateImg() {
                return trailerRoadTransportCertificateImg;
            }

            public void setTrailerRoadTransportCertificateImg(String trailerRoadTransportCertificateImg) {
                this.trailerRoadTransportCertificateImg = trailerRoadTransportCertificateImg;
            }

            public String getTrailerTotalWeight() {
                return trailerTotalWeight;
            }

            public void setTrailerTotalWeight(String trailerTotalWeight) {
                this.trailerTotalWeight = trailerTotalWeight;
            }

            public String getTrailerVehicleImg() {
                return trailerVehicleImg;
            }

            public void setTrailerVehicleImg(String trailerVehicleImg) {
                this.trailerVehicleImg = trailerVehicleImg;
            }

            public String getTrailerVehicleLicenseDeputyPageImg() {
                return trailerVehicleLicenseDeputyPageImg;
            }

            public void setTrailerVehicleLicenseDeputyPageImg(String trailerVehicleLicenseDeputyPageImg) {
                this.trailerVehicleLicenseDeputyPageImg = trailerVehicleLicenseDeputyPageImg;
            }

            public String getTrailerVehicleLicenseImg() {
                return trailerVehicleLicenseImg;
            }

            public void setTrailerVehicleLicenseImg(String trailerVehicleLicenseImg) {
                this.trailerVehicleLicenseImg = trailerVehicleLicenseImg;
            }

            public String getUseCharacter() {
                return useCharacter;
            }

            public void setUseCharacter(String useCharacter) {
                this.useCharacter = useCharacter;
            }

            public String getVehicleEnergyType() {
                return vehicleEnergyType;
            }

            public void setVehicleEnergyType(String vehicleEnergyType) {
                this.vehicleEnergyType = vehicleEnergyType;
            }

            public String getVehicleImg() {
                return vehicleImg;
            }

            public void setVehicleImg(String vehicleImg) {
                this.vehicleImg = vehicleImg;
            }

            public String getVehicleLicense() {
                return vehicleLicense;
            }

            public void setVehicleLicense(String vehicleLicense) {
                this.vehicleLicense = vehicleLicense;
            }

            public String getVehicleLicenseColor() {
                return vehicleLicenseColor;
            }

            public void setVehicleLicenseColor(String vehicleLicenseColor) {
                this.vehicleLicenseColor = vehicleLicenseColor;
            }

            public String getVehicleLicenseDeputyPageImg() {
                return vehicleLicenseDeputyPageImg;
            }

            public void setVehicleLicenseDeputyPageImg(String vehicleLicenseDeputyPageImg) {
                this.vehicleLicenseDeputyPageImg = vehicleLicenseDeputyPageImg;
            }

            public String getVehicleLicenseDueDate() {
                return vehicleLicenseDueDate;
            }

            public void setVehicleLicenseDueDate(String vehicleLicenseDueDate) {
                this.vehicleLicenseDueDate = vehicleLicenseDueDate;
            }

            public String getVehicleLicenseImg() {
                return vehicleLicenseImg;
            }

            public void setVehicleLicenseImg(String vehicleLicenseImg) {
                this.vehicleLicenseImg = vehicleLicenseImg;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public String getWidth() {
                return width;
            }

            /**
             * Like every setter here it stores the value without trimming or validation, so
             * whitespace or empty text is kept as is.
             */
            public void setWidth(String width) {
                this.width = width;
            }
        }
    }
}
