/*
 * Holds the reply for one waybill: code and msg report the outcome and data one flat record with
 * the waybill's times, supplier and receiver, goods, driver and car, prices and weights. Since the
 * removeWaybill reply is parsed into this class too, data can be null, so a caller checks code
 * before reading it. takeType and state are the only int fields; take and loading are lists of
 * Strings and every other value is a String.
 */
package com.dorlaria.users.bean;

import java.util.List;

/**
 * 运单详情: one waybill (also the reply of removeWaybill, which carries no data).
 */
public class WaybillDetailActivityBean {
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
         * takeType and state are ints, so a key missing from the reply reads as 0 rather than
         * null, and a caller cannot tell an omitted value from a sent 0.
         */
        private int takeType;
        private int state;
        /**
         * take and loading hold one String per entry as sent; either list is null when its key is
         * absent, so check it before iterating.
         */
        private List<String> take;
        private List<String> loading;
        private String waybillNo;
        /**
         * waybillcreateTime through payTime are kept as raw text; nothing here parses them or
         * checks their order.
         */
        private String waybillcreateTime;
        private String loadingTime;
        private String unloadingTime;
        private String confirmTime;
        private String reqTime;
        private String payTime;
        private String startCityName;
        private String startCountyName;
        /**
         * supplyer and supplierSaleman keep the reply's spellings, which the field-to-key mapping
         * needs, so renaming them would leave the values null.
         */
        private String supplyer;
        private String supplierSaleman;
        private String supplierMobile;
        private String supplierAddress;
        private String endCityName;
        private String endCountyName;
        private String receiver;
        private String receiverSaleman;
        private String receiverMobile;
        private String receiverAddress;
        private String goodsName;
        private String driverName;
        private String carBadgeNo;
        private String planName;
        /**
         * The money values, cargoPrice through allFreight, are Strings; this class does no
         * arithmetic, so allFreight is taken as sent rather than summed from price,
         * prepaymentsOilcard and highwayFee.
         */
        private String cargoPrice;
        private String price;
        private String prepaymentsOilcard;
        private String highwayFee;
        private String allFreight;
        /**
         * goodsGrossweight and goodsTare sit beside grossWeight, tareWeight and netWeight as
         * separate fields; none is derived from another here, so each shows exactly what the reply
         * sends.
         */
        private String goodsGrossweight;
        private String goodsTare;
        private String goodsAmount;
        private String grossWeight;
        private String tareWeight;
        private String netWeight;

        public int getTakeType() {
            return takeType;
        }

        public int getState() {
            return state;
        }

        public List<String> getTake() {
            return take;
        }

        public List<String> getLoading() {
            return loading;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public String getWaybillcreateTime() {
            return waybillcreateTime;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public String getUnloadingTime() {
            return unloadingTime;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getReqTime() {
            return reqTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public String getStartCountyName() {
            return startCountyName;
        }

        public String getSupplyer() {
            return supplyer;
        }

        public String getSupplierSaleman() {
            return supplierSaleman;
        }

        public String getSupplierMobile() {
            return supplierMobile;
        }

        public String getSupplierAddress() {
            return supplierAddress;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public String getEndCountyName() {
            return endCountyName;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverSaleman() {
            return receiverSaleman;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getCarBadgeNo() {
            return carBadgeNo;
        }

        public String getPlanName() {
            return planName;
        }

        public String getCargoPrice() {
            return cargoPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getPrepaymentsOilcard() {
            return prepaymentsOilcard;
        }

        public String getHighwayFee() {
            return highwayFee;
        }

        public String getAllFreight() {
            return allFreight;
        }

        public String getGoodsGrossweight() {
            return goodsGrossweight;
        }

        public String getGoodsTare() {
            return goodsTare;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public String getGrossWeight() {
            return grossWeight;
        }

        public String getTareWeight() {
            return tareWeight;
        }

        public String getNetWeight() {
            return netWeight;
        }
    }
}
