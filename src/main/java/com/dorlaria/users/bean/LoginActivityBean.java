/*
 * Holds the owner-login reply: code and msg report the outcome, and data gives an ownerId and a
 * token, named like the parameters MainFragment sends with its statistics request.
 */
package com.dorlaria.users.bean;

/**
 * 货主登录
 */
public class LoginActivityBean {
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
        private String ownerId;
        private String token;

        public String getOwnerId() {
            return ownerId;
        }

        public String getToken() {
            return token;
        }
    }
}
