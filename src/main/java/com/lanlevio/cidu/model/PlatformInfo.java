/*
 * Plain public fields, one group per ad form; for an id with no adapters the names stay null, as
 * the test's unknown id 999 shows.
 */
package com.lanlevio.cidu.model;

/**
 * The adapter class names and types of one ad platform, per ad form.
 */
public class PlatformInfo {
	public int bannerType;
	public String bannerApiAdapter;
	public String bannerSdkAdapter;

	public int interstitialType;
	public String interstitialApiAdapter;
	public String interstitialSdkAdapter;
	/**
	 * Only the interstitial and fullscreen forms carry an auto-refresh value.
	 */
	public int interstitialAutoRefresh;

	public int fullscreenType;
	public String fullscreenApiAdapter;
	public String fullscreenSdkAdapter;
	public int fullscreenAutoRefresh;

	public int splashType;
	public String splashApiAdapter;
	public String splashSdkAdapter;
}
