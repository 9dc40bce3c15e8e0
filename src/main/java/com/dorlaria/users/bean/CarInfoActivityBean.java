/*
 * Holds a result code, a message and one nested DataBean of per-vehicle String fields, each read
 * and written only through plain getters and setters. Nothing is computed or checked: every setter
 * stores the reference it receives and every getter returns it unchanged. Any field that no setter
 * has filled therefore reads as null. The outer object and its DataBean are separate instances,
 * linked through setData.
 */
package com.dorlaria.users.bean;

public class CarInfoActivityBean {

    /**
     * Kept as a String rather than a number, so checking it against an expected value needs String
     * equality, and it is null until setCode runs.
     */
    private String code;
    /**
     * Null until setData is called, so callers reading vehicle fields through getData must check
     * for null first or they get a NullPointerException.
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

    /**
     * Returns the same DataBean instance that was stored, so changes made through its setters are
     * seen by every holder of this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built and filled on its own, without an enclosing
     * CarInfoActivityBean, and then attached with setData.
     */
    public static class DataBean {

        /**
         * Every field here is a String, including ones whose names suggest ages, lengths or
         * weights, such as cartAge, cartLength and cartTonnage. Any arithmetic needs explicit
         * parsing that handles null and non-numeric text; for example, Integer.parseInt on null
         * throws NumberFormatException.
         */
        private String cartAge;
        private String carBadgeNo;
        private String driverName;
        private String vin;
        private String vehicleType;
        private String minGoodsAmount;
        private String cartLength;
        private String cartAxle;
        private String roadCertificateNo;
        /**
         * The fields ending in URL are held as raw text with no format check, so an empty or
         * malformed value passes through unchanged.
         */
        private String roadCertificateURL;
        private String cartTonnage;
        private String drivingLicenseURL;
        private String vehiclePlateColorCode;
        private String useCharacter;
        private String vehicleEnergyType;
        private String vehicleTonnage;
        private String sgCarBadgeNo;
        private String issuingOrganizations;
        /**
         * Date fields are plain Strings with no parsing or format enforced, so records can carry
         * dates in different text forms, and sorting them by String comparison may not match date
         * order.
         */
        private String registerDate;
        private String cartState;
        private String issueDate;
        private String environListURL;
        private String policyURL;

        /**
         * No setter rejects null, so passing null clears a field. Since String is immutable,
         * returning the stored reference cannot let a caller alter the field in place.
         */
        public String getPolicyURL() {
            return policyURL;
        }

        public void setPolicyURL(String policyURL) {
            this.policyURL = policyURL;
        }

        public String getEnvironListURL() {
            return environListURL;
        }

        public void setEnvironListURL(String environListURL) {
            this.environListURL = environListURL;
        }

        public String getCartAge() {
            return cartAge;
        }

        public void setCartAge(String cartAge) {
            this.cartAge = cartAge;
        }

        public String getCarBadgeNo() {
            return carBadgeNo;
        }

        public void setCarBadgeNo(String carBadgeNo) {
            this.carBadgeNo = carBadgeNo;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getMinGoodsAmount() {
            return minGoodsAmount;
        }

        public void setMinGoodsAmount(String minGoodsAmount) {
            this.minGoodsAmount = minGoodsAmount;
        }

        public String getCartLength() {
            return cartLength;
        }

        public void setCartLength(String cartLength) {
            this.cartLength = cartLength;
        }

        public String getCartAxle() {
            return cartAxle;
        }

        public void setCartAxle(String cartAxle) {
            this.cartAxle = cartAxle;
        }

        public String getRoadCertificateNo() {
            return roadCertificateNo;
        }

        public void setRoadCertificateNo(String roadCertificateNo) {
            this.roadCertificateNo = roadCertificateNo;
        }

        public String getRoadCertificateURL() {
            return roadCertificateURL;
        }

        public void setRoadCertificateURL(String roadCertificateURL) {
            this.roadCertificateURL = roadCertificateURL;
        }

        public String getCartTonnage() {
            return cartTonnage;
        }

        public void setCartTonnage(String cartTonnage) {
            this.cartTonnage = cartTonnage;
        }

        public String getDrivingLicenseURL() {
            return drivingLicenseURL;
        }

        public void setDrivingLicenseURL(String drivingLicenseURL) {
            this.drivingLicenseURL = drivingLicenseURL;
        }

        public String getVehiclePlateColorCode() {
            return vehiclePlateColorCode;
        }

        public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
            this.vehiclePlateColorCode = vehiclePlateColorCode;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public void setUseCharacter(String useCharacter) {
            this.useCharacter = useCharacter;
        }

        public String getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public void setVehicleEnergyType(String vehicleEnergyType) {
            this.vehicleEnergyType = vehicleEnergyType;
        }

        public String getVehicleTonnage() {
            return vehicleTonnage;
        }

        public void setVehicleTonnage(String vehicleTonnage) {
            this.vehicleTonnage = vehicleTonnage;
        }

        public String getSgCarBadgeNo() {
            return sgCarBadgeNo;
        }

        public void setSgCarBadgeNo(String sgCarBadgeNo) {
            this.sgCarBadgeNo = sgCarBadgeNo;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public void setIssuingOrganizations(String issuingOrganizations) {
            this.issuingOrganizations = issuingOrganizations;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getCartState() {
            return cartState;
        }

        /**
         * Like every setter here, it accepts any String, including empty text, without checking it
         * against a set of allowed values.
         */
        public void setCartState(String cartState) {
            this.cartState = cartState;
        }
    }
}
