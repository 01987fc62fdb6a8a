/*
 * Holds product reviews. Each Rows has the reviewer's name and avatar, the review text, the star
 * rating as text, and a list of images. Every value is kept as the server sends it, and the image
 * list is null rather than empty when that field is absent, so callers check it before iterating.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 商品评价列表
 */
public class ProductCommentResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String commentUserName;
        String commentUserHeadImage;
        String commentContent;
        /**
         * 星级的文本，例如 "4.5"
         */
        String commentStar;
        List<String> userProductCommenImage;

        public String getCommentUserName() {
            return commentUserName;
        }

        public String getCommentUserHeadImage() {
            return commentUserHeadImage;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentStar() {
            return commentStar;
        }

        public List<String> getUserProductCommenImage() {
            return userProductCommenImage;
        }
    }
}
