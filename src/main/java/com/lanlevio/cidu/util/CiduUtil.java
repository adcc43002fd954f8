package com.lanlevio.cidu.util;

/**
 * Flags shared by the config sources.
 */
public final class CiduUtil {

	/**
	 * The splash window is open from the start; ResetTimerTask closes it 1 s after a stored splash
	 * config is listed.
	 */
	public static boolean splashWindowOpen = true;

	/**
	 * Whether RomConfigSource found a stored config for the center's appid, type and country.
	 */
	public static boolean hasRomConfig = false;
}
