/*
 * Stand-in for UnionPay's pay activity: a plain Activity that UPPayAssistEx starts.
 */
package com.unionpay.uppay;

import android.app.Activity;

public class PayActivity extends Activity {
}
