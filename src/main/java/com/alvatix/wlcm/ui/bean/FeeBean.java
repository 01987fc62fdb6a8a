/*
 * Carries the result of an insurance fee calculation: the total as display text plus one row per
 * insurance category, matched to the chosen categories through categoryId.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 保险费用计算结果：msg 是总保费的文本，rows 是每个险种的保费。
 */
public class FeeBean {

    private String msg;
    /**
     * Amounts here are strings, so no arithmetic is done on them in this bean.
     */
    private List<RowsBean> rows;

    public String getMsg() {
        return msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * 险种 id，对应 InsuranceConfirmBean 里险种的 id
         */
        private int categoryId;
        /**
         * 保费的文本
         */
        private String insuranceAmount;

        public int getCategoryId() {
            return categoryId;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }
    }
}
