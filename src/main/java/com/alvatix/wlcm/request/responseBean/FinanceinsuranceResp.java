package com.alvatix.wlcm.request.responseBean;

/**
 * 保险商列表。InsuranceActivity 只用它声明一个列表，列表本身按 SysShopResp 读取，
 * 所以这里没有成员。
 */
public class FinanceinsuranceResp extends BaseCommonResp {

    public static class RowsBean {
    }
}
