/*
 * Holds the extra-fee reply as read-only values: msg, status and a DataBean whose records list has
 * one RecordsBean per extra fee, giving its pay type code, amount, name and remark. There are
 * getters only, so fields left unset keep null or 0.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Extra-fee list reply of search_money: one page of a waybill's extra fees.
 */
public class OtherBean {

    private String msg;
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

            /**
             * An int code whose values are not defined here. It reads 0 when absent.
             */
            private int extraPayType;
            /**
             * The amount is text, so parse it before adding fees together.
             */
            private String extraFeeAmount;
            private String extraFeeName;
            private String extraFeeRemark;

            public int getExtraPayType() {
                return extraPayType;
            }

            public String getExtraFeeAmount() {
                return extraFeeAmount;
            }

            public String getExtraFeeName() {
                return extraFeeName;
            }

            public String getExtraFeeRemark() {
                return extraFeeRemark;
            }
        }
    }
}
