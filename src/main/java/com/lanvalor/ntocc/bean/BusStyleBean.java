/*
 * Holds a dictionary reply as a list of groups, each with a dictList of name and code pairs.
 * Entries keep the order they were set in and are returned as the same lists; nothing looks up a
 * name by its code, and a list never set reads as null.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 字典接口（IDCARD）返回的字典列表：每项的 dictList 为名称和编码。
 */
public class BusStyleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private List<DictListBean> dictList;

        public List<DictListBean> getDictList() {
            return dictList;
        }

        public void setDictList(List<DictListBean> dictList) {
            this.dictList = dictList;
        }

        public static class DictListBean {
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
    }
}
