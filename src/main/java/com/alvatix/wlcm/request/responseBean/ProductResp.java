/*
 * Holds a product list. Each Rows has the product's text id, its name and image, its price as
 * text, its sales count and its specifications, of which only the names are carried.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 商品列表
 */
public class ProductResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String id;
        String productName;
        String productImage;
        String productPrice;
        int saleCount;
        /**
         * Null when absent. Each Specification holds just a name, so a list row cannot pick a
         * price per specification the way ProductDetailResp can.
         */
        List<Specification> userProductSpecification;

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public List<Specification> getUserProductSpecification() {
            return userProductSpecification;
        }

        public static class Specification {
            String specificationName;

            public String getSpecificationName() {
                return specificationName;
            }
        }
    }
}
