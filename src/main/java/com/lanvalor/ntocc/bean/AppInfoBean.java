/*
 * Holds the latest app version reply: the version string, a download link, the release notes and
 * two int flags for whether an update is offered and whether it is forced. The fields are only
 * stored, and comparing version with the installed one or reading the flags is left to callers.
 */
package com.lanvalor.ntocc.bean;

/**
 * 最新的 app 版本信息（AppInfoNew）。
 */
public class AppInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is an int rather than a boolean, so callers compare it against specific values.
         */
        private int openUpdate;
        private String version;
        private int forceUpdate;
        private String link;
        private String content;

        public int getOpenUpdate() {
            return openUpdate;
        }

        public void setOpenUpdate(int openUpdate) {
            this.openUpdate = openUpdate;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
