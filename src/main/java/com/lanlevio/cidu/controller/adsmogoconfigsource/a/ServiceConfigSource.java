/*
 * Fetches the configuration from the remote service through ServiceConfigFetcher and stores the
 * result in the config center's cache and list. The request carries a timestamp taken from the
 * listed entry's extra data, "0" for splash ads, or an empty string when nothing is listed. A
 * splash result fetched while CiduUtil.splashWindowOpen is still set, with an entry already
 * listed, replaces that entry instead of being appended. On a failed fetch, nextSource is tried
 * only if the list is still empty.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource.a;

import com.lanlevio.cidu.controller.adsmogoconfigsource.CiduConfigCenter;
import com.lanlevio.cidu.controller.adsmogoconfigsource.CiduConfigData;
import com.lanlevio.cidu.controller.adsmogoconfigsource.ServiceConfigFetcher;
import com.lanlevio.cidu.controller.adsmogoconfigsource.ConfigSourceBase;
import com.lanlevio.cidu.itl.CiduConfigInterface;
import com.lanlevio.cidu.model.obj.Extra;
import com.lanlevio.cidu.util.CiduUtil;
import com.lanlevio.cidu.util.L;

public final class ServiceConfigSource extends ConfigSourceBase {

	public ServiceConfigSource(CiduConfigInterface ciduConfigInterface) {
		super(ciduConfigInterface);
	}

	@Override
	public void refreshConfig() {
		if (configInterface == null) {
			L.i("AdsMOGO SDK",
					"CiduConfigServiceSource refreshConfig adsMogoConfigInterface is null");
			return;
		}

		CiduConfigCenter ciduConfigCenter = configInterface
				.getCiduConfigCenter();
		if (ciduConfigCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}

		if (ciduConfigCenter.adsMogoConfigDataList == null) {
			L.i("AdsMOGO SDK",
					"CiduConfigServiceSource refreshConfig configList is null");
			return;
		}

		String timeStamp = "";
		if (ciduConfigCenter.adsMogoConfigDataList.size() > 0) {
			// get(false) supplies the entry whose extra timestamp is sent; an empty list or a
			// missing extra leaves the timestamp empty.
			Extra extra = ciduConfigCenter.adsMogoConfigDataList.get(false).getExtra();
			if (extra != null)
				timeStamp = extra.timestamp;
		}

		// splash ads always request the full configuration
		if (ciduConfigCenter.getAdType() == 32) {
			timeStamp = "0";
		}
		L.i("AdsMOGO SDK", "Config timeStamp is :" + timeStamp);
		ServiceConfigFetcher serviceConfigFetcher = new ServiceConfigFetcher(
				configInterface, timeStamp);
		CiduConfigData configData = serviceConfigFetcher.fetch();

		if (configData != null) {
			L.i("AdsMOGO SDK", "CiduConfigCallService configData is not null");
			String appid = ciduConfigCenter.getAppid();
			int adType = ciduConfigCenter.getAdType();
			String countryCode = ciduConfigCenter.getCountryCode();
			ciduConfigCenter.configCache.put(appid + adType + countryCode,
					configData);

			// Replacement applies only within the window before ResetTimerTask clears the flag,
			// one second after a splash ROM hit; otherwise, for example with adType 6, the fetched
			// data is appended after any ROM entry.
			if (ciduConfigCenter.getAdType() == 32
					&& CiduUtil.splashWindowOpen
					&& ciduConfigCenter.adsMogoConfigDataList.size() != 0) {
				L.d("AdsMOGO SDK", "splash getinfo the service");
				ciduConfigCenter.adsMogoConfigDataList.replace(configData);
			} else {
				L.d("AdsMOGO SDK", "splash getinfo the rom");
				ciduConfigCenter.adsMogoConfigDataList.add(configData);

			}

		} else {
			L.i("AdsMOGO SDK", "CiduConfigCallService configData is null");
			if (ciduConfigCenter.adsMogoConfigDataList.size() <= 0) {
				nextSource.refreshConfig();
			}
		}

	}

}
