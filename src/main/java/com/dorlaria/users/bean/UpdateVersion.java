/*
 * Holds the version-check reply: data tells whether an update is needed and where its package is.
 */
package com.dorlaria.users.bean;

/**
 * 版本检测: whether a newer version exists and where its package is.
 */
public class UpdateVersion {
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
         * needUpdate is a primitive boolean, so a reply that omits it reads as false.
         */
        private boolean needUpdate;
        private String updateUrl;

        public boolean isNeedUpdate() {
            return needUpdate;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }
    }
}
