package com.alvatix.wlcm.ui.activity.psw;

/**
 * 密码输入控件接口。
 *
 */
interface PasswordView
{

    /**
     * 设置密码输入监听。
     *
     * @param listener 监听器。
     */
    void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener listener);

    /**
     * 清空密码输入。
     */
    void clearPassword();

    /**
     * 设置输入密码。
     *
     * @param password 密码
     */
    void setPassword(String password);

    /**
     * 获取设置到控件中的密码。
     *
     * @return 密码。
     */
    String getPassWord();

    /**
     * 当前密码是否可见。
     *
     * @param passwordVisibility <code>true</code>可见的，<code>false</code>为不可见。
     */
    void setPasswordVisibility(boolean passwordVisibility);

    /**
     * 切换当前密码可见性，当前为可见的，则切换为不可见，反之亦然。
     */
    void togglePasswordVisibility();

    /**
     * 设置密码显示类型。
     *
     * @param passwordType 类型。
     */
    void setPasswordType(PasswordType passwordType);

}
