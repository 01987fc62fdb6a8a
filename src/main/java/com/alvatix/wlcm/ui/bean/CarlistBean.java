/*
 * The parsed order list answer: an int code, msg and rows. By subclassing, each row has every
 * field of VehicleDetailBean.RowsBean.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 车辆订单列表。一行就是一个车辆订单，和 VehicleDetailBean 的 rows 同样的字段。
 */
public class CarlistBean {

    private int code;
    private String msg;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends VehicleDetailBean.RowsBean {
    }
}
