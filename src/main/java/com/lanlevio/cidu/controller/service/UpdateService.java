/*
 * Starts each download on its own thread from onStartCommand and copies the link's bytes into a
 * file in external storage. It then opens the package installer on that file, and both success and
 * failure end with stopSelf.
 */
package com.lanlevio.cidu.controller.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import com.lanlevio.cidu.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the APK at the "mogo_link" extra into external storage, named from the "mogo_title"
 * extra, hands it to the package installer and stops.
 */
public class UpdateService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String title = intent.getStringExtra("mogo_title");
		final String link = intent.getStringExtra("mogo_link");
		// onStartCommand runs on the main thread, where network reads are not allowed.
		new Thread() {
			@Override
			public void run() {
				// E.g. title "Game" gives "Game.apk" in the storage root; an existing file of that
				// name is overwritten.
				File file = new File(Environment.getExternalStorageDirectory(), title + ".apk");
				try {
					InputStream in = new URL(link).openStream();
					OutputStream out = new FileOutputStream(file);
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1;) {
						out.write(buffer, 0, n);
					}
					out.close();
					in.close();
					Intent install = new Intent(Intent.ACTION_VIEW);
					install.setDataAndType(Uri.fromFile(file),
							"application/vnd.android.package-archive");
					// Needed because the activity is started from a Service rather than from an
					// Activity.
					install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(install);
				} catch (IOException e) {
					L.e("AdsMOGO SDK", "download of " + link + " failed", e);
				}
				// Stops only if no newer start request has arrived since startId.
				stopSelf(startId);
			}
		}.start();
		// If the process is killed, the service is not restarted until a new start request
		// arrives.
		return START_NOT_STICKY;
	}
}
