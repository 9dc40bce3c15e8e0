/*
 * Holds the parsed reply for one driver's details: code and msg report the outcome and data
 * carries the record. Nothing in the class assigns a field, so its values come only from
 * reflection-based JSON mapping, and a key the reply omits leaves the matching field null.
 */
package com.dorlaria.users.bean;

/**
 * 司机详情: the driver's fields, the four picture addresses and the audit state.
 */
public class DriverDetailActivityBean {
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

    /**
     * The driver record keeps every value as a String, even age and driveAge, so a caller that
     * needs a number must parse it and handle a blank or null value.
     */
    public static class DataBean {
        private String driverName;
        private String sex;
        private String age;
        private String driveAge;
        private String driverMobileNo;
        private String idcardNo;
        private String qualificationNo;
        private String vehicleClass;
        private String issuingOrganizations;
        /**
         * validPeriodFrom and validPeriodTo stay raw text as sent; nothing here parses them as
         * dates or checks that one comes before the other.
         */
        private String validPeriodFrom;
        private String validPeriodTo;
        private String idcardFace;
        private String idcardBack;
        private String driverLicense;
        private String qualificationURL;
        /**
         * "0" in review, "1" passed, "2" refused
         */
        private String isAudit;

        public String getDriverName() {
            return driverName;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getDriveAge() {
            return driveAge;
        }

        public String getDriverMobileNo() {
            return driverMobileNo;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public String getQualificationNo() {
            return qualificationNo;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getValidPeriodFrom() {
            return validPeriodFrom;
        }

        public String getValidPeriodTo() {
            return validPeriodTo;
        }

        public String getIdcardFace() {
            return idcardFace;
        }

        public String getIdcardBack() {
            return idcardBack;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public String getQualificationURL() {
            return qualificationURL;
        }

        /**
         * The audit state is a String, so compare it with equals, as "0".equals(getIsAudit()), not
         * with ==.
         */
        public String getIsAudit() {
            return isAudit;
        }
    }
}
