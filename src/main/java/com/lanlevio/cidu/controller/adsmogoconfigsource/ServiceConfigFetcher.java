/*
 * Builds one GET request from the center's fields and the timestamp given at construction, then
 * reads the body of a 200 answer. It parses that body through AdpConfigLoader and stores the text
 * under the same key that loadConfig reads. Each fetch opens and closes its own connection and
 * shares only the static serverUrl.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource;

import android.app.Activity;

import com.lanlevio.cidu.adp.AdpConfigLoader;
import com.lanlevio.cidu.itl.CiduConfigInterface;
import com.lanlevio.cidu.util.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the config server for the center's appid, ad type and country, sending the timestamp of the
 * config the caller already has. The server answers 200 with a config section, or 304 when that
 * config is unchanged.
 */
public class ServiceConfigFetcher {

	/**
	 * The config server's address, set by the caller, e.g. "http://host:port/config".
	 */
	public static String serverUrl;

	private CiduConfigInterface configInterface;

	private String timestamp;

	public ServiceConfigFetcher(CiduConfigInterface ciduConfigInterface, String timestamp) {
		this.configInterface = ciduConfigInterface;
		this.timestamp = timestamp;
	}

	/**
	 * @return the fetched config, stored for the next RomConfigSource refresh; null when it is
	 *         unchanged, on an error or when there is no server
	 */
	public CiduConfigData fetch() {
		CiduConfigCenter ciduConfigCenter = configInterface.getCiduConfigCenter();
		WeakReference<Activity> weakReference = configInterface.getActivityReference();
		// A cleared or absent reference gives null, which ends the fetch below; saveConfig needs
		// the activity as its Context.
		Activity activity = weakReference == null ? null : weakReference.get();
		if (serverUrl == null || ciduConfigCenter == null || activity == null) {
			L.e("AdsMOGO SDK", "no config server, configCenter or activity");
			return null;
		}
		String appid = ciduConfigCenter.getAppid();
		int adType = ciduConfigCenter.getAdType();
		String countryCode = ciduConfigCenter.getCountryCode();
		HttpURLConnection connection = null;
		try {
			URL url = new URL(serverUrl + "?appid=" + URLEncoder.encode(appid, "UTF-8")
					+ "&adtype=" + adType
					+ "&countrycode=" + URLEncoder.encode(countryCode, "UTF-8")
					+ "&timestamp=" + URLEncoder.encode(timestamp, "UTF-8"));
			connection = (HttpURLConnection) url.openConnection();
			// Both limits are 10 s. A timeout throws SocketTimeoutException, which is an
			// IOException, so it ends in the catch below.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			int code = connection.getResponseCode();
			// A 304, a 404 or any other code gives the same null as a failure.
			if (code != HttpURLConnection.HTTP_OK) {
				L.i("AdsMOGO SDK", "config server answered " + code);
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			String json = out.toString("UTF-8");
			CiduConfigData configData = AdpConfigLoader.parseConfig(json, countryCode);
			if (configData != null) {
				// adType is stored as its decimal text, e.g. "1", so the key matches
				// loadConfig(activity, appid, "1", countryCode).
				AdpConfigLoader.saveConfig(activity, appid, "" + adType, countryCode, json);
			}
			return configData;
		} catch (IOException e) {
			L.e("AdsMOGO SDK", "config server request failed", e);
			return null;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}
}
