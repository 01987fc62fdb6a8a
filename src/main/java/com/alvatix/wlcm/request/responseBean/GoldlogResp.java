/*
 * Holds the gold-bean history. It has the same shape as the balance history in DetailResp, except
 * that the amount field is gold; all three values are text.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 金豆明细列表
 */
public class GoldlogResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String logTitle;
        String gold;
        String createTime;

        public String getLogTitle() {
            return logTitle;
        }

        public String getGold() {
            return gold;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
