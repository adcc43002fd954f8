/*
 * One-shot task that clears CiduUtil.splashWindowOpen and then cancels the ROM source's timer,
 * ending that timer's thread.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource.a;

import com.lanlevio.cidu.util.CiduUtil;

import java.util.TimerTask;

final class ResetTimerTask extends TimerTask
{
	private RomConfigSource romSource ;
	
	ResetTimerTask(RomConfigSource romConfigSource)
	{
		this.romSource = romConfigSource;
	}

	@Override
	public void run() {

		CiduUtil.splashWindowOpen = false ;
		romSource.timer.cancel();
	}

}
