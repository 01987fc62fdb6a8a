/*
 * Each RowsBean carries two distinct ids, the favourite record and the product, and code must not
 * swap them. The name, image, price, sales count and specification names describe the product.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 我的收藏（商品）列表
 */
public class CollectionResp extends BaseCommonResp {
    List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * 收藏记录 id（取消收藏时用）
         */
        int id;
        /**
         * 收藏的商品 id
         */
        int favoriteTargetId;
        String favoriteTargetName;
        String favoriteTargetImage;
        /**
         * The price is a double, so showing two decimals needs explicit formatting; for example
         * 12.5 prints as "12.5", not "12.50".
         */
        double favoriteTargetPrice;
        /**
         * An int, so a missing count reads as 0 rather than null.
         */
        int favoriteTargetSaleCount;
        /**
         * 商品规格名称
         */
        List<String> favoriteTargetAttribute;

        public int getId() {
            return id;
        }

        public int getFavoriteTargetId() {
            return favoriteTargetId;
        }

        public String getFavoriteTargetName() {
            return favoriteTargetName;
        }

        public String getFavoriteTargetImage() {
            return favoriteTargetImage;
        }

        public double getFavoriteTargetPrice() {
            return favoriteTargetPrice;
        }

        public int getFavoriteTargetSaleCount() {
            return favoriteTargetSaleCount;
        }

        public List<String> getFavoriteTargetAttribute() {
            return favoriteTargetAttribute;
        }
    }
}
