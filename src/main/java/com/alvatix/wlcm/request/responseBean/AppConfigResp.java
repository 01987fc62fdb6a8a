/*
 * Holds one app-configuration reply. The status members come from BaseCommonResp, and the payload
 * sits in a single nested Rows object reached through getRows and setRows. Rows is a plain holder
 * whose setters and getters only store and return strings, with no checks, parsing or defaults, so
 * whoever reads a value must handle null and convert it themselves.
 */
package com.alvatix.wlcm.request.responseBean;

public class AppConfigResp extends BaseCommonResp {
    /**
     * Package-private with no initializer, so it stays null until setRows is called or something
     * fills it reflectively; callers of getRows must check for null before reading any setting.
     */
    Rows rows;

    public Rows getRows() {
        return rows;
    }

    /**
     * Replaces the whole Rows reference with no merge of old and new values, so passing null drops
     * every setting at once and later getRows calls return null.
     */
    public void setRows(Rows rows) {
        this.rows = rows;
    }

    /**
     * Static, so a Rows can be created on its own without an enclosing AppConfigResp instance.
     */
    public static class Rows {
        /**
         * Every setting here is kept as a String, even ones whose names read as versions, amounts
         * or rates. Nothing converts them, so a value such as "10" must be parsed by the caller,
         * and a blank or non-numeric string fails there rather than here.
         */
        String androidAppAndroidVersion;
        String androidAppAndroidUpdateUrl;
        String customerServiceTelphone;
        String releaseBidSaleCarSintegrityGold;
        String releaseNearSaleCarGold;
        String releaseBidSaleCarGold;
        String biddingIntegrityGold;
        String releaseBiddingFindCarNeedGold;
        String signIntegralToGoldRate;
        String releaseNearSaleCarSintegrityGold;
        String releaseNearFindCarNeedGold;
        String imagehttp;

        /**
         * Declared apart from the other settings but handled the same way: a plain string with its
         * own getter and setter, null until set and returned unchanged.
         */
        String userLogisticsOrderAdvanceAmount;


        public String getUserLogisticsOrderAdvanceAmount() {
            return userLogisticsOrderAdvanceAmount;
        }

        public void setUserLogisticsOrderAdvanceAmount(String userLogisticsOrderAdvanceAmount) {
            this.userLogisticsOrderAdvanceAmount = userLogisticsOrderAdvanceAmount;
        }

        public String getAndroidAppAndroidVersion() {
            return androidAppAndroidVersion;
        }

        public void setAndroidAppAndroidVersion(String androidAppAndroidVersion) {
            this.androidAppAndroidVersion = androidAppAndroidVersion;
        }

        public String getAndroidAppAndroidUpdateUrl() {
            return androidAppAndroidUpdateUrl;
        }

        public void setAndroidAppAndroidUpdateUrl(String androidAppAndroidUpdateUrl) {
            this.androidAppAndroidUpdateUrl = androidAppAndroidUpdateUrl;
        }

        public String getCustomerServiceTelphone() {
            return customerServiceTelphone;
        }

        public void setCustomerServiceTelphone(String customerServiceTelphone) {
            this.customerServiceTelphone = customerServiceTelphone;
        }

        public String getReleaseBidSaleCarSintegrityGold() {
            return releaseBidSaleCarSintegrityGold;
        }

        public void setReleaseBidSaleCarSintegrityGold(String releaseBidSaleCarSintegrityGold) {
            this.releaseBidSaleCarSintegrityGold = releaseBidSaleCarSintegrityGold;
        }

        public String getReleaseNearSaleCarGold() {
            return releaseNearSaleCarGold;
        }

        public void setReleaseNearSaleCarGold(String releaseNearSaleCarGold) {
            this.releaseNearSaleCarGold = releaseNearSaleCarGold;
        }

        public String getReleaseBidSaleCarGold() {
            return releaseBidSaleCarGold;
        }

        public void setReleaseBidSaleCarGold(String releaseBidSaleCarGold) {
            this.releaseBidSaleCarGold = releaseBidSaleCarGold;
        }

        public String getBiddingIntegrityGold() {
            return biddingIntegrityGold;
        }

        public void setBiddingIntegrityGold(String biddingIntegrityGold) {
            this.biddingIntegrityGold = biddingIntegrityGold;
        }

        public String getReleaseBiddingFindCarNeedGold() {
            return releaseBiddingFindCarNeedGold;
        }

        public void setReleaseBiddingFindCarNeedGold(String releaseBiddingFindCarNeedGold) {
            this.releaseBiddingFindCarNeedGold = releaseBiddingFindCarNeedGold;
        }

        public String getSignIntegralToGoldRate() {
            return signIntegralToGoldRate;
        }

        public void setSignIntegralToGoldRate(String signIntegralToGoldRate) {
            this.signIntegralToGoldRate = signIntegralToGoldRate;
        }

        public String getReleaseNearSaleCarSintegrityGold() {
            return releaseNearSaleCarSintegrityGold;
        }

        public void setReleaseNearSaleCarSintegrityGold(String releaseNearSaleCarSintegrityGold) {
            this.releaseNearSaleCarSintegrityGold = releaseNearSaleCarSintegrityGold;
        }

        public String getImagehttp() {
            return imagehttp;
        }

        public void setImagehttp(String imagehttp) {
            this.imagehttp = imagehttp;
        }

        public String getReleaseNearFindCarNeedGold() {
            return releaseNearFindCarNeedGold;
        }

        public void setReleaseNearFindCarNeedGold(String releaseNearFindCarNeedGold) {
            this.releaseNearFindCarNeedGold = releaseNearFindCarNeedGold;
        }

    }
}
