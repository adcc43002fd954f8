/*
 * Loads an ad configuration from a bundled asset file named after the app id, picks the JSON
 * section for the current ad type and country, and hands it on. refreshConfig opens the asset and
 * readStream turns it into text. AdpConfigLoader.parseConfig then parses the chosen section, which
 * is stored in the config center's cache and list and written out with AdpConfigLoader.saveConfig.
 * The cache key is appid + adType + countryCode, the same key the RAM, ROM and service sources
 * use. Unlike those sources, refreshConfig here never calls nextSource, and a missing asset only
 * logs and returns.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource;

import android.app.Activity;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.lanlevio.cidu.adp.AdpConfigLoader;
import com.lanlevio.cidu.itl.CiduConfigInterface;
import com.lanlevio.cidu.util.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfflineFileConfigSource extends ConfigSourceBase {

	public OfflineFileConfigSource(CiduConfigInterface ciduConfigInterface) {
		super(ciduConfigInterface);
	}

	/**
	 * To convert the InputStream to String we use the BufferedReader.readLine()
	 * method. We iterate until the BufferedReader return null which means
	 * there's no more data to read. Each line will appended to a StringBuilder
	 * and returned as String.
	 * 
	 * @return String result, or null if there was an error
	 */
	private static String readStream(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is),
				8192);
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {

			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}

		} catch (IOException e) {
			L.e("AdsMOGO SDK",
					"Caught IOException in convertStreamToString()", e);
			return null;
		} finally {
			try {
				// The caller's stream is closed here after a successful read as well, so it must
				// not be used again; a failure to close throws away the text already read and
				// returns null.
				is.close();
			} catch (IOException e) {
				L.e("AdsMOGO SDK",
						"Caught IOException in convertStreamToString()", e);
				return null;
			}
		}

		return sb.toString();
	}

	@Override
	public void refreshConfig() {
		try {
			L.v("AdsMOGO SDK", "read Offline File");
			if (configInterface == null) {
				L.i("AdsMOGO SDK",
						"CiduConfigSourceOfflineFile refreshConfig adsMogoConfigInterface is null");
				return;
			}
			WeakReference<Activity> weakReference = configInterface
					.getActivityReference();
			if (weakReference == null) {
				L.e("AdsMOGO SDK", "weakReference is null");
				return;
			}
			Activity activity = weakReference.get();
			if (activity == null) {
				L.e("AdsMOGO SDK", "activity is null");
				return;
			}

			CiduConfigCenter ciduConfigCenter = configInterface
					.getCiduConfigCenter();
			if (ciduConfigCenter == null) {

				L.e("AdsMOGO SDK", "configCenter is null");
				return;
			}

			String appid = ciduConfigCenter.getAppid();
			int adType = ciduConfigCenter.getAdType();
			AssetManager assetManager = activity.getAssets();

			// 将appid 放在文件名中
			InputStream inputStream = assetManager.open(appid + ".config");
			String s = readStream(inputStream);

			// The holder, activity and config center are looked up again after the read because
			// the activity is only weakly held and may have been collected meanwhile; the fresh
			// activity is the one saveConfig receives.
			if (configInterface == null) {
				L.i("AdsMOGO SDK",
						"CiduConfigSourceOfflineFile parseOfflineConfigurationString adsMogoConfigInterface is null");
				return;
			}

			weakReference = configInterface.getActivityReference();
			if (weakReference == null) {
				L.e("AdsMOGO SDK", "weakReference is null");
				return;
			}
			activity = weakReference.get();
			if (activity == null) {
				L.e("AdsMOGO SDK", "activity is null");
				return;
			}
			ciduConfigCenter = configInterface.getCiduConfigCenter();
			if (ciduConfigCenter == null) {
				L.e("AdsMOGO SDK", "configCenter is null");
				return;
			}
			JSONObject json;

			try {
				json = new JSONObject(s);
				JSONObject config = null;
				String countryCode = ciduConfigCenter.getCountryCode();
				// Section choice: adType 6 reads fullscreen_cn or fullscreen_en, and any other
				// type reads the banner pair; the country test ignores case, so "CN" with adType
				// 32 picks banner_cn and "us" with adType 6 picks fullscreen_en.
				if (adType == 6) {
					if (countryCode.equalsIgnoreCase("cn")) {
						config = json.getJSONObject("fullscreen_cn");
					} else {

						config = json.getJSONObject("fullscreen_en");
					}
				} else {
					if (countryCode.equalsIgnoreCase("cn")) {
						config = json.getJSONObject("banner_cn");
					} else {

						config = json.getJSONObject("banner_en");
					}
				}

				if (!TextUtils.isEmpty(config.toString())) {
					CiduConfigData configData = AdpConfigLoader.parseConfig(
							config.toString(), countryCode);
					if (configData != null) {
						// Cached under a key such as "abc" + 6 + "cn" = "abc6cn", which is the key
						// RamConfigSource looks up on later refreshes.
						ciduConfigCenter.configCache.put(appid + adType
								+ countryCode, configData);
						ciduConfigCenter.adsMogoConfigDataList
								.add(configData);
					}
					// The raw section is saved even when parseConfig returned null, under the same
					// appid, type string and country that RomConfigSource passes to loadConfig.
					AdpConfigLoader.saveConfig(activity, appid, "" + adType, countryCode,
							config.toString());
				}

			} catch (JSONException e1) {
				// A missing section key or unparsable text lands here, and a null country code
				// lands in the NullPointerException branch; in both cases nothing is added to the
				// cache or list.
				L.e("AdsMOGO SDK",
						"Unable to parse response from JSON. This may or may not be fatal.",
						e1);
			} catch (NullPointerException e1) {
				L.e("AdsMOGO SDK",
						"Unable to parse response from JSON. This may or may not be fatal.",
						e1);
			}

		} catch (IOException e) {
			// AssetManager.open throws IOException when no asset named appid + ".config" exists,
			// for example "abc.config", so an app with no offline file ends here.
			L.v("AdsMOGO SDK", "No Offline File");
			return;
		}
	}
}
