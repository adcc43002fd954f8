/*
 * Loads the configuration stored on the device through AdpConfigLoader.loadConfig, keyed by app
 * id, ad type and country code. A miss records hasRomConfig as false and passes straight to
 * nextSource. A hit adds the stored data to the config list and cache, then still schedules
 * CallServiceRunnable so the next source runs afterwards. For splash ads (adType 32) a hit also
 * starts a one-second ResetTimerTask that clears CiduUtil.splashWindowOpen. ServiceConfigSource
 * checks that flag to decide whether to replace the listed entry rather than append.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource.a;

import android.app.Activity;

import com.lanlevio.cidu.adp.AdpConfigLoader;
import com.lanlevio.cidu.controller.adsmogoconfigsource.CiduConfigCenter;
import com.lanlevio.cidu.controller.adsmogoconfigsource.CiduConfigData;
import com.lanlevio.cidu.controller.adsmogoconfigsource.ConfigSourceBase;
import com.lanlevio.cidu.itl.CiduConfigInterface;
import com.lanlevio.cidu.util.CiduUtil;
import com.lanlevio.cidu.util.L;
import com.lanlevio.cidu.util.Scheduler;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class RomConfigSource extends ConfigSourceBase {

	/**
	 * Package-visible so ResetTimerTask can cancel it; a new one is created on every splash hit.
	 */
	Timer timer;
	
	private TimerTask resetTask = null ;
	
	public RomConfigSource(CiduConfigInterface ciduConfigInterface) {
		super(ciduConfigInterface);
	}

	@Override
	public void refreshConfig() {
		if (configInterface == null) {
			L.i("AdsMOGO SDK",
					"CiduConfigRomSourceFast refreshConfig adsMogoConfigInterface is null");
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
					"CiduConfigRomSourceFast refreshConfig adsMogoConfigDataList is null");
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
			L.i("AdsMOGO SDK",
					"CiduConfigRomSourceFast refreshConfig adsMogoLayout is null");
			return;
		}

		CiduConfigData rom = null;
		String appid = ciduConfigCenter.getAppid();
		int adType = ciduConfigCenter.getAdType();
		String countryCode = ciduConfigCenter.getCountryCode();

		rom = AdpConfigLoader.loadConfig(activity, appid, "" + adType,
				countryCode);
		if (rom == null) {
			L.i("AdsMOGO SDK", "rom is null");
			// hasRomConfig is a static flag set on every call, so it reflects only the latest
			// lookup.
			CiduUtil.hasRomConfig = false ;
			if (nextSource != null) {
				nextSource.refreshConfig();
			}
		} else {
			CiduUtil.hasRomConfig = true ;
			if(ciduConfigCenter.getAdType() == 32)
			{
				// The reset task cancels its timer, which can't be used again, so each hit takes a new
				// one in place of the last.
				if (timer != null) {
					timer.cancel();
				}
				timer = new Timer();
				resetTask = new ResetTimerTask(this);
				timer.schedule(resetTask , 1000);
			}
			L.i("AdsMOGO SDK", "rom not is null");
			ciduConfigCenter.adsMogoConfigDataList.add(rom);
			ciduConfigCenter.configCache.put(appid + adType + countryCode,
					rom);
			
			Scheduler scheduler = configInterface.getScheduler();
			if(scheduler != null) {
				// A zero delay hands the next-source refresh to the scheduler rather than running
				// it inside this call; without a scheduler the next source is not reached on a
				// hit.
				scheduler.schedule(new CallServiceRunnable(this, rom.getExtra().timestamp, this), 0,
						TimeUnit.SECONDS);
			}
		}
	}

}
