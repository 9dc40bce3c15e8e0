package com.dorlaria.users.bean;

/**
 * Addresses of the pages shown in WebViewActivity: the protocol, the contract and the wallet entry.
 */
public class WebViewActivityBean {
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
        private String protocolUrl;
        private String contactUrl;
        private String entryUrl;

        public String getProtocolUrl() {
            return protocolUrl;
        }

        public String getContactUrl() {
            return contactUrl;
        }

        public String getEntryUrl() {
            return entryUrl;
        }
    }
}
