/*
 * Holds an int status, a message and a nested DataBean describing one vehicle: its identifiers,
 * dimensions, weights, license and certificate image references, trailer details and status flags.
 * Each member is a private field with a getter and setter that pass the value through unchanged,
 * with no validation, conversion or cross-field checks. Anything reading these objects gets
 * exactly what was last set, or the Java default when nothing was: null for String and List fields
 * and 0 for int fields.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * An unset status reads as 0, the same as an explicit 0, and msg and data stay null until set, so
 * callers should null-check getData before reading vehicle fields.
 */
public class CarEdit {

    private String msg;
    private DataBean data;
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
     * A static nested class, so it can be created and filled without an outer CarEdit. Many values
     * come in pairs, a raw field and a matching Name field (length and lengthName,
     * vehicleLicenseColor and vehicleLicenseColorName and so on); each half has its own setter,
     * and changing one never updates the other.
     */
    public static class DataBean {
        private String roadTransportCertificateNumber;            //道路运输证号
        private String roadTransportCertificateDate;                //道路运输证有效期
        private String roadTransportCertificateImg;                //道路运输证图片
        private String trailerRoadTransportCertificateImg;        //挂车道路运输证图片
        /**
         * Because int fields default to 0, a bean whose loadStatus was never set reads as full
         * load by the meaning in this comment.
         */
        private int loadStatus;                //1空载，0满载
        private String trailerNum;            //挂车车牌号
        private String roadPermitNumber;        //公路超限运输通行证号
        private String roadPermitNumberImg;        //公路超限运输通行证图片
        private String trailerRoadTransport;        //挂车道路运输证号
        private String realOwner;                    //车辆实际所属人
        private String realOwnerPhone;            //车辆实际所属人联系方式
        private String stateImg;                 //营运证图片地址


        private String owner;
        /**
         * Kept as an int, so it holds whole numbers only, unlike the String size and weight fields
         * further down.
         */
        private int remainingLoadVolume;
        /**
         * isLinked, locationSource and netStatus are plain ints that read as 0 when never set;
         * nothing in this class gives them meaning.
         */
        private int isLinked;
        private int locationSource;
        private int netStatus;
        /**
         * The code and name for the trailer classification are set separately; to keep them
         * consistent, set both together.
         */
        private String trailerClassificationCode;
        private String trailerClassificationName;
        private String trailerLicenseColorName;
        /**
         * Same pairing as above: trailerLicenseColor and trailerLicenseColorName are independent
         * fields.
         */
        private String trailerLicenseColor;
        private String trailerVehicleLicenseImg;
        private String trailerVehicleLicenseDeputyPageImg;

        private String depenDealImg;    //托运单处理凭证图片
        private String vehicleLicenseDueDate;//行驶证有效期
        private String vin;
        private String brand;//品牌型号
        private String vehicleImg;
        private String vehicleLicenseImg;
        private String vehicleLicenseDeputyPageImg;
        private String trailerVehicleImg;
        /**
         * Axle count is kept as text, so numeric comparisons need a parse first.
         */
        private String axlenum;
        private String useCharacter;
        private String issuingOrganizations;
        /**
         * registerDate and issueDate are plain strings; no date format is parsed or enforced here.
         */
        private String registerDate;
        private String issueDate;

        private String selfRespect;
        /**
         * These size and weight values are strings, so arithmetic on them needs parsing; for
         * example, adding totalWeight "30" and trailerTotalWeight "20" as strings would give
         * "3020", not 50.
         */
        private String totalWeight;
        private String length;
        private String height;
        private String width;
        private String vehicleLicenseColor;
        private String vehicleEnergyType;
        private String loadWeight;
        private String code;

        /**
         * Display text for the raw values above; setting length does not change lengthName, and
         * the reverse holds too.
         */
        private String lengthName;      //车长
        private String heightName;      //车高
        private String widthName;       //车宽
        private String vehicleLicenseColorName;     //车牌颜色
        private String vehicleEnergyTypeName;       //车辆能源类型
        private String classificationCodeName;      //车辆等级
        private String selfRespectName;         //车货总体积
        private String totalWeightName;         //车货总重量
        private String loadWeightName;          //整备质量
        /**
         * An unset bean reads as 0, so by this comment it means no trailer.
         */
        private int isHasTrailer;//1有挂，0无挂
        /**
         * Reads as 0 when unset, which this comment lists as not certified; a check written only
         * as a value above 0 would also treat -1 the same way as 0.
         */
        private int authStatus;//车辆是否认证 0未认证 1未审核 2已通过 -1未通过
        /**
         * Default 0 reads as not frozen.
         */
        private int isFreeze;//1冻结，0否
        private String branchCode;//分公司
        private String classificationCode;//客车类型
        private String licenseNumber;//客车车牌
        private String trailerTotalWeight;//挂车总重
        private String trailerLoadWeight;//挂车装载重量

        /**
         * An int like remainingLoadVolume, while the trailer weights are held as strings.
         */
        private int remainingLoadWeight;
        private String terminalNumber;
        private String vehicleLicense;
        /**
         * Null until setOverDueType is called, so an empty list and a never-set value are
         * different states.
         */
        private List<String> overDueType;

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

        public String getTrailerLicenseColorName() {
            return trailerLicenseColorName;
        }

        public void setTrailerLicenseColorName(String trailerLicenseColorName) {
            this.trailerLicenseColorName = trailerLicenseColorName;
        }

        public String getTrailerLicenseColor() {
            return trailerLicenseColor;
        }

        public void setTrailerLicenseColor(String trailerLicenseColor) {
            this.trailerLicenseColor = trailerLicenseColor;
        }

        public String getAxlenum() {
            return axlenum;
        }

        public void setAxlenum(String axlenum) {
            this.axlenum = axlenum;
        }

        public int getIsLinked() {
            return isLinked;
        }

        public void setIsLinked(int isLinked) {
            this.isLinked = isLinked;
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

        public String getStateImg() {
            return stateImg;
        }

        public void setStateImg(String stateImg) {
            this.stateImg = stateImg;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getVehicleLicenseDeputyPageImg() {
            return vehicleLicenseDeputyPageImg;
        }

        public void setVehicleLicenseDeputyPageImg(String vehicleLicenseDeputyPageImg) {
            this.vehicleLicenseDeputyPageImg = vehicleLicenseDeputyPageImg;
        }

        public String getTrailerTotalWeight() {
            return trailerTotalWeight;
        }

        public void setTrailerTotalWeight(String trailerTotalWeight) {
            this.trailerTotalWeight = trailerTotalWeight;
        }

        public String getTrailerLoadWeight() {
            return trailerLoadWeight;
        }

        public void setTrailerLoadWeight(String trailerLoadWeight) {
            this.trailerLoadWeight = trailerLoadWeight;
        }

        public String getTrailerVehicleLicenseDeputyPageImg() {
            return trailerVehicleLicenseDeputyPageImg;
        }

        public void setTrailerVehicleLicenseDeputyPageImg(String trailerVehicleLicenseDeputyPageImg) {
            this.trailerVehicleLicenseDeputyPageImg = trailerVehicleLicenseDeputyPageImg;
        }

        public String getRoadPermitNumberImg() {
            return roadPermitNumberImg;
        }

        public void setRoadPermitNumberImg(String roadPermitNumberImg) {
            this.roadPermitNumberImg = roadPermitNumberImg;
        }

        public String getRoadPermitNumber() {
            return roadPermitNumber;
        }

        public void setRoadPermitNumber(String roadPermitNumber) {
            this.roadPermitNumber = roadPermitNumber;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through the returned list change
         * this bean; returns null when nothing has been set.
         */
        public List<String> getOverDueType() {
            return overDueType;
        }

        /**
         * Keeps the caller's list reference as is; later changes the caller makes to that list
         * show up here.
         */
        public void setOverDueType(List<String> overDueType) {
            this.overDueType = overDueType;
        }

        public String getDepenDealImg() {
            return depenDealImg;
        }

        public void setDepenDealImg(String depenDealImg) {
            this.depenDealImg = depenDealImg;
        }

        public String getTrailerRoadTransport() {
            return trailerRoadTransport;
        }

        public void setTrailerRoadTransport(String trailerRoadTransport) {
            this.trailerRoadTransport = trailerRoadTransport;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public void setVehicleLicense(String vehicleLicense) {
            this.vehicleLicense = vehicleLicense;
        }

        public String getLengthName() {
            return lengthName;
        }

        public void setLengthName(String lengthName) {
            this.lengthName = lengthName;
        }

        public String getHeightName() {
            return heightName;
        }

        public void setHeightName(String heightName) {
            this.heightName = heightName;
        }

        public String getWidthName() {
            return widthName;
        }

        public void setWidthName(String widthName) {
            this.widthName = widthName;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public void setVehicleLicenseColorName(String vehicleLicenseColorName) {
            this.vehicleLicenseColorName = vehicleLicenseColorName;
        }

        public String getVehicleEnergyTypeName() {
            return vehicleEnergyTypeName;
        }

        public void setVehicleEnergyTypeName(String vehicleEnergyTypeName) {
            this.vehicleEnergyTypeName = vehicleEnergyTypeName;
        }

        public String getClassificationCodeName() {
            return classificationCodeName;
        }

        public void setClassificationCodeName(String classificationCodeName) {
            this.classificationCodeName = classificationCodeName;
        }

        public String getSelfRespectName() {
            return selfRespectName;
        }

        public void setSelfRespectName(String selfRespectName) {
            this.selfRespectName = selfRespectName;
        }

        public String getTotalWeightName() {
            return totalWeightName;
        }

        public void setTotalWeightName(String totalWeightName) {
            this.totalWeightName = totalWeightName;
        }

        public String getLoadWeightName() {
            return loadWeightName;
        }

        public void setLoadWeightName(String loadWeightName) {
            this.loadWeightName = loadWeightName;
        }

        /**
         * Returns the raw int with no mapping; for example, a value of -1 comes back as -1 and 2
         * as 2, and any meaning is applied by the caller.
         */
        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public String getClassificationCode() {
            return classificationCode;
        }

        public void setClassificationCode(String classificationCode) {
            this.classificationCode = classificationCode;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getIsFreeze() {
            return isFreeze;
        }

        public void setIsFreeze(int isFreeze) {
            this.isFreeze = isFreeze;
        }

        /**
         * The trailer fields are stored whatever this flag says; setting it to 0 does not clear
         * trailerNum or the trailer images.
         */
        public int getIsHasTrailer() {
            return isHasTrailer;
        }

        public void setIsHasTrailer(int isHasTrailer) {
            this.isHasTrailer = isHasTrailer;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        /**
         * Returns 0 for a bean that was never given a load status.
         */
        public int getLoadStatus() {
            return loadStatus;
        }

        public void setLoadStatus(int loadStatus) {
            this.loadStatus = loadStatus;
        }

        public String getLoadWeight() {
            return loadWeight;
        }

        public void setLoadWeight(String loadWeight) {
            this.loadWeight = loadWeight;
        }

        public int getLocationSource() {
            return locationSource;
        }

        public void setLocationSource(int locationSource) {
            this.locationSource = locationSource;
        }

        public int getNetStatus() {
            return netStatus;
        }

        public void setNetStatus(int netStatus) {
            this.netStatus = netStatus;
        }

        public int getRemainingLoadVolume() {
            return remainingLoadVolume;
        }

        public void setRemainingLoadVolume(int remainingLoadVolume) {
            this.remainingLoadVolume = remainingLoadVolume;
        }

        /**
         * Whole units only, because the field is an int.
         */
        public int getRemainingLoadWeight() {
            return remainingLoadWeight;
        }

        public void setRemainingLoadWeight(int remainingLoadWeight) {
            this.remainingLoadWeight = remainingLoadWeight;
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

        public String getTerminalNumber() {
            return terminalNumber;
        }

        public void setTerminalNumber(String terminalNumber) {
            this.terminalNumber = terminalNumber;
        }

        public String getTrailerNum() {
            return trailerNum;
        }

        public void setTrailerNum(String trailerNum) {
            this.trailerNum = trailerNum;
        }

        public String getTrailerRoadTransportCertificateImg() {
            return trailerRoadTransportCertificateImg;
        }

        public void setTrailerRoadTransportCertificateImg(
                String trailerRoadTransportCertificateImg) {
            this.trailerRoadTransportCertificateImg = trailerRoadTransportCertificateImg;
        }

        public String getTrailerVehicleLicenseImg() {
            return trailerVehicleLicenseImg;
        }

        public void setTrailerVehicleLicenseImg(String trailerVehicleLicenseImg) {
            this.trailerVehicleLicenseImg = trailerVehicleLicenseImg;
        }

        public String getVehicleImg() {
            return vehicleImg;
        }

        public void setVehicleImg(String vehicleImg) {
            this.vehicleImg = vehicleImg;
        }

        /**
         * Returns only the raw color value; the display text is read separately through
         * getVehicleLicenseColorName.
         */
        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public void setVehicleLicenseColor(String vehicleLicenseColor) {
            this.vehicleLicenseColor = vehicleLicenseColor;
        }

        public String getVehicleLicenseImg() {
            return vehicleLicenseImg;
        }

        public void setVehicleLicenseImg(String vehicleLicenseImg) {
            this.vehicleLicenseImg = vehicleLicenseImg;
        }

        public String getVehicleLicenseDueDate() {
            return vehicleLicenseDueDate;
        }

        /**
         * Stores the string as given, with no check that it is a date or lies in the future.
         */
        public void setVehicleLicenseDueDate(String vehicleLicenseDueDate) {
            this.vehicleLicenseDueDate = vehicleLicenseDueDate;
        }

        public String getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public void setVehicleEnergyType(String vehicleEnergyType) {
            this.vehicleEnergyType = vehicleEnergyType;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        /**
         * Raw length text; the display form comes from getLengthName.
         */
        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public void setUseCharacter(String useCharacter) {
            this.useCharacter = useCharacter;
        }

        public String getVin() {
            return vin;
        }

        /**
         * The VIN is stored as given, with no length or character check.
         */
        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public void setIssuingOrganizations(String issuingOrganizations) {
            this.issuingOrganizations = issuingOrganizations;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        /**
         * Stored unchanged; comparing dates requires parsing the string elsewhere.
         */
        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        /**
         * Image fields hold string references only; nothing in this class loads or checks them.
         */
        public String getTrailerVehicleImg() {
            return trailerVehicleImg;
        }

        public void setTrailerVehicleImg(String trailerVehicleImg) {
            this.trailerVehicleImg = trailerVehicleImg;
        }
    }
}
