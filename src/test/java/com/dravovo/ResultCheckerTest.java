/*
 * Pins ResultChecker's verdicts on hand-built PayTask strings. Status 9000 with success true and
 * both sign fields passes; a cancel status, success false, a missing sign, or text without the
 * section markers fails.
 */
package com.dravovo;

import static org.junit.Assert.assertEquals;

import com.dravovo.alipay.ResultChecker;

import org.junit.Test;

/** The rule AliPayCallBack rests on: 0 only for status 9000 with success and a sign, else 1. */
public class ResultCheckerTest {

	/**
	 * The leading & on each sign field matters, because checkSign searches for &sign=" and
	 * &sign_type=".
	 */
	private static final String SIGNED = "out_trade_no=\"1\"&sign=\"abc\"&sign_type=\"SHA256\"";

	@Test
	public void paidAndSignedPasses() {
		assertEquals(0, new ResultChecker("resultStatus={9000};memo={};result={" + SIGNED
				+ "&success=\"true\"}").checkSign());
	}

	@Test
	public void cancelledUnsuccessfulUnsignedOrMalformedFail() {
		assertEquals(1, new ResultChecker("resultStatus={6001};memo={cancelled};result={}").checkSign());
		assertEquals(1, new ResultChecker("resultStatus={9000};memo={};result={" + SIGNED
				+ "&success=\"false\"}").checkSign());
		assertEquals(1, new ResultChecker("resultStatus={9000};memo={};result={out_trade_no=\"1\""
				+ "&success=\"true\"}").checkSign());
		assertEquals(1, new ResultChecker("9000 success=\"true\"").checkSign());
	}
}
