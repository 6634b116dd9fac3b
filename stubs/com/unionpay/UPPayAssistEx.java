/*
 * Stand-in for UnionPay's UPPayAssistEx (UnionPay's payment plug-in is not rebuilt here): it starts
 * the given pay activity with the trade number ("tn") and the mode ("mode") as extras.
 */
package com.unionpay;

import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {

	public static void startPayByJAR(Context context, Class<?> payActivity, String spId,
			String sysProvider, String tn, String mode) {
		Intent intent = new Intent(context, payActivity);
		intent.putExtra("tn", tn);
		intent.putExtra("mode", mode);
		context.startActivity(intent);
	}
}
