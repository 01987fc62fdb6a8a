/*
 * Holds a response made of an int code, a String msg, a total count and one RowsBean record rather
 * than a list of them. Every member is a private field with a plain getter and setter that store
 * and return values without checks. Unset fields therefore read as 0, 0.0 or null.
 */
package com.alvatix.wlcm.ui.bean;

/**
 * 报价详情 实体类
 */

public class Getfindcarbiddetail {

    /*
      code		接口接收到的响应码	Int
      msg	接口接收到响应时,返回的信息	String
     */

    private int code;
    private String msg;

    /**
     * A single nested object, unlike the row lists in QuotationDetailBean and SalesofferBean; it
     * stays null until setRows is called.
     */
    private RowsBean rows;

    /**
     * 		total	返回总条数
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

    /**
     * Stores the reference it is given, so later edits to that RowsBean also show through getRows.
     */
    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * The total is returned exactly as set; nothing ties it to rows, which holds only one record.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One record of location names, a price, a validity period and a set of int fields with an is
     * prefix. The class stores these values as given and gives no meaning to them.
     */
    public static class RowsBean {
        private int id;
        private String bidSourceAreaName;
        private String bidSourceProvinceName;
        private String bidSourceCityName;
        /**
         * bidPrice is a binary double, so a decimal amount such as 0.1 is held approximately;
         * rounding for display is left to callers.
         */
        private double bidPrice;
        /**
         * The is-prefixed fields are ints, not booleans, so any integer is accepted; each one
         * defaults to 0.
         */
        private int isFacadeInterior;
        private int isProductionDate;
        private int isGetcarTime;
        private int isCertifiedScan;
        private int isInvoiceRequirements;
        private int isInvoiceType;
        private int isTicketingTime;
        private int isFindRemark;
        /**
         * bidValidityPeriod is a plain int with no unit or range enforced in this class.
         */
        private int bidValidityPeriod;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBidSourceAreaName() {
            return bidSourceAreaName;
        }

        public void setBidSourceAreaName(String bidSourceAreaName) {
            this.bidSourceAreaName = bidSourceAreaName;
        }

        public String getBidSourceProvinceName() {
            return bidSourceProvinceName;
        }

        public void setBidSourceProvinceName(String bidSourceProvinceName) {
            this.bidSourceProvinceName = bidSourceProvinceName;
        }

        public String getBidSourceCityName() {
            return bidSourceCityName;
        }

        public void setBidSourceCityName(String bidSourceCityName) {
            this.bidSourceCityName = bidSourceCityName;
        }

        public double getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(double bidPrice) {
            this.bidPrice = bidPrice;
        }

        public int getIsFacadeInterior() {
            return isFacadeInterior;
        }

        public void setIsFacadeInterior(int isFacadeInterior) {
            this.isFacadeInterior = isFacadeInterior;
        }

        public int getIsProductionDate() {
            return isProductionDate;
        }

        public void setIsProductionDate(int isProductionDate) {
            this.isProductionDate = isProductionDate;
        }

        public int getIsGetcarTime() {
            return isGetcarTime;
        }

        public void setIsGetcarTime(int isGetcarTime) {
            this.isGetcarTime = isGetcarTime;
        }

        public int getIsCertifiedScan() {
            return isCertifiedScan;
        }

        public void setIsCertifiedScan(int isCertifiedScan) {
            this.isCertifiedScan = isCertifiedScan;
        }

        public int getIsInvoiceRequirements() {
            return isInvoiceRequirements;
        }

        public void setIsInvoiceRequirements(int isInvoiceRequirements) {
            this.isInvoiceRequirements = isInvoiceRequirements;
        }

        public int getIsInvoiceType() {
            return isInvoiceType;
        }

        public void setIsInvoiceType(int isInvoiceType) {
            this.isInvoiceType = isInvoiceType;
        }

        public int getIsTicketingTime() {
            return isTicketingTime;
        }

        public void setIsTicketingTime(int isTicketingTime) {
            this.isTicketingTime = isTicketingTime;
        }

        public int getIsFindRemark() {
            return isFindRemark;
        }

        public void setIsFindRemark(int isFindRemark) {
            this.isFindRemark = isFindRemark;
        }

        public int getBidValidityPeriod() {
            return bidValidityPeriod;
        }

        public void setBidValidityPeriod(int bidValidityPeriod) {
            this.bidValidityPeriod = bidValidityPeriod;
        }
    }
}
