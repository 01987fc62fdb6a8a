/*
 * Holds one product's detail. rows is a single RowsBean with the product info, its specifications
 * and colours, and one price entry per specification-and-colour pair. A price entry refers to a
 * specification and a colour by their ids, and propertyType in the info says which of the two
 * choices apply. isFavorite and favoriteId carry the user's favourite state for this product.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 商品详情：商品信息、规格、颜色、各规格颜色组合的价格，以及收藏状态
 */
public class ProductDetailResp extends BaseCommonResp {
    /**
     * A single object here, unlike the list responses, so getRows returns the detail directly, or
     * null when it is absent.
     */
    RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        ProductInfoBean productInfo;
        List<ProductSpecificationBean> productSpecification;
        List<ProductColorBean> productColor;
        List<ProductPriceBean> productPrice;
        String productDescribeUrl;
        /**
         * 1 为已收藏
         */
        int isFavorite;
        String favoriteId;

        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public List<ProductSpecificationBean> getProductSpecification() {
            return productSpecification;
        }

        public List<ProductColorBean> getProductColor() {
            return productColor;
        }

        public List<ProductPriceBean> getProductPrice() {
            return productPrice;
        }

        public String getProductDescribeUrl() {
            return productDescribeUrl;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public String getFavoriteId() {
            return favoriteId;
        }

        public static class ProductInfoBean {
            /**
             * 商品发布者的用户 id
             */
            String userId;
            String productName;
            String previewImage;
            /**
             * Text here, while ProductPriceBean.salePrice is a double, so the two cannot be
             * compared without parsing.
             */
            String productPrice;
            String carModels;
            /**
             * An int, so a missing sales count reads as 0.
             */
            int saleCount;
            /**
             * 0 无规格和颜色，1 只有规格，2 只有颜色，3 规格和颜色都有
             */
            int propertyType;

            public String getUserId() {
                return userId;
            }

            public String getProductName() {
                return productName;
            }

            public String getPreviewImage() {
                return previewImage;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getCarModels() {
                return carModels;
            }

            public int getSaleCount() {
                return saleCount;
            }

            public int getPropertyType() {
                return propertyType;
            }
        }

        /**
         * One selectable specification; its id is the value that ProductPriceBean.specificationId
         * holds for the matching price entry.
         */
        public static class ProductSpecificationBean {
            int id;
            String specificationName;

            public int getId() {
                return id;
            }

            public String getSpecificationName() {
                return specificationName;
            }
        }

        /**
         * One selectable colour; its id is the value that ProductPriceBean.colorId holds for the
         * matching price entry.
         */
        public static class ProductColorBean {
            int id;
            String colorName;

            public int getId() {
                return id;
            }

            public String getColorName() {
                return colorName;
            }
        }

        /**
         * 一个规格和颜色组合的价格
         */
        public static class ProductPriceBean {
            /**
             * With propertyType 1 only a specification exists, and with 2 only a colour, so the
             * absent side's id reads as 0, the int default.
             */
            int id;
            int specificationId;
            int colorId;
            /**
             * A double; a missing price reads as 0.0.
             */
            double salePrice;
            /**
             * An image for this combination, separate from the previewImage of the product info.
             */
            String previewImage;

            public int getId() {
                return id;
            }

            public int getSpecificationId() {
                return specificationId;
            }

            public int getColorId() {
                return colorId;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public String getPreviewImage() {
                return previewImage;
            }
        }
    }
}
