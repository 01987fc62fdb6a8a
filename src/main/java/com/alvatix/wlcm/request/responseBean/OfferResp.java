/*
 * Holds the quotes a car listing has received. Each Rows is one quote: its id and time, the
 * quoting user's name, avatar and phone, the price and remark, a status name, and the area and
 * city the quote comes from.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 车源收到的报价列表
 */
public class OfferResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        int id;
        /**
         * 毫秒时间戳的文本
         */
        String createTime;
        String userName;
        String headimage;
        String userTelphone;
        /**
         * The price stays text, so sorting or summing quotes needs parsing first; for example,
         * "98" sorts after "100" as a string.
         */
        String quotePrice;
        String quoteRemark;
        String quoteStatusName;
        String quoteSourceAreaName;
        String quoteSourceCityName;

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadimage() {
            return headimage;
        }

        public String getUserTelphone() {
            return userTelphone;
        }

        public String getQuotePrice() {
            return quotePrice;
        }

        public String getQuoteRemark() {
            return quoteRemark;
        }

        public String getQuoteStatusName() {
            return quoteStatusName;
        }

        public String getQuoteSourceAreaName() {
            return quoteSourceAreaName;
        }

        public String getQuoteSourceCityName() {
            return quoteSourceCityName;
        }
    }
}
