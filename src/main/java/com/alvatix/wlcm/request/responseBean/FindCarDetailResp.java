/*
 * Holds one find-car record as a detail response: a status code, a total and a single RowsBean
 * with the record's fields, plus an ExpandDataBean of extra company and sharing data nested inside
 * it. All three classes are plain mutable holders. Each getter and setter reads or writes one
 * field, with no validation, conversion or derived values. No constructor sets anything, so every
 * field keeps its Java default (0, 0.0, false or null) until a setter or a field-based mapper
 * fills it. The only behaviour beyond the accessors is objectFromData, which parses JSON text with
 * Gson.
 */
package com.alvatix.wlcm.request.responseBean;

import com.google.gson.Gson;

/**
 * Unlike FindCarListResp, LoginResp and OrdinaryResp, this class does not extend BaseCommonResp,
 * so it declares its own code and total fields and gets nothing from that base class.
 */
public class FindCarDetailResp {

    /**
     * The response status is a plain int with no assigned default, so an unset or absent code
     * reads as 0 and 0 cannot be told apart from a missing value.
     */
    private int code;
    /**
     * A single record, not a list as in FindCarListResp; it is null until set, so callers must
     * check it before reading any detail field.
     */
    private RowsBean rows;
    /**
     * Stored independently of rows: nothing here ties total to whether rows is present, so a total
     * of 1 alongside a null rows can be represented.
     */
    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
     * Static nested class, so it can be created as new FindCarDetailResp.RowsBean() without an
     * enclosing instance. Most coded values come as an int id or type plus a separate String name,
     * such as invoiceTypeId and invoiceTypeName; the two halves are set independently and nothing
     * keeps them consistent.
     */
    public static class RowsBean {
        /**
         * The field carries the is prefix, while its accessors isShowSincerityRefund() and
         * setShowSincerityRefund() follow bean naming for a property called showSincerityRefund; a
         * mapper that matches by field name expects the key isShowSincerityRefund, and one that
         * matches by accessor expects showSincerityRefund.
         */
        private boolean isShowSincerityRefund;
        private int customerTypeId;
        /**
         * Kept as a String even though findMarketPrice, depositAmount and findModelAmount are
         * doubles, and FindCarListResp.Rows holds the same name as a double. Copying between the
         * two beans therefore means parsing or formatting, and Double.parseDouble throws
         * NumberFormatException on a non-numeric value.
         */
        private String carGuidancePrice;
        private String customerTypeName;
        private int id;
        /**
         * A long, so values beyond the int range (over 2147483647) fit; no unit or time zone is
         * applied, and the number is returned exactly as stored.
         */
        private long createTime;
        private int findType;
        private int findBrandId;
        private String findBrandName;
        private int findSerieId;
        private String findSerieName;
        private int findModelId;
        private String findModelName;
        private int findFacadeColorId;
        private String findFacadeColorName;
        private int findInteriorColorId;
        private String findInteriorColorName;
        /**
         * Money amounts in this bean are binary doubles, so decimal values may not be exact: 0.1 +
         * 0.2 gives 0.30000000000000004, so round or format them before showing or comparing them.
         */
        private double findMarketPrice;
        /**
         * A double here but a String in FindCarListResp.Rows, so the list and detail beans do not
         * share one type for the deposit.
         */
        private double depositAmount;
        private int findValidityPeriod;
        /**
         * Although named like a flag, this is an int, not a boolean; this class defines no mapping
         * from its values to true or false.
         */
        private int isAcceptGetcarDistanceExceed;
        private String findRemark;
        private int findStatus;
        /**
         * Unlike the other ids in this bean, certifiedScanId is a String, so it can be null and
         * must be compared with equals rather than ==.
         */
        private String certifiedScanId;
        private String certifiedScanName;
        private int findSupplyType;
        /**
         * The registration location comes as three id and name pairs, for province, city and area.
         * Each setter changes only its own field, so updating an id without its name leaves the
         * pair out of step.
         */
        private int registrationProvinceId;
        private String registrationProvinceName;
        private int registrationCityId;
        private String registrationCityName;
        private int registrationAreaId;
        private String registrationAreaName;
        private String userName;
        /**
         * Kept as a String, which preserves leading zeros and symbols such as a plus sign that a
         * numeric type would drop.
         */
        private String userTelphone;
        private int findStyleId;
        private String findStyleName;
        private int findBigserieId;
        private String findBigserieName;
        /**
         * The company location and phone come only as names and text, with no ids beside them,
         * unlike the registration fields.
         */
        private String companyCity;
        private String companyProvince;
        private String companyTelphone;
        /**
         * Stored as given alongside findMarketPrice; neither amount is derived from the other
         * here.
         */
        private double findModelAmount;

        private int carGenerateDateType;
        private String carGenerateDateTypeName;

        private int getCarTimeType;
        private String getCarTimeTypeName;

        private int getCarDistanceType;
        private String getCarDistanceTypeName;

        private int invoiceTypeId;
        private String invoiceTypeName;

        private int invoiceRequirementId;
        private String invoiceRequirementName;

        private int invoiceTicketingTimeId;
        private String invoiceTicketingTimeName;
        /**
         * Held as an opaque String; this class neither checks nor builds it.
         */
        private String huanxinUuid;
        private String findStatusName;
        /**
         * A plain int count, not computed from any list in this bean.
         */
        private int joinBidCount;
        private String headimage;
        private String findBrandIcon;

        /**
         * An int rather than a boolean, so callers compare it against numeric codes; this class
         * does not define which values mean editable.
         */
        private int isCanEdit;// 是否可以编辑
        private int lookRole;//查询人经销商类型
        /**
         * Declared with no access modifier, so code in the same package can read or replace it
         * directly, bypassing the accessors. It is null until set, so getExpandData() can return
         * null.
         */
        ExpandDataBean expandData;

        public ExpandDataBean getExpandData() {
            return expandData;
        }

        public void setExpandData(ExpandDataBean expandData) {
            this.expandData = expandData;
        }

        public int getCustomerTypeId() {
            return customerTypeId;
        }

        public void setCustomerTypeId(int customerTypeId) {
            this.customerTypeId = customerTypeId;
        }

        public String getCarGuidancePrice() {
            return carGuidancePrice;
        }

        public void setCarGuidancePrice(String carGuidancePrice) {
            this.carGuidancePrice = carGuidancePrice;
        }

        public String getCustomerTypeName() {
            return customerTypeName;
        }

        public void setCustomerTypeName(String customerTypeName) {
            this.customerTypeName = customerTypeName;
        }

        /**
         * The getter shares the field's exact name, which Java allows because fields and methods
         * live in separate namespaces.
         */
        public boolean isShowSincerityRefund() {
            return isShowSincerityRefund;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this. qualifier;
         * the field receives the value unchanged.
         */
        public void setShowSincerityRefund(boolean showSincerityRefund) {
            isShowSincerityRefund = showSincerityRefund;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored long unchanged; callers decide how to interpret it as a time.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getFindType() {
            return findType;
        }

        public void setFindType(int findType) {
            this.findType = findType;
        }

        public int getFindBrandId() {
            return findBrandId;
        }

        public void setFindBrandId(int findBrandId) {
            this.findBrandId = findBrandId;
        }

        public String getFindBrandName() {
            return findBrandName;
        }

        public void setFindBrandName(String findBrandName) {
            this.findBrandName = findBrandName;
        }

        public int getFindSerieId() {
            return findSerieId;
        }

        public void setFindSerieId(int findSerieId) {
            this.findSerieId = findSerieId;
        }

        public String getFindSerieName() {
            return findSerieName;
        }

        public void setFindSerieName(String findSerieName) {
            this.findSerieName = findSerieName;
        }

        public int getFindModelId() {
            return findModelId;
        }

        public void setFindModelId(int findModelId) {
            this.findModelId = findModelId;
        }

        public String getFindModelName() {
            return findModelName;
        }

        public void setFindModelName(String findModelName) {
            this.findModelName = findModelName;
        }

        public int getFindFacadeColorId() {
            return findFacadeColorId;
        }

        public void setFindFacadeColorId(int findFacadeColorId) {
            this.findFacadeColorId = findFacadeColorId;
        }

        public String getFindFacadeColorName() {
            return findFacadeColorName;
        }

        public void setFindFacadeColorName(String findFacadeColorName) {
            this.findFacadeColorName = findFacadeColorName;
        }

        public int getFindInteriorColorId() {
            return findInteriorColorId;
        }

        public void setFindInteriorColorId(int findInteriorColorId) {
            this.findInteriorColorId = findInteriorColorId;
        }

        public String getFindInteriorColorName() {
            return findInteriorColorName;
        }

        public void setFindInteriorColorName(String findInteriorColorName) {
            this.findInteriorColorName = findInteriorColorName;
        }

        public double getFindMarketPrice() {
            return findMarketPrice;
        }

        public void setFindMarketPrice(double findMarketPrice) {
            this.findMarketPrice = findMarketPrice;
        }

        public double getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(double depositAmount) {
            this.depositAmount = depositAmount;
        }

        public int getFindValidityPeriod() {
            return findValidityPeriod;
        }

        public void setFindValidityPeriod(int findValidityPeriod) {
            this.findValidityPeriod = findValidityPeriod;
        }

        public int getIsAcceptGetcarDistanceExceed() {
            return isAcceptGetcarDistanceExceed;
        }

        public void setIsAcceptGetcarDistanceExceed(int isAcceptGetcarDistanceExceed) {
            this.isAcceptGetcarDistanceExceed = isAcceptGetcarDistanceExceed;
        }

        public String getFindRemark() {
            return findRemark;
        }

        public void setFindRemark(String findRemark) {
            this.findRemark = findRemark;
        }

        public int getFindStatus() {
            return findStatus;
        }

        public void setFindStatus(int findStatus) {
            this.findStatus = findStatus;
        }

        public String getCertifiedScanId() {
            return certifiedScanId;
        }

        public void setCertifiedScanId(String certifiedScanId) {
            this.certifiedScanId = certifiedScanId;
        }

        public String getCertifiedScanName() {
            return certifiedScanName;
        }

        public void setCertifiedScanName(String certifiedScanName) {
            this.certifiedScanName = certifiedScanName;
        }

        public int getFindSupplyType() {
            return findSupplyType;
        }

        public void setFindSupplyType(int findSupplyType) {
            this.findSupplyType = findSupplyType;
        }

        /**
         * The registration accessors appear in a different order from the fields; declaration
         * order has no effect on behaviour.
         */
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

        public int getRegistrationCityId() {
            return registrationCityId;
        }

        public void setRegistrationCityId(int registrationCityId) {
            this.registrationCityId = registrationCityId;
        }

        public int getRegistrationProvinceId() {
            return registrationProvinceId;
        }

        public void setRegistrationProvinceId(int registrationProvinceId) {
            this.registrationProvinceId = registrationProvinceId;
        }

        public int getRegistrationAreaId() {
            return registrationAreaId;
        }

        public void setRegistrationAreaId(int registrationAreaId) {
            this.registrationAreaId = registrationAreaId;
        }

        public int getFindStyleId() {
            return findStyleId;
        }

        public void setFindStyleId(int findStyleId) {
            this.findStyleId = findStyleId;
        }

        public String getFindStyleName() {
            return findStyleName;
        }

        public void setFindStyleName(String findStyleName) {
            this.findStyleName = findStyleName;
        }

        public int getFindBigserieId() {
            return findBigserieId;
        }

        public void setFindBigserieId(int findBigserieId) {
            this.findBigserieId = findBigserieId;
        }

        public String getFindBigserieName() {
            return findBigserieName;
        }

        public void setFindBigserieName(String findBigserieName) {
            this.findBigserieName = findBigserieName;
        }

        public double getFindModelAmount() {
            return findModelAmount;
        }

        public void setFindModelAmount(double findModelAmount) {
            this.findModelAmount = findModelAmount;
        }

        /**
         * Each type id below has a matching ...Name String; setting one never changes the other.
         */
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

        public int getGetCarTimeType() {
            return getCarTimeType;
        }

        public void setGetCarTimeType(int getCarTimeType) {
            this.getCarTimeType = getCarTimeType;
        }

        public String getGetCarTimeTypeName() {
            return getCarTimeTypeName;
        }

        public void setGetCarTimeTypeName(String getCarTimeTypeName) {
            this.getCarTimeTypeName = getCarTimeTypeName;
        }

        public int getGetCarDistanceType() {
            return getCarDistanceType;
        }

        public void setGetCarDistanceType(int getCarDistanceType) {
            this.getCarDistanceType = getCarDistanceType;
        }

        public String getGetCarDistanceTypeName() {
            return getCarDistanceTypeName;
        }

        public void setGetCarDistanceTypeName(String getCarDistanceTypeName) {
            this.getCarDistanceTypeName = getCarDistanceTypeName;
        }

        public int getInvoiceTypeId() {
            return invoiceTypeId;
        }

        public void setInvoiceTypeId(int invoiceTypeId) {
            this.invoiceTypeId = invoiceTypeId;
        }

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        public int getInvoiceRequirementId() {
            return invoiceRequirementId;
        }

        public void setInvoiceRequirementId(int invoiceRequirementId) {
            this.invoiceRequirementId = invoiceRequirementId;
        }

        public String getInvoiceRequirementName() {
            return invoiceRequirementName;
        }

        public void setInvoiceRequirementName(String invoiceRequirementName) {
            this.invoiceRequirementName = invoiceRequirementName;
        }

        public int getInvoiceTicketingTimeId() {
            return invoiceTicketingTimeId;
        }

        public void setInvoiceTicketingTimeId(int invoiceTicketingTimeId) {
            this.invoiceTicketingTimeId = invoiceTicketingTimeId;
        }

        public String getInvoiceTicketingTimeName() {
            return invoiceTicketingTimeName;
        }

        public void setInvoiceTicketingTimeName(String invoiceTicketingTimeName) {
            this.invoiceTicketingTimeName = invoiceTicketingTimeName;
        }

        public String getHuanxinUuid() {
            return huanxinUuid;
        }

        public void setHuanxinUuid(String huanxinUuid) {
            this.huanxinUuid = huanxinUuid;
        }

        public String getFindStatusName() {
            return findStatusName;
        }

        public void setFindStatusName(String findStatusName) {
            this.findStatusName = findStatusName;
        }

        public int getJoinBidCount() {
            return joinBidCount;
        }

        public void setJoinBidCount(int joinBidCount) {
            this.joinBidCount = joinBidCount;
        }

        public String getHeadimage() {
            return headimage;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserTelphone() {
            return userTelphone;
        }

        public void setUserTelphone(String userTelphone) {
            this.userTelphone = userTelphone;
        }

        public String getFindBrandIcon() {
            return findBrandIcon;
        }

        public void setFindBrandIcon(String findBrandIcon) {
            this.findBrandIcon = findBrandIcon;
        }

        public int getIsCanEdit() {
            return isCanEdit;
        }

        public void setIsCanEdit(int isCanEdit) {
            this.isCanEdit = isCanEdit;
        }

        public String getCompanyCity() {
            return companyCity;
        }

        public void setCompanyCity(String companyCity) {
            this.companyCity = companyCity;
        }

        public String getCompanyProvince() {
            return companyProvince;
        }

        public void setCompanyProvince(String companyProvince) {
            this.companyProvince = companyProvince;
        }

        public String getCompanyTelphone() {
            return companyTelphone;
        }

        public void setCompanyTelphone(String companyTelphone) {
            this.companyTelphone = companyTelphone;
        }

        public int getLookRole() {
            return lookRole;
        }

        public void setLookRole(int lookRole) {
            this.lookRole = lookRole;
        }

        /**
         * Static nested inside RowsBean, holding the extra company counts and share data reached
         * through RowsBean.getExpandData(). Three fields are private and the other four have
         * package access, so code in this package can bypass the accessors for those four.
         */
        public static class ExpandDataBean {

            private String companyMainbrand;
            private int forSaleCount;
            private int latelySaleCount;
            String shareUrl;
            String shareIcon;
            String shareContent;
            /**
             * A boolean that stays false until set, so an absent value and an explicit false look
             * the same.
             */
            boolean seePhoneStatus;

            /**
             * Creates a new Gson on each call and deserializes str into the class named in the
             * call, matching JSON keys to that class's field names. Gson returns null for null
             * input and throws JsonSyntaxException on malformed JSON, and nothing here catches it.
             */
            public static CarSalesDetailRsp.RowsBean.ExpandDataBean objectFromData(String str) {
                return new Gson().fromJson(str, CarSalesDetailRsp.RowsBean.ExpandDataBean.class);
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

            /**
             * The boolean getter uses the is prefix, so bean-style tools see the property as
             * seePhoneStatus.
             */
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

            /**
             * Both counts are plain ints that default to 0 when unset; nothing here computes them.
             */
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
