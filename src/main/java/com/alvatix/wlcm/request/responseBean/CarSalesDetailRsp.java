/*
 * Turns the JSON reply for one car-sale listing into objects with Gson. objectFromData hands the
 * whole string to a fresh Gson, which fills code, msg, total and the nested RowsBean, and RowsBean
 * in turn holds an ExpandDataBean. Unlike the other replies in this package, it does not extend
 * BaseCommonResp and declares its own status fields. Each nested class also has its own
 * objectFromData, so a caller holding only the rows or expandData JSON can parse that fragment
 * alone. After parsing, the getters and setters only read and write fields.
 */
package com.alvatix.wlcm.request.responseBean;

import com.google.gson.Gson;

public class CarSalesDetailRsp {

    /**
     * The default Gson used here has no naming policy, so it matches JSON keys to these field
     * names exactly; a key such as "Code" would be skipped and the field left at 0.
     */
    private int code;
    private String msg;
    private RowsBean rows;
    /**
     * Primitive, so a reply without a "total" key yields 0, which cannot be told apart from an
     * explicit 0.
     */
    private int total;

    /**
     * Gson throws JsonSyntaxException on malformed JSON or a type clash such as "code":"abc", but
     * returns null for a null or empty string, so callers must check the result. Example:
     * {"code":0,"msg":"ok","rows":{"id":7}} gives code 0, msg "ok", rows.id 7, total 0, and null
     * for every string inside rows.
     */
    public static CarSalesDetailRsp objectFromData(String str) {

        // Gson fills the fields by reflection, private ones included, without calling any of the
        // setters below, so logic added to a setter will not run during parsing.
        return new Gson().fromJson(str, CarSalesDetailRsp.class);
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

    public RowsBean getRows() {
        return rows;
    }

    /**
     * Replaces the payload reference outright; setting null makes getRows return null.
     */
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
     * Static, so Gson can create it without an outer CarSalesDetailRsp. It relies on the implicit
     * no-argument constructor; if only a constructor with parameters existed, Gson would allocate
     * instances without running any constructor or field initializer.
     */
    public static class RowsBean {

        /**
         * Ids and display names come in pairs, such as carBrandId with carBrandName or saleCityId
         * with saleCityName. Each is filled independently from its own JSON key, so nothing here
         * keeps a name consistent with its id.
         */
        private String canSaleRegion;
        private int carBigserieId;
        private String carBigserieName;
        private int carBrandId;
        private String carBrandName;
        /**
         * carDepositAmount, carGuidancePrice, carModelAmount and invoiceLowOpenPrice are doubles.
         * A JSON value such as 199999.99 is held as the nearest binary fraction, so sums can pick
         * up rounding error; round before display or equality checks.
         */
        private double carDepositAmount;
        private int carFacadeColorId;
        private String carFacadeColorName;
        private int carGenerateDateType;
        private String carGenerateDateTypeName;
        private double carGuidancePrice;
        private String carImage;
        private int carInteriorColorId;
        private String carInteriorColorName;
        private double carModelAmount;
        private int carModelId;
        private String carModelName;
        private int carSerieId;
        private String carSerieName;
        private int carSourceAreaId;
        private String carSourceAreaName;
        private int carSourceCityId;
        private String carSourceCityName;
        private int carSourceProvinceId;
        private String carSourceProvinceName;
        private int carStyleId;
        private String carStyleName;
        private int carSupplyType;
        private String companyName;
        private String companyProvince;
        /**
         * Kept as text exactly as the server sends it, so sorting listings by this field compares
         * characters, putting "10" before "9".
         */
        private String distance;
        private ExpandDataBean expandData;
        private int formalityType;
        private String formalityTypeName;
        private String headimage;
        private int id;
        private double invoiceLowOpenPrice;
        private int invoiceType;
        private String invoiceTypeName;
        /**
         * Gson maps by field name, so the JSON keys must be "isCanDelete", "isCanEdit" and
         * "isShowSincerityRefund". The getters come out as isIsCanDelete and so on because bean
         * naming prefixes "is" to the field name. A missing key leaves the flag false.
         */
        private boolean isCanDelete;
        private boolean isCanEdit;
        private boolean isShowSincerityRefund;
        private int lookRole;
        private int publishStatus;
        private int quoteCount;
        private int saleAreaId;
        private String saleAreaName;
        private int saleCityId;
        private String saleCityName;
        private int saleCount;
        private int saleProvinceId;
        private String saleProvinceName;
        private String saleRemark;
        private int saleStatus;
        /**
         * Type, status and role codes such as saleType, saleStatus and lookRole are raw ints. No
         * constants or checks here limit their values, so an unknown code from the server is kept
         * as is.
         */
        private int saleType;
        private int userCheckStatus;
        private int userId;
        private String userTelphone;
        private int validityPeriod;
        /**
         * Typed as Object, so Gson picks the runtime type from the JSON: an object becomes a map,
         * an array a List, a number a Double and text a String, while JSON null leaves null.
         * Callers must check the type and cast before use.
         */
        private Object viewUserCarSaleBidOrder;
        private Object viewUserCarSaleNearOrder;

        /**
         * Expects the rows object by itself, not the wrapper. Given the full reply, it finds none
         * of its own keys at the top level, and because Gson skips unknown keys it returns a
         * RowsBean with every field at its default.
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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getCarBrandId() {
            return carBrandId;
        }

        public void setCarBrandId(int carBrandId) {
            this.carBrandId = carBrandId;
        }

        public String getCarBrandName() {
            return carBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            this.carBrandName = carBrandName;
        }

        public int getCarBigserieId() {
            return carBigserieId;
        }

        public void setCarBigserieId(int carBigserieId) {
            this.carBigserieId = carBigserieId;
        }

        public String getCarBigserieName() {
            return carBigserieName;
        }

        public void setCarBigserieName(String carBigserieName) {
            this.carBigserieName = carBigserieName;
        }

        public int getCarSerieId() {
            return carSerieId;
        }

        public void setCarSerieId(int carSerieId) {
            this.carSerieId = carSerieId;
        }

        public String getCarSerieName() {
            return carSerieName;
        }

        public void setCarSerieName(String carSerieName) {
            this.carSerieName = carSerieName;
        }

        public int getCarStyleId() {
            return carStyleId;
        }

        public void setCarStyleId(int carStyleId) {
            this.carStyleId = carStyleId;
        }

        public String getCarStyleName() {
            return carStyleName;
        }

        public void setCarStyleName(String carStyleName) {
            this.carStyleName = carStyleName;
        }

        public int getCarModelId() {
            return carModelId;
        }

        public void setCarModelId(int carModelId) {
            this.carModelId = carModelId;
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

        public int getCarFacadeColorId() {
            return carFacadeColorId;
        }

        public void setCarFacadeColorId(int carFacadeColorId) {
            this.carFacadeColorId = carFacadeColorId;
        }

        public String getCarFacadeColorName() {
            return carFacadeColorName;
        }

        public void setCarFacadeColorName(String carFacadeColorName) {
            this.carFacadeColorName = carFacadeColorName;
        }

        public int getCarInteriorColorId() {
            return carInteriorColorId;
        }

        public void setCarInteriorColorId(int carInteriorColorId) {
            this.carInteriorColorId = carInteriorColorId;
        }

        public String getCarInteriorColorName() {
            return carInteriorColorName;
        }

        public void setCarInteriorColorName(String carInteriorColorName) {
            this.carInteriorColorName = carInteriorColorName;
        }

        public int getCarSourceAreaId() {
            return carSourceAreaId;
        }

        public void setCarSourceAreaId(int carSourceAreaId) {
            this.carSourceAreaId = carSourceAreaId;
        }

        public String getCarSourceAreaName() {
            return carSourceAreaName;
        }

        public void setCarSourceAreaName(String carSourceAreaName) {
            this.carSourceAreaName = carSourceAreaName;
        }

        public int getCarSourceProvinceId() {
            return carSourceProvinceId;
        }

        public void setCarSourceProvinceId(int carSourceProvinceId) {
            this.carSourceProvinceId = carSourceProvinceId;
        }

        public String getCarSourceProvinceName() {
            return carSourceProvinceName;
        }

        public void setCarSourceProvinceName(String carSourceProvinceName) {
            this.carSourceProvinceName = carSourceProvinceName;
        }

        public int getCarSourceCityId() {
            return carSourceCityId;
        }

        public void setCarSourceCityId(int carSourceCityId) {
            this.carSourceCityId = carSourceCityId;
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

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public double getInvoiceLowOpenPrice() {
            return invoiceLowOpenPrice;
        }

        public void setInvoiceLowOpenPrice(double invoiceLowOpenPrice) {
            this.invoiceLowOpenPrice = invoiceLowOpenPrice;
        }

        public String getCarImage() {
            return carImage;
        }

        public void setCarImage(String carImage) {
            this.carImage = carImage;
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

        public int getFormalityType() {
            return formalityType;
        }

        public void setFormalityType(int formalityType) {
            this.formalityType = formalityType;
        }

        public String getFormalityTypeName() {
            return formalityTypeName;
        }

        public void setFormalityTypeName(String formalityTypeName) {
            this.formalityTypeName = formalityTypeName;
        }

        public double getCarDepositAmount() {
            return carDepositAmount;
        }

        public void setCarDepositAmount(double carDepositAmount) {
            this.carDepositAmount = carDepositAmount;
        }

        public int getSaleAreaId() {
            return saleAreaId;
        }

        public void setSaleAreaId(int saleAreaId) {
            this.saleAreaId = saleAreaId;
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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyProvince() {
            return companyProvince;
        }

        public void setCompanyProvince(String companyProvince) {
            this.companyProvince = companyProvince;
        }

        public String getUserTelphone() {
            return userTelphone;
        }

        public void setUserTelphone(String userTelphone) {
            this.userTelphone = userTelphone;
        }

        public String getHeadimage() {
            return headimage;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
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

        public int getCarGenerateDateType() {
            return carGenerateDateType;
        }

        public void setCarGenerateDateType(int carGenerateDateType) {
            this.carGenerateDateType = carGenerateDateType;
        }

        public String getCarGenerateDateTypeName() {
            return carGenerateDateTypeName;
        }

        public void setCarGenerateDateTypeName(String carGenerateDateTypeName) {
            this.carGenerateDateTypeName = carGenerateDateTypeName;
        }

        public int getLookRole() {
            return lookRole;
        }

        public void setLookRole(int lookRole) {
            this.lookRole = lookRole;
        }

        /**
         * Returns the stored reference itself, so changes made to a returned map or list show up
         * in this RowsBean.
         */
        public Object getViewUserCarSaleBidOrder() {
            return viewUserCarSaleBidOrder;
        }

        public void setViewUserCarSaleBidOrder(Object viewUserCarSaleBidOrder) {
            this.viewUserCarSaleBidOrder = viewUserCarSaleBidOrder;
        }

        public Object getViewUserCarSaleNearOrder() {
            return viewUserCarSaleNearOrder;
        }

        public void setViewUserCarSaleNearOrder(Object viewUserCarSaleNearOrder) {
            this.viewUserCarSaleNearOrder = viewUserCarSaleNearOrder;
        }

        public ExpandDataBean getExpandData() {
            return expandData;
        }

        public void setExpandData(ExpandDataBean expandData) {
            this.expandData = expandData;
        }

        public boolean isIsShowSincerityRefund() {
            return isShowSincerityRefund;
        }

        public void setIsShowSincerityRefund(boolean isShowSincerityRefund) {
            this.isShowSincerityRefund = isShowSincerityRefund;
        }

        public boolean isIsCanDelete() {
            return isCanDelete;
        }

        public void setIsCanDelete(boolean isCanDelete) {
            this.isCanDelete = isCanDelete;
        }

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

        public int getUserCheckStatus() {
            return userCheckStatus;
        }

        public void setUserCheckStatus(int userCheckStatus) {
            this.userCheckStatus = userCheckStatus;
        }

        /**
         * Filled from the "expandData" value of a rows object; when that key is absent,
         * getExpandData returns null, so check it before reading the counts or share fields.
         */
        public static class ExpandDataBean {

            private String companyMainbrand;

            /**
             * Gson accepts 12 or "12" for these ints, but a fractional value such as 12.5 makes
             * the whole parse throw.
             */
            private int forSaleCount;
            private int latelySaleCount;
            /**
             * These are package-private while the fields above are private; Gson reads and writes
             * both kinds alike, so access level only limits which classes may touch them directly.
             */
            String shareContent;
            String shareUrl;
            String shareIcon;
            /**
             * A primitive boolean, so a missing "seePhoneStatus" key reads as false, the same as
             * an explicit false.
             */
            boolean seePhoneStatus;

            /**
             * Same contract as the outer objectFromData, applied to the expandData fragment alone:
             * null or empty input returns null, and malformed input throws.
             */
            public static ExpandDataBean objectFromData(String str) {

                return new Gson().fromJson(str, ExpandDataBean.class);
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public String getShareContent() {
                return shareContent;
            }

            public void setShareContent(String shareContent) {
                this.shareContent = shareContent;
            }

            public boolean isSeePhoneStatus() {
                return seePhoneStatus;
            }

            public void setSeePhoneStatus(boolean seePhoneStatus) {
                this.seePhoneStatus = seePhoneStatus;
            }

            public String getCompanyMainbrand() {
                return companyMainbrand;
            }

            public void setCompanyMainbrand(String companyMainbrand) {
                this.companyMainbrand = companyMainbrand;
            }

            public int getForSaleCount() {
                return forSaleCount;
            }

            public void setForSaleCount(int forSaleCount) {
                this.forSaleCount = forSaleCount;
            }

            public int getLatelySaleCount() {
                return latelySaleCount;
            }

            public void setLatelySaleCount(int latelySaleCount) {
                this.latelySaleCount = latelySaleCount;
            }
        }
    }
}
