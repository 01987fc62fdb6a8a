/*
 * Holds one list of selectable types. Each Rows pairs a typeId with its display typeName, both
 * text. The same class serves every type list, so a row does not say which list it came from.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 类型列表（生产日期、提车时间、距离、开票要求、票证寄出时间、发票类型、合格证等）
 */
public class GetDateTypeResp extends BaseCommonResp {
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String typeId;
        String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
