package com.alvatix.wlcm.ui.bean;

/**
 * 公司地址选择里的城市和区县。请求的是同一个接口（getcityregion），
 * 所以和 City_Bean 完全相同（RegionBean.RowsBean 即 City_Bean.RowsBean）。
 */
public class RegionBean extends City_Bean {
}
