/*
 * Wraps a paged card list reply: a message and status over a DataBean whose records list holds one
 * RecordsBean per card. The classes expose getters only, so values come in through field binding
 * and cannot be changed through this API.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Bank card list reply of search_card (one page of the driver's cards); its RecordsBean is also one card's detail.
 */
public class IdCardBean {

    private String msg;
    private int status;
    /**
     * Null when the reply has no data; check it before calling getRecords().
     */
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

        /**
         * May be null when the reply omits it, and may be empty; guard both cases before iterating
         * or calling get(0).
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String code;
            private String account;
            private String name;
            private String mobile;
            private String bankName;
            /**
             * Card and account numbers are Strings, which keeps leading zeros and long digit runs
             * that numeric types would lose.
             */
            private String bankNo;
            private String branche;
            /**
             * type and isDefault are ints defaulting to 0, so a card missing these fields reads
             * the same as one sent with 0.
             */
            private int type;
            private int isDefault;
            private String cardType;
            /**
             * Province and city each come as a name and code pair; nothing here checks that a name
             * matches its code.
             */
            private String province;
            private String provinceCode;
            private String city;
            private String cityCode;
            private String accountCity;
            private String bankAssociationNumber;

            public String getCode() {
                return code;
            }

            public String getAccount() {
                return account;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankNo() {
                return bankNo;
            }

            public String getBranche() {
                return branche;
            }

            public int getType() {
                return type;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public String getCardType() {
                return cardType;
            }

            public String getProvince() {
                return province;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getCity() {
                return city;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getAccountCity() {
                return accountCity;
            }

            public String getBankAssociationNumber() {
                return bankAssociationNumber;
            }
        }
    }
}
