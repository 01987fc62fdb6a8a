/*
 * Holds a list of areas, each only an id and a name, both kept as text, so an id is compared as a
 * string rather than a number.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 地区列表（区域，也用作 ProvinceCityResp 里省下面的城市）
 */
public class AreaResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String id;
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
