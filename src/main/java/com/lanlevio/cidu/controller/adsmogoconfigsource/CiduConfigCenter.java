/*
 * Holds one host's lookup fields and a per-instance list that the config sources add to, beside a
 * process-wide static cache. All of the list's methods share one lock, so the scheduler's thread
 * and the caller can use it at the same time.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The appid, ad type and country code that the config sources look up, and what they find.
 */
public class CiduConfigCenter {

	/**
	 * Configs of every center in the process, keyed by appid + ad type + country code.
	 */
	public static final Map<String, CiduConfigData> configCache = new ConcurrentHashMap<String, CiduConfigData>();

	/**
	 * Belongs to each instance, unlike configCache, so two centers never see each other's listed
	 * configs.
	 */
	public final ConfigDataList adsMogoConfigDataList = new ConfigDataList();

	private String appid;
	private int adType;
	private String countryCode;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public int getAdType() {
		return adType;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 * The configs listed by the sources, oldest at the head.
	 */
	public static class ConfigDataList {

		private final ArrayList<CiduConfigData> list = new ArrayList<CiduConfigData>();

		public synchronized void add(CiduConfigData data) {
			list.add(data);
		}

		public synchronized int size() {
			return list.size();
		}

		/**
		 * @param remove whether the entry is also taken out
		 * @return the entry at the head, or null when nothing is listed
		 */
		public synchronized CiduConfigData get(boolean remove) {
			if (list.isEmpty())
				return null;
			// remove(0) shifts the rest down, so the next call gets the next-oldest entry.
			return remove ? list.remove(0) : list.get(0);
		}

		/**
		 * The entry at the head gives way to data.
		 */
		public synchronized void replace(CiduConfigData data) {
			// On an empty list ArrayList.set throws IndexOutOfBoundsException; otherwise the size
			// stays the same.
			list.set(0, data);
		}
	}
}
