package com.alvatix.wlcm.ui.activity.psw;

/**
 * 密码显示的类型。
 *
 * @see #NUMBER
 * @see #TEXT
 * @see #TEXTVISIBLE
 * @see #TEXTWEB
 */
public enum PasswordType
{

    /**
     * 数字密码
     */
    NUMBER,
    /**
     * 字符密码
     */
    TEXT,
    /**
     * 可视字符密码
     */
    TEXTVISIBLE,
    /**
     * Web字符密码
     */
    TEXTWEB
};
