/*
 * Gson target holding the code, the message and, under data, a plain list of names. A reply
 * without data leaves getData null.
 */
package com.dorlaria.users.bean;

import java.util.List;

/**
 * 货物类型: the goods names to pick from.
 */
public class AddCarleixingBean {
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
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
