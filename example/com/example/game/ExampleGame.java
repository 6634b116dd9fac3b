package com.example.game;

import android.app.Activity;
import android.os.Bundle;

import com.dravovo.bean.MZParams;
import com.dravovo.model.PayResultObserver;
import com.dravovo.pay.PayModel;
import com.dravovo.pay.PeltaNix;

/**
 * A short example game: it fills MZParams, starts the pay SDK and prints the pay result it gets.
 */
public class ExampleGame extends Activity implements PayResultObserver {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MZParams params = new MZParams();
		params.setCurrCurrChannel("mi");
		params.setGameName("Example Game");
		params.setAppID("2001");
		params.setPacketID("1001");
		params.setU8UserID("player1");
		params.setActionText("com.peltanix.xiaomi.PAY"); // the pay screen's action in the manifest
		params.setSdkVersion("3.01.7");
		params.setAmount(6);
		params.setRatio("10");
		params.setCoinName("gold");
		params.setOrderID("order-1");
		params.setLevel(12);
		params.setServerID("s1");
		params.setScreenOrientation("vertical");

		PayModel.getInstance().registerObserver(this);
		PeltaNix.getInstance().DravoVoLogin(params, this);
	}

	@Override
	public void updataPayResult(int result) {
		System.out.println("Game got pay result: " + result + (result == 1 ? " (paid)" : " (not paid)"));
	}
}
