package com.lljjcoder.city_20170724.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the city picker's CityBean (own code):
 * a city of the city picker's data, with its districts.
 */
public class CityBean {

    private final String name;
    private final List<DistrictBean> children = new ArrayList<>();

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Filled by CityPickerView when it reads its data file. */
    public List<DistrictBean> getChildren() {
        return children;
    }
}
