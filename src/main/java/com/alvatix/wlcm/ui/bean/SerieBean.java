/*
 * Lists the car series found among the user's sale cars, each an int id and a series name; the
 * fields keep snake case, so the getters are getCar_serie_id and getFind_serie_name.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 我的销车里出现过的车系（getusersalecarseriegroup）
 */
public class SerieBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int car_serie_id;
        private String find_serie_name;

        public int getCar_serie_id() {
            return car_serie_id;
        }

        public String getFind_serie_name() {
            return find_serie_name;
        }
    }
}
