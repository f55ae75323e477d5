/*
 * Wraps a single DataBean of isTax, name, phone and headImg strings, each with a getter and
 * setter. This type has no status or msg field, so it carries no success flag of its own.
 */
package com.lanvalor.ntocc.bean;

/**
 * 个人中心接口（me_center）返回的用户资料（修改资料页用）。
 */
public class UserBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * isTax is a string flag, not a boolean, so compare it as text.
         */
        private String isTax;
        private String name;
        private String phone;
        /**
         * headImg holds whatever string was set; nothing here checks that it is a valid address.
         */
        private String headImg;

        public String getIsTax() {
            return isTax;
        }

        public void setIsTax(String isTax) {
            this.isTax = isTax;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
    }
}
