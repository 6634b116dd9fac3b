package com.example.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravovo.SdkTestSupport;
import com.peltanix.xiaomi.PeltaNixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the example game under Robolectric with the stand-in pay server from stubs/, and prints
 * what the pay screen shows. With -Dpay.way=AliPay, BankPay, TenPay or WeChatPay it clicks that row
 * and prints the page it opened and the pay result.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameRun extends SdkTestSupport {

	@Test
	public void start() throws Exception {
		ExampleGame game = Robolectric.buildActivity(ExampleGame.class).setup().get();
		Intent intent = await(() -> shadowOf(game).getNextStartedActivity());
		if (intent == null) {
			System.out.println("The SDK opened no pay screen");
			return;
		}
		PeltaNixActivity screen = openPayScreen(intent);
		System.out.println("Pay screen (" + intent.getAction() + "): "
				+ ((TextView) view(screen, "game_name_gold")).getText() + ", "
				+ ((TextView) view(screen, "mi_gold_tv")).getText());
		String way = System.getProperty("pay.way");
		if (way != null) {
			System.out.println("Paying with " + way);
			chooseRow(screen, way);
			if (payResult(6000) == null) {
				System.out.println("No pay result: that way pays on the page it opened");
			}
			Intent page = shadowOf(screen).getNextStartedActivity();
			if (page != null) {
				System.out.println("Opened: " + (page.getData() != null ? page.getData()
						: page.getComponent().getClassName() + " tn=" + page.getStringExtra("tn")));
			}
		}
	}
}
