package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Branch list reply of getBankAssociationNumber: each record is one branch of a bank, its association number and name.
 */
public class BankAreaBean {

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

            private String bankNo;
            private String bankName;

            public String getBankNo() {
                return bankNo;
            }

            public String getBankName() {
                return bankName;
            }
        }
    }
}
