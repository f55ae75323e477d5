/*
 * Carries one page of the driver's vehicle sources: status and msg describe the reply, and data
 * holds the page. DataBean pairs a total count with the records of that page. Each RecordsBean is
 * one source with route names, matching area codes, free text and an image reference. Only
 * RecordsBean implements Serializable, so a single record can go into an extra while DataBean and
 * the outer wrapper cannot.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the driver's vehicle sources (HttpPath.search_busyuan).
 */
public class BusYuanBean {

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

        private int total;
        /**
         * Returned as the same list object, so edits through getRecords() show in this bean; null
         * until set.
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
         * One vehicle source; names are "/"-separated and codes ","-separated. Passed as an extra, so Serializable.
         */
        public static class RecordsBean implements Serializable {

            /**
             * No serialVersionUID is declared, so Java derives one from the class shape; adding,
             * removing or retyping a field changes it, and a record serialized before such a
             * change then fails to read back.
             */
            private String code;
            private String content;
            /**
             * departure and departureCode are set independently and never compared, so names such
             * as "A/B" can sit beside codes of a different count; the same holds for destination
             * and through with their codes.
             */
            private String departure;
            private String departureCode;
            private String destination;
            private String destinationCode;
            /**
             * Uses the same separators as departure; a single stop has no separator, so splitting
             * "X" on "/" yields one element.
             */
            private String through;
            private String throughCode;
            private String headImg;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDeparture() {
                return departure;
            }

            public void setDeparture(String departure) {
                this.departure = departure;
            }

            public String getDepartureCode() {
                return departureCode;
            }

            public void setDepartureCode(String departureCode) {
                this.departureCode = departureCode;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public String getDestinationCode() {
                return destinationCode;
            }

            public void setDestinationCode(String destinationCode) {
                this.destinationCode = destinationCode;
            }

            public String getThrough() {
                return through;
            }

            public void setThrough(String through) {
                this.through = through;
            }

            public String getThroughCode() {
                return throughCode;
            }

            public void setThroughCode(String throughCode) {
                this.throughCode = throughCode;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }
        }
    }
}
