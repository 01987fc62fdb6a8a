/*
 * Holds one page of the delivery-address list: the shared code, msg and total come from
 * BaseCommonResp, and each Rows carries one address with its contact, phone, province, city,
 * region, street and default flag, all kept as text.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressResp extends BaseCommonResp {
    /**
     * Null when the response has no rows field; nothing here replaces it with an empty list.
     */
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String id;
        String linkman;
        String linkmanPhone;
        String provinceName;
        String cityName;
        String regionName;
        String address;
        /**
         * "1" 为默认地址
         */
        String isDefault;

        public String getId() {
            return id;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkmanPhone() {
            return linkmanPhone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}
