/*
 * Holds the route prices scrolled on the home screen: each row names a start and an end province
 * and city, and gives the price as text.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 首页滚动显示的物流线路价格
 */
public class LogisticsBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String startProvinceName;
        private String startCityName;
        private String endProvinceName;
        /**
         * Names only, no ids, so a row cannot be matched back to ProviceBean or City_Bean entries.
         */
        private String endCityName;
        /**
         * 价格的文本（元）
         */
        private String logisticsPrice;

        public String getStartProvinceName() {
            return startProvinceName;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public String getEndProvinceName() {
            return endProvinceName;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public String getLogisticsPrice() {
            return logisticsPrice;
        }
    }
}
