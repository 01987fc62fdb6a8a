/*
 * Holds a sales-confirmation reply as getter/setter beans. The outer object extends BaseCommonResp
 * and carries one RowsBean, which pairs a SaleInfoBean with a QuoteInfoBean. The SaleInfoBean
 * describes the vehicle, where it comes from, where it is sold and how many are sold. The
 * QuoteInfoBean holds a creation time, an id and a registration region. The two inner records are
 * stored independently and neither refers to the other, so either can be null while the other is
 * present; no field is computed or checked.
 */
package com.alvatix.wlcm.request.responseBean;

/**
 * Only the rows payload is added here; every other reply field comes from BaseCommonResp.
 */
public class SalesConfirmOrderRsp extends BaseCommonResp {

    /**
     * One RowsBean rather than a collection; null until set.
     */
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it and its inner records can be created without an enclosing reply object.
     */
    public static class RowsBean {

        /**
         * saleInfo and quoteInfo are separate objects, and nothing here requires both to be set,
         * so a caller that needs both must null-check each one.
         */
        private SaleInfoBean saleInfo;
        private QuoteInfoBean quoteInfo;

        public SaleInfoBean getSaleInfo() {
            return saleInfo;
        }

        public void setSaleInfo(SaleInfoBean saleInfo) {
            this.saleInfo = saleInfo;
        }

        public QuoteInfoBean getQuoteInfo() {
            return quoteInfo;
        }

        public void setQuoteInfo(QuoteInfoBean quoteInfo) {
            this.quoteInfo = quoteInfo;
        }

        /**
         * The vehicle being sold: series, style and model labels, exterior and interior colours,
         * the area, province and city the car comes from, and the area, province and city of the
         * sale.
         */
        public static class SaleInfoBean {

            private int id;
            private String carSerieName;
            private String carStyleName;
            private String carModelName;
            /**
             * carModelAmount and carDepositAmount are whole-number ints, unlike the double amounts
             * in ProductOrderInfoResp, so fractional values cannot be held here.
             */
            private int carModelAmount;
            private String carFacadeColorName;
            private String carInteriorColorName;
            /**
             * The source location is three separate strings, broadest first; they are not checked
             * for consistency with each other.
             */
            private String carSourceAreaName;
            private String carSourceProvinceName;
            private String carSourceCityName;
            /**
             * Reads 0 when never set, which looks the same as a real count of zero.
             */
            private int saleCount;
            private String carImage;
            private String formalityTypeName;
            private int carDepositAmount;
            /**
             * The sale location mirrors the source triple above: area, province, then city.
             */
            private String saleAreaName;
            private String saleProvinceName;
            private String saleCityName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getCarModelAmount() {
                return carModelAmount;
            }

            public void setCarModelAmount(int carModelAmount) {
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

            public int getSaleCount() {
                return saleCount;
            }

            public void setSaleCount(int saleCount) {
                this.saleCount = saleCount;
            }

            public String getCarImage() {
                return carImage;
            }

            public void setCarImage(String carImage) {
                this.carImage = carImage;
            }

            public String getFormalityTypeName() {
                return formalityTypeName;
            }

            public void setFormalityTypeName(String formalityTypeName) {
                this.formalityTypeName = formalityTypeName;
            }

            public int getCarDepositAmount() {
                return carDepositAmount;
            }

            public void setCarDepositAmount(int carDepositAmount) {
                this.carDepositAmount = carDepositAmount;
            }

            public String getSaleAreaName() {
                return saleAreaName;
            }

            public void setSaleAreaName(String saleAreaName) {
                this.saleAreaName = saleAreaName;
            }

            public String getSaleProvinceName() {
                return saleProvinceName;
            }

            public void setSaleProvinceName(String saleProvinceName) {
                this.saleProvinceName = saleProvinceName;
            }

            public String getSaleCityName() {
                return saleCityName;
            }

            public void setSaleCityName(String saleCityName) {
                this.saleCityName = saleCityName;
            }
        }

        /**
         * The quote record is kept apart from the sale; its id is a separate field from
         * SaleInfoBean.id, and nothing here links the two values.
         */
        public static class QuoteInfoBean {

            /**
             * Declared long, so a value past the int range such as 1500000000000 still fits; its
             * unit and epoch are not defined by this class.
             */
            private long createTime;
            private int id;
            /**
             * The registration location, again as area, province and city in separate strings.
             */
            private String registrationAreaName;
            private String registrationProvinceName;
            private String registrationCityName;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
        }
    }
}
