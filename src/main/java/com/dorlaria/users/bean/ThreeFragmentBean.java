/*
 * Holds the reply carrying the customer-service phone number inside data, beside code and msg; the
 * number is text and is null if the key is absent.
 */
package com.dorlaria.users.bean;

/**
 * 联系客服: the customer-service number.
 */
public class ThreeFragmentBean {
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
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
