/*
 * Derives a game account name as the prefix mzpay plus the device IMSI; a null IMSI gives
 * mzpaynull.
 */
package com.dravovo.model;

import android.app.Activity;
import android.util.Log;

import com.dravovo.utils.SurroundingsUtils;

/**
 * 功能  生成游戏账号
 * 
 */
public class GameAccount {

	/**
	 * 生成游戏账号
	 * 
	 * 规则如下:游戏账号=前缀（mzpay）+ IMSI号
	 * 
	 * @return 生成的游戏账号
	 */
	public static String produceAccount(Activity context){
		String IMSI = SurroundingsUtils.getImsi(context);
		String gameAccount =  "mzpay" + IMSI;
		Log.i("GameAccount", "gameAccount="+gameAccount);
		return gameAccount;
	}
}
