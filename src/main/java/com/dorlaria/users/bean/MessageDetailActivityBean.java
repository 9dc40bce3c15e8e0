/*
 * Holds the reply for one message: code and msg report the outcome and data the message itself,
 * with every field kept as a String.
 */
package com.dorlaria.users.bean;

/**
 * 消息详情: one message and its type.
 */
public class MessageDetailActivityBean {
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
         * msgType arrives as text, so a type test compares Strings with equals rather than
         * numbers.
         */
        private String msgType;
        private String title;
        private String createTime;
        private String content;

        public String getMsgType() {
            return msgType;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
