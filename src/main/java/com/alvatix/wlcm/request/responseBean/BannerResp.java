/*
 * Each Rows pairs an image with a target: targetType picks the kind of record and targetId names
 * it. Both are text, so checks must use string equality, such as "2".equals(targetType).
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 轮播图列表
 */
public class BannerResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String image;
        /**
         * "2" 寻车，"3" 销车
         */
        String targetType;
        /**
         * 寻车或车源的 id
         */
        String targetId;

        public String getImage() {
            return image;
        }

        public String getTargetType() {
            return targetType;
        }

        public String getTargetId() {
            return targetId;
        }
    }
}
