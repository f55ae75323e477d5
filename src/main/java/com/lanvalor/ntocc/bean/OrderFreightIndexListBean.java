/*
 * Holds a freight-index reply as read-only values. getData() gives a DataBean whose records list
 * holds rows of shipper address, consignee address, coal type name and price. There are getters
 * only and nothing here assigns the fields, so unset ones stay null.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * 运价指数列表（首页运价走马灯和运价列表）
 */
public class OrderFreightIndexListBean {
    /**
     * status and msg have no getter, so code outside this class cannot read them through this
     * type.
     */
    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String shipperAddress;
            private String consigneeAddress;
            private String coalBigTypeName;
            /**
             * Price is stored as text, not a number, so it must be parsed before any comparison or
             * sum.
             */
            private String price;

            public String getShipperAddress() {
                return shipperAddress;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getCoalBigTypeName() {
                return coalBigTypeName;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
