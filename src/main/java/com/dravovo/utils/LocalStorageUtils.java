/*
 * Wraps one private SharedPreferences file named PeltaNix behind a single shared instance. Strings
 * and ints are written with commit, so each write is on disk before the call returns.
 */
package com.dravovo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ClassName: LocalStorageUtils
 * @Description: TODO(本地存储，保存在SharedPreferences中)
 */
public class LocalStorageUtils {

	private static final String NAME = "PeltaNix";

	private volatile static LocalStorageUtils instance;

	private LocalStorageUtils() {
	}

	public static LocalStorageUtils getInstance() {
		if (instance == null) {
			synchronized (LocalStorageUtils.class) {
				if (instance == null) {
					instance = new LocalStorageUtils();
				}
			}
		}
		return instance;
	}

	private SharedPreferences preferences(Context context) {
		// Each call opens the same file by name; MODE_PRIVATE limits it to this app.
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 保存字符串，value为null时删除该key
	 */
	public void putString(Context context, String key, String value) {
		preferences(context).edit().putString(key, value).commit();
	}

	/**
	 * 读取字符串，没有时返回null
	 */
	public String getString(Context context, String key) {
		return preferences(context).getString(key, null);
	}

	public void putInt(Context context, String key, int value) {
		preferences(context).edit().putInt(key, value).commit();
	}

	/**
	 * 读取整数，没有时返回0
	 */
	public int getInt(Context context, String key) {
		// A stored 0 also returns 0, so a caller cannot tell an absent key from a zero.
		return preferences(context).getInt(key, 0);
	}
}
