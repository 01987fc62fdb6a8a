/*
 * Plain mutable bean for an order: a listing reference by quoteId or saleId, the registration
 * place as province, city and area names, payment type, pickup time and remark, all as Strings
 * stored unchanged by their setters.
 */
package com.alvatix.wlcm.request.requestBean;

public class AddNearSaleCarOrder {

    /**
     * quoteId : 竞价车源ID
     * saleId : 普通销售车源id
     * registrationAreaName : 上牌地区县中文名称
     * registrationCityName : 上牌地城市中文名称
     * registrationProvinceName : 上牌地省份中文名称
     * payType : 付款方式
     * orderRemark : 定单备注
     * getcarTime : 提车时间
     */

    private String quoteId;
    /**
     * Both listing ids are independent fields; nothing here requires exactly one of quoteId and
     * saleId to be set.
     */
    private String saleId;
    /**
     * The registration place is given as names, not ids, unlike the location fields of the sale
     * request beans.
     */
    private String registrationAreaName;
    private String registrationCityName;
    private String registrationProvinceName;
    private String payType;
    private String orderRemark;
    private String getcarTime;

    public String getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * getGetcarTime follows the bean naming rule for the field getcarTime, hence the repeated get.
     */
    public String getGetcarTime() {
        return getcarTime;
    }

    public void setGetcarTime(String getcarTime) {
        this.getcarTime = getcarTime;
    }

    public String getRegistrationAreaName() {
        return registrationAreaName;
    }

    public void setRegistrationAreaName(String registrationAreaName) {
        this.registrationAreaName = registrationAreaName;
    }

    public String getRegistrationCityName() {
        return registrationCityName;
    }

    public void setRegistrationCityName(String registrationCityName) {
        this.registrationCityName = registrationCityName;
    }

    public String getRegistrationProvinceName() {
        return registrationProvinceName;
    }

    public void setRegistrationProvinceName(String registrationProvinceName) {
        this.registrationProvinceName = registrationProvinceName;
    }

    /**
     * The remark is free text; null and empty values are stored as given.
     */
    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }
}
