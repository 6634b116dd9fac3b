/*
 * Looks up layout and view ids by name in the host app's own package at run time. getIdentifier
 * returns 0 when no resource of that name exists.
 */
package com.dravovo.utils;

import android.content.Context;

/**
 * @ClassName: Helper
 * @Description: TODO(按名称在应用包中查找资源id)
 */
public class Helper {

	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getResId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
