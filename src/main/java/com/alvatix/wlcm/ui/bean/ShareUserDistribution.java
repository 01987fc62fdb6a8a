/*
 * Lists one invited user's earnings entries: a title, an int amount and a creation time as text,
 * unlike the beans here that keep time as millisecond longs.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 某个被邀请用户的分成明细（getshareuserdistributionlist）
 */
public class ShareUserDistribution {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String distributionTitle;
        private int amount;
        private String createTime;

        public String getDistributionTitle() {
            return distributionTitle;
        }

        public int getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
