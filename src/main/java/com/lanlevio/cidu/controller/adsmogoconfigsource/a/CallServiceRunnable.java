/*
 * Scheduled after a ROM hit, it asks the ROM source's next source, when one is set, to refresh, so
 * the next source still runs after the stored config is used.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource.a;

import com.lanlevio.cidu.util.L;

final class CallServiceRunnable implements Runnable {

	private RomConfigSource romSource;

	public CallServiceRunnable(RomConfigSource source,
			String timestamp, RomConfigSource romSource) {
		super();
		this.romSource = romSource;
	}

	@Override
	public void run() {
		L.i("AdsMOGO SDK", "Runnable call service");
		if (romSource.nextSource != null) {
			romSource.nextSource.refreshConfig();
		}
	}
}
