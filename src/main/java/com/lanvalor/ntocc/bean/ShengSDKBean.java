/*
 * Models a response in which a status code and message wrap one DataBean of string settings:
 * Android and iOS app identifiers, an environment, a report flag and an enterprise sender code.
 * All methods are plain field reads and writes, with nothing validated or defaulted.
 */
package com.lanvalor.ntocc.bean;

public class ShengSDKBean {

    private DataBean data;
    private String msg;
    /**
     * An unset status reads as 0.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Every field is a String, including isReport, so callers must interpret its text themselves
     * and handle null when a value was absent.
     */
    public static class DataBean {

        private String androidAppId;
        private String environment;
        private String androidAppSecurity;
        private String iOSAppSecurity;
        private String iOSAppId;
        private String isReport;
        private String enterpriseSenderCode;
        public String getAndroidAppId() {
            return androidAppId;
        }

        public void setAndroidAppId(String androidAppId) {
            this.androidAppId = androidAppId;
        }

        public String getEnvironment() {
            return environment;
        }

        public void setEnvironment(String environment) {
            this.environment = environment;
        }

        public String getAndroidAppSecurity() {
            return androidAppSecurity;
        }

        public void setAndroidAppSecurity(String androidAppSecurity) {
            this.androidAppSecurity = androidAppSecurity;
        }

        public String getIsReport() {
            return isReport;
        }

        public void setIsReport(String isReport) {
            this.isReport = isReport;
        }

        public String getEnterpriseSenderCode() {
            return enterpriseSenderCode;
        }

        public void setEnterpriseSenderCode(String enterpriseSenderCode) {
            this.enterpriseSenderCode = enterpriseSenderCode;
        }

        /**
         * Accessors for the iOS fields use an upper-case I, as in getIOSAppSecurity and
         * getIOSAppId, while the fields keep the lower-case iOS prefix. The bean property names
         * derived from these accessors therefore differ from the field names.
         */
        public String getIOSAppSecurity() {
            return iOSAppSecurity;
        }

        public void setIOSAppSecurity(String iOSAppSecurity) {
            this.iOSAppSecurity = iOSAppSecurity;
        }

        public String getIOSAppId() {
            return iOSAppId;
        }

        public void setIOSAppId(String iOSAppId) {
            this.iOSAppId = iOSAppId;
        }
    }
}
