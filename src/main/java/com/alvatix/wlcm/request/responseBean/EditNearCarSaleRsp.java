/*
 * Carries the editable fields of a car-source listing, from the user token and sale ID through
 * location IDs, supply and invoice settings, counts, remarks, images and prices. All of them are
 * plain String properties with getters and setters. Nothing here parses or checks them, so every
 * value, numeric ones included, is held as text. Conversion and validation are left to the code
 * that fills or reads the object, and any unset field stays null.
 */
package com.alvatix.wlcm.request.responseBean;

public class EditNearCarSaleRsp {

    private String userToken;// 用户token
    private String saleId;// 车源ID
    private String carSourceAreaId;// 车源地区id
    private String carSourceProvinceId;// 车源省份id
    private String carSourceCityId;// 车源城市id
    private String carSupplyType;// 供货属性（0：全款现货 ，1：全款转向 ，2：置换）
    private String validityPeriod;// 询价截至时间(小时)
    /**
     * Held as a String, so coded values such as "-1" pass through unchanged. A reader that parses
     * it still has to map the result: parsing "-3" gives -3, which under the documented scheme
     * means over 100 cars, not a count.
     */
    private String saleCount;// 现车数量如2为现有2台，0为0台，-1为20台以上，-2为50台以上，-3为100台以上
    private String canSaleRegion;// 可销半径,反显用
    private String invoiceType;// 开票类型（0，增值税普票 ，1，增值税专票）
    /**
     * A price kept as text, so "12.50" and "12.5" differ under equals though equal in value;
     * compare only after parsing.
     */
    private String invoiceLowOpenPrice;// 最低开票价
    private String saleRemark;// 备注/其它信息
    /**
     * A single String for all images: splitting "a.jpg,b.jpg" on ',' gives two entries, while
     * splitting an empty string gives one empty entry rather than none.
     */
    private String carImage;// 车图片，用逗号分隔以','
    private String carDepositAmount;// 预付定金
    /**
     * Text like the other amounts, so the form of the number is whatever the filler supplied; no
     * currency or decimal format is enforced here.
     */
    private String carModelPrice;// 整车落地价（元)

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getCarSourceAreaId() {
        return carSourceAreaId;
    }

    public void setCarSourceAreaId(String carSourceAreaId) {
        this.carSourceAreaId = carSourceAreaId;
    }

    public String getCarSourceProvinceId() {
        return carSourceProvinceId;
    }

    public void setCarSourceProvinceId(String carSourceProvinceId) {
        this.carSourceProvinceId = carSourceProvinceId;
    }

    public String getCarSourceCityId() {
        return carSourceCityId;
    }

    public void setCarSourceCityId(String carSourceCityId) {
        this.carSourceCityId = carSourceCityId;
    }

    public String getCarSupplyType() {
        return carSupplyType;
    }

    public void setCarSupplyType(String carSupplyType) {
        this.carSupplyType = carSupplyType;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getCanSaleRegion() {
        return canSaleRegion;
    }

    public void setCanSaleRegion(String canSaleRegion) {
        this.canSaleRegion = canSaleRegion;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceLowOpenPrice() {
        return invoiceLowOpenPrice;
    }

    public void setInvoiceLowOpenPrice(String invoiceLowOpenPrice) {
        this.invoiceLowOpenPrice = invoiceLowOpenPrice;
    }

    public String getSaleRemark() {
        return saleRemark;
    }

    public void setSaleRemark(String saleRemark) {
        this.saleRemark = saleRemark;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public String getCarDepositAmount() {
        return carDepositAmount;
    }

    public void setCarDepositAmount(String carDepositAmount) {
        this.carDepositAmount = carDepositAmount;
    }

    public String getCarModelPrice() {
        return carModelPrice;
    }

    public void setCarModelPrice(String carModelPrice) {
        this.carModelPrice = carModelPrice;
    }
}
