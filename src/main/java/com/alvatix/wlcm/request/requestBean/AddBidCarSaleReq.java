/*
 * Plain mutable bean carrying one car sale listing as String fields: the user token, a vehicle
 * identified by a chain of ids plus model and color names, the source and sale locations, and the
 * terms in the field notes below. It holds no logic; each setter stores its argument unchanged,
 * null included, and each getter returns the stored value. Because numbers such as saleCount and
 * carDepositAmount are Strings, any parsing or range checking happens outside this class.
 */
package com.alvatix.wlcm.request.requestBean;

public class AddBidCarSaleReq {

    /**
     * carGenerateDateType :上牌要求
     * saleCount :车辆数
     * canSaleRegion :合作区域
     * invoiceType :发票类型
     * invoiceLowOpenPrice :到手价范围的下限
     * saleRemark : 附加条件
     * carImage : 图片地址
     * carDepositAmount :  保证金
     * carModelPrice : 指导价
     * integrityGold : 诚意金
     * formalityType : 手续要求id
     * formalityTypeName : 手续要求名称
     * carModelName : 车型名称
     */

    private String userToken;
    /**
     * Vehicle ids run from carBrandId through carBigserieId, carSerieId and carStyleId to
     * carModelId; this class does not check that they belong to one another.
     */
    private String carBrandId;
    private String carBigserieId;
    private String carSerieId;
    private String carStyleId;
    private String carModelId;
    /**
     * Color ids; their display names are kept separately in carFacadeColorName and
     * carInteriorColorName and are not derived from these ids.
     */
    private String carFacadeColorId;
    private String carInteriorColorId;
    /**
     * Where the car comes from, as area, province and city ids; these three are independent fields
     * with no consistency check.
     */
    private String carSourceAreaId;
    private String carSourceProvinceId;
    private String carSourceCityId;
    /**
     * Sale location as area, province and city ids, in the same three-level form as the source
     * location above.
     */
    private String saleAreaId;
    private String saleProvinceId;
    private String saleCityId;
    private String carSupplyType;
    private String carGenerateDateType;
    private String saleCount;
    private String canSaleRegion;
    private String invoiceType;
    private String invoiceLowOpenPrice;
    private String saleRemark;
    private String carImage;
    /**
     * Money values are text; a deposit of 5000, for example, is stored as "5000" exactly as set,
     * with no unit or format applied here.
     */
    private String carDepositAmount;
    private String carModelPrice;
    private String integrityGold;
    private String formalityType;
    private String formalityTypeName;
    private String carModelName;
    /**
     * validityPeriod and the two color names below have no entry in the field notes above; like
     * the others they are plain text.
     */
    private String validityPeriod;
    private String carFacadeColorName;
    private String carInteriorColorName;



    /**
     * Accessors follow no field order; each pair reads or writes exactly one field and touches
     * nothing else.
     */
    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getCarGenerateDateType() {
        return carGenerateDateType;
    }

    public void setCarGenerateDateType(String carGenerateDateType) {
        this.carGenerateDateType = carGenerateDateType;
    }

    /**
     * The token is whatever the caller sets; this bean does not read it from any cache.
     */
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
     * Name accessors are separate from the id accessors, so setting carFacadeColorId leaves
     * carFacadeColorName unchanged and callers set both.
     */
    public String getCarFacadeColorName()
    {
        return carFacadeColorName ;
    }

    public void setCarFacadeColorName(String carFacadeColorName)
    {
        this.carFacadeColorName = carFacadeColorName;
    }

    public String getCarInteriorColorId() {
        return carInteriorColorId;
    }

    public void setCarInteriorColorId(String carInteriorColorId) {
        this.carInteriorColorId = carInteriorColorId;
    }

    /**
     * As with the exterior color, the interior name and id are set independently.
     */
    public String getCarInteriorColorName()
    {
        return carInteriorColorName;
    }

    public void setCarInteriorColorName(String carInteriorColorName)
    {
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

    public String getSaleAreaId() {
        return saleAreaId;
    }

    public void setSaleAreaId(String saleAreaId) {
        this.saleAreaId = saleAreaId;
    }

    public String getSaleProvinceId() {
        return saleProvinceId;
    }

    public void setSaleProvinceId(String saleProvinceId) {
        this.saleProvinceId = saleProvinceId;
    }

    public String getSaleCityId() {
        return saleCityId;
    }

    public void setSaleCityId(String saleCityId) {
        this.saleCityId = saleCityId;
    }

    public String getCarSupplyType() {
        return carSupplyType;
    }

    public void setCarSupplyType(String carSupplyType) {
        this.carSupplyType = carSupplyType;
    }

    /**
     * validityPeriod is stored as given; no unit or format is assumed here.
     */
    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    /**
     * saleCount is text, so "3" and "03" are both stored unchanged.
     */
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

    public String getIntegrityGold() {
        return integrityGold;
    }

    public void setIntegrityGold(String integrityGold) {
        this.integrityGold = integrityGold;
    }

    /**
     * formalityType holds the id and formalityTypeName its display text; they are set
     * independently and may disagree.
     */
    public String getFormalityType() {
        return formalityType;
    }

    public void setFormalityType(String formalityType) {
        this.formalityType = formalityType;
    }

    public String getFormalityTypeName() {
        return formalityTypeName;
    }

    public void setFormalityTypeName(String formalityTypeName) {
        this.formalityTypeName = formalityTypeName;
    }
}
