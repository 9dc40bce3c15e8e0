/*
 * Holds the car-position reply: data gives the plate, the coordinates, the address and a time.
 */
package com.dorlaria.users.bean;

/**
 * 车辆定位: the last position of a car.
 */
public class WaybillDetailActivityBean2 {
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
        private String carBadgeNo;
        /**
         * longitude and latitude are Strings, so a map needs Double.parseDouble on each, which
         * throws for null or blank text; for example "116.4" parses to 116.4.
         */
        private String longitude;
        private String latitude;
        private String address;
        private String time;

        public String getCarBadgeNo() {
            return carBadgeNo;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getAddress() {
            return address;
        }

        public String getTime() {
            return time;
        }
    }
}
