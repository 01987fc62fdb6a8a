/*
 * Plain mutable bean carrying a car sale listing as String fields: the user token, the vehicle id
 * chain with model and color names, the source location, supply type, validity period, count,
 * region, invoice terms, remark, image and money amounts. Unlike AddBidCarSaleReq it has no sale
 * location, registration-date or formality fields, and the field matching integrityGold there is
 * named sintegrityGold. Each setter stores its argument unchanged and each getter returns it;
 * there is no validation.
 */
package com.alvatix.wlcm.request.requestBean;

public class AddNearCarSaleReq {
    /**
     * carImage : 图片地址
     * carDepositAmount :保证金
     * carModelPrice :  指导价
     * sintegrityGold : 诚意金
     * carModelName : 车型名称
     * carInteriorColorName : 车内颜色名称
     * carFacadeColorName : 车外颜色名称
     */

    private String userToken;
    /**
     * Vehicle ids from brand down to model; no check ties them together.
     */
    private String carBrandId;
    private String carBigserieId;
    private String carSerieId;
    private String carStyleId;
    private String carModelId;
    /**
     * Color ids; the matching names are separate fields declared at the end of the class.
     */
    private String carFacadeColorId;
    private String carInteriorColorId;
    /**
     * Source location as area, province and city ids, independent of each other.
     */
    private String carSourceAreaId;
    private String carSourceProvinceId;
    private String carSourceCityId;
    /**
     * Supply type and validity period are kept as the raw strings set by the caller.
     */
    private String carSupplyType;
    private String validityPeriod;
    private String saleCount;
    private String canSaleRegion;
    private String invoiceType;
    private String invoiceLowOpenPrice;
    private String saleRemark;
    private String carImage;
    /**
     * Deposit and guide price are text, so a value like "5000" is stored unchanged, with no
     * parsing here.
     */
    private String carDepositAmount;
    private String carModelPrice;
    /**
     * Named with a leading s; when the bean is mapped by field name it appears under that key, not
     * as integrityGold.
     */
    private String sintegrityGold;
    private String carModelName;
    private String carInteriorColorName;
    private String carFacadeColorName;

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    /**
     * The accessors keep the leading s in getSintegrityGold and setSintegrityGold, so bean
     * property names derived from them follow it too.
     */
    public String getSintegrityGold() {
        return sintegrityGold;
    }

    public void setSintegrityGold(String sintegrityGold) {
        this.sintegrityGold = sintegrityGold;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarBigserieId() {
        return carBigserieId;
    }

    public void setCarBigserieId(String carBigserieId) {
        this.carBigserieId = carBigserieId;
    }

    public String getCarSerieId() {
        return carSerieId;
    }

    public void setCarSerieId(String carSerieId) {
        this.carSerieId = carSerieId;
    }

    public String getCarStyleId() {
        return carStyleId;
    }

    public void setCarStyleId(String carStyleId) {
        this.carStyleId = carStyleId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarFacadeColorId() {
        return carFacadeColorId;
    }

    public void setCarFacadeColorId(String carFacadeColorId) {
        this.carFacadeColorId = carFacadeColorId;
    }

    /**
     * Color name and id setters are independent; changing carFacadeColorId does not touch
     * carFacadeColorName.
     */
    public String getCarFacadeColorName() {
        return carFacadeColorName;
    }

    public void setCarFacadeColorName(String carFacadeColorName) {
        this.carFacadeColorName = carFacadeColorName;
    }

    public String getCarInteriorColorId() {
        return carInteriorColorId;
    }

    public void setCarInteriorColorId(String carInteriorColorId) {
        this.carInteriorColorId = carInteriorColorId;
    }

    /**
     * Same for the interior color: name and id are set separately.
     */
    public String getCarInteriorColorName() {
        return carInteriorColorName;
    }

    public void setCarInteriorColorName(String carInteriorColorName) {
        this.carInteriorColorName = carInteriorColorName;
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

    /**
     * validityPeriod has no format rule here; it is stored exactly as set.
     */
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

    /**
     * The lower price bound is text like the other amounts; no comparison with carModelPrice
     * happens here.
     */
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

    /**
     * Last accessor pair; like all the others it reads or writes only its own field.
     */
    public String getCarModelPrice() {
        return carModelPrice;
    }

    public void setCarModelPrice(String carModelPrice) {
        this.carModelPrice = carModelPrice;
    }
}
