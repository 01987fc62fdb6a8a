/*
 * Holds a list of shops. Each RowsBean carries the shop's id, name, logo, images, phone, province,
 * city, region, street address, description, service text, distance and coordinates. UserInfoResp
 * extends RowsBean for the user's own shop, so any field added here also appears there.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 商家（保险、金融、美容等门店）列表。详情页拿到的是其中一行的 JSON。
 */
public class SysShopResp extends BaseCommonResp {
    List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * An int, so a missing id reads as 0.
         */
        int id;
        String shopName;
        String shopLogo;
        /**
         * 多张图片以 "," 分隔
         */
        String shopImage;
        String shopTelphone;
        String shopProvinceName;
        String shopCityName;
        String shopRegionName;
        String shopAddress;
        String shopDescribe;
        String shopService;
        /**
         * 距离的文本
         */
        String shopDistance;
        /**
         * 经纬度的文本
         */
        String shopTengxunLatitude;
        /**
         * Longitude is text like the latitude, so a map needs both parsed, for example with
         * Double.parseDouble, which throws NumberFormatException on an empty string.
         */
        String shopTengxunLongitude;

        public int getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        /**
         * Returns the joined string. For example, "a.jpg,b.jpg".split(",") gives two entries,
         * while an empty string gives one empty entry.
         */
        public String getShopImage() {
            return shopImage;
        }

        public String getShopTelphone() {
            return shopTelphone;
        }

        public String getShopProvinceName() {
            return shopProvinceName;
        }

        public String getShopCityName() {
            return shopCityName;
        }

        public String getShopRegionName() {
            return shopRegionName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopDescribe() {
            return shopDescribe;
        }

        public String getShopService() {
            return shopService;
        }

        public String getShopDistance() {
            return shopDistance;
        }

        public String getShopTengxunLatitude() {
            return shopTengxunLatitude;
        }

        public String getShopTengxunLongitude() {
            return shopTengxunLongitude;
        }
    }
}
