/*
 * Holds the withdrawal reply as read-only values: msg, an int status and a DataBean whose records
 * list has one RecordsBean per withdrawal. There are getters only, so unset fields stay null or 0.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Withdrawal list reply of MybankWithdraw: each record is one withdrawal, its status, amount and remarks.
 */
public class UserWithdrawalRecordBean {

    private String msg;
    /**
     * The envelope status is an int, while each record's own status is a string, so the two must
     * be read and compared differently.
     */
    private int status;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String code;
            private String gmtCreated;
            /**
             * totalAmount is text, so parse it before summing or comparing amounts.
             */
            private String totalAmount;
            private String status;
            private String memo;
            /**
             * errorDesc and memo are independent strings, and either may be null.
             */
            private String errorDesc;

            public String getCode() {
                return code;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getStatus() {
                return status;
            }

            public String getMemo() {
                return memo;
            }

            public String getErrorDesc() {
                return errorDesc;
            }
        }
    }
}
