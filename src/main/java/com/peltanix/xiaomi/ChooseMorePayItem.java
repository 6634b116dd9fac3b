/*
 * Lets a fragment ask its host to show other payment methods.
 */
package com.peltanix.xiaomi;

/**
 * 点击显示其他方式支付
 */
public interface ChooseMorePayItem {
    void showMorePayItem();
}
