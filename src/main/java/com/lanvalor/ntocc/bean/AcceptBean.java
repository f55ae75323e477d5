/*
 * Holds one collection agreement record: its code and the start and end of the authorised period.
 * The times are kept as strings, so any parsing or comparison of the period is left to callers.
 */
package com.lanvalor.ntocc.bean;

/**
 * 代收协议记录：协议授权的开始和结束时间
 */
public class AcceptBean {

    private String code;
    private String collectionStartTime;
    private String collectionEndTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCollectionStartTime() {
        return collectionStartTime;
    }

    public void setCollectionStartTime(String collectionStartTime) {
        this.collectionStartTime = collectionStartTime;
    }

    public String getCollectionEndTime() {
        return collectionEndTime;
    }

    public void setCollectionEndTime(String collectionEndTime) {
        this.collectionEndTime = collectionEndTime;
    }
}
