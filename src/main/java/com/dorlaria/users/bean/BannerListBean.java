package com.dorlaria.users.bean;

import java.util.List;

/**
 * Reply of getSlides: the slides of the home tab's banner, in their order.
 */
public class BannerListBean {
    private String code;
    private String msg;
    private List<BannerBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BannerBean> getData() {
        return data;
    }
}
