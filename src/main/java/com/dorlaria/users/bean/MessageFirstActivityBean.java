/*
 * Holds the reply with the unread-message counts, one field per message type, beside the usual
 * code and msg.
 */
package com.dorlaria.users.bean;

/**
 * 未读消息数量: the unread messages of each type (1 系统消息, 2 运输消息, 3 资金变动, 9 其他消息).
 */
public class MessageFirstActivityBean {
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
         * Each count is a String, so a view can show it as is, but arithmetic such as a total
         * needs parsing, and a missing key reads as null, not 0.
         */
        private String systemCount;
        private String transportCount;
        private String fundsCount;
        private String otherCount;

        public String getSystemCount() {
            return systemCount;
        }

        public String getTransportCount() {
            return transportCount;
        }

        public String getFundsCount() {
            return fundsCount;
        }

        public String getOtherCount() {
            return otherCount;
        }
    }
}
