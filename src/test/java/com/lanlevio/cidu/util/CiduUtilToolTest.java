/*
 * Checks the static helpers of CiduUtilTool against Robolectric's application, its shadows for
 * storage, toasts and started intents, and a local HTTP server. Time-dependent session marks are
 * made predictable by moving the JVM's default zone so that local time is 12 o'clock. The zone is
 * restored after each test because it is process-wide. The download test follows the whole path
 * from downloadAPK through UpdateService's thread to the installer intent.
 */
package com.lanlevio.cidu.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import com.lanlevio.cidu.controller.service.UpdateService;
import com.lanlevio.cidu.model.PlatformInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CiduUtilToolTest {

	private final Application context = RuntimeEnvironment.getApplication();
	private final TimeZone timeZone = TimeZone.getDefault();

	@Before
	public void setUp() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// A zone where it is now 12 o'clock, so an earlier hour of the same day always exists.
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		// E.g. at 05 UTC the zone is "GMT+7" and at 20 UTC it is "GMT-8"; offsets stay within -11
		// to +12.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - utcHour)));
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(timeZone);
	}

	private String prefsKey(String key) {
		// The MAC is read through GetUserInfo with its colons removed, matching the key the helper
		// is expected to use.
		return GetUserInfo.getPackageName(context) + key + GetUserInfo.getIDByMAC(context).replaceAll(":", "");
	}

	private void saveMark(String key, String stamp) {
		context.getSharedPreferences(prefsKey(key), Context.MODE_PRIVATE).edit()
				.putString("mark", prefsKey(key) + CiduUtilTool.FILE_Delimiter + stamp).commit();
	}

	@Test
	public void checkMarkForSessionCountsNewKeysHoursAndDays() {
		// A key never marked counts 1; the same key again within the same hour counts 0.
		assertEquals(1, CiduUtilTool.checkMarkForSession(context, "game"));
		assertEquals(0, CiduUtilTool.checkMarkForSession(context, "game"));

		Date now = new Date();
		// Today's date with hour 11, one hour before the local 12, is expected to count 3.
		saveMark("hour", new SimpleDateFormat("yyMMdd").format(now) + "11");
		assertEquals(3, CiduUtilTool.checkMarkForSession(context, "hour"));
		// The same hour yesterday is expected to count 2, and a repeat right after counts 0, which
		// shows the call rewrites the mark.
		saveMark("day", new SimpleDateFormat("yyMMddHH").format(new Date(now.getTime() - 24 * 3600 * 1000L)));
		assertEquals(2, CiduUtilTool.checkMarkForSession(context, "day"));
		assertEquals(0, CiduUtilTool.checkMarkForSession(context, "day"));
	}

	@Test
	public void checkMarkForSessionWithoutExternalStorageMarksPreferences() {
		// Without a card the mark goes to preferences, with the literal text "Delimiter" between
		// the key and the stamp.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertEquals(1, CiduUtilTool.checkMarkForSession(context, "nocard"));
		String mark = context.getSharedPreferences(prefsKey("nocard"), Context.MODE_PRIVATE).getString("mark", "");
		assertEquals(prefsKey("nocard") + "Delimiter" + new SimpleDateFormat("yyMMddHH").format(new Date()), mark);
	}

	@Test
	public void hashes() {
		// Pins exact digests: md5 and convertToHex agree on "abc", empty input gives "", and
		// encrypt gives a different result from both.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", CiduUtilTool.md5("abc"));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", CiduUtilTool.convertToHex("abc"));
		assertEquals("00000000000000000000000000000000", CiduUtilTool.convertToHex("000000000000000"));
		assertEquals("", CiduUtilTool.convertToHex(""));
		assertEquals("8990c983ea56d4295181e4b563f0b4b6", CiduUtilTool.encrypt("abc"));
	}

	@Test
	public void disableZoomControlsHidesZoomButtons() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		WebView webView = new WebView(activity);
		webView.getSettings().setDisplayZoomControls(true);
		// Passes both the settings and the view they belong to; the test expects display zoom
		// controls to be turned off.
		CiduUtilTool.disableZoomControls(webView.getSettings(), webView);
		assertFalse(webView.getSettings().getDisplayZoomControls());
	}

	@Test
	public void openAssetGivesStreamOrNull() {
		// A missing asset gives null rather than an exception.
		assertNotNull(CiduUtilTool.openAsset(context, "demoappid.config"));
		assertNull(CiduUtilTool.openAsset(context, "missing.config"));
	}

	@Test
	public void hasRtsKey() {
		// Only JSON with an "rts" key counts; the bare word "rts" does not.
		assertTrue(CiduUtilTool.hasRtsKey("{\"rts\":1}"));
		assertFalse(CiduUtilTool.hasRtsKey("{\"ts\":1}"));
		assertFalse(CiduUtilTool.hasRtsKey("rts"));
	}

	@Test
	public void downloadAPKWithoutLinkToastsAndStartsNothing() {
		// An empty link shows a toast and starts no service.
		CiduUtilTool.downloadAPK(1, "id", "", "Game", context);
		assertEquals("\"Game\"下载地址存在异常", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(context).getNextStartedService());
	}

	@Test
	public void downloadAPKDownloadsThroughUpdateServiceAndOpensInstaller() throws Exception {
		// The built APK serves both as the download body and as the file getApkPackageName reads.
		final byte[] apk = Files.readAllBytes(new File("target/cidu.ap_").toPath());
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, apk.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(apk);
			}
		});
		server.start();
		try {
			String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
			CiduUtilTool.downloadAPK(1, "id", link, "Game", context);
			Intent started = shadowOf(context).getNextStartedService();
			assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
			assertEquals("Game", started.getStringExtra("mogo_title"));
			assertEquals(link, started.getStringExtra("mogo_link"));

			// Robolectric only records the started intent, so the test builds the service and
			// gives it start id 1 by hand.
			Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
			Intent install = null;
			// The download runs on the service's own thread, so the test polls up to 100 times at
			// 100 ms, 10 s in all, for the installer intent.
			for (int i = 0; i < 100 && install == null; i++) {
				Thread.sleep(100);
				install = shadowOf(context).getNextStartedActivity();
			}
			File file = new File(Environment.getExternalStorageDirectory(), "Game.apk");
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals(Uri.fromFile(file), install.getData());
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void getApkPackageName() throws Exception {
		assertEquals("com.lanlevio.cidu", CiduUtilTool.getApkPackageName(context, "target/cidu.ap_"));
		File notApk = File.createTempFile("not", ".apk");
		Files.write(notApk.toPath(), "text".getBytes());
		// A file that is not an APK gives null.
		assertNull(CiduUtilTool.getApkPackageName(context, notApk.getPath()));
	}

	@Test
	public void getPlatformInfo() {
		// Ids 2000, 45 and 92 each map to their own adapter class names; 92 has a fullscreen
		// adapter but no banner adapter.
		PlatformInfo own = CiduUtilTool.getPlatformInfo(2000);
		assertEquals("com.lanlevio.cidu.adp.a2.CiduItlAdapter", own.interstitialApiAdapter);
		assertEquals(1, own.bannerType);

		PlatformInfo shared = CiduUtilTool.getPlatformInfo(45);
		assertEquals("com.lanlevio.cidu.adp.a2.PublicCustomAdapter", shared.splashApiAdapter);
		assertEquals(1, shared.fullscreenAutoRefresh);

		PlatformInfo fullscreenOnly = CiduUtilTool.getPlatformInfo(92);
		assertEquals("com.lanlevio.cidu.adp.sdk.VungleAdapter", fullscreenOnly.fullscreenSdkAdapter);
		assertNull(fullscreenOnly.bannerSdkAdapter);

		// An unknown id still gives a PlatformInfo, with null adapter names.
		assertNull(CiduUtilTool.getPlatformInfo(999).bannerApiAdapter);
	}
}
