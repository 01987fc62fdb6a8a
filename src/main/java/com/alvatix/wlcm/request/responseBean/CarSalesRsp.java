/*
 * Holds a parsed car-sales list reply: a status code, a message, a total and a list of RowsBean
 * entries. Each RowsBean is one car listing with its brand, series, model, prices, source and sale
 * regions, counts and flags. The static objectFromData factories turn a JSON string into either
 * the whole reply or a single row through Gson. Gson fills fields by matching JSON keys to field
 * names, so the getters and setters play no part in parsing. Any field absent from the JSON keeps
 * its Java default: 0, 0.0, false or null.
 */
package com.alvatix.wlcm.request.responseBean;

import com.google.gson.Gson;

import java.util.List;

public class CarSalesRsp {

    /**
     * A reply without a code key reads as 0, because the reflective adapter leaves primitive
     * fields untouched on a missing key or JSON null, so 0 cannot be told apart from an absent
     * code.
     */
    private int code;
    private String msg;
    /**
     * Kept as a String, so Gson stores a JSON number here as its text; arithmetic or numeric
     * comparison on the total needs a parse first.
     */
    private String total;
    /**
     * Stays null when the reply has no rows key, so callers must check for null before iterating;
     * an empty JSON array gives an empty list instead.
     */
    private List<RowsBean> rows;

    /**
     * Builds a new Gson on every call and maps the whole string onto a CarSalesRsp. A null or
     * empty string returns null rather than an object. Malformed JSON, or a value that cannot fit
     * its field such as text in code, throws JsonSyntaxException.
     */
    public static CarSalesRsp objectFromData(String str) {

        return new Gson().fromJson(str, CarSalesRsp.class);
    }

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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Declared static so Gson and callers can create rows without an enclosing CarSalesRsp; each
     * element of the rows array becomes one instance.
     */
    public static class RowsBean {

        private int id;
        private int saleStatus;
        private int saleType;
        private String saleRemark;
        private String carBrandName;
        private String carBigserieName;
        private String carSerieName;
        private String carStyleName;
        private String carModelName;
        /**
         * The amounts and prices here and below are doubles, so sums can carry binary rounding
         * error, as 0.1 + 0.2 gives 0.30000000000000004; display code has to round explicitly.
         */
        private double carModelAmount;
        private double carDepositAmount;
        private double carGuidancePrice;
        private String carFacadeColorName;
        private String carInteriorColorName;
        private String carSourceAreaName;
        private String carSourceProvinceName;
        private String carSourceCityName;
        private int carSupplyType;
        private String canSaleRegion;
        private double invoiceLowOpenPrice;
        /**
         * A plain int taken as sent; no mapping happens here, so any coded values reach callers
         * unchanged.
         */
        private int saleCount;
        private int validityPeriod;
        private int publishStatus;
        /**
         * Held as long so values past 2147483647 still fit; Gson reads a JSON integer into it
         * directly.
         */
        private long createTime;
        private int saleProvinceId;
        private String saleProvinceName;
        private int saleCityId;
        private String saleCityName;
        private String saleAreaName;
        private String userTelphone;
        private String carSaleTags;
        /**
         * A String, so sorting rows by distance compares characters rather than numbers: "10"
         * sorts before "9" unless the text is parsed first.
         */
        private String distance;
        private String invoiceTypeName;
        /**
         * Filled by Gson only from a JSON key spelled exactly isCheck; otherwise it starts false
         * and changes only through setCheck.
         */
        private boolean isCheck;
        private int quoteCount;
        private int lookRole;
        /**
         * Gson reads the keys isCanEdit and isCanDelete because it matches field names; the
         * doubled-is accessor names isIsCanEdit and isIsCanDelete have no effect on parsing.
         */
        private boolean isCanEdit;
        private boolean isCanDelete;

        //是否选中
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Changes only this row's flag; other rows keep theirs, so selecting or clearing every
         * entry means looping over the list.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Parses one row object on its own, with the same outcomes as the outer factory: null for
         * null or empty input, JsonSyntaxException for malformed input.
         */
        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the raw long as received; no conversion to a date happens in this class.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        public double getCarModelAmount() {
            return carModelAmount;
        }

        public void setCarModelAmount(double carModelAmount) {
            this.carModelAmount = carModelAmount;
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

        public String getCarSourceAreaName() {
            return carSourceAreaName;
        }

        public void setCarSourceAreaName(String carSourceAreaName) {
            this.carSourceAreaName = carSourceAreaName;
        }

        public String getCarSourceProvinceName() {
            return carSourceProvinceName;
        }

        public void setCarSourceProvinceName(String carSourceProvinceName) {
            this.carSourceProvinceName = carSourceProvinceName;
        }

        public String getCarSourceCityName() {
            return carSourceCityName;
        }

        public void setCarSourceCityName(String carSourceCityName) {
            this.carSourceCityName = carSourceCityName;
        }

        public int getCarSupplyType() {
            return carSupplyType;
        }

        public void setCarSupplyType(int carSupplyType) {
            this.carSupplyType = carSupplyType;
        }

        public int getValidityPeriod() {
            return validityPeriod;
        }

        public void setValidityPeriod(int validityPeriod) {
            this.validityPeriod = validityPeriod;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public String getCanSaleRegion() {
            return canSaleRegion;
        }

        public void setCanSaleRegion(String canSaleRegion) {
            this.canSaleRegion = canSaleRegion;
        }

        public double getInvoiceLowOpenPrice() {
            return invoiceLowOpenPrice;
        }

        public void setInvoiceLowOpenPrice(double invoiceLowOpenPrice) {
            this.invoiceLowOpenPrice = invoiceLowOpenPrice;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public String getSaleRemark() {
            return saleRemark;
        }

        public void setSaleRemark(String saleRemark) {
            this.saleRemark = saleRemark;
        }

        public int getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
        }

        public int getSaleType() {
            return saleType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public double getCarDepositAmount() {
            return carDepositAmount;
        }

        public void setCarDepositAmount(double carDepositAmount) {
            this.carDepositAmount = carDepositAmount;
        }

        public String getSaleAreaName() {
            return saleAreaName;
        }

        public void setSaleAreaName(String saleAreaName) {
            this.saleAreaName = saleAreaName;
        }

        public int getSaleProvinceId() {
            return saleProvinceId;
        }

        public void setSaleProvinceId(int saleProvinceId) {
            this.saleProvinceId = saleProvinceId;
        }

        public String getSaleProvinceName() {
            return saleProvinceName;
        }

        public void setSaleProvinceName(String saleProvinceName) {
            this.saleProvinceName = saleProvinceName;
        }

        public int getSaleCityId() {
            return saleCityId;
        }

        public void setSaleCityId(int saleCityId) {
            this.saleCityId = saleCityId;
        }

        public String getSaleCityName() {
            return saleCityName;
        }

        public void setSaleCityName(String saleCityName) {
            this.saleCityName = saleCityName;
        }

        public String getUserTelphone() {
            return userTelphone;
        }

        public void setUserTelphone(String userTelphone) {
            this.userTelphone = userTelphone;
        }

        public String getCarSaleTags() {
            return carSaleTags;
        }

        public void setCarSaleTags(String carSaleTags) {
            this.carSaleTags = carSaleTags;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        public int getQuoteCount() {
            return quoteCount;
        }

        public void setQuoteCount(int quoteCount) {
            this.quoteCount = quoteCount;
        }

        public int getLookRole() {
            return lookRole;
        }

        public void setLookRole(int lookRole) {
            this.lookRole = lookRole;
        }

        /**
         * Reads the isCanDelete field; an unset value is false, so a row without the key is
         * treated as not deletable.
         */
        public boolean isIsCanDelete() {
            return isCanDelete;
        }

        public void setIsCanDelete(boolean isCanDelete) {
            this.isCanDelete = isCanDelete;
        }

        /**
         * Reads the isCanEdit field, false when unset, just as the delete flag is.
         */
        public boolean isIsCanEdit() {
            return isCanEdit;
        }

        public void setIsCanEdit(boolean isCanEdit) {
            this.isCanEdit = isCanEdit;
        }

        public double getCarGuidancePrice() {
            return carGuidancePrice;
        }

        public void setCarGuidancePrice(double carGuidancePrice) {
            this.carGuidancePrice = carGuidancePrice;
        }
    }
}
