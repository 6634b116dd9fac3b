/*
 * Two string codes, "0" system error and "1" network error.
 */
package com.dravovo.global;

public class LogCode {

		public static final String SYSTEM_ERROR = "0";
		public static final String NET_ERROR = "1";
}
