/*
 * Lists sign-in records, each with a date string, the points for that day and a flag for whether
 * the user signed in.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 签到记录（getusersignlist），"我的"页显示前七条
 */
public class SignRecordBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * 显示用的日期文本
         */
        private String date;
        /**
         * 当天的积分
         */
        private int integral;
        private boolean isSgin;

        public String getDate() {
            return date;
        }

        public int getIntegral() {
            return integral;
        }

        /**
         * Getter is named isIsSgin after the isSgin field.
         */
        public boolean isIsSgin() {
            return isSgin;
        }
    }
}
