/*
 * Callback pair that signals payment success or failure, with no result data.
 */
package com.dravovo.model;

public interface payResultListener {
	
	public void paySuccess();
	
	public void payFailure();

}
