/*
 * Gson target for the car list reply: the code and message, and under data the cars as ListBean
 * entries. A removal reply parses into the same type and can leave data null.
 */
package com.dorlaria.users.bean;

import java.util.List;

/**
 * 车辆列表; also the reply to a car's removal, which carries only its code and message.
 */
public class CarManagerActivityBean {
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

        public static class ListBean {
            private String cartId;
            /**
             * -1 refused, 0 in review, 1 and 3 idle, 2 in transport
             */
            private int cartState;
            /**
             * "age,length,tonnage,plate colour"
             */
            private Object cartAttr;
            private String carBadgeNo;
            private String vehicleEnergyType;

            public String getCartId() {
                return cartId;
            }

            /**
             * This is an int, so a missing state reads as 0, which the listed codes give as in
             * review.
             */
            public int getCartState() {
                return cartState;
            }

            /**
             * Returns the raw value as Gson built it: a JSON string comes back as a String and an
             * object as a map, so the comma form only holds in the string case.
             */
            public Object getCartAttr() {
                return cartAttr;
            }

            public String getCarBadgeNo() {
                return carBadgeNo;
            }

            public String getVehicleEnergyType() {
                return vehicleEnergyType;
            }
        }
    }
}
