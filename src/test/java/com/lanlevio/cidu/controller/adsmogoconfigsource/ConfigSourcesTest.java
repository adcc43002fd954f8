/*
 * Runs each config source against a real center, a Robolectric activity and a local config server
 * that serves files from a temporary folder. A source's nextSource is either the counting source,
 * which shows whether the chain went on and on which thread, or a real source. Tests that schedule
 * work shut the scheduler down and wait before they assert, and static state is reset before each
 * test.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanlevio.cidu.adp.AdpConfigLoader;
import com.lanlevio.cidu.controller.adsmogoconfigsource.a.RamConfigSource;
import com.lanlevio.cidu.controller.adsmogoconfigsource.a.RomConfigSource;
import com.lanlevio.cidu.controller.adsmogoconfigsource.a.ServiceConfigSource;
import com.lanlevio.cidu.itl.CiduConfigInterface;
import com.lanlevio.cidu.model.obj.Extra;
import com.lanlevio.cidu.util.CiduUtil;
import com.lanlevio.cidu.util.Scheduler;

import configserver.ConfigServer;

import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigSourcesTest {

	/**
	 * A fresh folder for each test; serve writes the server's answer files into it.
	 */
	@Rule
	public TemporaryFolder serverData = new TemporaryFolder();

	private final CiduConfigCenter center = new CiduConfigCenter();
	/**
	 * Not final because one test sets it to null, to check a refresh with no scheduler.
	 */
	private Scheduler scheduler = new Scheduler();
	private Activity activity;
	private CiduConfigInterface host;
	private ConfigServer server;
	private final CountingSource next = new CountingSource();

	/** Stands last in a chain and counts the refreshes that reach it. */
	private class CountingSource extends ConfigSourceBase {
		int refreshes;
		/**
		 * Set on each refresh, so the last value names the thread that ran the refresh.
		 */
		String thread;

		CountingSource() {
			super(null);
		}

		@Override
		public void refreshConfig() {
			refreshes++;
			thread = Thread.currentThread().getName();
		}
	}

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		host = new CiduConfigInterface() {
			public WeakReference<Activity> getActivityReference() {
				return new WeakReference<Activity>(activity);
			}

			public CiduConfigCenter getCiduConfigCenter() {
				return center;
			}

			public Scheduler getScheduler() {
				return scheduler;
			}
		};
		// configCache and splashWindowOpen are static, so a value left by one test would leak into
		// the next.
		CiduConfigCenter.configCache.clear();
		CiduUtil.splashWindowOpen = true;
		center.setAppid("demoappid");
		center.setAdType(1);
		center.setCountryCode("cn");
		// Port 0 lets the system pick a free port; start returns the port actually bound, which
		// goes into the fetcher's static URL.
		server = new ConfigServer(0, serverData.getRoot().toPath());
		ServiceConfigFetcher.serverUrl = "http://127.0.0.1:" + server.start() + "/config";
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static CiduConfigData config(String timestamp) {
		Extra extra = new Extra();
		extra.timestamp = timestamp;
		return new CiduConfigData(extra);
	}

	/**
	 * E.g. serve(32, "9") writes demoappid-32-cn.json holding {"extra":{"timestamp":"9"}}, the
	 * file the server answers for appid demoappid, type 32 and country cn.
	 */
	private void serve(int adType, String timestamp) throws Exception {
		Files.write(serverData.getRoot().toPath().resolve("demoappid-" + adType + "-cn.json"),
				("{\"extra\":{\"timestamp\":\"" + timestamp + "\"}}").getBytes("UTF-8"));
	}

	/**
	 * Shutting down first lets awaitTermination end once queued tasks finish; a shut-down
	 * scheduler takes no new tasks, so each test calls this at most once.
	 */
	private void awaitScheduler() throws InterruptedException {
		scheduler.shutdown();
		assertTrue(scheduler.awaitTermination(20, TimeUnit.SECONDS));
	}

	@Test
	public void ramListsCachedConfigElseGoesOn() {
		RamConfigSource ram = new RamConfigSource(host);
		ram.nextSource = next;
		// "otherapp1cn" is not the center's key "demoappid1cn", so ram lists nothing and passes
		// the refresh on.
		CiduConfigCenter.configCache.put("otherapp1cn", config("1"));
		ram.refreshConfig();
		assertEquals(1, next.refreshes);
		assertEquals(0, center.adsMogoConfigDataList.size());

		CiduConfigData cached = config("2");
		CiduConfigCenter.configCache.put("demoappid1cn", cached);
		// With a matching key the cached object itself is listed and the chain stops, so the count
		// stays at 1.
		ram.refreshConfig();
		assertEquals(1, next.refreshes);
		assertSame(cached, center.adsMogoConfigDataList.get(false));
	}

	@Test
	public void romListsStoredConfigAndRunsNextOnScheduler() throws Exception {
		RomConfigSource rom = new RomConfigSource(host);
		rom.nextSource = next;
		// Stored under "demoappid" + "1" + "cn", the key rom looks up for this center.
		AdpConfigLoader.saveConfig(activity, "demoappid", "1", "cn", "{\"extra\":{\"timestamp\":\"7\"}}");
		rom.refreshConfig();
		awaitScheduler();
		assertTrue(CiduUtil.hasRomConfig);
		assertEquals("7", center.adsMogoConfigDataList.get(false).getExtra().timestamp);
		assertEquals("7", CiduConfigCenter.configCache.get("demoappid1cn").getExtra().timestamp);
		assertEquals(1, next.refreshes);
		// The next source ran on the scheduler's thread, not on the test's.
		assertFalse(next.thread.equals(Thread.currentThread().getName()));
	}

	@Test
	public void romMissClearsFlagAndGoesOn() {
		RomConfigSource rom = new RomConfigSource(host);
		rom.nextSource = next;
		// Set beforehand so the assertion below shows that a miss clears it.
		CiduUtil.hasRomConfig = true;
		rom.refreshConfig();
		assertFalse(CiduUtil.hasRomConfig);
		assertEquals(1, next.refreshes);
		assertEquals(0, center.adsMogoConfigDataList.size());
	}

	@Test
	public void splashAnswerWhileWindowOpenReplacesStoredConfig() throws Exception {
		// With "8" stored and "9" served, rom lists "8" and the service source then fetches "9";
		// the test expects "9" to take the one slot instead of adding a second entry.
		center.setAdType(32);
		serve(32, "9");
		AdpConfigLoader.saveConfig(activity, "demoappid", "32", "cn", "{\"extra\":{\"timestamp\":\"8\"}}");
		RomConfigSource rom = new RomConfigSource(host);
		rom.nextSource = new ServiceConfigSource(host);
		rom.refreshConfig();
		awaitScheduler();
		assertEquals(1, center.adsMogoConfigDataList.size());
		assertEquals("9", center.adsMogoConfigDataList.get(false).getExtra().timestamp);
		Thread.sleep(1500);
		assertFalse(CiduUtil.splashWindowOpen);

		CiduUtil.splashWindowOpen = true;
		// getScheduler now returns null; the second refresh, which finds the "9" stored by the
		// fetch, must still close the window.
		scheduler = null;
		rom.refreshConfig();
		Thread.sleep(1500);
		assertFalse(CiduUtil.splashWindowOpen);
	}

	@Test
	public void serviceListsAndStoresAnswer() throws Exception {
		serve(1, "5");
		ServiceConfigSource service = new ServiceConfigSource(host);
		service.nextSource = next;
		service.refreshConfig();
		assertEquals("5", center.adsMogoConfigDataList.get(false).getExtra().timestamp);
		assertEquals("5", CiduConfigCenter.configCache.get("demoappid1cn").getExtra().timestamp);
		assertEquals("5", AdpConfigLoader.loadConfig(activity, "demoappid", "1", "cn").getExtra().timestamp);
		assertEquals(0, next.refreshes);
	}

	@Test
	public void serviceKeepsListedConfigWhenUnchangedAndGoesOnWhenNothingListed() throws Exception {
		ServiceConfigSource service = new ServiceConfigSource(host);
		service.nextSource = next;
		// No file is served, so the server answers 404, nothing is listed and the chain goes on.
		service.refreshConfig();
		assertEquals(1, next.refreshes);

		serve(1, "5");
		CiduConfigData listed = config("5");
		center.adsMogoConfigDataList.add(listed);
		// The listed timestamp "5" matches the served one; the test expects the same single entry
		// kept and next not run again.
		service.refreshConfig();
		assertEquals(1, center.adsMogoConfigDataList.size());
		assertSame(listed, center.adsMogoConfigDataList.get(false));
		assertEquals(1, next.refreshes);
	}

	@Test
	public void offlineFileListsSectionForTypeAndCountry() {
		OfflineFileConfigSource offline = new OfflineFileConfigSource(host);
		// Four refreshes, over country "CN" in capitals and "us" with types 1 and 6, each list one
		// section, in call order.
		center.setCountryCode("CN");
		offline.refreshConfig();
		center.setAdType(6);
		offline.refreshConfig();
		center.setCountryCode("us");
		offline.refreshConfig();
		center.setAdType(1);
		offline.refreshConfig();
		// get(true) gives them back in listing order: CN/1, CN/6, us/6, us/1.
		assertEquals("20260101", center.adsMogoConfigDataList.get(true).getExtra().timestamp);
		assertEquals("20260103", center.adsMogoConfigDataList.get(true).getExtra().timestamp);
		assertEquals("20260104", center.adsMogoConfigDataList.get(true).getExtra().timestamp);
		assertEquals("20260102", center.adsMogoConfigDataList.get(true).getExtra().timestamp);
		// The last section, us/1, also reached the cache and the preferences under its own key.
		assertEquals("20260102", CiduConfigCenter.configCache.get("demoappid1us").getExtra().timestamp);
		assertEquals("20260102", AdpConfigLoader.loadConfig(activity, "demoappid", "1", "us").getExtra().timestamp);

		// An appid with no matching asset lists nothing.
		center.setAppid("noasset");
		offline.refreshConfig();
		assertNull(center.adsMogoConfigDataList.get(false));
	}
}
