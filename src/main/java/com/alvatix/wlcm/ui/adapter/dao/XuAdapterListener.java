/*
 * Supplies XuAdapter's row count and receives per-row show and click callbacks.
 */
package com.alvatix.wlcm.ui.adapter.dao;

public interface XuAdapterListener {

    void onShow(int position,Object object);

    void onClick(int position);

    int getNumber();
}
