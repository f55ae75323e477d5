/*
 * Models a city node whose accessors rename the stored fields: getName and setName use countyName,
 * getCode and setCode use countyCode, and getDistrictList and setDistrictList use children,
 * returned as the same list.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 市：与 ProvinceModel 一样，接口里的字段是 countyName、countyCode、children（区县）。
 */
public class CityModel {
    private String countyName;
    private String countyCode;
    private List<DistrictModel> children;

    public String getName() {
        return countyName;
    }

    public void setName(String name) {
        this.countyName = name;
    }

    public String getCode() {
        return countyCode;
    }

    public void setCode(String code) {
        this.countyCode = code;
    }

    public List<DistrictModel> getDistrictList() {
        return children;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.children = districtList;
    }
}
