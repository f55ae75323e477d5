package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Reply of JpushMessage: one page of the pushes sent to the user. extras is the push's extras
 * JSON (a PushMessageBean); havaRead "0" is unread.
 */
public class JpushMessageListBean {

    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String code;
            private String alert;
            private String extras;
            private String havaRead;

            public String getCode() {
                return code;
            }

            public String getAlert() {
                return alert;
            }

            public String getExtras() {
                return extras;
            }

            public String getHavaRead() {
                return havaRead;
            }

            public void setHavaRead(String havaRead) {
                this.havaRead = havaRead;
            }
        }
    }
}
