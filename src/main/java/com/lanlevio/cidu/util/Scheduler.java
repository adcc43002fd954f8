/*
 * A ScheduledThreadPoolExecutor with one core thread, so scheduled source tasks run one at a time
 * off the caller's thread.
 */
package com.lanlevio.cidu.util;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Runs scheduled tasks, such as the refresh after a stored config, on one background thread.
 */
public class Scheduler extends ScheduledThreadPoolExecutor {

	public Scheduler() {
		super(1);
	}
}
