/*
 * Wraps the Extra parsed from one section, which is all a config carries; callers read only its
 * timestamp.
 */
package com.lanlevio.cidu.controller.adsmogoconfigsource;

import com.lanlevio.cidu.model.obj.Extra;

/**
 * One parsed config section.
 */
public class CiduConfigData {

	private Extra extra;

	public CiduConfigData(Extra extra) {
		this.extra = extra;
	}

	public Extra getExtra() {
		return extra;
	}
}
