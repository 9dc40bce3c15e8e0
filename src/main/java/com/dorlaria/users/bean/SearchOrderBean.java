/*
 * Holds one page of the freight-query reply: data wraps a list of waybills, each carrying its pay
 * state, freight, route, car, goods and times. All values stay Strings, so amounts and times are
 * shown as sent rather than computed.
 */
package com.dorlaria.users.bean;

import java.util.List;

/**
 * Reply of freightQuery: one page of the owner's waybills with their pay state.
 */
public class SearchOrderBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * payState is "1" awaiting settlement or "2" settled.
         */
        public static class ListBean {
            /**
             * Compare payState with equals, so "2".equals(getPayState()) picks a settled waybill;
             * a null payState simply fails such a test.
             */
            private String payState;
            private String waybillNo;
            /**
             * allFreight is a String; summing freights across the list needs parsing each one, for
             * example with BigDecimal, and a null or blank value would make that parse throw.
             */
            private String allFreight;
            /**
             * The route comes as three start and three end levels, province, city and county,
             * which a view can join, for instance into one start text and one end text.
             */
            private String startProvinceName;
            private String startCityName;
            private String startCountyName;
            private String endProvinceName;
            private String endCityName;
            private String endCountyName;
            private String carBadgeNo;
            private String goodsName;
            private String goodsAmount;
            private String reqTime;
            private String payTime;

            public String getPayState() {
                return payState;
            }

            public String getWaybillNo() {
                return waybillNo;
            }

            public String getAllFreight() {
                return allFreight;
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

            public String getCarBadgeNo() {
                return carBadgeNo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsAmount() {
                return goodsAmount;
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
