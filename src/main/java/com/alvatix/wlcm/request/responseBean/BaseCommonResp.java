/*
 * code is text, so a success check compares it with "0" as a string; a field missing from the
 * response leaves code, msg or total null.
 */
package com.alvatix.wlcm.request.responseBean;

/**
 * 接口返回的公共部分：code（"0" 为成功）、msg 和列表接口的 total。
 * 各个响应类继承它，再声明自己的 rows。
 */
public class BaseCommonResp {
    String code;
    String msg;
    /**
     * 列表接口返回的总条数，按文本保存（Tools.getHasNext 按文本读取）。
     */
    String total;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTotal() {
        return total;
    }
}
