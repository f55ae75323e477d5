package com.lanvalor.ntocc.bean;

/**
 * 关于我们（mine_guanyu）：信息系统的名称、电话、网址等。
 */
public class AboutBean {
    /**
     * This stays null until it is set, so callers should check it before reading the nested
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String driverAppName;
        private String mobilePhone;
        private String wwwUrl;
        private String ownerName;
        private String copyrightName;
        private String driverLogoPath;

        public String getDriverAppName() {
            return driverAppName;
        }

        public void setDriverAppName(String driverAppName) {
            this.driverAppName = driverAppName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getWwwUrl() {
            return wwwUrl;
        }

        public void setWwwUrl(String wwwUrl) {
            this.wwwUrl = wwwUrl;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getCopyrightName() {
            return copyrightName;
        }

        public void setCopyrightName(String copyrightName) {
            this.copyrightName = copyrightName;
        }

        public String getDriverLogoPath() {
            return driverLogoPath;
        }

        public void setDriverLogoPath(String driverLogoPath) {
            this.driverLogoPath = driverLogoPath;
        }
    }
}
