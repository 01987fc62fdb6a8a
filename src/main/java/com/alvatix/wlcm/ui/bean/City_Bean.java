/*
 * Holds the cities of one province, each carrying its districts in subList; RowsBean and
 * SubListBean only pair an int id with a name, and CityBean and RegionBean reuse the whole tree
 * unchanged.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 某个省的城市列表，每个城市带它的区县（subList）（getcityregion）
 */
public class City_Bean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String name;
        /**
         * Null unless filled, so code reading districts must handle a city that has none.
         */
        private List<SubListBean> subList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public static class SubListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
