package com.alvatix.wlcm.alipay.pay;

import android.text.TextUtils;

/**
 * Reads the string that Alipay's PayTask.pay returns, "resultStatus={9000};memo={…};result={…}".
 * resultStatus "9000" means paid and "8000" that the result is still being confirmed; anything
 * else means not paid. A part that is missing reads as "".
 */
public class PayResult {

    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Parts are split only at a ';' that starts the next "key={", so a ';' inside a value
        // stays in it.
        for (String part : rawResult.split(";(?=\\w+=\\{)")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            } else if (part.startsWith("memo")) {
                memo = getValue(part, "memo");
            }
        }
    }

    /** Takes the text between "key={" and the last '}'. */
    private static String getValue(String part, String key) {
        String prefix = key + "={";
        if (!part.startsWith(prefix)) {
            return "";
        }
        int end = part.lastIndexOf('}');
        return end >= prefix.length() ? part.substring(prefix.length(), end) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
