/*
 * Gson target for a driver list reply: the code and message, and under data the drivers as
 * ListBean entries. Every field is a string as parsed, and only isBind can be changed after
 * parsing.
 */
package com.dorlaria.users.bean;

import java.util.List;

/**
 * 司机列表 and the drivers a car can be bound to.
 */
public class BangDriverActivityBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String driverId;
            private String driverName;
            private String driverMobileNo;
            private String vehicleClass;
            /**
             * Validity dates are kept as the strings sent; nothing here parses or compares them.
             */
            private String validPeriodFrom;
            private String validPeriodTo;
            /**
             * "sex,age,driveAge,qualificationNo"
             */
            private String driverAttr;
            /**
             * "1" bound to the car
             */
            private String isBind;
            /**
             * "0" in review, "1" passed, "2" refused
             */
            private String isAudit;

            public String getDriverId() {
                return driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getDriverMobileNo() {
                return driverMobileNo;
            }

            public String getVehicleClass() {
                return vehicleClass;
            }

            public String getValidPeriodFrom() {
                return validPeriodFrom;
            }

            public String getValidPeriodTo() {
                return validPeriodTo;
            }

            /**
             * The four parts come back as one string, so a caller has to split on commas to read
             * them.
             */
            public String getDriverAttr() {
                return driverAttr;
            }

            public String getIsBind() {
                return isBind;
            }

            /**
             * This is the only setter, so an entry's bound flag can be changed in place, for
             * example to "1", without parsing again.
             */
            public void setIsBind(String isBind) {
                this.isBind = isBind;
            }

            public String getIsAudit() {
                return isAudit;
            }
        }
    }
}
