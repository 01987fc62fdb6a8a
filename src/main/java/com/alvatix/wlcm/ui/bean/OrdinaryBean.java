/*
 * Holds the parameters returned for starting a WeChat payment, grouped in a single rows object:
 * app id, partner id, prepay id, package, nonce, timestamp and signature. All are strings,
 * timestamp included, and none is derived here.
 */
package com.alvatix.wlcm.ui.bean;

/**
 * 微信支付下单的返回：调起支付用的参数
 */
public class OrdinaryBean {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * 微信的 package 参数（package 是 Java 关键字，所以叫 packageX）
         */
        private String packageX;
        private String noncestr;
        private String timestamp;
        /**
         * Signature over the other payment fields, which WeChat's app payment checks.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
