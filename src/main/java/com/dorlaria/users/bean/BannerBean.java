package com.dorlaria.users.bean;

/**
 * One slide of the home tab's banner (an item of the getSlides reply).
 */
public class BannerBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
