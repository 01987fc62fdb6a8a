/*
 * The parsed getuserfindcarseriegroup answer: rows of series id and name. It has getters only, so
 * the values come solely from parsing.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 我的寻车里出现过的车系（getuserfindcarseriegroup）
 */
public class CarSerieBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int find_serie_id;
        private String find_serie_name;

        public int getFind_serie_id() {
            return find_serie_id;
        }

        public String getFind_serie_name() {
            return find_serie_name;
        }
    }
}
