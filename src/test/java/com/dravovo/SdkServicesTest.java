/*
 * Exercises SDK parts outside the login flow against the recording pay server: both pay-way switch
 * versions, the device and metadata helpers with and without phone-state permission, and login and
 * registration through HttpRequast with listener callbacks. Answers arrive asynchronously, so each
 * check awaits the answer field that the listeners set. The field starts null in each test because
 * JUnit builds a new instance per test.
 */
package com.dravovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.dravovo.bean.DeviceInfo;
import com.dravovo.bean.UserInfo;
import com.dravovo.callback.LoginCallBack;
import com.dravovo.callback.RegisterCallBack;
import com.dravovo.http.HttpRequast;
import com.dravovo.listener.LoginResultListner;
import com.dravovo.listener.RegistResultListner;
import com.dravovo.listener.SwtichListener;
import com.dravovo.model.DeviceInfoManager;
import com.dravovo.model.GameAccount;
import com.dravovo.model.GetMetaDataBehavior;
import com.dravovo.model.OldPayInfoManager;
import com.dravovo.model.PayWayInfoManager;
import com.dravovo.model.SetDeviceInfoBehavior;
import com.dravovo.parser.LoginResponseParser;
import com.dravovo.pay.PayModel;
import com.dravovo.utils.LocalStorageUtils;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The pay-way switch, the device helpers and listener-style login and register. */
@RunWith(RobolectricTestRunner.class)
public class SdkServicesTest extends SdkTestSupport {

	/**
	 * Only the login URL is compared in the steps; any other URL gets the register callback.
	 */
	private static final String LOGIN_URL = "http://gm.paysdk.example:8080/sdk/login";
	private static final String REGISTER_URL = "http://gm.paysdk.example:8080/sdk/register";

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * Written by whichever listener fires; await polls it until it is no longer null.
	 */
	private String answer;

	private final SwtichListener switchListener = new SwtichListener() {
		public void usingPeltaNix() {
			answer = "PeltaNix";
		}

		public void usingOrdinaryPay() {
			answer = "ordinary";
		}
	};

	@Test
	public void newSwitchUsesPeltaNixAndKeepsTheShownWays() {
		// The mi channel selects the PeltaNix flow, and the ways shown come back as AliPay,
		// BankPay and WechatPay.
		PayWayInfoManager.getPayWayInfo("mi", switchListener);

		assertEquals("PeltaNix", await(() -> answer));
		assertEquals(List.of("AliPay", "BankPay", "WechatPay"), PayModel.getInstance().getShowingPayWay());
		// Both switch managers post to the same getPayWayV2 endpoint, and the last recorded call
		// proves it.
		assertEquals("/MySDK/pay/getPayWayV2", server.calls.get(server.calls.size() - 1).path());
	}

	@Test
	public void oldSwitchUsesOrdinaryPayForWayZero() {
		// For the ordinary channel, the server's pay way 0 selects ordinary pay.
		OldPayInfoManager.getPayWayInfo("ordinary", switchListener);

		assertEquals("ordinary", await(() -> answer));
		assertEquals("/MySDK/pay/getPayWayV2", server.calls.get(server.calls.size() - 1).path());
	}

	@Test
	public void deviceHelpersReadThePhone() throws Exception {
		// Granting READ_PHONE_STATE lets the telephony reads return the shadow values set next
		// instead of falling back to null.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setSubscriberId("460001234567890");
		shadowOf(telephony).setDeviceId("860000000000001");
		shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

		// The generated account is mzpay followed by the IMSI.
		assertEquals("mzpay460001234567890", GameAccount.produceAccount(activity));
		JSONObject json = DeviceInfoManager.getDeviceInfo(activity, "1001");
		DeviceInfo bean = new SetDeviceInfoBehavior().setDeviceInfo(activity, "1001");
		// Each row holds a key, the expected value and the bean's getter result. The same value
		// must appear in both the JSON and the bean, which keeps the two helpers in step.
		for (Object[] value : new Object[][] {
				{ "imei", "860000000000001", bean.getImei() }, { "imsi", "460001234567890", bean.getImsi() },
				{ "model", Build.MODEL, bean.getModel() }, { "osVersion", 35, bean.getOsVersion() },
				{ "networkType", TelephonyManager.NETWORK_TYPE_LTE, bean.getNetworkType() },
				{ "screenWidth", metrics.widthPixels, bean.getScreenWidth() },
				{ "screenHeight", metrics.heightPixels, bean.getScreenHeight() },
				{ "packageId", "1001", bean.getPackageId() } }) {
			assertEquals(value[0].toString(), value[1], json.get((String) value[0]));
			assertEquals(value[0].toString(), value[1], value[2]);
		}
		// The metadata comes back as JSON with the game name, packet id and game id, in this key
		// order.
		assertEquals("{\"ZTY_GAME_NAME\":\"ExampleGame\",\"ZTY_PACKET_ID\":\"1001\",\"ZTY_GAME_ID\":\"2001\"}",
				new GetMetaDataBehavior().getMetaData(activity));
		// getMetaData also stores the packet id, the value ActivationUtils later reads.
		assertEquals("1001", LocalStorageUtils.getInstance().getString(activity, "packetID"));
	}

	@Test
	public void withoutPhoneStatePermissionThePhoneValuesAreEmpty() throws Exception {
		// No permission is granted here, so the telephony reads fall back to null and 0.
		JSONObject json = DeviceInfoManager.getDeviceInfo(activity, "1001");

		assertTrue(json.isNull("imei"));
		assertTrue(json.isNull("imsi"));
		// 0 is NETWORK_TYPE_UNKNOWN.
		assertEquals(0, json.getInt("networkType"));
	}

	@Test
	public void listenerStyleRegisterAndLogin() {
		String account = "{\"login_account\":\"listener.rhsdk\",\"password\":\"secret\"}";
		RegistResultListner registered = new RegistResultListner() {
			public void RegisterSuccess(UserInfo userInfo) {
				answer = "registered " + userInfo.getLOGIN_ACCOUNT() + " " + userInfo.getACCOUNT_ID();
			}

			public void RegisterFailure(String errorCode, String errorMessage) {
				answer = "not registered";
			}
		};
		LoginResultListner loggedIn = new LoginResultListner() {
			public void loginSuccess() {
				answer = "logged in";
			}

			public void loginFailure(String errorMessage, String errorCode) {
				answer = "not logged in";
			}
		};
		// Registering the same account twice must fail the second time. Login with the right
		// password then succeeds, and with a wrong one fails. The register answer only has to
		// start with the name, because the account id after it comes from the server.
		String[][] steps = { { REGISTER_URL, account, "registered listener.rhsdk " },
				{ REGISTER_URL, account, "not registered" }, { LOGIN_URL, account, "logged in" },
				{ LOGIN_URL, account.replace("secret", "wrong"), "not logged in" } };
		for (String[] step : steps) {
			answer = null;
			// One LoginResponseParser serves every step; only the callback differs.
			new HttpRequast<UserInfo>(new LoginResponseParser(activity), LOGIN_URL.equals(step[0])
					? new LoginCallBack(activity, loggedIn) : new RegisterCallBack(registered, activity))
					.execute(step[0], step[1]);
			assertTrue(answer, await(() -> answer).startsWith(step[2]));
			if (answer.equals("logged in")) {
				// A successful login stores a positive userID.
				assertTrue(LocalStorageUtils.getInstance().getInt(activity, "userID") > 0);
			}
		}
		// Neither listener-style path saves the account locally.
		assertNull(LocalStorageUtils.getInstance().getString(activity, "account"));
		// No log line may contain the password.
		assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("secret")));
	}
}
