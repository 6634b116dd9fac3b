/*
 * Lets a fragment pass the chosen payment method name to its host.
 */
package com.peltanix.xiaomi;

public interface OnPayItemClick {
    void onPayItemClick(String Item);
}
