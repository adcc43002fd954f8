/*
 * Turns config JSON into CiduConfigData and keeps the raw text in the "cidu_config" preferences
 * file, so a later loadConfig re-parses exactly what saveConfig wrote.
 */
package com.lanlevio.cidu.adp;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlevio.cidu.controller.adsmogoconfigsource.CiduConfigData;
import com.lanlevio.cidu.model.obj.Extra;
import com.lanlevio.cidu.util.L;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses config sections and keeps them in the app's preferences, one per appid, type and country.
 */
public class AdpConfigLoader {

	private static final String PREFS_NAME = "cidu_config";

	/**
	 * @param json a config section, e.g. {"extra":{"timestamp":"20261201"}}
	 * @return its config, or null when the text is no such section
	 */
	public static CiduConfigData parseConfig(String json, String countryCode) {
		try {
			// A missing "extra" or "timestamp", or text that is not a JSON object, throws
			// JSONException, which ends in the logged null below.
			JSONObject extraJson = new JSONObject(json).getJSONObject("extra");
			Extra extra = new Extra();
			extra.timestamp = extraJson.getString("timestamp");
			return new CiduConfigData(extra);
		} catch (JSONException e) {
			L.e("AdsMOGO SDK", "Unable to parse config for " + countryCode, e);
		}
		return null;
	}

	public static void saveConfig(Context context, String appid, String type,
			String countryCode, String json) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE).edit();
		// The key is plain concatenation, e.g. "demoappid" + "1" + "cn" gives "demoappid1cn", the
		// same shape as the configCache keys.
		editor.putString(appid + type + countryCode, json);
		// commit writes synchronously before it returns.
		editor.commit();
	}

	/**
	 * @return the stored config, or null when none is stored
	 */
	public static CiduConfigData loadConfig(Context context, String appid, String type,
			String countryCode) {
		String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.getString(appid + type + countryCode, null);
		if (json == null)
			return null;
		// A stored text that no longer parses also yields null, the same as nothing stored.
		return parseConfig(json, countryCode);
	}
}
