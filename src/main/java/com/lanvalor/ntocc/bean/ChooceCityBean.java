package com.lanvalor.ntocc.bean;

/**
 * One area picked in the vehicle-source form: its display name and its area code.
 */
public class ChooceCityBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
