/*
 * Holds the owner-detail reply: code and msg report the outcome and data one record. The personal
 * and the company fields sit side by side in that one flat record, and ownerType tells which of
 * them describe the owner.
 */
package com.dorlaria.users.bean;

/**
 * 货主信息 (ownerDetail): the person's and the company's papers, the owner type ("1" person, "2"
 * company) and the audit state ("0" 未审核, "1" 已审核, "2" 未通过, "3" 审核中).
 */
public class MineFragmentBean {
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
     * Every field is a String, the codes ownerType and isAudit included, so compare them with
     * equals, as "3".equals(getIsAudit()) for an owner whose audit is in progress.
     */
    public static class DataBean {
        private String ownerType;
        private String ownerName;
        private String ownerMobile;
        private String ownerIdcard;
        private String ownerFaceIdcard;
        private String ownerBackIdcard;
        private String bankcardNo;
        private String openBankName;
        private String isAudit;
        private String companyName;
        private String companyLocation;
        /**
         * companyRess keeps the reply's own spelling; the mapping matches field names to keys, so
         * renaming the field would leave it null.
         */
        private String companyRess;
        private String licenseNo;
        private String taxPayerNo;
        private String license;

        public String getOwnerType() {
            return ownerType;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public String getOwnerIdcard() {
            return ownerIdcard;
        }

        public String getOwnerFaceIdcard() {
            return ownerFaceIdcard;
        }

        public String getOwnerBackIdcard() {
            return ownerBackIdcard;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public String getOpenBankName() {
            return openBankName;
        }

        public String getIsAudit() {
            return isAudit;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyLocation() {
            return companyLocation;
        }

        public String getCompanyRess() {
            return companyRess;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getTaxPayerNo() {
            return taxPayerNo;
        }

        public String getLicense() {
            return license;
        }
    }
}
