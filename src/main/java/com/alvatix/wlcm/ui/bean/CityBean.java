package com.alvatix.wlcm.ui.bean;

/**
 * 物流地址选择里的城市。请求的是同一个接口（getcityregion），只读 id 和 name，
 * 所以和 City_Bean 完全相同（CityBean.RowsBean 即 City_Bean.RowsBean）。
 */
public class CityBean extends City_Bean {
}
