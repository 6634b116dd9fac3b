/*
 * Drives DravoVoLogin end to end against the PayServer, whose recorded calls the tests inspect. A
 * first start must reach init, activate, register and login and yield the pay-screen intent. A
 * second start must skip init and register, and a changed stored password must yield no intent.
 * OrdinaryHttpUtils must report web and parser errors through onError.
 */
package com.dravovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dravovo.bean.UserInfo;
import com.dravovo.global.Global;
import com.dravovo.http.OrdinaryHttpUtils;
import com.dravovo.pay.PayModel;
import com.dravovo.utils.LocalStorageUtils;
import com.dravovo.utils.NewHttpCallBack;
import com.peltanix.xiaomi.PeltaNixActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payserver.PayServer;

/** DravoVoLogin activates, initialises, registers or logs in, and asks for the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends SdkTestSupport {

	/**
	 * A plain Activity plays the game, and each test builds its own.
	 */
	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Gives the paths of the calls the server recorded, in call order, for the containment checks
	 * below.
	 */
	private static List<String> paths() {
		return server.calls.stream().map(PayServer.Call::path).collect(Collectors.toList());
	}

	@Test
	public void firstStartRegistersLogsInAndAsksForThePayScreen() throws Exception {
		Intent intent = startSdk(game, order("first"), 10000);

		assertNotNull(intent);
		assertEquals(ACTION, intent.getAction());
		// containsAll ignores order, so this proves each call happened but not the order they came
		// in.
		assertTrue(paths().containsAll(List.of("/sdk/init", "/sdk/activate", "/sdk/register", "/sdk/login")));
		// The first report must carry the order's channel, which ActivationUtils adds to the
		// device JSON.
		assertTrue(server.reports.get(0).contains("\"channel\":\"mi\""));
		JSONObject order = new JSONObject(PayModel.getInstance().getPayInfo());
		assertEquals("order-first", order.getString("cp_order_id"));
		assertEquals(6, order.getDouble("total_fee"), 0);
		assertEquals("Example", order.getString("gameName"));
		assertEquals("gold", order.getString("coin_name"));
		// The order's level of 12 is stored locally under the key level.
		assertEquals(12, LocalStorageUtils.getInstance().getInt(game, "level"));
		assertTrue(openPayScreen(intent) instanceof PeltaNixActivity);
	}

	@Test
	public void secondStartSkipsActivationAndRegistration() {
		assertNotNull(startSdk(game, order("second"), 10000));
		// Clearing the recorded calls leaves only the second start's traffic to check.
		server.calls.clear();

		assertNotNull(startSdk(game, order("second"), 10000));
		assertTrue(paths().contains("/sdk/login"));
		assertFalse(paths().contains("/sdk/init"));
		assertFalse(paths().contains("/sdk/register"));
		// A different user on the same device must still get the pay screen.
		assertNotNull("another player on this device", startSdk(game, order("other"), 10000));
	}

	@Test
	public void postAnswersAnErrorWhenTheServerIsUnreachableOrItsAnswerUnreadable() {
		// Port 1 cannot be reached, which gives ERROR_CODE_WEB. The sign endpoint's answer cannot
		// be parsed as UserInfo, which gives ERROR_CODE_PARSER.
		String[][] cases = { { "http://gm.paysdk.example:1/sdk/init", "{}", Global.ERROR_CODE_WEB },
				{ "http://sdk-server.example:8080/sdk/wftwxpay_sign", "{\"cp_order_id\":\"o\",\"total_fee\":6}",
						Global.ERROR_CODE_PARSER } };
		for (String[] call : cases) {
			String[] answer = new String[1];
			new OrdinaryHttpUtils().post(call[0], call[1], UserInfo.class, new NewHttpCallBack<UserInfo>() {
				public void onResponse(UserInfo response) {
					answer[0] = "answered " + response;
				}

				public void onError(String errorMessage) {
					answer[0] = errorMessage;
				}
			});
			// The URL serves as the assertion message, so a failing case names itself.
			assertEquals(call[0], call[2], await(() -> answer[0]));
		}
	}

	@Test
	public void wrongStoredPasswordGetsNoPayScreen() {
		assertNotNull(startSdk(game, order("third"), 10000));
		// Overwriting the stored password makes the next automatic login fail.
		LocalStorageUtils.getInstance().putString(game, "password", "wrong");
		server.calls.clear();

		// A shorter wait is enough because no intent is expected; null here means no pay screen
		// was asked for.
		assertNull(startSdk(game, order("third"), 1500));
		assertTrue(paths().contains("/sdk/login"));
	}
}
