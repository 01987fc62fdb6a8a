package com.lljjcoder.city_20170724.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the city picker's ProvinceBean (own code):
 * a province of the city picker's data, with its cities.
 */
public class ProvinceBean {

    private final String name;
    private final List<CityBean> children = new ArrayList<>();

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Filled by CityPickerView when it reads its data file. */
    public List<CityBean> getChildren() {
        return children;
    }
}
