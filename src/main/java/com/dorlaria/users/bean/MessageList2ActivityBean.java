/*
 * Holds one page of a message list: data wraps a list whose entries each carry an id, a read flag,
 * a title, a time and the content.
 */
package com.dorlaria.users.bean;

import java.util.List;

/**
 * 消息列表: one page of the messages of one type.
 */
public class MessageList2ActivityBean {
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
         * The list is whatever the reply sent; it is null when the key is absent, so a caller
         * checks it before reading its size or iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String msgId;
            /**
             * isRead is kept as text and compared as a String.
             */
            private String isRead;
            private String title;
            private String createTime;
            private String content;

            public String getMsgId() {
                return msgId;
            }

            public String getIsRead() {
                return isRead;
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
}
