/*
 * Models one paged reply of invitations. The outer object carries the reply's status and message,
 * DataBean carries the page total and its list, and each RecordsBean is one invitation. Every
 * member is a plain field behind a getter and a setter, with nothing computed or validated, so
 * whatever fills the object decides every value.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 车队邀请司机的记录列表（分页）
 */
public class InviteBean {

    private String msg;
    /**
     * This is an int with no initial value, so a reply that leaves status out reads as 0, and that
     * cannot be told apart from a status of 0 that was actually sent.
     */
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
         * total is held apart from records and nothing here ties the two together. With total 45
         * and a page of 10 records, paging code must use total, not the list length, to know that
         * more rows remain.
         */
        private int total;
        /**
         * getRecords returns this same list object, not a copy, and the field is null until it is
         * set, so callers must null-check it before iterating.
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
         * 一条邀请：status 0 待处理，1 已同意，2 已拒绝
         */
        public static class RecordsBean {

            private String code;
            private String partyCode;
            private String teamCode;
            /**
             * The field is an int defaulting to 0, so a record whose status was never set reads as
             * 0, which is the pending value in the scheme above.
             */
            private int status;
            private String name;
            private String linkMan;
            private String phone;
            private String headImg;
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

            public void setStatus(int status) {
                this.status = status;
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

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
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
