/*
 * Models a district whose getName and setName use countyName and whose getZipcode and setZipcode
 * use countyCode; no separate zipcode field exists.
 */
package com.lanvalor.ntocc.bean;

/**
 * 区县：接口里的字段是 countyName、countyCode，编号以 zipcode 取用。
 */
public class DistrictModel {
    private String countyName;
    private String countyCode;

    public String getName() {
        return countyName;
    }

    public void setName(String name) {
        this.countyName = name;
    }

    public String getZipcode() {
        return countyCode;
    }

    public void setZipcode(String zipcode) {
        this.countyCode = zipcode;
    }
}
