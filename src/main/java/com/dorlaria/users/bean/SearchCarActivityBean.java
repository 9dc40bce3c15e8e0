/*
 * Holds the car-search reply as nested levels: data holds a list of cars, and each car holds its
 * own list of waybills. code and msg report the outcome of the whole request.
 */
package com.dorlaria.users.bean;

import java.util.List;

/**
 * 车辆查询: the owner's cars, each with its waybills.
 */
public class SearchCarActivityBean {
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
         * One car: its plate, its state code and its waybills; waybills is null if the reply omits
         * the key, so check it before iterating.
         */
        public static class ListBean {
            /**
             * "2" in transport
             */
            private String cartState;
            private String carBadgeNo;
            private List<WaybillsBean> waybills;

            /**
             * Returns the state as text, so the in-transport test is "2".equals(getCartState());
             * the field keeps the reply's spelling, which the name-to-key mapping needs.
             */
            public String getCartState() {
                return cartState;
            }

            public String getCarBadgeNo() {
                return carBadgeNo;
            }

            public List<WaybillsBean> getWaybills() {
                return waybills;
            }

            /**
             * One waybill of the car, with its route as city and county names and its creation
             * time as raw text.
             */
            public static class WaybillsBean {
                private String waybillNo;
                private String startCityName;
                private String startCountyName;
                private String endCityName;
                private String endCountyName;
                private String waybillCreateTime;

                public String getWaybillNo() {
                    return waybillNo;
                }

                public String getStartCityName() {
                    return startCityName;
                }

                public String getStartCountyName() {
                    return startCountyName;
                }

                public String getEndCityName() {
                    return endCityName;
                }

                public String getEndCountyName() {
                    return endCountyName;
                }

                public String getWaybillCreateTime() {
                    return waybillCreateTime;
                }
            }
        }
    }
}
