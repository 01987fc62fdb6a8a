/*
 * Holds the user's horn props. Each RowsBean gives the prop's id, name, description, unit price
 * and how many the user holds.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 我的喇叭（道具）列表
 */
public class MyHornResp extends BaseCommonResp {
    List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        int id;
        String propsName;
        String propsDescribe;
        /**
         * 单价，购买页按整数读取
         */
        int propsPrice;
        /**
         * An int, so a missing count reads as 0, the same as owning none.
         */
        int havaCount;

        public int getId() {
            return id;
        }

        public String getPropsName() {
            return propsName;
        }

        public String getPropsDescribe() {
            return propsDescribe;
        }

        public int getPropsPrice() {
            return propsPrice;
        }

        public int getHavaCount() {
            return havaCount;
        }
    }
}
