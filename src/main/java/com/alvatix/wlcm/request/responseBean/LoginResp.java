/*
 * Holds the login response: the common fields from BaseCommonResp plus a Rows record with a login
 * token and the huanxin login name and password, all plain Strings.
 */
package com.alvatix.wlcm.request.responseBean;

public class LoginResp extends BaseCommonResp{
    Rows rows;

    public Rows getRows() {
        return rows;
    }

    public void setRows(Rows rows) {
        this.rows = rows;
    }

    /**
     * Each getter returns its String as stored and each setter assigns without checks, so all
     * three fields stay null until set.
     */
    public static class Rows{
        String huanxinLoginName;
        String loginToken;
        String huanxinLoginPasswd;

        public String getHuanxinLoginName() {
            return huanxinLoginName;
        }

        public void setHuanxinLoginName(String huanxinLoginName) {
            this.huanxinLoginName = huanxinLoginName;
        }

        public String getLoginToken() {
            return loginToken;
        }

        public void setLoginToken(String loginToken) {
            this.loginToken = loginToken;
        }

        public String getHuanxinLoginPasswd() {
            return huanxinLoginPasswd;
        }

        public void setHuanxinLoginPasswd(String huanxinLoginPasswd) {
            this.huanxinLoginPasswd = huanxinLoginPasswd;
        }
    }
}
