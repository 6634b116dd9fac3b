/*
 * Decides whether an Alipay PayTask answer counts as a paid, signed order. It cuts the status and
 * result sections out of the text and checks them with plain substring tests.
 */
package com.dravovo.alipay;

/**
 * 检查支付宝PayTask返回的结果：resultStatus={..};memo={..};result={..}
 */
public class ResultChecker {

	private static final int RESULT_CHECK_SIGN_SUCCEED = 0;
	private static final int RESULT_CHECK_SIGN_FAILED = 1;

	private String content;

	public ResultChecker(String content) {
		this.content = content;
	}

	/**
	 * 状态为9000，且结果中带有success="true"、sign和sign_type时返回0，否则返回1
	 */
	public int checkSign() {
		String status = part("resultStatus={", "};memo=");
		String result = part("result={", "}");
		if ("9000".equals(status) && result != null
				&& result.contains("success=\"true\"")
				&& result.contains("&sign=\"")
				&& result.contains("&sign_type=\"")) {
			return RESULT_CHECK_SIGN_SUCCEED;
		}
		return RESULT_CHECK_SIGN_FAILED;
	}

	private String part(String start, String end) {
		if (content == null) {
			return null;
		}
		int startIndex = content.indexOf(start);
		// The section ends at the last match, so result={...} runs to the final brace of the whole
		// string. A missing start, or an end that comes before it, gives null, and checkSign
		// treats that as failure.
		int endIndex = content.lastIndexOf(end);
		if (startIndex < 0 || endIndex < startIndex + start.length()) {
			return null;
		}
		return content.substring(startIndex + start.length(), endIndex);
	}
}
