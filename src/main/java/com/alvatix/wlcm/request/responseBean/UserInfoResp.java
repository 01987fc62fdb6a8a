/*
 * Holds the current user's state in one RowsBean: verification and profile flags, share texts, the
 * user profile with balances and company and legal-person details, the user's own shop, and the
 * main and part brand lists. The shop reuses SysShopResp.RowsBean and adds province, city and
 * region ids, so the same shop fields serve both the shop list and the user's shop. Primitive
 * flags and amounts read as false or 0 when absent, which looks the same as a real false or zero.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 当前用户的信息：认证状态、用户资料、店铺资料、主营品牌、签到和分享信息。
 * 登录后整份缓存在 UserCache 里。
 */
public class UserInfoResp extends BaseCommonResp {
    /**
     * A single object, so getRows returns the user's data directly, or null when it is absent.
     */
    RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * 认证状态，界面按 0、1 等数值分支
         */
        int checkStatus;
        /**
         * These three booleans read as false when absent, so a missing value looks like "not
         * done".
         */
        boolean isPerfectInformation;
        boolean isSetPayword;
        boolean todayIsSignIn;
        String shareUrl;
        String shareTitle;
        String shareContent;
        String shareLogo;
        /**
         * user and userShopInfo are null when absent, so reading a field through either one needs
         * a null check first.
         */
        UserBean user;
        UserShopInfoBean userShopInfo;
        /**
         * Main brands and part brands are two separate lists, each entry an id and a name.
         */
        List<CompanyMainbrandsBean> companyMainbrands;
        List<CompanyPartbrandsBean> companyPartbrands;

        public int getCheckStatus() {
            return checkStatus;
        }

        /**
         * The getter names carry a doubled "is", as in isIsPerfectInformation and isIsSetPayword,
         * so callers must use them as spelled.
         */
        public boolean isIsPerfectInformation() {
            return isPerfectInformation;
        }

        public boolean isIsSetPayword() {
            return isSetPayword;
        }

        public boolean isTodayIsSignIn() {
            return todayIsSignIn;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getShareLogo() {
            return shareLogo;
        }

        public UserBean getUser() {
            return user;
        }

        public UserShopInfoBean getUserShopInfo() {
            return userShopInfo;
        }

        public List<CompanyMainbrandsBean> getCompanyMainbrands() {
            return companyMainbrands;
        }

        public List<CompanyPartbrandsBean> getCompanyPartbrands() {
            return companyPartbrands;
        }

        /**
         * The profile of the user and the user's company; it holds no id of its own.
         */
        public static class UserBean {
            String userName;
            String userTelphone;
            String headimage;
            String inviteCode;
            String inviteCodeQrcode;
            /**
             * Balances are doubles; for example, 0.1 + 0.2 gives 0.30000000000000004, so sums
             * shown to users need rounding.
             */
            double userBalance;
            double userGold;
            /**
             * Sign-in points are a double too, although the history in SilverBeanResp keeps its
             * amounts as text.
             */
            double userSignIntegral;
            String companyName;
            String companyEmail;
            String companyProvince;
            String companyCity;
            String companyRegion;
            String companyAddress;
            /**
             * Registered capital is text, so its unit and format are whatever the server sends.
             */
            String companyRegisteredCapital;
            String companySocialCreditCode;
            /**
             * The image fields hold text, such as an address; nothing here loads them.
             */
            String companyBusinessLicense;
            String legalPersonName;
            String legalPersonTelphone;
            String legalPersonId;
            String legalPersonEmail;
            String legalPersonIdImage;
            String legalPersonIdImage2;
            String userWorkProof;

            public String getUserName() {
                return userName;
            }

            public String getUserTelphone() {
                return userTelphone;
            }

            public String getHeadimage() {
                return headimage;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public String getInviteCodeQrcode() {
                return inviteCodeQrcode;
            }

            public double getUserBalance() {
                return userBalance;
            }

            public double getUserGold() {
                return userGold;
            }

            public double getUserSignIntegral() {
                return userSignIntegral;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyEmail() {
                return companyEmail;
            }

            public String getCompanyProvince() {
                return companyProvince;
            }

            public String getCompanyCity() {
                return companyCity;
            }

            public String getCompanyRegion() {
                return companyRegion;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public String getCompanyRegisteredCapital() {
                return companyRegisteredCapital;
            }

            public String getCompanySocialCreditCode() {
                return companySocialCreditCode;
            }

            public String getCompanyBusinessLicense() {
                return companyBusinessLicense;
            }

            public String getLegalPersonName() {
                return legalPersonName;
            }

            public String getLegalPersonTelphone() {
                return legalPersonTelphone;
            }

            public String getLegalPersonId() {
                return legalPersonId;
            }

            public String getLegalPersonEmail() {
                return legalPersonEmail;
            }

            public String getLegalPersonIdImage() {
                return legalPersonIdImage;
            }

            public String getLegalPersonIdImage2() {
                return legalPersonIdImage2;
            }

            public String getUserWorkProof() {
                return userWorkProof;
            }
        }

        /**
         * 用户自己的店铺：和商家列表的一行同样的字段，另有省市区的 id。
         */
        public static class UserShopInfoBean extends SysShopResp.RowsBean {
            /**
             * These ids are ints, while the inherited province, city and region names are text; a
             * missing id reads as 0.
             */
            int shopProvinceId;
            int shopCityId;
            int shopRegionId;

            public int getShopProvinceId() {
                return shopProvinceId;
            }

            public int getShopCityId() {
                return shopCityId;
            }

            public int getShopRegionId() {
                return shopRegionId;
            }
        }

        /**
         * 主营品牌
         */
        public static class CompanyMainbrandsBean {
            /**
             * An int id, unlike the text ids of the catalogue lists in SeriesListResp, so
             * comparing it with those needs a conversion.
             */
            int id;
            String categoryName;

            public int getId() {
                return id;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }

        /**
         * 兼营品牌
         */
        public static class CompanyPartbrandsBean {
            /**
             * Same shape as the main brand, but a separate class, so a list of one type cannot be
             * assigned to a variable of the other.
             */
            int id;
            String categoryName;

            public int getId() {
                return id;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
