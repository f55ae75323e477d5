/*
 * Holds one page of the vehicle list reply: a msg and status envelope around data, which carries
 * the total count and the current page of vehicle records. Each record has the vehicle code,
 * plate, freeze flag, binding status text and the bound driver's name and phone. The values are
 * only stored, and the class does no checks.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 车辆管理列表（mine_siji）的返回：data.records 为车辆。
 */
public class BusBean {

    private String msg;
    private int status;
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
         * This counts vehicles across all pages, while records holds only the page returned, so
         * records can hold fewer entries than total.
         */
        private int total;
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

        public static class RecordsBean {
            private String code;
            private String licenseNumber;    //车辆牌照号
            /**
             * Because this is a primitive int, a reply that omits the field leaves it at 0, which
             * is the same as not frozen.
             */
            private int isFreeze;            //0 未冻结  1 已冻结
            /**
             * This is display text, so code that needs the binding state has only this string to
             * test.
             */
            private String bindStatusName;   //已绑定司机 / 未绑定司机
            /**
             * The name and phone are plain strings, and nothing in this class ties them to
             * bindStatusName.
             */
            private String driverName;
            private String driverPhone;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }

            public void setLicenseNumber(String licenseNumber) {
                this.licenseNumber = licenseNumber;
            }

            public int getIsFreeze() {
                return isFreeze;
            }

            public void setIsFreeze(int isFreeze) {
                this.isFreeze = isFreeze;
            }

            public String getBindStatusName() {
                return bindStatusName;
            }

            public void setBindStatusName(String bindStatusName) {
                this.bindStatusName = bindStatusName;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }
        }
    }
}
