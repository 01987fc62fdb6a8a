package com.alvatix.wlcm.ui.adapter.dao;

/**
 * 需要加载更多的 那个滑动 位置  比如 最后 第三条开始加载 就填写 3
 */
public interface OnLoadMore {
    /**
     * Called when scrolling reaches the trigger distance from the end described above.
     */
    public void onLoadMore(int _lastPosition);
}
