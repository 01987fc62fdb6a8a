/*
 * Holds the product categories. Each Rows has a text id, a display name and an icon. Ids compare
 * as strings, so "01" and "1" differ.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 商品分类列表
 */
public class ProductTypeResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String id;
        String typeName;
        String typeIcon;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypeIcon() {
            return typeIcon;
        }
    }
}
