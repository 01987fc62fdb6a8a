/*
 * Holds provinces with their cities nested, so one response carries both levels. A city uses the
 * AreaResp.Rows shape of id and name, and a missing subList reads as null.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 省份列表，每个省带它的城市（subList）
 */
public class ProvinceCityResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String id;
        String name;
        List<AreaResp.Rows> subList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AreaResp.Rows> getSubList() {
            return subList;
        }
    }
}
