/*
 * Holds the customer-service contacts. Each Rows pairs a title with a phone number kept as text,
 * so leading zeros and dashes in the number are preserved.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 客服电话列表
 */
public class ServiceResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String serviceTitle;
        String serviceTelphone;

        public String getServiceTitle() {
            return serviceTitle;
        }

        public String getServiceTelphone() {
            return serviceTelphone;
        }
    }
}
