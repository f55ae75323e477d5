/*
 * Holds one page of the fleet list reply: a msg and status envelope around data, which carries the
 * total count and that page's records. Each record describes one fleet with its party code, name,
 * contact, phone, image, collection agreement flag and accept code, all kept as strings. The class
 * only stores these values, and paging and the meaning of status are handled by callers.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 车队列表（分页）：可申请加入的车队和已加入的车队
 */
public class ApplyBean {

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
         * total counts the fleets across all pages, while records holds only the current page, so
         * records.size() can be smaller than total.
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

        /**
         * 一个车队；collection 为 "1" 时已同意代收协议
         */
        public static class RecordsBean {

            private String partyCode;
            private String name;
            private String linkMan;
            private String phone;
            private String driverImg;
            /**
             * This is kept as a String, so test it with "1".equals(collection) rather than ==; a
             * null value also reads as not agreed.
             */
            private String collection;
            /**
             * Stored as received; this class does not link it to any other record.
             */
            private String acceptCode;

            public String getPartyCode() {
                return partyCode;
            }

            public void setPartyCode(String partyCode) {
                this.partyCode = partyCode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDriverImg() {
                return driverImg;
            }

            public void setDriverImg(String driverImg) {
                this.driverImg = driverImg;
            }

            public String getCollection() {
                return collection;
            }

            public void setCollection(String collection) {
                this.collection = collection;
            }

            public String getAcceptCode() {
                return acceptCode;
            }

            public void setAcceptCode(String acceptCode) {
                this.acceptCode = acceptCode;
            }
        }
    }
}
