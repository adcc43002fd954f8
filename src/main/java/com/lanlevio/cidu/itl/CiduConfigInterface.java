/*
 * The host implements this so the sources get its activity, center and scheduler; the test and the
 * example return the same objects on every call.
 */
package com.lanlevio.cidu.itl;

import android.app.Activity;

import com.lanlevio.cidu.controller.adsmogoconfigsource.CiduConfigCenter;
import com.lanlevio.cidu.util.Scheduler;

import java.lang.ref.WeakReference;

/**
 * What the config sources need from their caller, who implements it.
 */
public interface CiduConfigInterface {

	WeakReference<Activity> getActivityReference();

	CiduConfigCenter getCiduConfigCenter();

	Scheduler getScheduler();
}
