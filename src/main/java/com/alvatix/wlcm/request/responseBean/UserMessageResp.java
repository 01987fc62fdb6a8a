/*
 * Message-list response: each row carries a title, a content text and a creation time, all kept as
 * strings and read only through getters, on top of what BaseCommonResp holds.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 消息列表
 */
public class UserMessageResp extends BaseCommonResp {
    /**
     * One entry per message, in the order the answer lists them.
     */
    List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        String messageTitle;
        String messageConent;
        String createTime;

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getMessageConent() {
            return messageConent;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
