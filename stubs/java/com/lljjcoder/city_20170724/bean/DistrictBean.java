package com.lljjcoder.city_20170724.bean;

/**
 * Replacement for the city picker's DistrictBean (own code):
 * a district of the city picker's data.
 */
public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
