/*
 * Static helpers that read the package name, the Wi-Fi MAC and the external storage path, and give
 * "" instead of null when a value is missing.
 */
package com.lanlevio.cidu.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;

/**
 * Facts about the app and the device.
 */
public class GetUserInfo {

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * @return the Wi-Fi MAC address, or "" when there is none
	 */
	public static String getIDByMAC(Context context) {
		// The application context is used so the service lookup does not hold on to an activity.
		WifiManager wifiManager = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		if (wifiManager == null)
			return "";
		WifiInfo info = wifiManager.getConnectionInfo();
		if (info == null || info.getMacAddress() == null)
			return "";
		return info.getMacAddress();
	}

	/**
	 * @return the external storage path when it is mounted, else ""
	 */
	public static String getSDcardPath() {
		// Removed, unmounted and read-only storage all give "".
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			return "";
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
}
