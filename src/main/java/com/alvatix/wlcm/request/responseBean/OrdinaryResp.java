/*
 * A response whose rows payload is held as a raw String, null until set.
 */
package com.alvatix.wlcm.request.responseBean;

/**
 * 没有data的请求
 */
public class OrdinaryResp extends BaseCommonResp{
    String rows;

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

}
