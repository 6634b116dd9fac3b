package com.dravovo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.dravovo.bean.MZParams;
import com.dravovo.model.PayResultObserver;
import com.dravovo.pay.PayModel;
import com.dravovo.pay.PeltaNix;
import com.dravovo.utils.Helper;
import com.peltanix.xiaomi.PeltaNixActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import payserver.PayServer;

/**
 * Shared by the tests and the example's start: waits on the main looper and drives the pay screen.
 * A test class that extends it gets the stand-in pay server for its tests.
 */
public class SdkTestSupport {

	public static final String ACTION = "com.peltanix.xiaomi.PAY";

	protected static PayServer server;

	private static final Map<String, String> ROWS = Map.of("AliPay", "rl_alipay", "BankPay", "rl_bankpay",
			"TenPay", "rl_cftpay", "WeChatPay", "rl_wechatpay");

	@BeforeClass
	public static void startServer() throws IOException {
		server = PayServer.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** Runs the main looper, and its clock, until value gives non-null or the time is up. */
	public static <T> T await(Supplier<T> value, long millis) {
		long end = System.currentTimeMillis() + millis;
		T result;
		while ((result = value.get()) == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		return result;
	}

	public static <T> T await(Supplier<T> value) {
		return await(value, 10000);
	}

	public static MZParams order(String user) {
		MZParams params = new MZParams();
		params.setCurrCurrChannel("mi");
		params.setGameName("Example");
		params.setAppID("2001");
		params.setPacketID("1001");
		params.setU8UserID(user);
		params.setActionText(ACTION);
		params.setSdkVersion("3.01.7");
		params.setAmount(6);
		params.setCoinName("gold");
		params.setOrderID("order-" + user);
		params.setLevel(12);
		return params;
	}

	/** Starts the SDK from the game and gives the intent it started, or null. */
	public static Intent startSdk(Activity game, MZParams params, long millis) {
		PeltaNix.getInstance().DravoVoLogin(params, game);
		return await(() -> shadowOf(game).getNextStartedActivity(), millis);
	}

	/** Opens the activity that the intent resolves to through the manifest. */
	public static PeltaNixActivity openPayScreen(Intent intent) throws ClassNotFoundException {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		return (PeltaNixActivity) Robolectric.buildActivity(screen, intent).setup().get();
	}

	public static PeltaNixActivity loginAndOpenPayScreen(MZParams params) throws ClassNotFoundException {
		return openPayScreen(startSdk(Robolectric.buildActivity(Activity.class).setup().get(), params, 10000));
	}

	public static View view(Activity activity, String name) {
		return activity.findViewById(Helper.getResId(activity, name));
	}

	/** Clicks "more pay ways" where the order is shown, then the row of the pay way. */
	public static void chooseRow(Activity screen, String way) {
		View more = view(screen, "choose_more");
		if (more != null) {
			more.performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		view(screen, ROWS.get(way)).performClick();
	}

	/** The next pay result that reaches a game's observer within the time, or null. */
	public static Integer payResult(long millis) {
		List<Integer> results = new CopyOnWriteArrayList<>();
		PayModel.getInstance().registerObserver((PayResultObserver) results::add);
		return await(() -> results.isEmpty() ? null : results.get(0), millis);
	}
}
