/*
 * Serves a configuration already held in memory: it looks up the config center's cache under appid
 * + adType + countryCode. On a hit it adds that entry to the config list; on a miss it passes the
 * request to nextSource.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource.a;

import com.lanlevio.cidu.controller.adsmogoconfigsource.CiduConfigCenter;
import com.lanlevio.cidu.controller.adsmogoconfigsource.CiduConfigData;
import com.lanlevio.cidu.controller.adsmogoconfigsource.ConfigSourceBase;
import com.lanlevio.cidu.itl.CiduConfigInterface;
import com.lanlevio.cidu.util.L;

public final class RamConfigSource extends ConfigSourceBase {

	public RamConfigSource(CiduConfigInterface ciduConfigInterface) {
		super(ciduConfigInterface);
	}

	@Override
	public void refreshConfig() {
		if (configInterface == null) {
			L.i("AdsMOGO SDK",
					"CiduConfigRamSourceFast refreshConfig adsMogoLayout is null");
			return;
		}
		String appid = "";
		int adType = -1;
		String countryCode = "en";
		CiduConfigCenter ciduConfigCenter = configInterface
				.getCiduConfigCenter();
		if (ciduConfigCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}

		CiduConfigData ram = null;
		// The center's ids are read only when the cache is non-empty; an empty cache counts as a
		// miss and goes straight to the next source.
		if (ciduConfigCenter.configCache.size() > 0) {
			L.i("AdsMOGO SDK", "ramConfig size > 0");
			appid = ciduConfigCenter.getAppid();
			adType = ciduConfigCenter.getAdType();
			countryCode = ciduConfigCenter.getCountryCode();
			ram = ciduConfigCenter.configCache.get(appid + adType + countryCode);

		}

		if (ram == null) {
			L.i("AdsMOGO SDK", "ram is null");
			if (nextSource != null) {
				nextSource.refreshConfig();
			}
		} else {
			L.i("AdsMOGO SDK", "ram is not null");
			if (ciduConfigCenter.adsMogoConfigDataList != null) {
				ciduConfigCenter.adsMogoConfigDataList.add(ram);
				// Clearing nextSource after a hit means later misses on this instance no longer
				// fall through to any other source.
				nextSource = null;
			}

		}

	}

}
