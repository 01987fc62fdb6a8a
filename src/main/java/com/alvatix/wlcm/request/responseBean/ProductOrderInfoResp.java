/*
 * Holds one product-order detail reply as plain getter/setter beans. The outer object extends
 * BaseCommonResp and carries one RowsBean, which pairs a date string with one OrderInfoBean of
 * order, product, price and delivery fields. Nothing here validates or computes anything; each
 * getter returns exactly what the matching setter, or a field-based deserializer, stored. Reading
 * a value means walking getRows(), then getOrderInfo(), then the wanted getter, and either of the
 * first two may return null when that object was never filled, so callers should check each step.
 */
package com.alvatix.wlcm.request.responseBean;

/**
 * Adds only the rows payload; every other reply field comes from BaseCommonResp.
 */
public class ProductOrderInfoResp extends BaseCommonResp {

    /**
     * A single RowsBean rather than a collection; null until setRows is called or a deserializer
     * fills it.
     */
    private RowsBean rows;

    /**
     * Returns the stored reference itself, so changes made through it show up in this reply.
     */
    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing ProductOrderInfoResp
     * instance.
     */
    public static class RowsBean {

        /**
         * Kept as the raw string with no parsing or format check, so its format is whatever the
         * source sent.
         */
        private String date;
        /**
         * Null when no order object was stored; check it before calling its getters.
         */
        private OrderInfoBean orderInfo;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * Flat record of one order: identifiers, amounts, product labels, and the delivery contact
         * and address. Primitive fields read 0 or 0.0 when never set, so an absent number cannot
         * be told apart from a real zero.
         */
        public static class OrderInfoBean {

            private int id;
            private String orderNo;
            /**
             * Amounts are binary doubles, so arithmetic on them can pick up rounding, for example
             * 0.1 + 0.2 giving 0.30000000000000004; round before display or comparison.
             */
            private double totalAmount;
            /**
             * Stored as a plain int with no range check, so a negative value is kept as given.
             */
            private int bookCount;
            private String productName;
            private String productImage;
            private String productTypeName;
            private String productType2Name;
            private String brandName;
            private String serieName;
            private String bigserieName;
            /**
             * The logistics fields, from here down to logisticsAddress, hold the delivery contact
             * and an address split into province, city, region and street line; joining them for
             * display is left to callers.
             */
            private String logisticsLinkman;
            private String logisticsLinkmanPhone;
            private String logisticsProvinceName;
            private String logisticsCityName;
            private String logisticsRegionName;
            private String logisticsAddress;
            private String productColorName;
            private String productSpecificationName;
            /**
             * Kept separate from totalAmount and logisticsPrice; nothing here derives one from the
             * others, so they agree only if the source made them agree.
             */
            private double productSalePrice;
            /**
             * An int code whose meanings are defined outside this class; it reads 0 when unset.
             */
            private int productPropertyType;
            private double logisticsPrice;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getBookCount() {
                return bookCount;
            }

            public void setBookCount(int bookCount) {
                this.bookCount = bookCount;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public String getProductType2Name() {
                return productType2Name;
            }

            public void setProductType2Name(String productType2Name) {
                this.productType2Name = productType2Name;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getSerieName() {
                return serieName;
            }

            public void setSerieName(String serieName) {
                this.serieName = serieName;
            }

            public String getBigserieName() {
                return bigserieName;
            }

            public void setBigserieName(String bigserieName) {
                this.bigserieName = bigserieName;
            }

            public String getLogisticsLinkman() {
                return logisticsLinkman;
            }

            public void setLogisticsLinkman(String logisticsLinkman) {
                this.logisticsLinkman = logisticsLinkman;
            }

            public String getLogisticsLinkmanPhone() {
                return logisticsLinkmanPhone;
            }

            public void setLogisticsLinkmanPhone(String logisticsLinkmanPhone) {
                this.logisticsLinkmanPhone = logisticsLinkmanPhone;
            }

            public String getLogisticsProvinceName() {
                return logisticsProvinceName;
            }

            public void setLogisticsProvinceName(String logisticsProvinceName) {
                this.logisticsProvinceName = logisticsProvinceName;
            }

            public String getLogisticsCityName() {
                return logisticsCityName;
            }

            public void setLogisticsCityName(String logisticsCityName) {
                this.logisticsCityName = logisticsCityName;
            }

            public String getLogisticsRegionName() {
                return logisticsRegionName;
            }

            public void setLogisticsRegionName(String logisticsRegionName) {
                this.logisticsRegionName = logisticsRegionName;
            }

            public String getLogisticsAddress() {
                return logisticsAddress;
            }

            public void setLogisticsAddress(String logisticsAddress) {
                this.logisticsAddress = logisticsAddress;
            }

            public String getProductColorName() {
                return productColorName;
            }

            public void setProductColorName(String productColorName) {
                this.productColorName = productColorName;
            }

            public String getProductSpecificationName() {
                return productSpecificationName;
            }

            public void setProductSpecificationName(String productSpecificationName) {
                this.productSpecificationName = productSpecificationName;
            }

            public double getProductSalePrice() {
                return productSalePrice;
            }

            public void setProductSalePrice(double productSalePrice) {
                this.productSalePrice = productSalePrice;
            }

            public int getProductPropertyType() {
                return productPropertyType;
            }

            public void setProductPropertyType(int productPropertyType) {
                this.productPropertyType = productPropertyType;
            }

            public double getLogisticsPrice() {
                return logisticsPrice;
            }

            public void setLogisticsPrice(double logisticsPrice) {
                this.logisticsPrice = logisticsPrice;
            }
        }
    }
}
