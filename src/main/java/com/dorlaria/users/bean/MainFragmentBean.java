/*
 * Holds a result code, a message and one nested DataBean of twelve String values, where each base
 * value is paired with a matching Change field. No method derives anything: each getter returns
 * exactly what its setter last stored, and every field is null until set.
 */
package com.dorlaria.users.bean;

public class MainFragmentBean {

    private String code;
    /**
     * getData returns null until setData is called, so readers of the nested values need a null
     * check on it first.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and filled independently and then attached through
     * setData.
     */
    public static class DataBean {

        private String cartCount;
        /**
         * Each Change field is a String like its partner, so no sign, percentage or number format
         * is enforced. Displaying or comparing it needs parsing by the caller, and null must be
         * handled because nothing sets a default.
         */
        private String cartChange;
        private String driverCount;
        private String driverChange;
        private String cartOnService;
        private String cartOnServiceChange;
        /**
         * The three waybill pairs follow the same layout as the cart and driver pairs. Adding
         * another pair means one more field with its getter and setter, and nothing else in this
         * class has to change.
         */
        private String unCompleteWaybill;
        private String unCompleteChange;
        private String unChargeWaybill;
        private String unChargeChange;
        private String unDealWaybill;
        private String unDealChange;

        public String getCartCount() {
            return cartCount;
        }

        public void setCartCount(String cartCount) {
            this.cartCount = cartCount;
        }

        public String getCartChange() {
            return cartChange;
        }

        public void setCartChange(String cartChange) {
            this.cartChange = cartChange;
        }

        public String getDriverCount() {
            return driverCount;
        }

        public void setDriverCount(String driverCount) {
            this.driverCount = driverCount;
        }

        public String getDriverChange() {
            return driverChange;
        }

        public void setDriverChange(String driverChange) {
            this.driverChange = driverChange;
        }

        public String getCartOnService() {
            return cartOnService;
        }

        public void setCartOnService(String cartOnService) {
            this.cartOnService = cartOnService;
        }

        public String getCartOnServiceChange() {
            return cartOnServiceChange;
        }

        public void setCartOnServiceChange(String cartOnServiceChange) {
            this.cartOnServiceChange = cartOnServiceChange;
        }

        public String getUnCompleteWaybill() {
            return unCompleteWaybill;
        }

        public void setUnCompleteWaybill(String unCompleteWaybill) {
            this.unCompleteWaybill = unCompleteWaybill;
        }

        public String getUnCompleteChange() {
            return unCompleteChange;
        }

        public void setUnCompleteChange(String unCompleteChange) {
            this.unCompleteChange = unCompleteChange;
        }

        public String getUnChargeWaybill() {
            return unChargeWaybill;
        }

        public void setUnChargeWaybill(String unChargeWaybill) {
            this.unChargeWaybill = unChargeWaybill;
        }

        public String getUnChargeChange() {
            return unChargeChange;
        }

        public void setUnChargeChange(String unChargeChange) {
            this.unChargeChange = unChargeChange;
        }

        public String getUnDealWaybill() {
            return unDealWaybill;
        }

        public void setUnDealWaybill(String unDealWaybill) {
            this.unDealWaybill = unDealWaybill;
        }

        public String getUnDealChange() {
            return unDealChange;
        }

        public void setUnDealChange(String unDealChange) {
            this.unDealChange = unDealChange;
        }
    }
}
