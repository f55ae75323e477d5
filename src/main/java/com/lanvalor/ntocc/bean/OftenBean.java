/*
 * Holds one page of frequent routes. The outer object keeps the status and message, DataBean keeps
 * the page total and its list, and each RecordsBean is one route with its two addresses, their
 * county codes and an order count. Every member is a plain field with a getter and a setter, so
 * the object only carries what was put into it.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of the driver's frequent routes (HttpPath.often).
 */
public class OftenBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    public static class DataBean {

        /**
         * total is separate from records, and nothing keeps it equal to records.size(), so paging
         * code should use total rather than the list length to tell whether more rows exist.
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
         * One frequent route, with the county codes of both ends and the count of hall orders on it.
         */
        public static class RecordsBean {

            private String code;
            private String consignorAddress;
            /**
             * County codes are strings, so matching a route against a region needs equals rather
             * than ==, and the code must allow for a null value when the reply left the field out.
             */
            private String consignorCountyCode;
            private String consigneeAddress;
            private String consigneeCountyCode;
            /**
             * This is an int defaulting to 0, so a route whose count was never set shows 0 orders,
             * the same as a route that really has none.
             */
            private int orderCount;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getConsignorAddress() {
                return consignorAddress;
            }

            public void setConsignorAddress(String consignorAddress) {
                this.consignorAddress = consignorAddress;
            }

            public String getConsignorCountyCode() {
                return consignorCountyCode;
            }

            public void setConsignorCountyCode(String consignorCountyCode) {
                this.consignorCountyCode = consignorCountyCode;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public void setConsigneeAddress(String consigneeAddress) {
                this.consigneeAddress = consigneeAddress;
            }

            public String getConsigneeCountyCode() {
                return consigneeCountyCode;
            }

            public void setConsigneeCountyCode(String consigneeCountyCode) {
                this.consigneeCountyCode = consigneeCountyCode;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }
        }
    }
}
