/*
 * Gson target for the ledger reply: the code and message, and under data three totals, a count and
 * one page of waybills. The totals and the count are strings as sent, so callers have to parse
 * them before doing any arithmetic.
 */
package com.dorlaria.users.bean;

import java.util.List;

/**
 * Reply of transportLedger: the totals over all the matching waybills and one page of them.
 */
public class CarBillActivityBean {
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
         * These sums and the count are kept as the server's strings, so their format and precision
         * are whatever the reply used.
         */
        private String allFreightSum;
        private String waybillCount;
        private String goodsAmountSum;
        private List<ListBean> list;

        public String getAllFreightSum() {
            return allFreightSum;
        }

        public String getWaybillCount() {
            return waybillCount;
        }

        public String getGoodsAmountSum() {
            return goodsAmountSum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String waybillNo;
            /**
             * Unlike the other fields this is an int, so a missing state reads as 0 and a state
             * that is not a number makes Gson fail the whole parse.
             */
            private int state;
            private String carBadgeNo;
            private String driverName;
            private String goodsName;
            private String netWeight;
            private String allFreight;
            private String price;
            /**
             * Request and pay times are kept as the strings sent, and nothing here checks their
             * order or format.
             */
            private String reqTime;
            private String payTime;

            public String getWaybillNo() {
                return waybillNo;
            }

            public int getState() {
                return state;
            }

            public String getCarBadgeNo() {
                return carBadgeNo;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getNetWeight() {
                return netWeight;
            }

            public String getAllFreight() {
                return allFreight;
            }

            public String getPrice() {
                return price;
            }

            public String getReqTime() {
                return reqTime;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
