/*
 * Holds one page of requests from drivers to join a fleet, inside a reply whose status and msg
 * describe the outcome. DataBean pairs a total count with records, which are the rows of this
 * page. Each RecordsBean is one request with the applicant's profile, rating, vehicle descriptions
 * and creation time. Setters store values and getters return them unchanged; nothing is computed,
 * parsed or checked, and a field never set stays null, or 0 for int and float.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 司机申请加入车队的记录列表（分页）
 */
public class BusJoinBean {

    private String msg;
    private int status;
    /**
     * Null until set, so a read such as getData().getRecords() needs a null check at each step.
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

    public static class DataBean {

        /**
         * Kept apart from records and never compared with their size; counting records gives only
         * this page's rows, so a pager must read the count from here.
         */
        private int total;
        /**
         * Returned as the same list object, so rows added or removed through getRecords() change
         * this bean; null until set.
         */
        private List<RecordsBean> records;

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
         * 一条申请：status 0 待处理，1 已同意，2 已拒绝
         */
        public static class RecordsBean {

            /**
             * code, partyCode and teamCode are three separate string identifiers; none is derived
             * from another or checked against the others.
             */
            private String code;
            private String partyCode;
            private String teamCode;
            /**
             * Only 0, 1 and 2 carry the meanings above, and an unset record reads 0, which cannot
             * be told apart from a pending one.
             */
            private int status;
            private String name;
            private String phone;
            private String headImg;
            /**
             * Held as a float, so a grade such as 4.7 is stored only approximately (about
             * 4.6999998), and exact equality tests on it can fail.
             */
            private float avgBasicGrade;
            private String licenseNumber;
            private String vehicleClassificationName;
            private String vehicleLoadStatusName;
            private String vehicleLoadWeightName;
            /**
             * Kept as text and never parsed here; comparing two values as strings orders them by
             * characters, not by time.
             */
            private String gmtCreated;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getPartyCode() {
                return partyCode;
            }

            public void setPartyCode(String partyCode) {
                this.partyCode = partyCode;
            }

            public String getTeamCode() {
                return teamCode;
            }

            public void setTeamCode(String teamCode) {
                this.teamCode = teamCode;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Accepts any int, so a value outside 0 to 2 is stored as it is rather than rejected.
             */
            public void setStatus(int status) {
                this.status = status;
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

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public float getAvgBasicGrade() {
                return avgBasicGrade;
            }

            public void setAvgBasicGrade(float avgBasicGrade) {
                this.avgBasicGrade = avgBasicGrade;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }

            public void setLicenseNumber(String licenseNumber) {
                this.licenseNumber = licenseNumber;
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

            public String getVehicleLoadWeightName() {
                return vehicleLoadWeightName;
            }

            public void setVehicleLoadWeightName(String vehicleLoadWeightName) {
                this.vehicleLoadWeightName = vehicleLoadWeightName;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(String gmtCreated) {
                this.gmtCreated = gmtCreated;
            }
        }
    }
}
