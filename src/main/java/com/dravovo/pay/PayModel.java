/*
 * Singleton that holds the current payment. setPayInfo stores the order JSON and display settings,
 * pushes the JSON to the registered PayInfoObservers, and opens the pay screen through an implicit
 * intent. setPayWay records the chosen method, and payingShortly then builds that method with
 * PayWayFactory and starts it, passing this model's handler. Results arrive as Messages on that
 * handler: arg1 becomes payResult and is pushed to the PayResultObservers. The getters parse
 * fields back out of the stored JSON, so setPayInfo must run before them.
 */
package com.dravovo.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dravovo.factory.PayWayFactory;
import com.dravovo.model.ModeInterface;
import com.dravovo.model.PayInfoObserver;
import com.dravovo.model.PayResultObserver;
import com.dravovo.model.PayWay;
import com.dravovo.utils.LocalStorageUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PayModel implements ModeInterface {

	private String payInfo;

	/**
	 * Holds the last msg.arg1 received by the handler, and stays 0 until a message arrives.
	 */
	private int payResult = 0;

	/**
	 * A value of 0 means no discount. Any other value is multiplied into the fen amount by
	 * WeChatPayBehavior.
	 */
	private double discount;

	private String actionText;

	private String screenOrientation;

	private Activity context;

	private LocalStorageUtils utils;

	private ArrayList<PayInfoObserver> payInfoObservers = new ArrayList<PayInfoObserver>();

	private ArrayList<PayResultObserver> payResultObservers = new ArrayList<PayResultObserver>();

	private static final String TAG = "PayModel";

	private Activity payActivity;

	private String choosePayWay;

	private ArrayList<String> payWayList;

	private volatile static PayModel instance;

	private PayModel() {
	};

	/**
	 * Double-checked locking: the volatile field makes a fully built instance visible to other
	 * threads, and the lock runs only while the instance is still null.
	 */
	public static PayModel getInstance() {
		if (instance == null) {
			synchronized (PayModel.class) {
				if (instance == null) {
					instance = new PayModel();
				}
			}
		}
		return instance;
	}

	public void setPayInfo(Activity context, String payInfo, double discount,
			String textAction, String screenOrientation) {
		this.payInfo = payInfo;
		this.context = context;
		this.discount = discount;
		this.actionText = textAction;
		this.screenOrientation = screenOrientation;

		// Observers receive the new JSON before the pay Activity starts, so the screen can read it
		// as it opens.
		notifyObserver(); // 通知观察者
		// 启动弹窗Activity
		goToPayActivity(context);

	}

	@Override
	public void payingShortly() {
		Log.i(TAG, "立即支付");
		// 根据所选择的支付方式创建相应的支付方式
		if (choosePayWay != null) {
			// Nothing happens unless setPayWay ran since the last attempt, because the choice is
			// cleared after each payment is started.
			PayWay payWay = PayWayFactory.getInstance().CreatePayWay(
					choosePayWay);
			payWay.setOrderInfo(payActivity, payInfo, handler);
			payWay.performPay();

			// 清空选择的支付方式
			choosePayWay = null;
		}
	}

	public void goToPayActivity(Activity context) {
		Intent intent = new Intent();
		// 通过隐式intent打开支付界面
		intent.setAction(actionText);
		// If no Activity matches actionText, startActivity throws ActivityNotFoundException.
		context.startActivity(intent);
	}

	@Override
	public String getPayInfo() {
		return payInfo;
	}

	public int getPayResult() {
		return payResult;
	}

	@Override
	public void registerObserver(PayInfoObserver o) {
		payInfoObservers.add(o);
	}

	@Override
	public void removeObserver(PayInfoObserver o) {
		// register does not check for duplicates, so an observer added twice loses only its first
		// entry here.
		if (payInfoObservers.indexOf(o) >= 0) {
			payInfoObservers.remove(o);
		}
	}

	@Override
	public void registerObserver(PayResultObserver o) {
		payResultObservers.add(o);
	}

	@Override
	public void removeObserver(PayResultObserver o) {
		if (payResultObservers.indexOf(o) >= 0) {
			payResultObservers.remove(o);
		}
	}

	@Override
	public void notifyObserver() {
		for (int i = 0; i < payInfoObservers.size(); i++) {
			PayInfoObserver observer = payInfoObservers.get(i);
			observer.updataPayInfo(payInfo);
		}
	}

	@Override
	public void notifyObserver2() {
		for (int i = 0; i < payResultObservers.size(); i++) {
			PayResultObserver observer = payResultObservers.get(i);
			Log.d("PeltaNix", "支付返回结果payResult = " + payResult);
			observer.updataPayResult(payResult);
		}
	}

	@Override
	public void setPayWay(Activity payActivity, String payWay) {
		this.payActivity = payActivity;
		this.choosePayWay = payWay;
	}

	public int getMoneyNumber() {
		int amount = 0;
		try {
			JSONObject JSON = new JSONObject(payInfo);
			// optDouble yields NaN for a missing key, and (int) NaN is 0. A total_fee of 6.9 is
			// truncated to 6.
			amount = (int) JSON.optDouble("total_fee");
			Log.d("Test", "MoneyNumber=" + amount);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return amount;
	}

	public String getOrderID() {
		String orderID = null;
		try {
			JSONObject JSON = new JSONObject(payInfo);
			// getString throws on a missing key, which leaves the result null.
			orderID = JSON.getString("cp_order_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return orderID;
	}

	public String getDeviceID() {
		String deviceID = null;
		try {
			JSONObject JSON;
			JSON = new JSONObject(payInfo);
			deviceID = (String) JSON.get("device_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return deviceID;
	}

	public double getDiscount() {
		return discount;
	}

	public void showPayWay(ArrayList<String> payWayList) {
		this.payWayList = payWayList;

	}

	/**
	 * 
	 * @Function 获取游戏名称
	 * @return String
	 */
	public String getGameName() {
		String gameName = "";
		try {
			JSONObject JSON;
			JSON = new JSONObject(payInfo);
			// optString returns an empty string for a missing key, so no exception is raised in
			// that case.
			gameName = JSON.optString("gameName");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return gameName;
	}

	@Override
	public String getScreenOrientation() {
		return screenOrientation;
	}

	@Override
	public ArrayList<String> getShowingPayWay() {

		// payWayList is set only by showPayWay, so that method must run before this loop reads the
		// list.
		for (int i = 0; i < payWayList.size(); i++) {
			String string = payWayList.get(i);
			Log.d("Test", "PayModel中的getShowingPayWay方法返回值:" + i + "1:" + string);
		}
		return payWayList;
	}

	/**
	 * A Handler built without a Looper binds to the looper of the thread that creates this
	 * singleton, so handleMessage runs on that thread.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			payResult = msg.arg1;
			notifyObserver2();
		};
	};

}
