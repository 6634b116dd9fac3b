/*
 * Checks the pay screen after a real login: the order it shows, each of the four pay rows, the
 * sign requests they post and the 0 or 1 pay result the game receives. PayTask.setPayingForTest
 * switches the Alipay path between paid and unpaid, and unpaid() resets it after every test so one
 * test's setting cannot leak into the next. Sign requests are read back from the server's recorded
 * calls, newest first, and must have been sent over HTTPS.
 */
package com.dravovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dravovo.bean.MZParams;
import com.dravovo.factory.PayWayFactory;
import com.dravovo.model.PayWay;
import com.peltanix.xiaomi.PeltaNixActivity;
import com.unionpay.uppay.PayActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay screen, its four pay ways and the pay result that reaches the game. */
@RunWith(RobolectricTestRunner.class)
public class PayScreenTest extends SdkTestSupport {


	@After
	public void unpaid() {
		PayTask.setPayingForTest(false);
	}

	/**
	 * Each test passes its own user, which becomes the order id suffix seen in later checks, such
	 * as order-bank or order-ten.
	 */
	private static PeltaNixActivity screen(String user) throws Exception {
		return loginAndOpenPayScreen(order(user));
	}

	/** The order last posted to a sign endpoint, or null; it must have come over HTTPS. */
	private static String signed(String path) {
		// Walking backwards returns the newest matching call when a path was hit more than once.
		for (int i = server.calls.size() - 1; i >= 0; i--) {
			if (server.calls.get(i).path().equals(path)) {
				assertTrue(path, server.calls.get(i).secure());
				return server.calls.get(i).body();
			}
		}
		return null;
	}

	@Test
	public void screenShowsTheOrderAndPaysWithAlipayUnpaid() throws Exception {
		PeltaNixActivity screen = screen("screen");

		assertEquals("Example-gold", ((TextView) view(screen, "game_name_gold")).getText());
		// An amount of 6 is shown as 6.0, so the screen prints it as a floating-point number.
		assertEquals("6.0", ((TextView) view(screen, "mi_gold_tv")).getText());
		// tv_pay pays with the default row, which posts to alipay_sign here.
		view(screen, "tv_pay").performClick();
		// Without setPayingForTest(true), Alipay reports unpaid, so the game gets 0.
		assertEquals(Integer.valueOf(0), payResult(10000));
		JSONObject order = new JSONObject(signed("/sdk/alipay_sign"));
		assertEquals(6, order.getDouble("order_amount"), 0);
		assertEquals(6, order.getDouble("total_fee"), 0);
		// With no discount, both amounts stay in whole units and is_fen is left out.
		assertFalse(order.has("is_fen"));
	}

	@Test
	public void alipayRowPaysWhenAlipayPays() throws Exception {
		PayTask.setPayingForTest(true);
		chooseRow(screen("alipay"), "AliPay");

		assertEquals(Integer.valueOf(1), payResult(10000));
	}

	@Test
	public void bankPayRowStartsUnionPayWithTheTradeNumber() throws Exception {
		PeltaNixActivity screen = screen("bank");
		chooseRow(screen, "BankPay");

		// BankPay reports 1 to the game in this test even though UnionPay is only started and
		// never pays.
		assertEquals(Integer.valueOf(1), payResult(10000));
		Intent unionPay = shadowOf(screen).getNextStartedActivity();
		assertEquals(PayActivity.class.getName(), unionPay.getComponent().getClassName());
		// The trade number the server returned reaches UnionPay as the tn extra; for order-bank
		// with amount 6 it is TNorder-bank-6.
		assertEquals("TNorder-bank-6", unionPay.getStringExtra("tn"));
		assertNotNull(signed("/sdk/unionpay_sign"));
	}

	@Test
	public void tenPayRowOpensTheOrderPage() throws Exception {
		PeltaNixActivity screen = screen("ten");
		chooseRow(screen, "TenPay");

		Intent page = await(() -> shadowOf(screen).getNextStartedActivity());
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// TenPay opens the server's page for the order, passing the order id as out_trade_no and
		// the amount as total_fee.
		assertEquals("http://gm.paysdk.example:8080/tenpay/pay?out_trade_no=order-ten&total_fee=6",
				page.getDataString());
	}

	@Test
	public void showMorePayItemShowsTheRowsAndWeChatOpensItsPage() throws Exception {
		PeltaNixActivity screen = screen("wechat");
		screen.showMorePayItem();
		// Idling the main looper runs the pending UI work from showMorePayItem before the rows are
		// looked up.
		shadowOf(Looper.getMainLooper()).idle();
		for (String row : new String[] { "rl_alipay", "rl_bankpay", "rl_cftpay", "rl_wechatpay" }) {
			assertNotNull(row, view(screen, row));
		}
		view(screen, "rl_wechatpay").performClick();

		Intent page = await(() -> shadowOf(screen).getNextStartedActivity());
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://sdk-server.example:8080/wftwxpay/pay?out_trade_no=order-wechat&total_fee=6",
				page.getDataString());
		// The order's level of 12 is sent in the WeChat sign request as the string "12".
		assertEquals("12", new JSONObject(signed("/sdk/wftwxpay_sign")).getString("level"));
	}

	@Test
	public void discountSendsTheOrderInFen() throws Exception {
		MZParams params = order("discount");
		// With discount 0.8 on an amount of 6, the order switches to fen: order_amount is 6 × 100
		// = 600, total_fee is 600 × 0.8 = 480, and is_fen is 1.
		params.setDiscount(0.8);
		// Clearing first makes sure the await below sees this test's sign request and not an older
		// one.
		server.calls.clear();
		chooseRow(loginAndOpenPayScreen(params), "TenPay");
		JSONObject order = new JSONObject(await(() -> signed("/sdk/tenpay_sign")));
		assertEquals(600, order.getDouble("order_amount"), 0);
		assertEquals(480, order.getDouble("total_fee"), 0);
		assertEquals(1, order.getInt("is_fen"));
	}

	@Test
	public void failingSignServerGivesResultZero() throws Exception {
		PayTask.setPayingForTest(true);
		MZParams params = order("refused");
		params.setOrderID(null); // the sign endpoints refuse an order without cp_order_id
		PeltaNixActivity screen = loginAndOpenPayScreen(params);
		// One screen is reused for all four rows. Each must report 0 in turn, and afterwards no
		// row may have started any activity.
		for (String way : new String[] { "AliPay", "BankPay", "TenPay", "WeChatPay" }) {
			chooseRow(screen, way);
			assertEquals(way, Integer.valueOf(0), payResult(10000));
		}
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void unreadableOrderIsNotSentForSigningAndGivesResultZero() {
		// The pay ways are driven directly on a bare Activity, without a login.
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		List<Integer> results = new CopyOnWriteArrayList<>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				results.add(msg.arg1);
			}
		};
		server.calls.clear();
		for (String way : new String[] { "AliPay", "BankPay", "TenPay", "WeChatPay" }) {
			// One order is not JSON and the other lacks total_fee; both must be rejected before
			// any request is sent.
			for (String order : new String[] { "not json", "{\"cp_order_id\":\"no-fee\"}" }) {
				PayWay payWay = PayWayFactory.getInstance().CreatePayWay(way);
				payWay.setOrderInfo(screen, order, handler);
				payWay.performPay();
				// Each run must add exactly one result, 0. Removing it keeps the next run's await
				// from seeing an old one.
				assertEquals(way, Integer.valueOf(0), await(() -> results.isEmpty() ? null : results.remove(0)));
			}
		}
		// No call reached the server at all, so no unreadable order was sent for signing.
		assertTrue(server.calls.isEmpty());
	}
}
