/*
 * Holds one rating reply as read-only values. getData() gives a single DataBean, not a list,
 * holding the rating's code, commentType, text, image URLs and ten grade fields. Only one group of
 * five grades applies to a given commentType, but the other five fields still exist and read 0.0f
 * when unset. Check commentType before choosing which grade getters to show.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * One rating, as mine_lookping and yundan_lookping give it. A driver's rating of the shipper
 * (commentType 1) fills truth/time/address/load/multiple grades; a shipper's rating of the driver
 * (commentType 0) fills speed/service/safety/loss/satisfaction grades.
 */
public class PingJiaBean {

    /**
     * status and msg have no getter, so only data is readable through this type.
     */
    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        /**
         * Selects the grade group: 1 for truth/time/address/load/multiple, 0 for
         * speed/service/safety/loss/satisfaction. An unset int is also 0, so a rating with no type
         * looks like a shipper rating a driver.
         */
        private int commentType;
        private String commentContent;
        /**
         * Grades are floats, so fractional values such as 4.5 can be held.
         */
        private float truthGrade;
        private float timeGrade;
        private float addressGrade;
        private float loadGrade;
        private float multipleGrade;
        private float speedGrade;
        private float serviceGrade;
        private float safetyGrade;
        private float lossGrade;
        private float satisfactionGrade;
        /**
         * Image URLs. This may be null rather than an empty list when no images were set, and the
         * getter returns the stored list itself.
         */
        private List<String> imageUrlList;

        public String getCode() {
            return code;
        }

        public int getCommentType() {
            return commentType;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public float getTruthGrade() {
            return truthGrade;
        }

        public float getTimeGrade() {
            return timeGrade;
        }

        public float getAddressGrade() {
            return addressGrade;
        }

        public float getLoadGrade() {
            return loadGrade;
        }

        public float getMultipleGrade() {
            return multipleGrade;
        }

        public float getSpeedGrade() {
            return speedGrade;
        }

        public float getServiceGrade() {
            return serviceGrade;
        }

        public float getSafetyGrade() {
            return safetyGrade;
        }

        public float getLossGrade() {
            return lossGrade;
        }

        public float getSatisfactionGrade() {
            return satisfactionGrade;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }
    }
}
