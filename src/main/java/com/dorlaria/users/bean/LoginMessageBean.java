/*
 * The reply carries no data object, only code and msg, so success is judged by code alone.
 */
package com.dorlaria.users.bean;

/**
 * 获取验证码
 */
public class LoginMessageBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
