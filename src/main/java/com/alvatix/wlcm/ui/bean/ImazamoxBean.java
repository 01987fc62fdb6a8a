/*
 * Holds one recharge package built in code, with the bean count and the price both kept as display
 * strings; there are no setters, so a package never changes after construction.
 */
package com.alvatix.wlcm.ui.bean;

/**
 * 会员充值的一个套餐：金豆数量和价格（都是显示用的文本）。由 MemberRechargeActivity 自己创建。
 */
public class ImazamoxBean {

    private String num;
    private String price;
    /**
     * 创建时传入的选中状态；当前选中的套餐由界面按下标记录，这里不再读取。
     */
    private boolean checked;

    public ImazamoxBean(String num, String price, boolean checked) {
        this.num = num;
        this.price = price;
        this.checked = checked;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }
}
