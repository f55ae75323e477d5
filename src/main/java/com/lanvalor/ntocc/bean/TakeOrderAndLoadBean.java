/*
 * Holds the reply as read-only values: msg and status plus a DataBean with the waybill's
 * shippingNoteNumber and the shipper and consignee subdivision codes. There are getters only, so
 * fields left unset read null or 0.
 */
package com.lanvalor.ntocc.bean;

/**
 * Reply of TakeOrderAndLoad: the waybill made from the goods order, with what the freight-location report needs.
 */
public class TakeOrderAndLoadBean {

    private String msg;
    private int status;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String shippingNoteNumber;
        /**
         * The two subdivision codes are separate strings, one for each end of the trip, so callers
         * must pick shipper or consignee explicitly.
         */
        private String shipperSubdivisionCode;
        private String consigneeSubdivisionCode;

        public String getShippingNoteNumber() {
            return shippingNoteNumber;
        }

        public String getShipperSubdivisionCode() {
            return shipperSubdivisionCode;
        }

        public String getConsigneeSubdivisionCode() {
            return consigneeSubdivisionCode;
        }
    }
}
