/*
 * Models a reply that lists finance companies. It extends BaseCommonResp and adds a rows list,
 * where each Rows entry carries one company's location names, address, ID, name, icon, image,
 * profile, contact phone and description link. Every entry field is a String with a getter and
 * setter. No parsing or validation happens here, so the holder is filled from outside, either by
 * its setters or by a library that writes fields by name.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

public class FinanceCompanyResp extends BaseCommonResp {
    /**
     * Package-private with no initializer, so it is null until set and readers must check before
     * iterating; code in the same package can also reach it directly, bypassing the setter.
     */
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    /**
     * Static so entries exist without an enclosing reply. FindBidListResp in this package also
     * nests a class called Rows, so code using both must qualify the names.
     */
    public static class Rows {
        /**
         * companyProvinceName	公司所在省份名称
         * companyCityName	公司所在城市名称
         * companyRegionName	公司所在地区名称
         * companyAddress	公司地址
         * id	金融商ID
         * companyName	公司名称
         * companyIcon	公司icon
         * companyImage 公司图片
         * companyProfile	公司简介
         * companyContactPhone	公司联系电话
         * companyDescribeUrl	公司介绍URL
         */

        private String companyProvinceName;
        private String companyCityName;
        private String companyRegionName;
        private String companyAddress;
        /**
         * The ID is a String, so it must be compared with equals, not ==; numeric use needs a
         * parse.
         */
        private String id;
        private String companyName;
        private String companyIcon;
        private String companyImage;
        private String companyProfile;
        private String companyContactPhone;
        /**
         * Stored as given, with no check that the text is a well-formed link before it is opened.
         */
        private String companyDescribeUrl;

        public String getCompanyImage() {
            return companyImage;
        }

        public void setCompanyImage(String companyImage) {
            this.companyImage = companyImage;
        }

        public String getCompanyCityName() {
            return companyCityName;
        }

        public void setCompanyCityName(String companyCityName) {
            this.companyCityName = companyCityName;
        }

        public String getCompanyRegionName() {
            return companyRegionName;
        }

        public void setCompanyRegionName(String companyRegionName) {
            this.companyRegionName = companyRegionName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyProvinceName() {
            return companyProvinceName;
        }

        public void setCompanyProvinceName(String companyProvinceName) {
            this.companyProvinceName = companyProvinceName;
        }

        public String getCompanyContactPhone() {
            return companyContactPhone;
        }

        public void setCompanyContactPhone(String companyContactPhone) {
            this.companyContactPhone = companyContactPhone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyIcon() {
            return companyIcon;
        }

        public void setCompanyIcon(String companyIcon) {
            this.companyIcon = companyIcon;
        }

        public String getCompanyProfile() {
            return companyProfile;
        }

        public void setCompanyProfile(String companyProfile) {
            this.companyProfile = companyProfile;
        }

        public String getCompanyDescribeUrl() {
            return companyDescribeUrl;
        }

        public void setCompanyDescribeUrl(String companyDescribeUrl) {
            this.companyDescribeUrl = companyDescribeUrl;
        }
    }
}
