/*
 * Holds the balance history. Each Rows gives a title, the amount and the time, all as text, so the
 * amount keeps whatever sign and format the server sends.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 余额明细列表
 */
public class DetailResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String logTitle;
        String balance;
        String createTime;

        public String getLogTitle() {
            return logTitle;
        }

        public String getBalance() {
            return balance;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
