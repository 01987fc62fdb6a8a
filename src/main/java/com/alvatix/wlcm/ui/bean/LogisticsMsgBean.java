/*
 * Holds a logistics order's progress entries, each a time string and a description; nothing here
 * sorts them, so they stay in the order the list was filled.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 物流进度列表
 */
public class LogisticsMsgBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * 显示用的时间文本
         */
        private String scheduleTime;
        private String scheduleDescribe;

        public String getScheduleTime() {
            return scheduleTime;
        }

        public String getScheduleDescribe() {
            return scheduleDescribe;
        }
    }
}
