/*
 * Holds a response envelope for one vehicle order's details: a numeric code, a message, a single
 * nested RowsBean record and a total count. Both classes are plain mutable holders whose accessors
 * only read or write a field, with no validation, conversion or cross-field checks, so whatever
 * fills them, such as a mapper working by field name, sets each value on its own. Unset fields
 * keep Java defaults: 0 for numbers, false for booleans and null for strings and for rows. Prices
 * are doubles and all times stay as unparsed strings.
 */
package com.alvatix.wlcm.ui.bean;

public class VehicleDetailBean {

    /**
     * Status number of the response; this class gives no value a meaning and leaves it 0 until
     * set.
     */
    private int code;
    private String msg;
    /**
     * One record rather than a list, despite the plural name; it stays null if nothing set it, so
     * callers must check it before reading order fields.
     */
    private RowsBean rows;
    /**
     * Count kept beside the record; nothing here ties it to rows, which is always a single object.
     */
    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Flat record of one order: vehicle naming at several levels, prices, status, registration and
     * source places, contact numbers and timestamps, each as a separate field rather than nested
     * objects.
     */
    public static class RowsBean {
        private int bookCount;
        /**
         * Refund-display flags for the buyer side and the seller side are independent, so both,
         * either or neither may be true.
         */
        private boolean buyerIsShowSincerityRefund;
        private boolean salerIsShowSincerityRefund;
        private int id;
        /**
         * Stored as a double; both setOrderAmount overloads write this same field.
         */
        private double orderAmount;
        private double transactionPrice;
        /**
         * carType and carSupplyType are raw ints with no codes defined in this class, so their
         * meaning lies with whoever reads them.
         */
        private int carType;
        private String carBrandName;
        private String carBigserieName;
        private String carSerieName;
        private String carStyleName;
        private String carModelName;
        private double carGuidancePrice;
        /**
         * The status text and the numeric orderStatus are stored separately, and nothing here
         * keeps them consistent.
         */
        private String orderStatusName;
        /**
         * Timestamps (createTime, payTime, getcarTime) are strings exactly as received; callers
         * parse them before any comparison or arithmetic.
         */
        private String createTime;
        private String payTime;
        private int orderStatus;
        private String carFacadeColorName;
        private String carInteriorColorName;
        private int carSupplyType;
        /**
         * Registration and car-source places are each split into area, province and city names.
         */
        private String registrationAreaName;
        private String registrationProvinceName;
        private String registrationCityName;
        private String getcarTime;
        private String carSourceAreaName;
        private String carSourceProvinceName;
        private String carSourceCityName;
        private String orderRemark;
        /**
         * Phone numbers are kept as strings, so leading zeros or a plus sign survive.
         */
        private String salePhone;
        private String buyPhone;
        /**
         * The order number is a string, separate from the numeric id.
         */
        private String orderNo;
        /**
         * Boolean getters put the is prefix before the full field name, giving
         * isBuyerIsShowSincerityRefund.
         */
        public boolean isBuyerIsShowSincerityRefund() {
            return buyerIsShowSincerityRefund;
        }

        public void setBuyerIsShowSincerityRefund(boolean buyerIsShowSincerityRefund) {
            this.buyerIsShowSincerityRefund = buyerIsShowSincerityRefund;
        }

        public boolean isSalerIsShowSincerityRefund() {
            return salerIsShowSincerityRefund;
        }

        public void setSalerIsShowSincerityRefund(boolean salerIsShowSincerityRefund) {
            this.salerIsShowSincerityRefund = salerIsShowSincerityRefund;
        }

        /**
         * Takes a double; an int overload also exists, so a call with an int argument resolves to
         * that one and a double or float argument to this one, both ending in the same field.
         */
        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getSalePhone() {
            return salePhone;
        }

        public void setSalePhone(String salePhone) {
            this.salePhone = salePhone;
        }

        public String getBuyPhone() {
            return buyPhone;
        }

        public void setBuyPhone(String buyPhone) {
            this.buyPhone = buyPhone;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        /**
         * An int such as 150 widens to 150.0 on assignment; fractional amounts must go through the
         * double overload.
         */
        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }

        public double getTransactionPrice() {
            return transactionPrice;
        }

        public void setTransactionPrice(double transactionPrice) {
            this.transactionPrice = transactionPrice;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public String getCarBrandName() {
            return carBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            this.carBrandName = carBrandName;
        }

        public String getCarBigserieName() {
            return carBigserieName;
        }

        public void setCarBigserieName(String carBigserieName) {
            this.carBigserieName = carBigserieName;
        }

        public String getCarSerieName() {
            return carSerieName;
        }

        public void setCarSerieName(String carSerieName) {
            this.carSerieName = carSerieName;
        }

        public String getCarStyleName() {
            return carStyleName;
        }

        public void setCarStyleName(String carStyleName) {
            this.carStyleName = carStyleName;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public double getCarGuidancePrice() {
            return carGuidancePrice;
        }

        public void setCarGuidancePrice(double carGuidancePrice) {
            this.carGuidancePrice = carGuidancePrice;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getBookCount() {
            return bookCount;
        }

        public void setBookCount(int bookCount) {
            this.bookCount = bookCount;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCarFacadeColorName() {
            return carFacadeColorName;
        }

        public void setCarFacadeColorName(String carFacadeColorName) {
            this.carFacadeColorName = carFacadeColorName;
        }

        public String getCarInteriorColorName() {
            return carInteriorColorName;
        }

        public void setCarInteriorColorName(String carInteriorColorName) {
            this.carInteriorColorName = carInteriorColorName;
        }

        public int getCarSupplyType() {
            return carSupplyType;
        }

        public void setCarSupplyType(int carSupplyType) {
            this.carSupplyType = carSupplyType;
        }

        public String getRegistrationAreaName() {
            return registrationAreaName;
        }

        public void setRegistrationAreaName(String registrationAreaName) {
            this.registrationAreaName = registrationAreaName;
        }

        public String getRegistrationProvinceName() {
            return registrationProvinceName;
        }

        public void setRegistrationProvinceName(String registrationProvinceName) {
            this.registrationProvinceName = registrationProvinceName;
        }

        public String getRegistrationCityName() {
            return registrationCityName;
        }

        public void setRegistrationCityName(String registrationCityName) {
            this.registrationCityName = registrationCityName;
        }

        /**
         * The field name getcarTime already begins with get, so its getter becomes getGetcarTime;
         * tools that derive property names from accessors see a property called getcarTime.
         */
        public String getGetcarTime() {
            return getcarTime;
        }

        public void setGetcarTime(String getcarTime) {
            this.getcarTime = getcarTime;
        }

        public String getCarSourceCityName() {
            return carSourceCityName;
        }

        public void setCarSourceCityName(String carSourceCityName) {
            this.carSourceCityName = carSourceCityName;
        }

        public String getCarSourceProvinceName() {
            return carSourceProvinceName;
        }

        public void setCarSourceProvinceName(String carSourceProvinceName) {
            this.carSourceProvinceName = carSourceProvinceName;
        }

        public String getCarSourceAreaName() {
            return carSourceAreaName;
        }

        public void setCarSourceAreaName(String carSourceAreaName) {
            this.carSourceAreaName = carSourceAreaName;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }
    }
}
