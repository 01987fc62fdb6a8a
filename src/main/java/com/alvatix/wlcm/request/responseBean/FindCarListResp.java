/*
 * Carries a list response of find-car summaries: it inherits the common response fields from
 * BaseCommonResp and adds rows, a List of Rows records. Each Rows holds a subset of the detail
 * fields in FindCarDetailResp.RowsBean as package-access fields with plain get and set accessors,
 * with no validation or conversion. Fields keep their Java defaults (0, 0.0 or null) until set.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

public class FindCarListResp extends BaseCommonResp{
    /**
     * Null until set, which is distinct from an empty list; the getter returns the stored
     * reference as it is, so code iterating it must handle both cases.
     */
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it can be created without an enclosing FindCarListResp. All fields have
     * package access, so same-package code can read and write them without the accessors.
     */
    public static class Rows{

        // 寻车内容字段
        int id;
        long createTime;
        int findType;
        String findBrandName;
        String findSerieName;
        String findModelName;
        /**
         * A String here, while FindCarDetailResp.RowsBean holds depositAmount as a double, so
         * arithmetic on it needs parsing first, and Double.parseDouble throws
         * NumberFormatException on text that is not a number.
         */
        String depositAmount;
        int findValidityPeriod;
        int findStatus;
        String registrationProvinceName;
        String registrationCityName;

        String findStyleName;

        String findBigserieName;
        /**
         * findModelAmount, findMarketPrice and carGuidancePrice are doubles, so decimal amounts
         * may not be exact and should be rounded before display.
         */
        double findModelAmount;
        String findStatusName;
        int joinBidCount;

        /**
         * The same int code as isCanEdit in the detail bean; no boolean mapping is defined here.
         */
        int isCanEdit;// 是否可以编辑
        int lookRole;//查询人经销商类型
        double findMarketPrice;
        /**
         * A double here, though the detail bean keeps carGuidancePrice as a String, so moving the
         * value between the two needs a conversion.
         */
        double carGuidancePrice;//车辆厂商指导价
        String findFacadeColorName;
        String findInteriorColorName;
        String userName;

        /**
         * These accessors come before the field they use; Java resolves fields regardless of
         * declaration order, so this compiles and behaves normally.
         */
        public String getRegistrationAreaName() {
            return registrationAreaName;
        }

        public void setRegistrationAreaName(String registrationAreaName) {
            this.registrationAreaName = registrationAreaName;
        }

        /**
         * Declared after its accessors and apart from the other registration name fields, but it
         * is still an ordinary package-access field.
         */
        String registrationAreaName;

        public double getCarGuidancePrice() {
            return carGuidancePrice;
        }

        public void setCarGuidancePrice(double carGuidancePrice) {
            this.carGuidancePrice = carGuidancePrice;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getIsCanEdit() {
            return isCanEdit;
        }

        public void setIsCanEdit(int isCanEdit) {
            this.isCanEdit = isCanEdit;
        }

        public int getLookRole() {
            return lookRole;
        }

        public void setLookRole(int lookRole) {
            this.lookRole = lookRole;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the raw long with no unit conversion.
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

        public String getFindBrandName() {
            return findBrandName;
        }

        public void setFindBrandName(String findBrandName) {
            this.findBrandName = findBrandName;
        }

        public String getFindSerieName() {
            return findSerieName;
        }

        public void setFindSerieName(String findSerieName) {
            this.findSerieName = findSerieName;
        }

        public String getFindModelName() {
            return findModelName;
        }

        public void setFindModelName(String findModelName) {
            this.findModelName = findModelName;
        }

        public String getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(String depositAmount) {
            this.depositAmount = depositAmount;
        }

        /**
         * Returns the raw int; the setter enforces no unit or range.
         */
        public int getFindValidityPeriod() {
            return findValidityPeriod;
        }

        public void setFindValidityPeriod(int findValidityPeriod) {
            this.findValidityPeriod = findValidityPeriod;
        }

        public int getFindStatus() {
            return findStatus;
        }

        public void setFindStatus(int findStatus) {
            this.findStatus = findStatus;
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

        public String getFindStyleName() {
            return findStyleName;
        }

        public void setFindStyleName(String findStyleName) {
            this.findStyleName = findStyleName;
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

        public String getFindStatusName() {
            return findStatusName;
        }

        public void setFindStatusName(String findStatusName) {
            this.findStatusName = findStatusName;
        }

        /**
         * A plain int set from outside; nothing here counts bids.
         */
        public int getJoinBidCount() {
            return joinBidCount;
        }

        public void setJoinBidCount(int joinBidCount) {
            this.joinBidCount = joinBidCount;
        }

        public double getFindMarketPrice() {
            return findMarketPrice;
        }

        public void setFindMarketPrice(double findMarketPrice) {
            this.findMarketPrice = findMarketPrice;
        }

        public String getFindFacadeColorName() {
            return findFacadeColorName;
        }

        public void setFindFacadeColorName(String findFacadeColorName) {
            this.findFacadeColorName = findFacadeColorName;
        }

        public String getFindInteriorColorName() {
            return findInteriorColorName;
        }

        public void setFindInteriorColorName(String findInteriorColorName) {
            this.findInteriorColorName = findInteriorColorName;
        }
    }
}
