/*
 * Describes a car listing's publisher in one rows object: the user profile typed as UserInfoResp's
 * user, the counts of sales in the last half year and of cars for sale, and the main brand as
 * text.
 */
package com.alvatix.wlcm.ui.bean;

import com.alvatix.wlcm.request.responseBean.UserInfoResp;

/**
 * 车源发布人的信息：用户资料（和 UserInfoResp 的 user 相同）、成交和在售数量、主营品牌
 */
public class Releaseuserinfo {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private UserInfoResp.RowsBean.UserBean user;
        private int latelyHalfYearSaleCount;
        private int forSaleCount;
        private String companyMainbrand;

        public UserInfoResp.RowsBean.UserBean getUser() {
            return user;
        }

        public int getLatelyHalfYearSaleCount() {
            return latelyHalfYearSaleCount;
        }

        public int getForSaleCount() {
            return forSaleCount;
        }

        public String getCompanyMainbrand() {
            return companyMainbrand;
        }
    }
}
