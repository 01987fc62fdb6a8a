package com.alvatix.wlcm.ui.bean;

/**
 * 车型筛选用的列表。MySalesFragment 请求的是同一个接口（getuserfindcarseriegroup），
 * 所以和 CarSerieBean 完全相同。
 */
public class CarModelBean extends CarSerieBean {
}
