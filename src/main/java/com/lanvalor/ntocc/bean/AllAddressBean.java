/*
 * Wraps the province reply. data.records holds the ProvinceModel list, and both data and records
 * stay null until the reply sets them.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 省份列表接口（AreaProvince）：data.records 为省、市、区县三级。
 */
public class AllAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ProvinceModel> records;

        public List<ProvinceModel> getRecords() {
            return records;
        }

        public void setRecords(List<ProvinceModel> records) {
            this.records = records;
        }
    }
}
