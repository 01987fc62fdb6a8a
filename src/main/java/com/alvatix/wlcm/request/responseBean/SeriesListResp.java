/*
 * Holds a two-level catalogue list: parent Rows, each with a subCategories list. Unlike the other
 * responses, both Rows and SubCategoriesBean have setters, so screens can build or change rows in
 * code. The selection and top flags live on the same bean as the server data.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 车型目录的两级列表：上一级（如车系组、款式、外观颜色）和它下面的子项
 * （如品牌、车系、车型、内饰颜色）。
 */
public class SeriesListResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String id;
        String categoryName;
        /**
         * Null when the field is absent; the setter allows replacing the whole list, for example
         * with one that has a top entry placed first.
         */
        List<SubCategoriesBean> subCategories;

        public String getId() {
            return id;
        }

        /**
         * Setters let screens build or change a Rows in code, not only receive one from a
         * response.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public void setSubCategories(List<SubCategoriesBean> subCategories) {
            this.subCategories = subCategories;
        }

        public static class SubCategoriesBean {
            String id;
            String categoryName;
            /**
             * 车型价格（文本）
             */
            String price;
            /**
             * 多选品牌时是否选中（界面状态，接口不返回）
             */
            boolean ischeck;
            /**
             * 置顶项（例如"自定义车型"），界面自己加的
             */
            boolean top;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getPrice() {
                return price;
            }

            /**
             * Price stays text; the setter stores whatever it is given, including null or an empty
             * string.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * The getter is named ischeck rather than isIscheck, so callers use item.ischeck() to
             * read the flag that setIscheck writes.
             */
            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            /**
             * Reads false until setTop(true) is called, since a boolean field defaults to false.
             */
            public boolean isTop() {
                return top;
            }

            public void setTop(boolean top) {
                this.top = top;
            }
        }
    }
}
