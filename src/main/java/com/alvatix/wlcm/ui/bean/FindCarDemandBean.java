/*
 * Holds one requirement line checked during bidding; name and content are fixed at construction,
 * while isF alone can change afterwards through setIsF to record whether the quoter meets it.
 */
package com.alvatix.wlcm.ui.bean;

/**
 * 竞价时逐条核对的寻车要求：要求名称、寻车方填写的内容，以及报价方是否满足（isF：1 满足，0 不满足）。
 * 由 BiddingActivity 自己创建。
 */
public class FindCarDemandBean {

    private String name;
    private String content;
    private int isF;

    public FindCarDemandBean(String name, String content, int isF) {
        this.name = name;
        this.content = content;
        this.isF = isF;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getIsF() {
        return isF;
    }

    public void setIsF(int isF) {
        this.isF = isF;
    }
}
