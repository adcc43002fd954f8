/*
 * Subclasses implement refreshConfig and reach the host's center, activity and scheduler through
 * configInterface, which is given once at construction.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource;

import com.lanlevio.cidu.itl.CiduConfigInterface;

/**
 * One source of ad config. A caller chains sources through nextSource, which a source runs when it
 * has nothing to list.
 */
public abstract class ConfigSourceBase {

	protected CiduConfigInterface configInterface;

	public ConfigSourceBase nextSource;

	public ConfigSourceBase(CiduConfigInterface ciduConfigInterface) {
		this.configInterface = ciduConfigInterface;
	}

	public abstract void refreshConfig();
}
