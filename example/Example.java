/*
 * Builds a Robolectric activity and a CiduConfigCenter from system properties, and wraps them with
 * a one-thread Scheduler in an anonymous CiduConfigInterface. It links four config sources and
 * refreshes once from the head of the chain. It then shuts the scheduler down and waits, so tasks
 * the sources already scheduled can finish before the list is drained and printed.
 */
import android.app.Activity;

import com.lanlevio.cidu.controller.adsmogoconfigsource.CiduConfigCenter;
import com.lanlevio.cidu.controller.adsmogoconfigsource.CiduConfigData;
import com.lanlevio.cidu.controller.adsmogoconfigsource.OfflineFileConfigSource;
import com.lanlevio.cidu.controller.adsmogoconfigsource.ServiceConfigFetcher;
import com.lanlevio.cidu.controller.adsmogoconfigsource.a.RamConfigSource;
import com.lanlevio.cidu.controller.adsmogoconfigsource.a.RomConfigSource;
import com.lanlevio.cidu.controller.adsmogoconfigsource.a.ServiceConfigSource;
import com.lanlevio.cidu.itl.CiduConfigInterface;
import com.lanlevio.cidu.util.CiduUtil;
import com.lanlevio.cidu.util.Scheduler;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example: the host app's part, under Robolectric. It joins the config sources
 * RAM -> ROM -> service -> offline file, refreshes them and prints what they listed.
 * Properties: appid, adtype, country, configserver (the config server's address).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() throws Exception {
		// setup() takes the activity through create, start and resume, so it can serve as the
		// Context the sources store preferences with.
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final CiduConfigCenter center = new CiduConfigCenter();
		center.setAppid(System.getProperty("appid", "demoappid"));
		center.setAdType(Integer.getInteger("adtype", 1));
		center.setCountryCode(System.getProperty("country", "cn"));
		final Scheduler scheduler = new Scheduler();
		CiduConfigInterface host = new CiduConfigInterface() {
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
		// The fetcher reads this static field on every fetch, so it must be set before the first
		// refresh; the default is port 8123 on the loopback address.
		ServiceConfigFetcher.serverUrl = System.getProperty("configserver", "http://127.0.0.1:8123/config");

		RamConfigSource ram = new RamConfigSource(host);
		RomConfigSource rom = new RomConfigSource(host);
		ServiceConfigSource service = new ServiceConfigSource(host);
		ram.nextSource = rom;
		rom.nextSource = service;
		service.nextSource = new OfflineFileConfigSource(host);
		ram.refreshConfig();
		// shutdown stops new scheduling, but under the executor's default policy it still runs
		// delayed tasks already queued; awaitTermination waits up to 30 s for them.
		scheduler.shutdown();
		scheduler.awaitTermination(30, TimeUnit.SECONDS);

		// get(true) takes entries from the head, so configs print in the order they were listed,
		// and the loop ends once the list is empty.
		for (CiduConfigData data; (data = center.adsMogoConfigDataList.get(true)) != null;) {
			System.out.println("listed config, timestamp " + data.getExtra().timestamp);
		}
		System.out.println("hasRomConfig " + CiduUtil.hasRomConfig);
	}
}
