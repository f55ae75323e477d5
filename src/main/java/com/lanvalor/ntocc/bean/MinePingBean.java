/*
 * The outer reply wraps DataBean, whose records list holds one RecordsBean per rating with its
 * score, text, time, shipper head image and image URLs. There are no setters or constructors, so
 * values can arrive only by writing the fields directly, as reflection-based mapping does, and
 * other code can only read them.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Reply of mine_pingjia: one page of the ratings that shippers gave the driver.
 */
public class MinePingBean {

    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String code;
            private String orderCode;
            /**
             * This is a float defaulting to 0.0f, so an absent grade reads as zero.
             */
            private float shipmentGrade;
            private String commentContent;
            private String gmtCreated;
            private String shipperHeadImg;
            private List<String> imageUrlList;

            public String getCode() {
                return code;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public float getShipmentGrade() {
                return shipmentGrade;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public String getShipperHeadImg() {
                return shipperHeadImg;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }
        }
    }
}
