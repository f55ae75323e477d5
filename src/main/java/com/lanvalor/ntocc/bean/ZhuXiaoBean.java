/*
 * Holds the reply to the cancellation request as msg, status and a list of named checks, with
 * setters as well as getters, so the tree can be built or changed in place.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Answer of the cancellation request (PartyBye): the numbered conditions for closing the account,
 * each with result "YES" or "NO".
 */
public class ZhuXiaoBean {
    private String msg;
    private int status;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String result;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Kept as text, so "YES".equals(getResult()) is the safe test: it gives false rather than
         * throwing when result is null.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
