/*
 * Holds a required-field setting: data maps each input, named after driver, vehicle and trailer
 * details, to an int flag, and only 1 means the input must be filled. Each flag is a separate int
 * with its own getter and setter. No flag is derived from another, and nothing ties the trailer
 * flags to isLinked. An int never set reads 0, so a missing setting reads as optional. Readers
 * must null-check getData() and compare each flag with 1.
 */
package com.lanvalor.ntocc.bean;

/**
 * 个性化必填设置（FieldRequiredSettingFindByFieldFrom）：各字段为 1 时必填。
 */
public class DriverFieldFromBean {
    /**
     * Null until set; every flag lookup goes through it, so a null data means no flag can be read
     * at all, rather than every flag reading 0.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flags are ints, not booleans, so a value other than 0 or 1 is kept as is; a 2 reads as
     * optional under an == 1 test but as required under != 0.
     */
    public static class DataBean {
        /**
         * linkMan and name are separate flags, so one can be required while the other is optional.
         */
        private int linkMan;
        private int name;
        /**
         * One flag covers the whole area selection, with no separate flag per province, city or
         * county level.
         */
        private int areaList;
        private int homeAddress;
        private int businessLicenseNumber;
        private int legalPerson;
        /**
         * The ID number and idCardDueDate are flagged apart; requiring the number does not require
         * the date.
         */
        private int identificationNumber;
        private int idCardDueDate;
        private int workCompany;
        private int roadPermitNumber;
        /**
         * A number and its image are flagged independently, as with every number and Img pair
         * below.
         */
        private int roadPermitNumberImg;
        /**
         * Front and back ID images have their own flags; requiring the front leaves the back to
         * identificationBackImg.
         */
        private int identificationImg;
        private int identificationBackImg;
        private int businessLicenseImg;
        private int safeDutyInsureImg;
        private int phone;
        private int workLicense;
        private int driverLicense;
        /**
         * Says only whether a password must be entered; no password text or format rule is held
         * here.
         */
        private int password;
        private int vehicleClass;
        private int driverIssuingOrganizations;
        /**
         * The from and due dates are separate flags, so a setting may require only one of them.
         */
        private int driverLicenseFromDate;
        private int driverLicenseDueDate;
        private int workLicenseDueDate;
        private int driverImg;
        private int driverLicenseImg;
        private int workLicenseImg;
        /**
         * A required flag, not the 1 or 2 sex value that DriverEdit holds.
         */
        private int sex;
        private int brand;
        private int vehicleLicenseColor;
        private int classificationCode;
        private int roadTransportCertificateNumber;
        /**
         * Total and load weight are flagged separately; these flags say nothing about units or
         * about one weight exceeding the other.
         */
        private int totalWeight;
        private int loadWeight;
        private int vehicleEnergyType;
        private int vehicleLicense;
        private int vehicleLicenseDueDate;
        private int owner;
        /**
         * The flag for the axle count, not the count itself.
         */
        private int axlenum;
        /**
         * realOwner and realOwnerPhone are independent, so the owner can be required without a
         * phone, or the reverse.
         */
        private int realOwner;
        private int realOwnerPhone;
        private int stateImg;
        private int depenDealImg;
        private int useCharacter;
        private int vin;
        private int vehicleIssuingOrganizations;
        /**
         * registerDate and issueDate are separate flags, as are vehicleLicense and
         * vehicleLicenseDueDate above.
         */
        private int registerDate;
        private int issueDate;
        private int dimension;
        private int roadTransportCertificateDate;
        private int selfRespect;
        /**
         * The licence image and its deputy page image are flagged separately, and the trailer has
         * its own pair below.
         */
        private int vehicleLicenseImg;
        private int vehicleLicenseDeputyPageImg;
        private int vehicleImg;
        private int roadTransportCertificateImg;
        /**
         * The trailer flags start here; they are plain ints like the rest, so a trailer flag of 1
         * stays 1 even when isLinked is 0.
         */
        private int trailerNum;
        private int trailerVehicleLicenseImg;
        private int trailerRoadTransportCertificateImg;
        private int trailerVehicleImg;
        private int trailerRoadTransport;
        private int trailerVehicleLicenseDeputyPageImg;
        private int trailerTotalWeight;
        private int trailerLoadWeight;
        private int trailerLicenseColor;
        private int trailerClassificationCode;
        /**
         * Read the same way as every other flag: 1 means required, and an unset value reads 0.
         */
        private int isLinked;

        /**
         * Returns the stored flag as is: 0 when the setting never gave it a value, 1 when the
         * input is required.
         */
        public int getLinkMan() {
            return linkMan;
        }

        /**
         * Accepts any int without checking that it is 0 or 1.
         */
        public void setLinkMan(int linkMan) {
            this.linkMan = linkMan;
        }

        /**
         * Returns the flag for the name input as an int, not the name text; every getter here
         * works the same way, including getPhone, getPassword and getVin.
         */
        public int getName() {
            return name;
        }

        public void setName(int name) {
            this.name = name;
        }

        public int getAreaList() {
            return areaList;
        }

        public void setAreaList(int areaList) {
            this.areaList = areaList;
        }

        public int getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(int homeAddress) {
            this.homeAddress = homeAddress;
        }

        public int getBusinessLicenseNumber() {
            return businessLicenseNumber;
        }

        public void setBusinessLicenseNumber(int businessLicenseNumber) {
            this.businessLicenseNumber = businessLicenseNumber;
        }

        public int getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(int legalPerson) {
            this.legalPerson = legalPerson;
        }

        /**
         * A return of 1 means the ID number must be entered; any other value, including 0 from an
         * unset setting, means it may be left empty.
         */
        public int getIdentificationNumber() {
            return identificationNumber;
        }

        public void setIdentificationNumber(int identificationNumber) {
            this.identificationNumber = identificationNumber;
        }

        public int getIdCardDueDate() {
            return idCardDueDate;
        }

        public void setIdCardDueDate(int idCardDueDate) {
            this.idCardDueDate = idCardDueDate;
        }

        public int getWorkCompany() {
            return workCompany;
        }

        public void setWorkCompany(int workCompany) {
            this.workCompany = workCompany;
        }

        public int getRoadPermitNumber() {
            return roadPermitNumber;
        }

        public void setRoadPermitNumber(int roadPermitNumber) {
            this.roadPermitNumber = roadPermitNumber;
        }

        public int getRoadPermitNumberImg() {
            return roadPermitNumberImg;
        }

        public void setRoadPermitNumberImg(int roadPermitNumberImg) {
            this.roadPermitNumberImg = roadPermitNumberImg;
        }

        public int getIdentificationImg() {
            return identificationImg;
        }

        public void setIdentificationImg(int identificationImg) {
            this.identificationImg = identificationImg;
        }

        public int getIdentificationBackImg() {
            return identificationBackImg;
        }

        public void setIdentificationBackImg(int identificationBackImg) {
            this.identificationBackImg = identificationBackImg;
        }

        public int getBusinessLicenseImg() {
            return businessLicenseImg;
        }

        public void setBusinessLicenseImg(int businessLicenseImg) {
            this.businessLicenseImg = businessLicenseImg;
        }

        public int getSafeDutyInsureImg() {
            return safeDutyInsureImg;
        }

        public void setSafeDutyInsureImg(int safeDutyInsureImg) {
            this.safeDutyInsureImg = safeDutyInsureImg;
        }

        public int getPhone() {
            return phone;
        }

        public void setPhone(int phone) {
            this.phone = phone;
        }

        public int getWorkLicense() {
            return workLicense;
        }

        public void setWorkLicense(int workLicense) {
            this.workLicense = workLicense;
        }

        public int getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(int driverLicense) {
            this.driverLicense = driverLicense;
        }

        /**
         * Returns 1 when a password must be entered; no password is stored in this class.
         */
        public int getPassword() {
            return password;
        }

        public void setPassword(int password) {
            this.password = password;
        }

        public int getVehicleClass() {
            return vehicleClass;
        }

        public void setVehicleClass(int vehicleClass) {
            this.vehicleClass = vehicleClass;
        }

        public int getDriverIssuingOrganizations() {
            return driverIssuingOrganizations;
        }

        public void setDriverIssuingOrganizations(int driverIssuingOrganizations) {
            this.driverIssuingOrganizations = driverIssuingOrganizations;
        }

        public int getDriverLicenseFromDate() {
            return driverLicenseFromDate;
        }

        public void setDriverLicenseFromDate(int driverLicenseFromDate) {
            this.driverLicenseFromDate = driverLicenseFromDate;
        }

        public int getDriverLicenseDueDate() {
            return driverLicenseDueDate;
        }

        public void setDriverLicenseDueDate(int driverLicenseDueDate) {
            this.driverLicenseDueDate = driverLicenseDueDate;
        }

        public int getWorkLicenseDueDate() {
            return workLicenseDueDate;
        }

        public void setWorkLicenseDueDate(int workLicenseDueDate) {
            this.workLicenseDueDate = workLicenseDueDate;
        }

        public int getDriverImg() {
            return driverImg;
        }

        public void setDriverImg(int driverImg) {
            this.driverImg = driverImg;
        }

        public int getDriverLicenseImg() {
            return driverLicenseImg;
        }

        public void setDriverLicenseImg(int driverLicenseImg) {
            this.driverLicenseImg = driverLicenseImg;
        }

        public int getWorkLicenseImg() {
            return workLicenseImg;
        }

        public void setWorkLicenseImg(int workLicenseImg) {
            this.workLicenseImg = workLicenseImg;
        }

        /**
         * Returns 1 when sex must be chosen; the value is never 2 for female, since this field is
         * not the sex itself.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getBrand() {
            return brand;
        }

        public void setBrand(int brand) {
            this.brand = brand;
        }

        public int getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public void setVehicleLicenseColor(int vehicleLicenseColor) {
            this.vehicleLicenseColor = vehicleLicenseColor;
        }

        public int getClassificationCode() {
            return classificationCode;
        }

        public void setClassificationCode(int classificationCode) {
            this.classificationCode = classificationCode;
        }

        public int getRoadTransportCertificateNumber() {
            return roadTransportCertificateNumber;
        }

        public void setRoadTransportCertificateNumber(int roadTransportCertificateNumber) {
            this.roadTransportCertificateNumber = roadTransportCertificateNumber;
        }

        /**
         * Returns 1 when the total weight is required; it is not a weight, so 1 does not mean one
         * tonne.
         */
        public int getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(int totalWeight) {
            this.totalWeight = totalWeight;
        }

        public int getLoadWeight() {
            return loadWeight;
        }

        public void setLoadWeight(int loadWeight) {
            this.loadWeight = loadWeight;
        }

        public int getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public void setVehicleEnergyType(int vehicleEnergyType) {
            this.vehicleEnergyType = vehicleEnergyType;
        }

        public int getVehicleLicense() {
            return vehicleLicense;
        }

        public void setVehicleLicense(int vehicleLicense) {
            this.vehicleLicense = vehicleLicense;
        }

        public int getVehicleLicenseDueDate() {
            return vehicleLicenseDueDate;
        }

        public void setVehicleLicenseDueDate(int vehicleLicenseDueDate) {
            this.vehicleLicenseDueDate = vehicleLicenseDueDate;
        }

        public int getOwner() {
            return owner;
        }

        public void setOwner(int owner) {
            this.owner = owner;
        }

        /**
         * Returns 1 when the axle count must be entered, not a vehicle with one axle.
         */
        public int getAxlenum() {
            return axlenum;
        }

        public void setAxlenum(int axlenum) {
            this.axlenum = axlenum;
        }

        public int getRealOwner() {
            return realOwner;
        }

        public void setRealOwner(int realOwner) {
            this.realOwner = realOwner;
        }

        public int getRealOwnerPhone() {
            return realOwnerPhone;
        }

        public void setRealOwnerPhone(int realOwnerPhone) {
            this.realOwnerPhone = realOwnerPhone;
        }

        public int getStateImg() {
            return stateImg;
        }

        public void setStateImg(int stateImg) {
            this.stateImg = stateImg;
        }

        public int getDepenDealImg() {
            return depenDealImg;
        }

        public void setDepenDealImg(int depenDealImg) {
            this.depenDealImg = depenDealImg;
        }

        public int getUseCharacter() {
            return useCharacter;
        }

        public void setUseCharacter(int useCharacter) {
            this.useCharacter = useCharacter;
        }

        /**
         * Returns the flag for the VIN input, not the VIN string.
         */
        public int getVin() {
            return vin;
        }

        public void setVin(int vin) {
            this.vin = vin;
        }

        public int getVehicleIssuingOrganizations() {
            return vehicleIssuingOrganizations;
        }

        public void setVehicleIssuingOrganizations(int vehicleIssuingOrganizations) {
            this.vehicleIssuingOrganizations = vehicleIssuingOrganizations;
        }

        public int getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(int registerDate) {
            this.registerDate = registerDate;
        }

        public int getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(int issueDate) {
            this.issueDate = issueDate;
        }

        /**
         * A flag like the others, not a size value.
         */
        public int getDimension() {
            return dimension;
        }

        public void setDimension(int dimension) {
            this.dimension = dimension;
        }

        public int getRoadTransportCertificateDate() {
            return roadTransportCertificateDate;
        }

        public void setRoadTransportCertificateDate(int roadTransportCertificateDate) {
            this.roadTransportCertificateDate = roadTransportCertificateDate;
        }

        public int getSelfRespect() {
            return selfRespect;
        }

        public void setSelfRespect(int selfRespect) {
            this.selfRespect = selfRespect;
        }

        public int getVehicleLicenseImg() {
            return vehicleLicenseImg;
        }

        public void setVehicleLicenseImg(int vehicleLicenseImg) {
            this.vehicleLicenseImg = vehicleLicenseImg;
        }

        public int getVehicleLicenseDeputyPageImg() {
            return vehicleLicenseDeputyPageImg;
        }

        public void setVehicleLicenseDeputyPageImg(int vehicleLicenseDeputyPageImg) {
            this.vehicleLicenseDeputyPageImg = vehicleLicenseDeputyPageImg;
        }

        public int getVehicleImg() {
            return vehicleImg;
        }

        public void setVehicleImg(int vehicleImg) {
            this.vehicleImg = vehicleImg;
        }

        public int getRoadTransportCertificateImg() {
            return roadTransportCertificateImg;
        }

        public void setRoadTransportCertificateImg(int roadTransportCertificateImg) {
            this.roadTransportCertificateImg = roadTransportCertificateImg;
        }

        /**
         * Returns 1 when a trailer number must be entered; it is not a count of trailers.
         */
        public int getTrailerNum() {
            return trailerNum;
        }

        public void setTrailerNum(int trailerNum) {
            this.trailerNum = trailerNum;
        }

        public int getTrailerVehicleLicenseImg() {
            return trailerVehicleLicenseImg;
        }

        public void setTrailerVehicleLicenseImg(int trailerVehicleLicenseImg) {
            this.trailerVehicleLicenseImg = trailerVehicleLicenseImg;
        }

        public int getTrailerRoadTransportCertificateImg() {
            return trailerRoadTransportCertificateImg;
        }

        public void setTrailerRoadTransportCertificateImg(int trailerRoadTransportCertificateImg) {
            this.trailerRoadTransportCertificateImg = trailerRoadTransportCertificateImg;
        }

        public int getTrailerVehicleImg() {
            return trailerVehicleImg;
        }

        public void setTrailerVehicleImg(int trailerVehicleImg) {
            this.trailerVehicleImg = trailerVehicleImg;
        }

        public int getTrailerRoadTransport() {
            return trailerRoadTransport;
        }

        public void setTrailerRoadTransport(int trailerRoadTransport) {
            this.trailerRoadTransport = trailerRoadTransport;
        }

        public int getTrailerVehicleLicenseDeputyPageImg() {
            return trailerVehicleLicenseDeputyPageImg;
        }

        public void setTrailerVehicleLicenseDeputyPageImg(int trailerVehicleLicenseDeputyPageImg) {
            this.trailerVehicleLicenseDeputyPageImg = trailerVehicleLicenseDeputyPageImg;
        }

        /**
         * The trailer's total weight has its own flag, separate from totalWeight for the main
         * vehicle.
         */
        public int getTrailerTotalWeight() {
            return trailerTotalWeight;
        }

        public void setTrailerTotalWeight(int trailerTotalWeight) {
            this.trailerTotalWeight = trailerTotalWeight;
        }

        public int getTrailerLoadWeight() {
            return trailerLoadWeight;
        }

        public void setTrailerLoadWeight(int trailerLoadWeight) {
            this.trailerLoadWeight = trailerLoadWeight;
        }

        public int getTrailerLicenseColor() {
            return trailerLicenseColor;
        }

        public void setTrailerLicenseColor(int trailerLicenseColor) {
            this.trailerLicenseColor = trailerLicenseColor;
        }

        public int getTrailerClassificationCode() {
            return trailerClassificationCode;
        }

        public void setTrailerClassificationCode(int trailerClassificationCode) {
            this.trailerClassificationCode = trailerClassificationCode;
        }

        /**
         * Returns the stored flag; nothing here compares it with the trailer flags.
         */
        public int getIsLinked() {
            return isLinked;
        }

        /**
         * Stores the value without touching any trailer flag, so setting 0 here leaves trailerNum
         * and the other trailer flags as they were.
         */
        public void setIsLinked(int isLinked) {
            this.isLinked = isLinked;
        }
    }
}
