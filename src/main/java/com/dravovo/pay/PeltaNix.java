/*
 * Singleton entry point that runs a chained flow. DravoVoLogin copies the caller's parameters into
 * fields and stores the level. activeSDK then gets a device ID, either from local storage or from
 * an activation request whose result it caches. initSDK sends the device, packet and game IDs, and
 * startLogin registers when no account is stored or logs in with the stored one. A login success
 * calls Pay, which packs the order into JSON and hands it to PayModel.setPayInfo. Each step starts
 * only from the previous step's success callback, and the failure callbacks only log or do
 * nothing, so the chain stops there.
 */
package com.dravovo.pay;

import android.app.Activity;
import android.util.Log;

import com.dravovo.bean.MZParams;
import com.dravovo.global.Global;
import com.dravovo.listener.ActivateListener;
import com.dravovo.listener.InitializeListner;
import com.dravovo.listener.LoginSuccessListner;
import com.dravovo.listener.RegisterListener;
import com.dravovo.model.AccountManager;
import com.dravovo.model.ActiveSDKManager;
import com.dravovo.model.DeviceInfoManager;
import com.dravovo.model.InitSDKManager;
import com.dravovo.model.LoginSDKManager;
import com.dravovo.model.RegisterManager;
import com.dravovo.utils.ActivationUtils;
import com.dravovo.utils.LocalStorageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PeltaNix {
	private String gameName;

	private String gameID;

	private String packetID;

	private String CurrCurrChannel;

	private String userID;

	private String newPassword;

	private String actionText;

	private Activity context;

	private String sdkVersion;

	private double amount;

	private String coinName;

	private String ratio;

	private String orderID;

	private int level;

	private String serverID;

	private double discount;

	private String screenOrientation;

	private static final String TAG = "PeltaNix";

	private String deviceID;

	private volatile static PeltaNix instance;

	private PeltaNix() {
	}

	public static PeltaNix getInstance() {
		if (instance == null) {
			synchronized (PeltaNix.class) {
				if (instance == null) {
					instance = new PeltaNix();
				}
			}
		}
		return instance;
	}

	public void DravoVoLogin(MZParams params, Activity context) {
		this.gameID = params.getAppID();
		this.packetID = params.getPacketID();
		this.gameName = params.getGameName();
		this.CurrCurrChannel = params.getCurrCurrChannel();
		this.newPassword = params.getCurrCurrChannel();
		this.userID = params.getU8UserID();
		this.context = context;
		this.actionText = params.getActionText();
		this.sdkVersion = params.getSdkVersion();
		this.amount = params.getAmount();
		this.ratio = params.getRatio();
		this.coinName = params.getCoinName();
		this.orderID = params.getOrderID();
		this.level = params.getLevel();
		this.serverID = params.getServerID();
		this.discount = params.getDiscount();
		this.screenOrientation = params.getScreenOrientation();
		// Stored under "level" so that WeChatPayBehavior can read it back when it builds a
		// request.
		LocalStorageUtils.getInstance().putInt(context, "level", level);

		Log.i(TAG, "U8SDK传入MuZhiPay的登陆参数：params=" + params.toString());

		// 发送激活信息
		ActivationUtils.getInstance().postActivationImformation(context,
				CurrCurrChannel, sdkVersion);

		// 从激活流程开始
		activeSDK();
	}

	/**
	 * 
	 * @Function 发送和激活SDK相关的一切数据
	 * @return void
	 */
	public void activeSDK() {
		String deviceIDFromStorage = null;
		Log.i(TAG, "SDK开始激活流程!");

		// 先从本地查找当前渠道的激活码
		deviceIDFromStorage = LocalStorageUtils.getInstance().getString(
				context, "diviceIDfromWeb");
		Log.i(TAG, "diviceIDfromWeb = " + deviceIDFromStorage + " , packetID = "
				+ packetID);

		// 如果本地没有收到收到diviceID的值的话，就执行激活流程
		if (deviceIDFromStorage == null) {
			// On a first run the device info for packetID is sent for activation.
			JSONObject deviceInfo = DeviceInfoManager.getDeviceInfo(context,
					packetID);

			ActiveSDKManager.active(deviceInfo.toString(),
					new ActivateListener() {

						@Override
						public void onInitializeSuccess(
								String deviceIDfromWeb) {
							// The returned ID is cached before initSDK, so later calls take the
							// else branch and skip activation.
							LocalStorageUtils.getInstance().putString(context, "diviceIDfromWeb", deviceIDfromWeb);
							initSDK(deviceIDfromWeb);
						}

						@Override
						public void onInitializeFailure(String errorMessage) {
							Log.d(TAG, "初始化失败，errorMessage=" + errorMessage);
						}
					});

		} else {

			Log.i(TAG, "不是第一次登陆，直接进行初始流程!!!");
			initSDK(deviceIDFromStorage);
		}
	}

	/**
	 * 
	 * @Function 初始化SDK
	 * @param deviceIDfromWeb
	 * @return void
	 */
	public void initSDK(String deviceIDfromWeb) {
		Log.i(TAG, "初始化流程开始!!!");
		Log.d(TAG, "激活流程获取的diviceID=" + deviceIDfromWeb);

		// The field is read later by register, login and Pay, so initSDK must set it before any of
		// them runs.
		deviceID = deviceIDfromWeb;
		JSONObject json = new JSONObject();
		try {
			json.put("device_id", deviceID);
			json.put("packet_id", packetID);
			json.put("game_id", gameID);
			json.put("ver", Global.GAME_SDK_VERSION);
			Log.i(TAG, "初始化流程上传的数据：" + json.toString());
			InitSDKManager.initSDK(context, json.toString(),
					new InitializeListner() {

						@Override
						public void onInitializeListnerSuccess() {
							startLogin();
						}

						@Override
						public void onInitializeListnerFailure(
								String errorMessage) {
							Log.d(TAG, "初始化流程失败,errorMessage=" + errorMessage);
						}
					});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * @Function 开始登陆流程，本地没有账号时先注册
	 * @return void
	 */
	public void startLogin() {

		Log.i(TAG, TAG + "开始登陆流程!");

		// 判断用户是不是第一次登陆，如果是第一次登陆就进行注册流程，否则直接进行登陆流程
		if (AccountManager.getInstance().isFirstComing(context)) {
			Log.i(TAG, "没有检测到本地账号，开始注册流程！！！");
			register();
		} else {
			Log.i(TAG, "检测到本地账号，开始登陆流程！！！");
			String account = LocalStorageUtils.getInstance().getString(context,
					"account");
			String password = LocalStorageUtils.getInstance().getString(context,
					"password");
			login(account, password);
		}
	}

	public void register() {
		// The account name is userID with ".rhsdk" appended. It is stored locally before the
		// request, and the same name is sent as login_account.
		AccountManager.getInstance().storingAccountMessage(userID + ".rhsdk",
				newPassword, context);
		JSONObject json = new JSONObject();
		try {

			json.put("device_id", deviceID);
			json.put("packet_id", packetID);
			json.put("game_id", gameID);
			json.put("login_account", userID + ".rhsdk");
			json.put("ver", Global.GAME_SDK_VERSION);
			json.put("password", newPassword);

			Log.i("RegisterBehavior", "在注册流程中，网络请求POST数据："
					+ withoutPassword(json));
			RegisterManager.regist(context, json.toString(),
					new RegisterListener() {
						@Override
						public void registerSuccess(String loginAccount,
								String passWord) {
							// Login uses the account and password handed back by the register
							// callback.
							login(loginAccount, passWord);
						}

						@Override
						public void registerFailure(String errorMessage) {

						}
					});
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 
	 * @Function 登陆
	 * @param account
	 *            账号
	 * @param password
	 *            密码
	 * @return void
	 */
	public void login(String account, String password) {

		Log.i(TAG, "用户accont=" + account);
		JSONObject user = new JSONObject();
		try {
			user.put("device_id", deviceID);
			user.put("packet_id", packetID);
			user.put("game_id", gameID);
			user.put("login_account", account);
			user.put("password", password);
			user.put("ver", Global.GAME_SDK_VERSION);
			Log.i(TAG, "在登陆流程中，网络请求POST数据：" + withoutPassword(user));
			// On success the flow goes straight to Pay. Only a success callback is supplied here.
			LoginSDKManager.login(context, user.toString(),
					new LoginSuccessListner() {

						@Override
						public void loginSuccess() {
							Pay();
						}
					});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 日志中不输出密码
	private static String withoutPassword(JSONObject json) throws JSONException {
		// The password is removed from a copy made by reparsing the text, so the object that is
		// actually sent keeps it.
		JSONObject copy = new JSONObject(json.toString());
		copy.remove("password");
		return copy.toString();
	}

	public void Pay() {
		JSONObject JSON = null;
		try {
			// The object is created before any put, so JSON is never null at the log line. A
			// failed put only leaves later keys out.
			JSON = new JSONObject();
			JSON.put("user_id", userID + ".rhsdk");
			JSON.put("gameName", gameName);
			JSON.put("game_id", gameID);
			JSON.put("device_id", deviceID);
			JSON.put("packet_id", packetID);
			JSON.put("ver", Global.GAME_SDK_VERSION);
			// PayModel.getMoneyNumber truncates this value to an int. WeChatPayBehavior multiplies
			// it by 100 when a discount applies.
			JSON.put("total_fee", amount);
			JSON.put("ratio", ratio);
			JSON.put("coin_name", coinName);
			JSON.put("cp_order_id", orderID);
			JSON.put("game_server_id", serverID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.d("Test", "传入PayModel类的支付信息：" + JSON.toString());
		// Discount, intent action and orientation go to PayModel, which notifies its observers and
		// opens the pay screen.
		PayModel.getInstance().setPayInfo(context, JSON.toString(), discount,
				actionText, screenOrientation);
	}

}
