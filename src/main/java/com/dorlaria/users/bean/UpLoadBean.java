package com.dorlaria.users.bean;

/**
 * 上传图片: the stored path, submitted later, and the prefix that makes it a loadable address.
 */
public class UpLoadBean {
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
        private String url;
        private String prefix;

        public String getUrl() {
            return url;
        }

        public String getPrefix() {
            return prefix;
        }
    }
}
