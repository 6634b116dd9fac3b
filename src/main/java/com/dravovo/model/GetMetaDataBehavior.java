/*
 * Reads three entries from the app's manifest meta-data and saves the packet ID to local storage.
 * It returns the three entries as a JSON string, or null when the package lookup or the JSON
 * building fails.
 */
package com.dravovo.model;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.dravovo.utils.LocalStorageUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能 读取取清单中的meta-data
 * 
 */
public class GetMetaDataBehavior {

	public String getMetaData(Activity context) {
		ApplicationInfo appi = null;
		try {
			appi = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);

			String ZTY_GAME_NAME = Objects.toString(appi.metaData.get("ZTY_GAME_NAME"), null);
			String ZTY_PACKET_ID = Objects.toString(appi.metaData.get("ZTY_PACKET_ID"), null);
			String ZTY_GAME_ID = Objects.toString(appi.metaData.get("ZTY_GAME_ID"), null);
			// The packet ID is stored even when it is null, before the completeness check below.
			LocalStorageUtils.getInstance().putString(context, "packetID",
					ZTY_PACKET_ID);
			JSONObject json = new JSONObject();
			// If any of the three entries is missing, the method returns an empty JSON object, {},
			// not null.
			if (ZTY_GAME_NAME != null && ZTY_PACKET_ID != null
					&& ZTY_GAME_ID != null) {
				json.put("ZTY_GAME_NAME", ZTY_GAME_NAME);
				json.put("ZTY_PACKET_ID", ZTY_PACKET_ID);
				json.put("ZTY_GAME_ID", ZTY_GAME_ID);
				Log.i("GetMetaDataBehavior", json.toString());
			}

			return json.toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;

	}
}
