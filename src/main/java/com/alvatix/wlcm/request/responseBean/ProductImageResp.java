/*
 * Holds a product's detail images. rows is a single object whose only content is the list of image
 * addresses, which is null when the field is absent.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 商品详情图片
 */
public class ProductImageResp extends BaseCommonResp {
    RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        List<String> userProductImageUrlList;

        public List<String> getUserProductImageUrlList() {
            return userProductImageUrlList;
        }
    }
}
