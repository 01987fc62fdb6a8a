/*
 * One-method callback that delivers a Boolean result to its implementer.
 */
package com.alvatix.wlcm.ui.base;

public interface RequestPer {
    void isPermission(Boolean t);
}
