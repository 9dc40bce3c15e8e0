/*
 * Holds one page of a waybill list: data wraps a list of entries, each with its id and number,
 * plan name, route, addresses and creation time. code and msg report the outcome of the page
 * request.
 */
package com.dorlaria.users.bean;

import java.util.List;

/**
 * 运单列表: one page of the owner's waybills of one tab.
 */
public class WaybillListFragmentBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * list is null when the reply omits the key, so an adapter treats that like an empty page.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * state is an int, unlike the other fields, so it can be switched on directly, and a
             * missing key reads as 0.
             */
            private int state;
            /**
             * waybillId and waybillNo are separate fields, and neither is derived from the other
             * here.
             */
            private String waybillId;
            private String waybillNo;
            private String planName;
            /**
             * The route comes in three levels per end, province, city and county, with the
             * supplier and receiver addresses alongside as free text.
             */
            private String startProvinceName;
            private String startCityName;
            private String startCountyName;
            private String endProvinceName;
            private String endCityName;
            private String endCountyName;
            private String supplierAddress;
            private String receiverAddress;
            private String waybillcreateTime;

            public int getState() {
                return state;
            }

            public String getWaybillId() {
                return waybillId;
            }

            public String getWaybillNo() {
                return waybillNo;
            }

            public String getPlanName() {
                return planName;
            }

            public String getStartProvinceName() {
                return startProvinceName;
            }

            public String getStartCityName() {
                return startCityName;
            }

            public String getStartCountyName() {
                return startCountyName;
            }

            public String getEndProvinceName() {
                return endProvinceName;
            }

            public String getEndCityName() {
                return endCityName;
            }

            public String getEndCountyName() {
                return endCountyName;
            }

            public String getSupplierAddress() {
                return supplierAddress;
            }

            public String getReceiverAddress() {
                return receiverAddress;
            }

            public String getWaybillcreateTime() {
                return waybillcreateTime;
            }
        }
    }
}
