/*
 * Holds the silver-bean history. integralType, compared as the string "1", tells income from
 * spending; any other value, including null, counts as spending, because "1".equals(null) is
 * false.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 银豆（积分）明细列表
 */
public class SilverBeanResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String logTitle;
        /**
         * "1" 为收入，其它为支出
         */
        String integralType;
        String integral;
        String createTime;

        public String getLogTitle() {
            return logTitle;
        }

        public String getIntegralType() {
            return integralType;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
