/*
 * Holds the common-brand list. Each Rows has only a display name and an icon and no id, so a brand
 * here can be matched only by its name.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 常用品牌列表
 */
public class CommonBrandResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String categoryName;
        String categoryIcon;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryIcon() {
            return categoryIcon;
        }
    }
}
